/*
 * Supplies a ResetPasswordFragment with SharedPreferences following Dagger's MembersInjector
 * pattern. A single Provider is stored at construction, reachable through create or the
 * constructor. injectMembers resolves it and delegates to the static injectSharedPreferences,
 * which writes the value straight into the fragment's field.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.password;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ResetPasswordFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(ResetPasswordFragment instance,
      SharedPreferences sharedPreferences) {
    // There is no null check, so a null from the provider is stored as is; the field must be
    // accessible from this package.
    instance.sharedPreferences = sharedPreferences;
  }
}
