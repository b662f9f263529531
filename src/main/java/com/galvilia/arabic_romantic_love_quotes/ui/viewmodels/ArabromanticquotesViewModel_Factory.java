/*
 * Dagger factory that builds an ArabromanticquotesViewModel from its DAO and the shared data
 * repository. The providers passed to the constructor or to create are kept unchanged. Each get()
 * resolves them and hands the results to newInstance, which simply calls the view model
 * constructor.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.viewmodels;

import com.galvilia.arabic_romantic_love_quotes.data.ArabromanticquotesDao;
import com.galvilia.arabic_romantic_love_quotes.repository.Arabic_romantic_love_quotesDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArabromanticquotesViewModel_Factory implements Factory<ArabromanticquotesViewModel> {
  private final Provider<ArabromanticquotesDao> arabromanticquotesDaoProvider;

  private final Provider<Arabic_romantic_love_quotesDataRepository> repositoryProvider;

  public ArabromanticquotesViewModel_Factory(
      Provider<ArabromanticquotesDao> arabromanticquotesDaoProvider,
      Provider<Arabic_romantic_love_quotesDataRepository> repositoryProvider) {
    this.arabromanticquotesDaoProvider = arabromanticquotesDaoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArabromanticquotesViewModel get() {
    // Providers are queried only here, not in the constructor, so each get() builds a new view
    // model from whatever the providers return at that moment.
    return newInstance(arabromanticquotesDaoProvider.get(), repositoryProvider.get());
  }

  public static ArabromanticquotesViewModel_Factory create(
      Provider<ArabromanticquotesDao> arabromanticquotesDaoProvider,
      Provider<Arabic_romantic_love_quotesDataRepository> repositoryProvider) {
    return new ArabromanticquotesViewModel_Factory(arabromanticquotesDaoProvider, repositoryProvider);
  }

  public static ArabromanticquotesViewModel newInstance(
      ArabromanticquotesDao arabromanticquotesDao,
      Arabic_romantic_love_quotesDataRepository repository) {
    // There is no caching: every call constructs a fresh instance.
    return new ArabromanticquotesViewModel(arabromanticquotesDao, repository);
  }
}
