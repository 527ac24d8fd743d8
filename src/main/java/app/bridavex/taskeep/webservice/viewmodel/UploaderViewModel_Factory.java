/*
 * Creates UploaderViewModel objects from a single UploaderApiService provider, stored by the
 * constructor or static create. Each get takes a value from it and passes it to newInstance.
 */
package app.bridavex.taskeep.webservice.viewmodel;

import app.bridavex.taskeep.webservice.UploaderApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploaderViewModel_Factory implements Factory<UploaderViewModel> {
  private final Provider<UploaderApiService> uploaderApiServiceProvider;

  public UploaderViewModel_Factory(Provider<UploaderApiService> uploaderApiServiceProvider) {
    this.uploaderApiServiceProvider = uploaderApiServiceProvider;
  }

  @Override
  public UploaderViewModel get() {
    // The provider is read on every call, so each result is a new view model.
    return newInstance(uploaderApiServiceProvider.get());
  }

  public static UploaderViewModel_Factory create(
      Provider<UploaderApiService> uploaderApiServiceProvider) {
    return new UploaderViewModel_Factory(uploaderApiServiceProvider);
  }

  public static UploaderViewModel newInstance(UploaderApiService uploaderApiService) {
    return new UploaderViewModel(uploaderApiService);
  }
}
