/*
 * Registers TeamViewModel for Hilt's view-model lookup: BindsModule maps its fully qualified class
 * name to the instance as a ViewModel, while KeyModule adds the identical name to the key set.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeamViewModel_HiltModules {
  private TeamViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.TeamViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TeamViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept equal to BindsModule's StringKey so the key set matches a map entry.
      return "app.bridavex.taskeep.webservice.viewmodel.TeamViewModel";
    }
  }
}
