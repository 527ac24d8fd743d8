/*
 * Fills an UploadFileFragment's customStorageManager and popupComponent fields under Dagger's
 * MembersInjector contract. Each injectMembers call reads both stored providers and passes each
 * result to the static setter for its field.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.files;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.utils.CustomStorageManager;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class UploadFileFragment_MembersInjector implements MembersInjector<UploadFileFragment> {
  private final Provider<CustomStorageManager> customStorageManagerProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  /**
   * Providers are kept as given; nothing is fetched until injectMembers runs.
   */
  public UploadFileFragment_MembersInjector(
      Provider<CustomStorageManager> customStorageManagerProvider,
      Provider<PopupComponent> popupComponentProvider) {
    this.customStorageManagerProvider = customStorageManagerProvider;
    this.popupComponentProvider = popupComponentProvider;
  }

  public static MembersInjector<UploadFileFragment> create(
      Provider<CustomStorageManager> customStorageManagerProvider,
      Provider<PopupComponent> popupComponentProvider) {
    return new UploadFileFragment_MembersInjector(customStorageManagerProvider, popupComponentProvider);
  }

  @Override
  public void injectMembers(UploadFileFragment instance) {
    // The storage manager is set before the popup component, so a failure in the second get leaves
    // only customStorageManager assigned.
    injectCustomStorageManager(instance, customStorageManagerProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
  }

  /**
   * Direct field assignment needs the field to be non-private and in this package; passing a null
   * instance throws NullPointerException.
   */
  public static void injectCustomStorageManager(UploadFileFragment instance,
      CustomStorageManager customStorageManager) {
    instance.customStorageManager = customStorageManager;
  }

  public static void injectPopupComponent(UploadFileFragment instance,
      PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }
}
