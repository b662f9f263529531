/*
 * Declares the one method that injects dependencies into an ArabromanticquotesFragmentFav
 * instance.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.list;

public interface ArabromanticquotesFragmentFav_GeneratedInjector {
  void injectArabromanticquotesFragmentFav(ArabromanticquotesFragmentFav arabromanticquotesFragmentFav);
}
