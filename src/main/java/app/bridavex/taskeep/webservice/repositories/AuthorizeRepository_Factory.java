/*
 * Creates AuthorizeRepository objects for Dagger. get() draws an ApiService from the stored
 * provider and passes it to newInstance, which wraps the constructor.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizeRepository_Factory implements Factory<AuthorizeRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public AuthorizeRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AuthorizeRepository get() {
    // No caching happens here, so every get() returns a distinct repository object.
    return newInstance(apiServiceProvider.get());
  }

  public static AuthorizeRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AuthorizeRepository_Factory(apiServiceProvider);
  }

  public static AuthorizeRepository newInstance(ApiService apiService) {
    return new AuthorizeRepository(apiService);
  }
}
