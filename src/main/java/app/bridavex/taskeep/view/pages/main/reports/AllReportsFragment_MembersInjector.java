/*
 * Sets the sharedPreferences field of an AllReportsFragment, as a Dagger MembersInjector over a
 * SharedPreferences provider. create and the constructor only store the provider. The value is
 * fetched when injectMembers runs and is written by the static injectSharedPreferences.
 */
package app.bridavex.taskeep.view.pages.main.reports;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllReportsFragment_MembersInjector implements MembersInjector<AllReportsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AllReportsFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AllReportsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AllReportsFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AllReportsFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be visible from this package.
   */
  public static void injectSharedPreferences(AllReportsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
