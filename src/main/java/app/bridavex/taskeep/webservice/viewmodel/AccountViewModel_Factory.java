/*
 * Supplies AccountViewModel instances from two providers, one for ApiService and one for
 * AccountRepository. get() resolves both and passes them to newInstance, which is the one place
 * the view model constructor runs.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.ApiService;
import app.bridavex.taskeep.webservice.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountViewModel get() {
    // Both providers are queried in this order on every call, so each get() yields a new view
    // model; whether the two arguments are shared depends on their bindings.
    return newInstance(apiServiceProvider.get(), accountRepositoryProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // create only stores the providers; nothing is resolved until get() is called.
    return new AccountViewModel_Factory(apiServiceProvider, accountRepositoryProvider);
  }

  public static AccountViewModel newInstance(ApiService apiService,
      AccountRepository accountRepository) {
    // Argument order must match the AccountViewModel constructor: service first, repository
    // second.
    return new AccountViewModel(apiService, accountRepository);
  }
}
