/*
 * Declares the one method that injects dependencies into an ArabromanticquotesDetailFragment
 * instance.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.detail;

public interface ArabromanticquotesDetailFragment_GeneratedInjector {
  void injectArabromanticquotesDetailFragment(ArabromanticquotesDetailFragment arabromanticquotesDetailFragment);
}
