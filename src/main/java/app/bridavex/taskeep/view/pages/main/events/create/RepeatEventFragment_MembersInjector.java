/*
 * Gives a RepeatEventFragment its shared preferences, the only member injected here, from one
 * Dagger provider.
 */
package app.bridavex.taskeep.view.pages.main.events.create;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepeatEventFragment_MembersInjector implements MembersInjector<RepeatEventFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepeatEventFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<RepeatEventFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepeatEventFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RepeatEventFragment instance) {
    // The provider is asked on every injectMembers call, so injecting the same fragment twice
    // replaces the field with the provider's newer result.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(RepeatEventFragment instance,
      SharedPreferences sharedPreferences) {
    // Needs the field non-private in this package; no null check is made.
    instance.sharedPreferences = sharedPreferences;
  }
}
