/*
 * Hilt entry point for OrganizationDefaultPrioritiesFragment; installing it in FragmentComponent
 * makes that component implement the injection method below.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrganizationDefaultPrioritiesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrganizationDefaultPrioritiesFragment_GeneratedInjector {
  /**
   * Given a fragment, sets its injected fields from bindings reachable in the fragment component.
   */
  void injectOrganizationDefaultPrioritiesFragment(
      OrganizationDefaultPrioritiesFragment organizationDefaultPrioritiesFragment);
}
