/*
 * Declares the one method that injects dependencies into an ArabromanticquotesFragment6_5
 * instance.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment6_5_GeneratedInjector {
  void injectArabromanticquotesFragment6_5(ArabromanticquotesFragment6_5 arabromanticquotesFragment6_5);
}
