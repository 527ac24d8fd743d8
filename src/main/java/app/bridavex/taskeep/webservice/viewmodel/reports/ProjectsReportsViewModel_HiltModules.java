/*
 * Registers ProjectsReportsViewModel with Hilt in two parts. An abstract BindsModule enters the
 * view model into the ViewModel map, and a static KeyModule contributes its key string to the key
 * set.
 */
package app.bridavex.taskeep.webservice.viewmodel.reports;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProjectsReportsViewModel_HiltModules {
  private ProjectsReportsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.bridavex.taskeep.webservice.viewmodel.reports.ProjectsReportsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProjectsReportsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "app.bridavex.taskeep.webservice.viewmodel.reports.ProjectsReportsViewModel";
    }
  }
}
