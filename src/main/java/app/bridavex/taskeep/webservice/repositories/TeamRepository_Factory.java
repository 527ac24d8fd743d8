/*
 * Produces TeamRepository instances by asking the held ApiService provider for a service and
 * passing it to newInstance, which calls the constructor.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamRepository_Factory implements Factory<TeamRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TeamRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TeamRepository get() {
    // The provider is asked again on each call, so two get() calls give two separate repositories.
    return newInstance(apiServiceProvider.get());
  }

  public static TeamRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TeamRepository_Factory(apiServiceProvider);
  }

  public static TeamRepository newInstance(ApiService apiService) {
    return new TeamRepository(apiService);
  }
}
