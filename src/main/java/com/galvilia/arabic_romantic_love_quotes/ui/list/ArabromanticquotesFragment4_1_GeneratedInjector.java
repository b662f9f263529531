/*
 * Declares the one method that injects dependencies into an ArabromanticquotesFragment4_1
 * instance.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment4_1_GeneratedInjector {
  void injectArabromanticquotesFragment4_1(ArabromanticquotesFragment4_1 arabromanticquotesFragment4_1);
}
