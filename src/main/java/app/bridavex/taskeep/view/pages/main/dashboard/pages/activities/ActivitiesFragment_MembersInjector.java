/*
 * Assigns a SharedPreferences to an ActivitiesFragment under Dagger's MembersInjector contract. A
 * Provider is captured once, through create or the public constructor. Every injectMembers call
 * asks that Provider for a value and forwards it to the static injectSharedPreferences setter. The
 * setter can also be called on its own when the caller already holds the preferences.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivitiesFragment_MembersInjector implements MembersInjector<ActivitiesFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ActivitiesFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ActivitiesFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ActivitiesFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ActivitiesFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(ActivitiesFragment instance,
      SharedPreferences sharedPreferences) {
    // This is a plain field write from another class, so ActivitiesFragment.sharedPreferences must
    // stay non-private within this package.
    instance.sharedPreferences = sharedPreferences;
  }
}
