/*
 * Dagger Factory returning the DaysViewModel key by delegating to
 * DaysViewModel_HiltModules.KeyModule.provide through a null check.
 */
package app.bridavex.taskeep.webservice.viewmodel.days;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaysViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // get and the static provide return the same string, so callers can use either the instance or
    // the static path.
    return provide();
  }

  public static DaysViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DaysViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DaysViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DaysViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
