/*
 * Produces WorkLeaveRepository instances: create() wraps an ApiService provider, and get()
 * resolves it and constructs the repository through newInstance.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkLeaveRepository_Factory implements Factory<WorkLeaveRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public WorkLeaveRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WorkLeaveRepository get() {
    // The provider is queried anew each time, so repeated get() calls return distinct
    // repositories.
    return newInstance(apiServiceProvider.get());
  }

  public static WorkLeaveRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new WorkLeaveRepository_Factory(apiServiceProvider);
  }

  public static WorkLeaveRepository newInstance(ApiService apiService) {
    return new WorkLeaveRepository(apiService);
  }
}
