/*
 * Sets the SharedPreferences dependency on a PhoneNumberConfirmCodeFragment using Dagger's
 * MembersInjector. The constructor, or the create factory wrapping it, keeps a Provider. Each
 * injectMembers call fetches a value from it and passes it to the static injectSharedPreferences,
 * which assigns the fragment's field and can also be used on its own.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.phonenumber;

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
public final class PhoneNumberConfirmCodeFragment_MembersInjector implements MembersInjector<PhoneNumberConfirmCodeFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PhoneNumberConfirmCodeFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<PhoneNumberConfirmCodeFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PhoneNumberConfirmCodeFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PhoneNumberConfirmCodeFragment instance) {
    // If get throws, the exception escapes and the fragment's field keeps its earlier value.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(PhoneNumberConfirmCodeFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
