/*
 * Writes a PopupComponent into an OrganizationCostsFragment. The constructor or create stores one
 * provider. Each injectMembers call then draws a value from it and passes it to the static
 * injectPopupComponent, which does the assignment.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.costs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OrganizationCostsFragment_MembersInjector implements MembersInjector<OrganizationCostsFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  public OrganizationCostsFragment_MembersInjector(
      Provider<PopupComponent> popupComponentProvider) {
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<OrganizationCostsFragment> create(
      Provider<PopupComponent> popupComponentProvider) {
    return new OrganizationCostsFragment_MembersInjector(popupComponentProvider);
  }

  @Override
  public void injectMembers(OrganizationCostsFragment instance) {
    // Runs once per call. Repeated calls replace the field with whatever the provider yields next,
    // which may or may not be the same object.
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  @InjectedFieldSignature("app.bridavex.taskeep.view.pages.organization.pages.settings.costs.OrganizationCostsFragment.popupComponent")
  public static void injectPopupComponent(OrganizationCostsFragment instance,
      PopupComponent popupComponent) {
    // The field is written from another class, so it cannot be private in the fragment.
    instance.popupComponent = popupComponent;
  }
}
