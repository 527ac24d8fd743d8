/*
 * Offers TeamViewModel_HiltModules.KeyModule's key string as a Factory; get forwards to the static
 * provide, and create returns a single shared instance.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null from the module method makes this throw instead of passing it on.
    return Preconditions.checkNotNullFromProvides(TeamViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TeamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
