/*
 * Registers BaseViewModel with Hilt's view model lookup: KeyModule adds the class name to the key
 * set, and BindsModule maps that same name to the BaseViewModel instance.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseViewModel_HiltModules {
  private BaseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly; moving or renaming the class requires
      // changing both strings.
      return "app.bridavex.taskeep.webservice.viewmodel.BaseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.BaseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BaseViewModel vm);
  }
}
