/*
 * Creates SubscriptionRepository objects for Dagger. get() resolves an ApiService from the
 * provider fixed at construction and delegates to newInstance for the actual constructor call.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public SubscriptionRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Nothing is cached here, so every get() returns a newly built repository.
    return newInstance(apiServiceProvider.get());
  }

  public static SubscriptionRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SubscriptionRepository_Factory(apiServiceProvider);
  }

  public static SubscriptionRepository newInstance(ApiService apiService) {
    return new SubscriptionRepository(apiService);
  }
}
