/*
 * Registers WorkGroupViewModel with Hilt's view model map through two Dagger modules: BindsModule
 * maps the class's fully qualified name to the injected instance, and KeyModule adds the same name
 * to the key set.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorkGroupViewModel_HiltModules {
  private WorkGroupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WorkGroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds exactly, or the key set and the map will
      // disagree.
      return "app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel";
    }
  }
}
