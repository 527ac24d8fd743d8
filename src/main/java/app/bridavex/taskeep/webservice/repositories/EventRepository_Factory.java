/*
 * Creates EventRepository objects for Dagger. get() takes an ApiService from the provider kept
 * since construction and passes it to newInstance.
 */
package app.bridavex.taskeep.webservice.repositories;

import app.bridavex.taskeep.webservice.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRepository_Factory implements Factory<EventRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public EventRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EventRepository get() {
    // Nothing is remembered between calls, so each get() yields its own repository.
    return newInstance(apiServiceProvider.get());
  }

  public static EventRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new EventRepository_Factory(apiServiceProvider);
  }

  public static EventRepository newInstance(ApiService apiService) {
    return new EventRepository(apiService);
  }
}
