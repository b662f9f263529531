/*
 * Single-method contract through which a SettingsFragment instance is handed over for injection.
 */
package com.galvilia.arabic_romantic_love_quotes.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
