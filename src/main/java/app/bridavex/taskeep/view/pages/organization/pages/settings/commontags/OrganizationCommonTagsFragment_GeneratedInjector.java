/*
 * Hilt entry point that lets FragmentComponent inject an OrganizationCommonTagsFragment.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Links this interface to the fragment class it serves.
 */
@OriginatingElement(
    topLevelClass = OrganizationCommonTagsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OrganizationCommonTagsFragment_GeneratedInjector {
  /**
   * Its body comes from the component that implements the interface.
   */
  void injectOrganizationCommonTagsFragment(
      OrganizationCommonTagsFragment organizationCommonTagsFragment);
}
