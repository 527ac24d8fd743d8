/*
 * Exposes the WorkGroupViewModel key string from WorkGroupViewModel_HiltModules.KeyModule as a
 * Dagger Factory with one shared, stateless instance.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it, relying on the JVM's
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final WorkGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
