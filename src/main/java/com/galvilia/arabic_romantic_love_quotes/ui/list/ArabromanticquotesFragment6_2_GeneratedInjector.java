/*
 * Declares the one method that injects dependencies into an ArabromanticquotesFragment6_2
 * instance.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment6_2_GeneratedInjector {
  void injectArabromanticquotesFragment6_2(ArabromanticquotesFragment6_2 arabromanticquotesFragment6_2);
}
