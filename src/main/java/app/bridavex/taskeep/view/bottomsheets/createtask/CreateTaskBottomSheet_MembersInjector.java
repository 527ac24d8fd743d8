/*
 * Assigns a CreateTaskBottomSheet's sharedPreferences field from a Provider. The constructor and
 * create only keep the provider, and injectMembers fetches from it on each call.
 */
package app.bridavex.taskeep.view.bottomsheets.createtask;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTaskBottomSheet_MembersInjector implements MembersInjector<CreateTaskBottomSheet> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CreateTaskBottomSheet_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<CreateTaskBottomSheet> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CreateTaskBottomSheet_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CreateTaskBottomSheet instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(CreateTaskBottomSheet instance,
      SharedPreferences sharedPreferences) {
    // Plain field write with no null check, so a null argument leaves the field null.
    instance.sharedPreferences = sharedPreferences;
  }
}
