/*
 * Provides the EventViewModel key string as a Factory, reusing a single factory instance held in a
 * lazily loaded nested class.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method yields null, so
    // callers never see null.
    return Preconditions.checkNotNullFromProvides(EventViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built the first time create() reads it, then shared by every later caller.
     */
    private static final EventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
