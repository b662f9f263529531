/*
 * Supplies ArabromanticquotesDao objects by taking a database from dbProvider on each get call and
 * passing it to AppModule.INSTANCE.provideArabromanticquotesDao. The static provide method also
 * serves callers that already hold a database, and checkNotNullFromProvides turns a null result
 * from the module method into a NullPointerException.
 */
package com.galvilia.arabic_romantic_love_quotes.di;

import com.galvilia.arabic_romantic_love_quotes.data.Arabic_romantic_love_quotesDatabase;
import com.galvilia.arabic_romantic_love_quotes.data.ArabromanticquotesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideArabromanticquotesDaoFactory implements Factory<ArabromanticquotesDao> {
  private final Provider<Arabic_romantic_love_quotesDatabase> dbProvider;

  public AppModule_ProvideArabromanticquotesDaoFactory(
      Provider<Arabic_romantic_love_quotesDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ArabromanticquotesDao get() {
    // Asks dbProvider again on every call; whether the database is shared depends on that
    // provider's scoping.
    return provideArabromanticquotesDao(dbProvider.get());
  }

  public static AppModule_ProvideArabromanticquotesDaoFactory create(
      Provider<Arabic_romantic_love_quotesDatabase> dbProvider) {
    return new AppModule_ProvideArabromanticquotesDaoFactory(dbProvider);
  }

  public static ArabromanticquotesDao provideArabromanticquotesDao(
      Arabic_romantic_love_quotesDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideArabromanticquotesDao(db));
  }
}
