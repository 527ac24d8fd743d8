/*
 * Fills the SharedPreferences field of a DetailTaskActivitiesFragment. The provider is stored at
 * construction and only queried inside injectMembers, which passes the result to the static
 * setter.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailTaskActivitiesFragment_MembersInjector implements MembersInjector<DetailTaskActivitiesFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DetailTaskActivitiesFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DetailTaskActivitiesFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DetailTaskActivitiesFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DetailTaskActivitiesFragment instance) {
    // Each call runs get() again, so injecting the same fragment twice overwrites the field with
    // whatever the provider returns at that moment.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(DetailTaskActivitiesFragment instance,
      SharedPreferences sharedPreferences) {
    // Plain assignment with no null check, so the fragment's field must not be private.
    instance.sharedPreferences = sharedPreferences;
  }
}
