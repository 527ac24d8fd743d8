/*
 * Presents TaskFileViewModel_HiltModules.KeyModule's key string as a Factory; get and the static
 * provide return the same checked string.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than return null if the module method produces null.
    return Preconditions.checkNotNullFromProvides(TaskFileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one instance, built on the first create call.
   */
  private static final class InstanceHolder {
    private static final TaskFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
