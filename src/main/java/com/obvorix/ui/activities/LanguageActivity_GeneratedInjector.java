package com.obvorix.ui.activities;

/**
 * The injection component implements this to fill LanguageActivity's injected members.
 */
public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
