/*
 * Declares the one method that injects dependencies into an ArabromanticquotesFragment3_1
 * instance.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment3_1_GeneratedInjector {
  void injectArabromanticquotesFragment3_1(ArabromanticquotesFragment3_1 arabromanticquotesFragment3_1);
}
