/*
 * Declares the one method that injects dependencies into ArabromanticquotesFragment4.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment4_GeneratedInjector {
  void injectArabromanticquotesFragment4(ArabromanticquotesFragment4 arabromanticquotesFragment4);
}
