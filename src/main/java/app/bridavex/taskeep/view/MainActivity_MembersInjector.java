/*
 * Fills a MainActivity's sharedPreferences and apiService fields from two Providers. The
 * constructor and create only store the providers. No value is fetched until injectMembers, which
 * gets SharedPreferences first and then ApiService.
 */
package app.bridavex.taskeep.view;

import android.content.SharedPreferences;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MainActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiService> apiServiceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MainActivity_MembersInjector(sharedPreferencesProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // Runs after the preferences assignment, so a failure here still leaves sharedPreferences set.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectSharedPreferences(MainActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectApiService(MainActivity instance, ApiService apiService) {
    // Static, so a caller can set apiService alone, for instance with an ApiService built by hand.
    instance.apiService = apiService;
  }
}
