/*
 * Hooks SystemMessageViewModel into Hilt's view-model lookup: BindsModule maps its fully qualified
 * class name to the instance as a ViewModel, and KeyModule places the same name in the key set.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SystemMessageViewModel_HiltModules {
  private SystemMessageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string returned by KeyModule.provide have to stay identical for the
     * two entries to match.
     */
    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.SystemMessageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SystemMessageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "app.bridavex.taskeep.webservice.viewmodel.SystemMessageViewModel";
    }
  }
}
