/*
 * Builds TimeCardConfigRepository objects from an ApiService provider: get() resolves the service
 * and delegates to newInstance, which can also be called directly with an ApiService.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeCardConfigRepository_Factory implements Factory<TimeCardConfigRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TimeCardConfigRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TimeCardConfigRepository get() {
    // Nothing is stored between calls, so every get() constructs a new repository around whatever
    // ApiService the provider returns.
    return newInstance(apiServiceProvider.get());
  }

  public static TimeCardConfigRepository_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new TimeCardConfigRepository_Factory(apiServiceProvider);
  }

  public static TimeCardConfigRepository newInstance(ApiService apiService) {
    return new TimeCardConfigRepository(apiService);
  }
}
