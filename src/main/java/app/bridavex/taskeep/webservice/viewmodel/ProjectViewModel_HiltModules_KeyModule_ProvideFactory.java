/*
 * Both get(), for callers holding this as a Factory, and the static provide(), for direct calls,
 * return the string from ProjectViewModel_HiltModules.KeyModule.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the ProjectViewModel key string. It is shared as one lazily created
 * singleton.
 */
public final class ProjectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProjectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so neither path ever
    // yields a null key.
    return Preconditions.checkNotNullFromProvides(ProjectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProjectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProjectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
