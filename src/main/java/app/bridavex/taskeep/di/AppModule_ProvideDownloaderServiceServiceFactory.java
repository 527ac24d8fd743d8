/*
 * Dagger factory that builds a DownloaderService by handing the ApiService from its provider to
 * AppModule's provideDownloaderServiceService. get() takes a fresh provider value on each call and
 * keeps no result.
 */
package app.bridavex.taskeep.di;

import app.bridavex.taskeep.services.downloader.DownloaderService;
import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the DownloaderService of AppModule on the given ApiService.
 */
public final class AppModule_ProvideDownloaderServiceServiceFactory implements Factory<DownloaderService> {
  private final Provider<ApiService> apiServiceProvider;

  public AppModule_ProvideDownloaderServiceServiceFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DownloaderService get() {
    // The ApiService is fetched first, so a failure anywhere in its chain surfaces here before the
    // module runs.
    return provideDownloaderServiceService(apiServiceProvider.get());
  }

  public static AppModule_ProvideDownloaderServiceServiceFactory create(
      Provider<ApiService> apiServiceProvider) {
    return new AppModule_ProvideDownloaderServiceServiceFactory(apiServiceProvider);
  }

  public static DownloaderService provideDownloaderServiceService(ApiService apiService) {
    // Null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDownloaderServiceService(apiService));
  }
}
