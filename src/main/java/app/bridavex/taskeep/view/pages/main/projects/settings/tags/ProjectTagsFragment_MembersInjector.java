/*
 * Sets the popupComponent field of a ProjectTagsFragment, as a Dagger MembersInjector. create
 * wraps a PopupComponent provider. injectMembers pulls one value from that provider and hands it
 * to injectPopupComponent, which does the assignment.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.tags;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class ProjectTagsFragment_MembersInjector implements MembersInjector<ProjectTagsFragment> {
  private final Provider<PopupComponent> popupComponentProvider;

  public ProjectTagsFragment_MembersInjector(Provider<PopupComponent> popupComponentProvider) {
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<ProjectTagsFragment> create(
      Provider<PopupComponent> popupComponentProvider) {
    return new ProjectTagsFragment_MembersInjector(popupComponentProvider);
  }

  @Override
  public void injectMembers(ProjectTagsFragment instance) {
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  /**
   * Being static, this can set the field from an existing PopupComponent without going through a
   * provider.
   */
  public static void injectPopupComponent(ProjectTagsFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }
}
