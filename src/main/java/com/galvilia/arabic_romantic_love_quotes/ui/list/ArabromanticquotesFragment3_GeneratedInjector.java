/*
 * Declares the one method that injects dependencies into ArabromanticquotesFragment3.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment3_GeneratedInjector {
  void injectArabromanticquotesFragment3(ArabromanticquotesFragment3 arabromanticquotesFragment3);
}
