/*
 * Gives a CalendarFragment its sharedPreferences field through Dagger's MembersInjector contract.
 * The provider is held from construction until injectMembers, which resolves it and assigns the
 * fragment field through the static setter.
 */
package app.bridavex.taskeep.view.pages.main.calendar;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CalendarFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<CalendarFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CalendarFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // The provider is resolved on each call, so injecting the same fragment twice reassigns the
    // field from a fresh get.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(CalendarFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
