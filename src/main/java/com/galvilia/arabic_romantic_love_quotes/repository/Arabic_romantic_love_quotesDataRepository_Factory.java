/*
 * Creates Arabic_romantic_love_quotesDataRepository objects from two DAOs, ArabromanticquotesDao
 * and SettingsDao, each taken from its own provider. get resolves both providers on every call and
 * passes the results to newInstance, which calls the repository constructor directly, so each get
 * yields a new repository unless a caller caches it. newInstance can also be called directly where
 * the DAOs are already at hand.
 */
package com.galvilia.arabic_romantic_love_quotes.repository;

import com.galvilia.arabic_romantic_love_quotes.data.ArabromanticquotesDao;
import com.galvilia.arabic_romantic_love_quotes.data.SettingsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Arabic_romantic_love_quotesDataRepository_Factory implements Factory<Arabic_romantic_love_quotesDataRepository> {
  private final Provider<ArabromanticquotesDao> arabromanticquotesDaoProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  public Arabic_romantic_love_quotesDataRepository_Factory(
      Provider<ArabromanticquotesDao> arabromanticquotesDaoProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.arabromanticquotesDaoProvider = arabromanticquotesDaoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public Arabic_romantic_love_quotesDataRepository get() {
    return newInstance(arabromanticquotesDaoProvider.get(), settingsDaoProvider.get());
  }

  public static Arabic_romantic_love_quotesDataRepository_Factory create(
      Provider<ArabromanticquotesDao> arabromanticquotesDaoProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new Arabic_romantic_love_quotesDataRepository_Factory(arabromanticquotesDaoProvider, settingsDaoProvider);
  }

  public static Arabic_romantic_love_quotesDataRepository newInstance(
      ArabromanticquotesDao arabromanticquotesDao, SettingsDao settingsDao) {
    // Passes the DAOs in the constructor's declared order, the quotes DAO first and then the
    // settings DAO.
    return new Arabic_romantic_love_quotesDataRepository(arabromanticquotesDao, settingsDao);
  }
}
