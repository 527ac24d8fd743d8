/*
 * Injects a PopupComponent into OrganizationDefaultStatusesFragment. The provider stored by the
 * constructor is queried each time injectMembers runs. The result goes through
 * injectPopupComponent, a static setter that can also be called on its own.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses;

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
public final class OrganizationDefaultStatusesFragment_MembersInjector implements MembersInjector<OrganizationDefaultStatusesFragment> {
  // Final, so one provider serves every fragment this injector is used on.
  private final Provider<PopupComponent> popupComponentProvider;

  public OrganizationDefaultStatusesFragment_MembersInjector(
      Provider<PopupComponent> popupComponentProvider) {
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<OrganizationDefaultStatusesFragment> create(
      Provider<PopupComponent> popupComponentProvider) {
    return new OrganizationDefaultStatusesFragment_MembersInjector(popupComponentProvider);
  }

  @Override
  public void injectMembers(OrganizationDefaultStatusesFragment instance) {
    // One get() per call; the returned value is not checked, so null would be stored.
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  @InjectedFieldSignature("app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses.OrganizationDefaultStatusesFragment.popupComponent")
  public static void injectPopupComponent(OrganizationDefaultStatusesFragment instance,
      PopupComponent popupComponent) {
    // Replaces any value the field already holds.
    instance.popupComponent = popupComponent;
  }
}
