/*
 * Sets the popupComponent field of an OrganizationCommonTagsFragment from a stored PopupComponent
 * provider. The component goes through injectMembers, which calls injectPopupComponent, a
 * one-field setter that can also be called directly with any value.
 */
package app.bridavex.taskeep.view.pages.organization.pages.settings.commontags;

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
public final class OrganizationCommonTagsFragment_MembersInjector implements MembersInjector<OrganizationCommonTagsFragment> {
  // Final and set once in the constructor; the same provider serves every fragment this injector
  // handles.
  private final Provider<PopupComponent> popupComponentProvider;

  public OrganizationCommonTagsFragment_MembersInjector(
      Provider<PopupComponent> popupComponentProvider) {
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<OrganizationCommonTagsFragment> create(
      Provider<PopupComponent> popupComponentProvider) {
    return new OrganizationCommonTagsFragment_MembersInjector(popupComponentProvider);
  }

  @Override
  public void injectMembers(OrganizationCommonTagsFragment instance) {
    // Each call asks the provider again instead of reusing an earlier result.
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  @InjectedFieldSignature("app.bridavex.taskeep.view.pages.organization.pages.settings.commontags.OrganizationCommonTagsFragment.popupComponent")
  public static void injectPopupComponent(OrganizationCommonTagsFragment instance,
      PopupComponent popupComponent) {
    // Overwrites any earlier value without checks, null included.
    instance.popupComponent = popupComponent;
  }
}
