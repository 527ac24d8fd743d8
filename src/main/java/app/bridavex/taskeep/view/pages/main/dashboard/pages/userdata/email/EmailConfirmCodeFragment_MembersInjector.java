/*
 * Gives an EmailConfirmCodeFragment its SharedPreferences through Dagger's MembersInjector
 * interface. The Provider passed to create or the constructor is kept in a final field.
 * injectMembers calls its get and hands the result to injectSharedPreferences, a static setter
 * that only assigns the fragment's field and does not check for null.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.email;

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
public final class EmailConfirmCodeFragment_MembersInjector implements MembersInjector<EmailConfirmCodeFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EmailConfirmCodeFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<EmailConfirmCodeFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EmailConfirmCodeFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EmailConfirmCodeFragment instance) {
    // get runs on each call, so injecting the same fragment twice replaces the field with whatever
    // the provider returns at that time.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(EmailConfirmCodeFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
