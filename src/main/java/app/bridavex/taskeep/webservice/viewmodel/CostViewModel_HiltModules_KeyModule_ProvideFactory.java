/*
 * Exposes the CostViewModel key string as a Factory, sharing one factory instance through a nested
 * holder class that loads on first use.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(CostViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when create() first reads it, and reused for every later call.
     */
    private static final CostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
