/*
 * Sets the sharedPreferences field of an OrganizationReportsFragment from a SharedPreferences
 * provider, as a Dagger MembersInjector. Building it through create or the constructor only stores
 * the provider. injectMembers fetches the value when it runs and passes it to the static
 * injectSharedPreferences.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationReportsFragment_MembersInjector implements MembersInjector<OrganizationReportsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OrganizationReportsFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<OrganizationReportsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OrganizationReportsFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OrganizationReportsFragment instance) {
    // Injecting the same fragment twice calls get again and overwrites the field with the newer
    // value.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(OrganizationReportsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
