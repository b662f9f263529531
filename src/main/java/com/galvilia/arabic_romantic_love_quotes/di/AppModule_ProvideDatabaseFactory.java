/*
 * Supplies Arabic_romantic_love_quotesDatabase objects by fetching an Application and a database
 * Callback from their providers and handing both to AppModule.INSTANCE.provideDatabase. The
 * constructor and create only store the providers, and no work happens until get runs. Each get
 * call invokes the module method again. A null return from the module fails at
 * checkNotNullFromProvides with a NullPointerException.
 */
package com.galvilia.arabic_romantic_love_quotes.di;

import android.app.Application;

import com.galvilia.arabic_romantic_love_quotes.data.Arabic_romantic_love_quotesDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseFactory implements Factory<Arabic_romantic_love_quotesDatabase> {
  private final Provider<Application> appProvider;

  private final Provider<Arabic_romantic_love_quotesDatabase.Callback> callbackProvider;

  public AppModule_ProvideDatabaseFactory(Provider<Application> appProvider,
      Provider<Arabic_romantic_love_quotesDatabase.Callback> callbackProvider) {
    this.appProvider = appProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public Arabic_romantic_love_quotesDatabase get() {
    // Java evaluates arguments left to right, so the application is resolved before the callback.
    return provideDatabase(appProvider.get(), callbackProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(Provider<Application> appProvider,
      Provider<Arabic_romantic_love_quotesDatabase.Callback> callbackProvider) {
    return new AppModule_ProvideDatabaseFactory(appProvider, callbackProvider);
  }

  public static Arabic_romantic_love_quotesDatabase provideDatabase(Application app,
      Arabic_romantic_love_quotesDatabase.Callback callback) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDatabase(app, callback));
  }
}
