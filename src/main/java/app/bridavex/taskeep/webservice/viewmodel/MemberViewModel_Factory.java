/*
 * Builds MemberViewModel instances for the dependency graph. The factory holds a provider for
 * ApiService and one for MemberRepository. Each get() draws one value from each provider and
 * passes both to newInstance, which calls the constructor.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberViewModel_Factory implements Factory<MemberViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public MemberViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public MemberViewModel get() {
    // Providers are read afresh on every call, so sharing between view models follows the
    // bindings' scopes.
    return newInstance(apiServiceProvider.get(), memberRepositoryProvider.get());
  }

  public static MemberViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new MemberViewModel_Factory(apiServiceProvider, memberRepositoryProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand.
   */
  public static MemberViewModel newInstance(ApiService apiService,
      MemberRepository memberRepository) {
    return new MemberViewModel(apiService, memberRepository);
  }
}
