/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, so the time card config key can be
 * added to the key set. The factory holds no state, and create() returns one lazily built
 * instance.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeCardConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TimeCardConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module method returns null instead of passing it
    // on.
    return Preconditions.checkNotNullFromProvides(TimeCardConfigViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TimeCardConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeCardConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
