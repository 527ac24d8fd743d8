/*
 * Registers CostViewModel with Hilt: KeyModule adds its class name to the view model key set, and
 * BindsModule maps that same name to the CostViewModel instance Dagger builds.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CostViewModel_HiltModules {
  private CostViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey string in BindsModule exactly; renaming or moving the class
      // means updating both.
      return "app.bridavex.taskeep.webservice.viewmodel.CostViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.CostViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CostViewModel vm);
  }
}
