/*
 * Creates TeamViewModel objects by holding providers of ApiService and TeamRepository, set through
 * the constructor or static create. Get asks each provider for a value per call and passes both to
 * newInstance.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.TeamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamViewModel_Factory implements Factory<TeamViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TeamRepository> teamRepositoryProvider;

  public TeamViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<TeamRepository> teamRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
  }

  @Override
  public TeamViewModel get() {
    return newInstance(apiServiceProvider.get(), teamRepositoryProvider.get());
  }

  public static TeamViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<TeamRepository> teamRepositoryProvider) {
    return new TeamViewModel_Factory(apiServiceProvider, teamRepositoryProvider);
  }

  /**
   * Builds a new TeamViewModel from already resolved dependencies, bypassing the providers; get
   * relies on it for the actual construction.
   */
  public static TeamViewModel newInstance(ApiService apiService, TeamRepository teamRepository) {
    return new TeamViewModel(apiService, teamRepository);
  }
}
