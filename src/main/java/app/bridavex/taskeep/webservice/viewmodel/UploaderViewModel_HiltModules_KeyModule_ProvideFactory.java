/*
 * Wraps the UploaderViewModel key from UploaderViewModel_HiltModules.KeyModule in a stateless
 * Dagger Factory that is shared as one instance.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so null never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(UploaderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UploaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
