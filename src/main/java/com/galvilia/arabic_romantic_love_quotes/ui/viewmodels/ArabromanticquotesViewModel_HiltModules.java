/*
 * Registers ArabromanticquotesViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to a string set, and the two strings must match exactly for a lookup by key
 * to find the binding.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArabromanticquotesViewModel_HiltModules {
  private ArabromanticquotesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesViewModel")
    public abstract ViewModel binds(ArabromanticquotesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galvilia.arabic_romantic_love_quotes.ui.viewmodels.ArabromanticquotesViewModel";
    }
  }
}
