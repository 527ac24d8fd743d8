/*
 * Hilt entry point that lets FragmentComponent inject NoInternetFragment; the component
 * implementing it supplies the method body.
 */
package app.bridavex.taskeep.view.pages.starter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoInternetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoInternetFragment_GeneratedInjector {
  /**
   * Takes the fragment to inject.
   */
  void injectNoInternetFragment(NoInternetFragment noInternetFragment);
}
