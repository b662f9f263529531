/*
 * Declares the one method that injects dependencies into ArabromanticquotesFragment.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment_GeneratedInjector {
  void injectArabromanticquotesFragment(ArabromanticquotesFragment arabromanticquotesFragment);
}
