/*
 * Creates ExecuteTimeRepository objects for Dagger. The factory keeps an ApiService provider, and
 * get() resolves it and delegates construction to the static newInstance.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecuteTimeRepository_Factory implements Factory<ExecuteTimeRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public ExecuteTimeRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ExecuteTimeRepository get() {
    // Every call produces a separate repository, and whether the service is shared follows from
    // how it is bound.
    return newInstance(apiServiceProvider.get());
  }

  public static ExecuteTimeRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ExecuteTimeRepository_Factory(apiServiceProvider);
  }

  public static ExecuteTimeRepository newInstance(ApiService apiService) {
    return new ExecuteTimeRepository(apiService);
  }
}
