/*
 * Assigns a DateSelectorBottomSheet's sharedPreferences field from a Provider that the constructor
 * or create stores. The value is fetched only when injectMembers runs.
 */
package app.bridavex.taskeep.view.bottomsheets.dateselector;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateSelectorBottomSheet_MembersInjector implements MembersInjector<DateSelectorBottomSheet> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DateSelectorBottomSheet_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DateSelectorBottomSheet> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DateSelectorBottomSheet_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DateSelectorBottomSheet instance) {
    // Nothing is cached here, so two injectMembers calls make two get calls and may assign
    // different instances.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(DateSelectorBottomSheet instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
