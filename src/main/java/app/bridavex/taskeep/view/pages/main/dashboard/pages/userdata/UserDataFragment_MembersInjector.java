/*
 * Sets the sharedPreferences and customStorageManager fields of a UserDataFragment under Dagger's
 * MembersInjector contract. Two Providers are captured at construction, through create or the
 * public constructor. injectMembers asks each Provider for a value and passes it to the static
 * setter for that field. The setters only assign, so they also serve callers that already hold the
 * dependencies.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.utils.CustomStorageManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserDataFragment_MembersInjector implements MembersInjector<UserDataFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CustomStorageManager> customStorageManagerProvider;

  public UserDataFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CustomStorageManager> customStorageManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.customStorageManagerProvider = customStorageManagerProvider;
  }

  public static MembersInjector<UserDataFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CustomStorageManager> customStorageManagerProvider) {
    return new UserDataFragment_MembersInjector(sharedPreferencesProvider, customStorageManagerProvider);
  }

  @Override
  public void injectMembers(UserDataFragment instance) {
    // Preferences are assigned first, so if the storage manager provider's get throws,
    // sharedPreferences is already set while customStorageManager is left unchanged.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectCustomStorageManager(instance, customStorageManagerProvider.get());
  }

  public static void injectSharedPreferences(UserDataFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectCustomStorageManager(UserDataFragment instance,
      CustomStorageManager customStorageManager) {
    // Direct field write, so customStorageManager must remain non-private for this package-level
    // access; a null from the provider is stored as is.
    instance.customStorageManager = customStorageManager;
  }
}
