/*
 * Registers CommentViewModel for Hilt: KeyModule contributes its class name to the view model key
 * set, and BindsModule places the view model in a map under that identical key.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommentViewModel_HiltModules {
  private CommentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string and the @StringKey below must stay identical, or the key set and the map entry
      // no longer line up.
      return "app.bridavex.taskeep.webservice.viewmodel.CommentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.CommentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CommentViewModel vm);
  }
}
