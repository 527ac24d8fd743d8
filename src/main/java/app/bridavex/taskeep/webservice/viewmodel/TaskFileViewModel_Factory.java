/*
 * Creates TaskFileViewModel objects from providers of ApiService and TaskFileRepository, which the
 * constructor or static create stores. Get pulls a value from each provider per call and hands
 * both to newInstance, the sole caller of the view model's constructor here.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.TaskFileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFileViewModel_Factory implements Factory<TaskFileViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TaskFileRepository> taskFileRepositoryProvider;

  public TaskFileViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<TaskFileRepository> taskFileRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.taskFileRepositoryProvider = taskFileRepositoryProvider;
  }

  @Override
  public TaskFileViewModel get() {
    // Both providers are read on every call, so each call yields a new view model, while sharing
    // of its dependencies follows their own scopes.
    return newInstance(apiServiceProvider.get(), taskFileRepositoryProvider.get());
  }

  public static TaskFileViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<TaskFileRepository> taskFileRepositoryProvider) {
    return new TaskFileViewModel_Factory(apiServiceProvider, taskFileRepositoryProvider);
  }

  public static TaskFileViewModel newInstance(ApiService apiService,
      TaskFileRepository taskFileRepository) {
    return new TaskFileViewModel(apiService, taskFileRepository);
  }
}
