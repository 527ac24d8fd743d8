/*
 * Hilt entry point for ChooseThemeStarterFragment in FragmentComponent.
 */
package app.bridavex.taskeep.view.pages.starter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseThemeStarterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseThemeStarterFragment_GeneratedInjector {
  /**
   * Its body comes from the component, which sets the fragment's injected fields.
   */
  void injectChooseThemeStarterFragment(ChooseThemeStarterFragment chooseThemeStarterFragment);
}
