/*
 * Creates TaskViewModel objects. The constructor or static create keeps providers of ApiService
 * and TaskRepository, and each get takes one value from both and forwards them to newInstance,
 * which calls the view model's constructor.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public TaskViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public TaskViewModel get() {
    // Values are fetched per call, so two get calls give two view models that may or may not share
    // dependencies, depending on their scopes.
    return newInstance(apiServiceProvider.get(), taskRepositoryProvider.get());
  }

  public static TaskViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new TaskViewModel_Factory(apiServiceProvider, taskRepositoryProvider);
  }

  public static TaskViewModel newInstance(ApiService apiService, TaskRepository taskRepository) {
    return new TaskViewModel(apiService, taskRepository);
  }
}
