/*
 * Registers UploaderViewModel for Hilt's view-model lookup: BindsModule places it in the ViewModel
 * map under its fully qualified class name, and KeyModule adds that name to the key set.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UploaderViewModel_HiltModules {
  private UploaderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.UploaderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UploaderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule so the key set and map entries refer to the same
      // view model.
      return "app.bridavex.taskeep.webservice.viewmodel.UploaderViewModel";
    }
  }
}
