/*
 * Declares the one method that injects dependencies into an ArabromanticquotesFragment6_3
 * instance.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment6_3_GeneratedInjector {
  void injectArabromanticquotesFragment6_3(ArabromanticquotesFragment6_3 arabromanticquotesFragment6_3);
}
