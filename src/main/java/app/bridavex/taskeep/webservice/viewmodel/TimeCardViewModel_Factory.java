/*
 * Creates TimeCardViewModel objects. An instance set up by the constructor or static create holds
 * providers of ApiService and TimeCardRepository, and each get reads both and hands the values to
 * newInstance, which runs the view model's constructor.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.TimeCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeCardViewModel_Factory implements Factory<TimeCardViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TimeCardRepository> timeCardRepositoryProvider;

  public TimeCardViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<TimeCardRepository> timeCardRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.timeCardRepositoryProvider = timeCardRepositoryProvider;
  }

  @Override
  public TimeCardViewModel get() {
    // Providers are read on every get, so each call yields a new view model, while whether its
    // dependencies are shared depends on their bindings.
    return newInstance(apiServiceProvider.get(), timeCardRepositoryProvider.get());
  }

  public static TimeCardViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<TimeCardRepository> timeCardRepositoryProvider) {
    return new TimeCardViewModel_Factory(apiServiceProvider, timeCardRepositoryProvider);
  }

  public static TimeCardViewModel newInstance(ApiService apiService,
      TimeCardRepository timeCardRepository) {
    return new TimeCardViewModel(apiService, timeCardRepository);
  }
}
