/*
 * Fills only the shared preferences field of a RepeatTaskFragment through Dagger's MembersInjector
 * contract. The Provider is held from construction and is read each time injectMembers runs.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepeatTaskFragment_MembersInjector implements MembersInjector<RepeatTaskFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RepeatTaskFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<RepeatTaskFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RepeatTaskFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RepeatTaskFragment instance) {
    // Fetches from the Provider once per call. A null instance throws a NullPointerException when
    // the field is written.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(RepeatTaskFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
