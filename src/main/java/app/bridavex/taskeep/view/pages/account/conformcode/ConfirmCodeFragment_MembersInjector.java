/*
 * Gives a ConfirmCodeFragment its sharedPreferences field through Dagger's MembersInjector
 * contract. The stored provider is resolved in injectMembers, and the static setter writes the
 * result straight into the fragment.
 */
package app.bridavex.taskeep.view.pages.account.conformcode;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmCodeFragment_MembersInjector implements MembersInjector<ConfirmCodeFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ConfirmCodeFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ConfirmCodeFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConfirmCodeFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ConfirmCodeFragment instance) {
    // The provider is resolved on every call, so a repeated injection reassigns the field with
    // whatever get returns at that moment.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(ConfirmCodeFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
