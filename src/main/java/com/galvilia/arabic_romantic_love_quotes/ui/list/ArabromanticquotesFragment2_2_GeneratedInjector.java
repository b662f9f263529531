/*
 * Declares the one method that injects dependencies into an ArabromanticquotesFragment2_2
 * instance.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment2_2_GeneratedInjector {
  void injectArabromanticquotesFragment2_2(ArabromanticquotesFragment2_2 arabromanticquotesFragment2_2);
}
