/*
 * Serves TimeCardViewModel_HiltModules.KeyModule's key string as a Factory; get forwards to the
 * static provide.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so no null key is passed on.
    return Preconditions.checkNotNullFromProvides(TimeCardViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final TimeCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
