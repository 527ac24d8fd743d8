/*
 * Hands the key string from ScrollPositionViewModel_HiltModules.KeyModule to the graph through a
 * single stateless factory instance that create() returns every time.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScrollPositionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScrollPositionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null. The constant literal makes this
    // check always pass.
    return Preconditions.checkNotNullFromProvides(ScrollPositionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScrollPositionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScrollPositionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
