/*
 * Hilt entry point for OrganizationSettingsFragment, installed in FragmentComponent.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrganizationSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrganizationSettingsFragment_GeneratedInjector {
  /**
   * Implemented by that component; calling it sets the fragment's injected fields from the
   * component's bindings.
   */
  void injectOrganizationSettingsFragment(OrganizationSettingsFragment organizationSettingsFragment);
}
