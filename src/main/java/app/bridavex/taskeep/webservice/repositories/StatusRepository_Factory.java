/*
 * Creates StatusRepository objects for Dagger. The stored ApiService provider is queried in get(),
 * and the result is handed to newInstance.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusRepository_Factory implements Factory<StatusRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public StatusRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StatusRepository get() {
    // Repeated calls each yield a separate repository, and only the service may be shared,
    // depending on its binding.
    return newInstance(apiServiceProvider.get());
  }

  public static StatusRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new StatusRepository_Factory(apiServiceProvider);
  }

  public static StatusRepository newInstance(ApiService apiService) {
    return new StatusRepository(apiService);
  }
}
