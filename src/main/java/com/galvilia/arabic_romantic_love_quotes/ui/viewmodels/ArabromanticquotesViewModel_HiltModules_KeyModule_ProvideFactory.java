/*
 * Dagger factory that exposes KeyModule's view-model key string. create returns one shared
 * instance, held lazily in InstanceHolder, and get delegates to the static provide.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArabromanticquotesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArabromanticquotesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so consumers of the
    // string set never receive a null key.
    return Preconditions.checkNotNullFromProvides(ArabromanticquotesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArabromanticquotesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArabromanticquotesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
