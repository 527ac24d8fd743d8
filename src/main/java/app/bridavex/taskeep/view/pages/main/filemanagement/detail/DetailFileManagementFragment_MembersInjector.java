/*
 * Injects only shared preferences into a DetailFileManagementFragment, reading the provider once
 * per injectMembers call.
 */
package app.bridavex.taskeep.view.pages.main.filemanagement.detail;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFileManagementFragment_MembersInjector implements MembersInjector<DetailFileManagementFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DetailFileManagementFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Stores the provider, not a value; nothing is read until injection.
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DetailFileManagementFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DetailFileManagementFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DetailFileManagementFragment instance) {
    // Runs the provider now and delegates to the static setter, which other injection code may
    // also call directly.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(DetailFileManagementFragment instance,
      SharedPreferences sharedPreferences) {
    // The field must stay non-private in this package for this write to work.
    instance.sharedPreferences = sharedPreferences;
  }
}
