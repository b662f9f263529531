/*
 * Declares the one method that injects dependencies into an ArabromanticquotesFragment6_4
 * instance.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment6_4_GeneratedInjector {
  void injectArabromanticquotesFragment6_4(ArabromanticquotesFragment6_4 arabromanticquotesFragment6_4);
}
