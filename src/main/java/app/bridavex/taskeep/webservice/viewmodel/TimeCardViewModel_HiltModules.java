/*
 * Registers TimeCardViewModel in two halves: BindsModule contributes it to the ViewModel map under
 * its fully qualified class name, and KeyModule contributes the same name to the key set.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TimeCardViewModel_HiltModules {
  private TimeCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key text and the string returned by KeyModule.provide must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.TimeCardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TimeCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "app.bridavex.taskeep.webservice.viewmodel.TimeCardViewModel";
    }
  }
}
