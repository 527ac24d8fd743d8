/*
 * Creates SubscriptionViewModel objects. The constructor, or static create, stores providers for
 * ApiService and SubscriptionRepository. Each get asks both providers for a value and passes them
 * to newInstance, the only spot in this class that calls the view model's constructor.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public SubscriptionViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Providers are queried on every get, so sharing of the ApiService or repository across models
    // depends on how those bindings are scoped.
    return newInstance(apiServiceProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static SubscriptionViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new SubscriptionViewModel_Factory(apiServiceProvider, subscriptionRepositoryProvider);
  }

  public static SubscriptionViewModel newInstance(ApiService apiService,
      SubscriptionRepository subscriptionRepository) {
    return new SubscriptionViewModel(apiService, subscriptionRepository);
  }
}
