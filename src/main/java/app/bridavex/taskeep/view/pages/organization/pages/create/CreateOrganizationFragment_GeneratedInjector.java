/*
 * Lets Hilt inject CreateOrganizationFragment: the interface is installed in FragmentComponent,
 * and that component's implementation supplies the injection method.
 */
package app.bridavex.taskeep.view.pages.organization.pages.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateOrganizationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateOrganizationFragment_GeneratedInjector {
  /**
   * Takes the fragment whose injected fields are to be filled in.
   */
  void injectCreateOrganizationFragment(CreateOrganizationFragment createOrganizationFragment);
}
