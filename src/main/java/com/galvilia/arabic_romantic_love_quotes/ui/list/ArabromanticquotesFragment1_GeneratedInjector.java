/*
 * Declares the one method that injects dependencies into ArabromanticquotesFragment1.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment1_GeneratedInjector {
  void injectArabromanticquotesFragment1(ArabromanticquotesFragment1 arabromanticquotesFragment1);
}
