/*
 * Exposes the MyReportsViewModel key string through Dagger's Factory interface. Both get() and the
 * static provide() end in KeyModule.provide, whose result is checked to be non-null.
 */
package app.bridavex.taskeep.webservice.viewmodel.reports;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyReportsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory has no fields, so every caller of create() can share the single holder-backed
   * instance.
   */
  public static MyReportsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyReportsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyReportsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyReportsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
