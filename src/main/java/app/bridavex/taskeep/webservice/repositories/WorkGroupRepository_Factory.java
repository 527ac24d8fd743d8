/*
 * Creates WorkGroupRepository objects by resolving an ApiService from the stored provider and
 * passing it to newInstance, the only place the constructor is called.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkGroupRepository_Factory implements Factory<WorkGroupRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public WorkGroupRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WorkGroupRepository get() {
    // A fresh repository is built on each call, because this factory caches neither the service
    // nor the result.
    return newInstance(apiServiceProvider.get());
  }

  public static WorkGroupRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new WorkGroupRepository_Factory(apiServiceProvider);
  }

  public static WorkGroupRepository newInstance(ApiService apiService) {
    return new WorkGroupRepository(apiService);
  }
}
