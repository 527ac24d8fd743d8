/*
 * Creates QuickAccessRepository objects for Dagger. A held ApiService provider is resolved in
 * get(), and newInstance then wraps the constructor call.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickAccessRepository_Factory implements Factory<QuickAccessRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public QuickAccessRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuickAccessRepository get() {
    // Each call makes a distinct repository, while any sharing of the service depends on its
    // binding's scope.
    return newInstance(apiServiceProvider.get());
  }

  public static QuickAccessRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new QuickAccessRepository_Factory(apiServiceProvider);
  }

  public static QuickAccessRepository newInstance(ApiService apiService) {
    return new QuickAccessRepository(apiService);
  }
}
