/*
 * Declares the one method that injects dependencies into ArabromanticquotesFragment6.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment6_GeneratedInjector {
  void injectArabromanticquotesFragment6(ArabromanticquotesFragment6 arabromanticquotesFragment6);
}
