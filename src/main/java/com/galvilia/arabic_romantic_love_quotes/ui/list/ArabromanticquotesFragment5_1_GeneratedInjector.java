/*
 * Declares the one method that injects dependencies into an ArabromanticquotesFragment5_1
 * instance.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment5_1_GeneratedInjector {
  void injectArabromanticquotesFragment5_1(ArabromanticquotesFragment5_1 arabromanticquotesFragment5_1);
}
