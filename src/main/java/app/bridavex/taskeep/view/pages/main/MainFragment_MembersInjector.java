/*
 * Gives a MainFragment its sharedPreferences field through Dagger's MembersInjector contract. The
 * constructor or create keeps the provider, and injectMembers resolves it and writes the fragment
 * field through the static setter.
 */
package app.bridavex.taskeep.view.pages.main;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The provider is queried once per call, and the value it returns, null included, replaces the
    // current field.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(MainFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
