/*
 * Supplies TimeCardRepository instances: the constructor keeps an ApiService provider, and get()
 * resolves it and calls newInstance to build the repository.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeCardRepository_Factory implements Factory<TimeCardRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public TimeCardRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TimeCardRepository get() {
    // Every call creates a new repository; sharing of the ApiService argument is decided by that
    // provider's binding, not here.
    return newInstance(apiServiceProvider.get());
  }

  public static TimeCardRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TimeCardRepository_Factory(apiServiceProvider);
  }

  public static TimeCardRepository newInstance(ApiService apiService) {
    return new TimeCardRepository(apiService);
  }
}
