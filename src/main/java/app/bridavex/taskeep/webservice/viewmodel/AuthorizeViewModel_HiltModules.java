/*
 * Registers AuthorizeViewModel for Hilt: KeyModule contributes its class name to the view model
 * key set, and BindsModule puts the view model into a map under that same string key.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthorizeViewModel_HiltModules {
  private AuthorizeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey string below character for character; a mismatch would leave the
      // key and the map entry unpaired.
      return "app.bridavex.taskeep.webservice.viewmodel.AuthorizeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.AuthorizeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthorizeViewModel vm);
  }
}
