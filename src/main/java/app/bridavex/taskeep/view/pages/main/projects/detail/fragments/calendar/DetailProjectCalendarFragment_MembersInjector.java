/*
 * Implements Dagger's MembersInjector for DetailProjectCalendarFragment, whose only dependency is
 * SharedPreferences. The constructor or the create factory stores the provider. Then each
 * injectMembers call takes one value from it and assigns it to the fragment's sharedPreferences
 * field through the static injectSharedPreferences helper.
 */
package app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailProjectCalendarFragment_MembersInjector implements MembersInjector<DetailProjectCalendarFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DetailProjectCalendarFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DetailProjectCalendarFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DetailProjectCalendarFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DetailProjectCalendarFragment instance) {
    // The provider is queried again on every call, so injecting the same fragment twice replaces
    // its field with the provider's newer result.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(DetailProjectCalendarFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
