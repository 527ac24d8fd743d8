/*
 * Creates CostRepository objects for Dagger. A stored ApiService provider is read in get(), and
 * the result goes to newInstance.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostRepository_Factory implements Factory<CostRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public CostRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CostRepository get() {
    // A fresh repository is built on every call, and this factory holds no instance.
    return newInstance(apiServiceProvider.get());
  }

  public static CostRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CostRepository_Factory(apiServiceProvider);
  }

  public static CostRepository newInstance(ApiService apiService) {
    return new CostRepository(apiService);
  }
}
