/*
 * Produces CommentViewModel objects from two providers, for ApiService and CommentRepository.
 * get() resolves each and delegates to newInstance, which calls the constructor, so every call
 * returns a new view model.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.CommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  public CommentViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public CommentViewModel get() {
    // Both providers are asked again on each call, service first; any sharing of the arguments
    // comes from their bindings.
    return newInstance(apiServiceProvider.get(), commentRepositoryProvider.get());
  }

  public static CommentViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    // create only wraps the providers; nothing is resolved until get() runs.
    return new CommentViewModel_Factory(apiServiceProvider, commentRepositoryProvider);
  }

  public static CommentViewModel newInstance(ApiService apiService,
      CommentRepository commentRepository) {
    // Arguments follow the constructor's order: service, then repository.
    return new CommentViewModel(apiService, commentRepository);
  }
}
