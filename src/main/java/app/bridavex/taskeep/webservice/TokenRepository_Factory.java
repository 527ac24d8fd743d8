/*
 * Builds TokenRepository objects for Dagger from two providers, one for the Application and one
 * for SharedPreferences. get() asks both providers and passes the results to newInstance, which
 * calls the two-argument constructor. The static create and newInstance methods let a component
 * either wire this factory or construct the repository directly from values it already has.
 */
package app.bridavex.taskeep.webservice;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRepository_Factory implements Factory<TokenRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TokenRepository_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenRepository get() {
    // The Application is fetched before the preferences, matching the parameter order of
    // newInstance and the constructor; swapping them would not compile, since the types differ.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static TokenRepository_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TokenRepository_Factory(applicationProvider, sharedPreferencesProvider);
  }

  public static TokenRepository newInstance(Application application,
      SharedPreferences sharedPreferences) {
    // No instance is kept, so each call yields a separate repository.
    return new TokenRepository(application, sharedPreferences);
  }
}
