/*
 * Sets a SubmitWorkLeaveFragment's shared preferences from a single stored provider, calling its
 * get once per injectMembers call and assigning the result directly to the field.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitWorkLeaveFragment_MembersInjector implements MembersInjector<SubmitWorkLeaveFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SubmitWorkLeaveFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SubmitWorkLeaveFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SubmitWorkLeaveFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SubmitWorkLeaveFragment instance) {
    // A null instance or provider throws a NullPointerException here; a null result from get is
    // stored without a check.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(SubmitWorkLeaveFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
