/*
 * Declares the one method that injects dependencies into ArabromanticquotesAddFragment.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.add;

public interface ArabromanticquotesAddFragment_GeneratedInjector {
  void injectArabromanticquotesAddFragment(ArabromanticquotesAddFragment arabromanticquotesAddFragment);
}
