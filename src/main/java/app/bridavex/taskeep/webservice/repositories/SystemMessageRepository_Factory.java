/*
 * Creates SystemMessageRepository objects for Dagger. The factory holds one ApiService provider,
 * and get() resolves it and passes the service to newInstance, which callers can also use directly
 * with a service already in hand.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMessageRepository_Factory implements Factory<SystemMessageRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SystemMessageRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SystemMessageRepository get() {
    // Each call builds a fresh repository, and the service comes from the provider's current
    // answer.
    return newInstance(apiServiceProvider.get());
  }

  public static SystemMessageRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SystemMessageRepository_Factory(apiServiceProvider);
  }

  public static SystemMessageRepository newInstance(ApiService apiService) {
    return new SystemMessageRepository(apiService);
  }
}
