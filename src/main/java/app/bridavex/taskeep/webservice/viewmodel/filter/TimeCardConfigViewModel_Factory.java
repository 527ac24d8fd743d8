/*
 * Builds TimeCardConfigViewModel for Dagger from two injected providers, one for ApiService and
 * one for TimeCardConfigRepository. The providers are stored when the factory is constructed and
 * are queried again on every get(), so each view model gets whatever instances those providers
 * return at that moment. Unlike the argument-free factories, create() makes a new factory on each
 * call.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.TimeCardConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeCardConfigViewModel_Factory implements Factory<TimeCardConfigViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  // Source of the repository passed as the view model's second constructor argument.
  private final Provider<TimeCardConfigRepository> timeCardCiRepositoryProvider;

  public TimeCardConfigViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<TimeCardConfigRepository> timeCardCiRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.timeCardCiRepositoryProvider = timeCardCiRepositoryProvider;
  }

  @Override
  public TimeCardConfigViewModel get() {
    // Both providers are resolved before construction, the ApiService first and the repository
    // second.
    return newInstance(apiServiceProvider.get(), timeCardCiRepositoryProvider.get());
  }

  public static TimeCardConfigViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<TimeCardConfigRepository> timeCardCiRepositoryProvider) {
    return new TimeCardConfigViewModel_Factory(apiServiceProvider, timeCardCiRepositoryProvider);
  }

  // Builds the view model directly from dependencies that are already resolved, with no provider
  // lookup.
  public static TimeCardConfigViewModel newInstance(ApiService apiService,
      TimeCardConfigRepository timeCardCiRepository) {
    return new TimeCardConfigViewModel(apiService, timeCardCiRepository);
  }
}
