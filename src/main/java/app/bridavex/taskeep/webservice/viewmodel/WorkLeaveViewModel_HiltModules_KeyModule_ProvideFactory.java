/*
 * Provides the WorkLeaveViewModel key string through a Dagger Factory that delegates to
 * WorkLeaveViewModel_HiltModules.KeyModule.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkLeaveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkLeaveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check makes a null return from the module throw at provision time instead of adding
    // null to the set.
    return Preconditions.checkNotNullFromProvides(WorkLeaveViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WorkLeaveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkLeaveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
