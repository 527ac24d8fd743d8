/*
 * Dagger factory that feeds AppModule's provideOkHttpClient an Application, a TokenRepository and
 * SharedPreferences, each from its own provider. get() resolves all three on every call, then
 * hands them to the static method, which a caller already holding the values can also use
 * directly. The factory keeps no client, so each get() returns what the module builds for that
 * call.
 */
package app.bridavex.taskeep.di;

import android.app.Application;
import android.content.SharedPreferences;

import app.bridavex.taskeep.webservice.TokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds the OkHttpClient of AppModule from the Application, TokenRepository and SharedPreferences,
 * in that parameter order.
 */
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideOkHttpClientFactory(Provider<Application> applicationProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments left to right, so a provider that throws keeps the providers
    // after it from running.
    return provideOkHttpClient(applicationProvider.get(), tokenRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(
      Provider<Application> applicationProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideOkHttpClientFactory(applicationProvider, tokenRepositoryProvider, sharedPreferencesProvider);
  }

  public static OkHttpClient provideOkHttpClient(Application application,
      TokenRepository tokenRepository, SharedPreferences sharedPreferences) {
    // A null client from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient(application, tokenRepository, sharedPreferences));
  }
}
