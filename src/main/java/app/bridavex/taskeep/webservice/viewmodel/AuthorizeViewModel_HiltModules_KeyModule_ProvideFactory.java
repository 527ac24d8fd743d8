/*
 * Serves the AuthorizeViewModel key string as a Factory, reusing one shared factory instance held
 * in a lazily loaded nested class.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthorizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(AuthorizeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Loaded only when create() first touches it, so the single instance is built on demand.
     */
    private static final AuthorizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
