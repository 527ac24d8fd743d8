/*
 * Lists TagViewModel for Hilt's view-model lookup: BindsModule contributes the instance to the
 * ViewModel map keyed by its fully qualified class name, and KeyModule contributes that name to
 * the key set.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TagViewModel_HiltModules {
  private TagViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.TagViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TagViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey value in BindsModule, otherwise the key set names an entry the
      // map lacks.
      return "app.bridavex.taskeep.webservice.viewmodel.TagViewModel";
    }
  }
}
