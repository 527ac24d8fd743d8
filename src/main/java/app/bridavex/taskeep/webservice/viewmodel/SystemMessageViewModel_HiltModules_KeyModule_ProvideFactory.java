/*
 * Wraps SystemMessageViewModel_HiltModules.KeyModule.provide in a Factory; create always returns
 * the same stateless instance, and get calls the static provide.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SystemMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method makes this throw instead of returning.
    return Preconditions.checkNotNullFromProvides(SystemMessageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SystemMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SystemMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
