/*
 * Declares the one method that injects dependencies into an ArabromanticquotesFragment5_2
 * instance.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment5_2_GeneratedInjector {
  void injectArabromanticquotesFragment5_2(ArabromanticquotesFragment5_2 arabromanticquotesFragment5_2);
}
