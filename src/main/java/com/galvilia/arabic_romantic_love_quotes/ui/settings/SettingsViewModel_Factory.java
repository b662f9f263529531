/*
 * Dagger factory that builds a SettingsViewModel from a SettingsDao and the data repository. The
 * two providers are stored at construction and resolved again on each get(), which passes their
 * values to newInstance. create is the static entry point for wiring, and newInstance builds the
 * view model directly from dependencies that are already resolved.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.settings;

import com.galvilia.arabic_romantic_love_quotes.data.SettingsDao;
import com.galvilia.arabic_romantic_love_quotes.repository.Arabic_romantic_love_quotesDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsDao> settingsDaoProvider;

  private final Provider<Arabic_romantic_love_quotesDataRepository> repositoryProvider;

  public SettingsViewModel_Factory(Provider<SettingsDao> settingsDaoProvider,
      Provider<Arabic_romantic_love_quotesDataRepository> repositoryProvider) {
    this.settingsDaoProvider = settingsDaoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Both providers are queried on every call, so whether the DAO and repository instances are
    // shared depends on how those providers are scoped.
    return newInstance(settingsDaoProvider.get(), repositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<SettingsDao> settingsDaoProvider,
      Provider<Arabic_romantic_love_quotesDataRepository> repositoryProvider) {
    return new SettingsViewModel_Factory(settingsDaoProvider, repositoryProvider);
  }

  public static SettingsViewModel newInstance(SettingsDao settingsDao,
      Arabic_romantic_love_quotesDataRepository repository) {
    return new SettingsViewModel(settingsDao, repository);
  }
}
