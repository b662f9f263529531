/*
 * Declares the one method that injects dependencies into ArabromanticquotesFragment2.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment2_GeneratedInjector {
  void injectArabromanticquotesFragment2(ArabromanticquotesFragment2 arabromanticquotesFragment2);
}
