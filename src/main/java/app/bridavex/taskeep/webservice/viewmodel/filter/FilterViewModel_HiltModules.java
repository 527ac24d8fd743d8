/*
 * Registers FilterViewModel with Hilt's view model lookup. BindsModule adds it to the ViewModel
 * map keyed by class name, and KeyModule adds that same name to the key set, so the two strings
 * must match.
 */
package app.bridavex.taskeep.webservice.viewmodel.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FilterViewModel_HiltModules {
  // Private, so only the nested modules are used.
  private FilterViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger resolves the parameter type and stores it in the map as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.filter.FilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FilterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "app.bridavex.taskeep.webservice.viewmodel.filter.FilterViewModel";
    }
  }
}
