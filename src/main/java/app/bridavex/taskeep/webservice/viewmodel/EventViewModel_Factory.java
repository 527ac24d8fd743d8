/*
 * Supplies EventViewModel objects from an ApiService provider and an EventRepository provider.
 * get() resolves both and hands them to newInstance, the one place the constructor is called,
 * returning a new view model each time.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventViewModel_Factory implements Factory<EventViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  public EventViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EventViewModel get() {
    // Both providers are asked again per call, service first; whether the arguments are shared
    // depends on their bindings.
    return newInstance(apiServiceProvider.get(), eventRepositoryProvider.get());
  }

  public static EventViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    // create only wraps the providers without resolving anything.
    return new EventViewModel_Factory(apiServiceProvider, eventRepositoryProvider);
  }

  public static EventViewModel newInstance(ApiService apiService,
      EventRepository eventRepository) {
    // Parameter order mirrors the constructor: service, then repository.
    return new EventViewModel(apiService, eventRepository);
  }
}
