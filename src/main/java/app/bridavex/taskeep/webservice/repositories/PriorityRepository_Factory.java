/*
 * Creates PriorityRepository objects for Dagger. get() obtains an ApiService from the stored
 * provider and forwards it to newInstance, which calls the constructor.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriorityRepository_Factory implements Factory<PriorityRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public PriorityRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PriorityRepository get() {
    // No instance is cached, so repeated calls return different repository objects.
    return newInstance(apiServiceProvider.get());
  }

  public static PriorityRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PriorityRepository_Factory(apiServiceProvider);
  }

  public static PriorityRepository newInstance(ApiService apiService) {
    return new PriorityRepository(apiService);
  }
}
