/*
 * Declares the one method that injects dependencies into ArabromanticquotesFragment0.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragment0_GeneratedInjector {
  void injectArabromanticquotesFragment0(ArabromanticquotesFragment0 arabromanticquotesFragment0);
}
