/*
 * Declares the one method that injects dependencies into an ArabromanticquotesFragment6_1
 * instance.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment6_1_GeneratedInjector {
  void injectArabromanticquotesFragment6_1(ArabromanticquotesFragment6_1 arabromanticquotesFragment6_1);
}
