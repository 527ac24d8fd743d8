/*
 * Creates TagViewModel objects. An instance built by the constructor or static create keeps
 * providers for ApiService and TagRepository, and each get fetches one value from each and passes
 * them, in constructor order, to newInstance.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.TagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagViewModel_Factory implements Factory<TagViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  public TagViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<TagRepository> tagRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
  }

  @Override
  public TagViewModel get() {
    return newInstance(apiServiceProvider.get(), tagRepositoryProvider.get());
  }

  public static TagViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<TagRepository> tagRepositoryProvider) {
    return new TagViewModel_Factory(apiServiceProvider, tagRepositoryProvider);
  }

  /**
   * Calls the TagViewModel constructor directly, so callers that already hold the dependencies can
   * skip the providers; every call yields a new object.
   */
  public static TagViewModel newInstance(ApiService apiService, TagRepository tagRepository) {
    return new TagViewModel(apiService, tagRepository);
  }
}
