/*
 * Declares the one method that injects dependencies into ArabromanticquotesFragment5.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment5_GeneratedInjector {
  void injectArabromanticquotesFragment5(ArabromanticquotesFragment5 arabromanticquotesFragment5);
}
