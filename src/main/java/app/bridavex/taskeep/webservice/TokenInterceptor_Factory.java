/*
 * Produces TokenInterceptor objects for Dagger. The factory holds a SharedPreferences provider,
 * get() pulls a value from it and forwards it to newInstance, and newInstance only calls the
 * constructor, so it can be used without any provider.
 */
package app.bridavex.taskeep.webservice;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TokenInterceptor_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenInterceptor get() {
    // Nothing is cached here, so each get() builds a new interceptor around whatever the provider
    // returns.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static TokenInterceptor_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TokenInterceptor_Factory(sharedPreferencesProvider);
  }

  public static TokenInterceptor newInstance(SharedPreferences sharedPreferences) {
    return new TokenInterceptor(sharedPreferences);
  }
}
