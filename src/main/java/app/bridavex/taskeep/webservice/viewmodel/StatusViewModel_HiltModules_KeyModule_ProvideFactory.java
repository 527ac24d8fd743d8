/*
 * Serves StatusViewModel_HiltModules.KeyModule's key string as a Factory whose get forwards to the
 * static provide.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so no null key is passed on.
    return Preconditions.checkNotNullFromProvides(StatusViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers building the single instance until the first create call.
   */
  private static final class InstanceHolder {
    private static final StatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
