/*
 * Creates AccountRepository objects for Dagger. An ApiService provider stored at construction
 * feeds get(), which delegates to newInstance.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public AccountRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccountRepository get() {
    // Each call builds a fresh repository, and the ApiService it receives depends on that
    // binding's scope.
    return newInstance(apiServiceProvider.get());
  }

  public static AccountRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AccountRepository_Factory(apiServiceProvider);
  }

  public static AccountRepository newInstance(ApiService apiService) {
    return new AccountRepository(apiService);
  }
}
