/*
 * Sets the popupComponent field of an OrganizationDefaultPrioritiesFragment. One PopupComponent
 * provider is stored at construction. injectMembers asks it for a value and hands that value to
 * injectPopupComponent, which assigns it.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities;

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
public final class OrganizationDefaultPrioritiesFragment_MembersInjector implements MembersInjector<OrganizationDefaultPrioritiesFragment> {
  // Never replaced after construction. A null provider is accepted here and would fail only when
  // injectMembers calls get().
  private final Provider<PopupComponent> popupComponentProvider;

  public OrganizationDefaultPrioritiesFragment_MembersInjector(
      Provider<PopupComponent> popupComponentProvider) {
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<OrganizationDefaultPrioritiesFragment> create(
      Provider<PopupComponent> popupComponentProvider) {
    return new OrganizationDefaultPrioritiesFragment_MembersInjector(popupComponentProvider);
  }

  @Override
  public void injectMembers(OrganizationDefaultPrioritiesFragment instance) {
    // Asks the provider on every call, so a second injection can swap in a different instance if
    // the binding is unscoped.
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  @InjectedFieldSignature("app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities.OrganizationDefaultPrioritiesFragment.popupComponent")
  public static void injectPopupComponent(OrganizationDefaultPrioritiesFragment instance,
      PopupComponent popupComponent) {
    // Plain assignment with no check, so the field must be reachable from this package.
    instance.popupComponent = popupComponent;
  }
}
