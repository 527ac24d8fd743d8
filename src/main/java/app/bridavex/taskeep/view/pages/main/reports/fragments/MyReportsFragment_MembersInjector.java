/*
 * Sets the sharedPreferences field of a MyReportsFragment, as a Dagger MembersInjector. The
 * constructor keeps a SharedPreferences provider. Each injectMembers call asks it for a value and
 * hands it to the static injectSharedPreferences, which assigns the field.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReportsFragment_MembersInjector implements MembersInjector<MyReportsFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MyReportsFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MyReportsFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MyReportsFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MyReportsFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * No null check is made, so a null from the provider is stored as is.
   */
  public static void injectSharedPreferences(MyReportsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
