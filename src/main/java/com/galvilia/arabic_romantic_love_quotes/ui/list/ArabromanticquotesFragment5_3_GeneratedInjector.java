/*
 * Declares the one method that injects dependencies into an ArabromanticquotesFragment5_3
 * instance.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment5_3_GeneratedInjector {
  void injectArabromanticquotesFragment5_3(ArabromanticquotesFragment5_3 arabromanticquotesFragment5_3);
}
