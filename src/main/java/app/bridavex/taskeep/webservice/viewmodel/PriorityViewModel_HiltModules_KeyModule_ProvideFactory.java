/*
 * Gives the graph the key string from PriorityViewModel_HiltModules.KeyModule through a single
 * stateless factory that create() shares.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriorityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PriorityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null. The constant literal means the check
    // always passes.
    return Preconditions.checkNotNullFromProvides(PriorityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PriorityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriorityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
