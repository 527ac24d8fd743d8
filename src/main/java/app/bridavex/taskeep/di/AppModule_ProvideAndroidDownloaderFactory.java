/*
 * Dagger factory that hands AppModule's provideAndroidDownloader an Application and
 * SharedPreferences taken from two providers. get() resolves both providers on every call and
 * passes the results straight through, keeping no downloader of its own. create() builds the
 * factory from the providers, and the static provideAndroidDownloader serves callers that already
 * hold both values.
 */
package app.bridavex.taskeep.di;

import android.app.Application;
import android.content.SharedPreferences;

import app.bridavex.taskeep.services.downloader.AndroidDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the AndroidDownloader of AppModule from the Application and SharedPreferences.
 */
public final class AppModule_ProvideAndroidDownloaderFactory implements Factory<AndroidDownloader> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideAndroidDownloaderFactory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AndroidDownloader get() {
    return provideAndroidDownloader(applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideAndroidDownloaderFactory create(
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideAndroidDownloaderFactory(applicationProvider, sharedPreferencesProvider);
  }

  public static AndroidDownloader provideAndroidDownloader(Application application,
      SharedPreferences sharedPreferences) {
    // A null from the module method becomes a NullPointerException here rather than a null handed
    // to a consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAndroidDownloader(application, sharedPreferences));
  }
}
