/*
 * Declares the one method that injects dependencies into an ArabromanticquotesFragment2_1
 * instance.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment2_1_GeneratedInjector {
  void injectArabromanticquotesFragment2_1(ArabromanticquotesFragment2_1 arabromanticquotesFragment2_1);
}
