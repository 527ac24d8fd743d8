/*
 * Registers EventViewModel for Hilt: KeyModule contributes its class name to the view model key
 * set, and BindsModule stores the view model in a map under that same string key.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventViewModel_HiltModules {
  private EventViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character, or the key and the map
      // entry no longer pair up.
      return "app.bridavex.taskeep.webservice.viewmodel.EventViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.EventViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EventViewModel vm);
  }
}
