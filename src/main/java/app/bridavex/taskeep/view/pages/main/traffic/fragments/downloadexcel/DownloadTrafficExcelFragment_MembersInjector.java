/*
 * Provides a DownloadTrafficExcelFragment with its DelayWorker under Dagger's MembersInjector
 * contract. injectMembers takes a value from the stored provider and hands it to the static
 * injectDelayWorker, which assigns the field.
 */
package app.bridavex.taskeep.view.pages.main.traffic.fragments.downloadexcel;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

import javax.inject.Provider;

public final class DownloadTrafficExcelFragment_MembersInjector implements MembersInjector<DownloadTrafficExcelFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  public DownloadTrafficExcelFragment_MembersInjector(
      Provider<DelayWorker> delayWorkerProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
  }

  @Override
  public void injectMembers(DownloadTrafficExcelFragment instance) {
    // Calling this again overwrites the field with whatever the provider returns at that moment.
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  public static MembersInjector<DownloadTrafficExcelFragment> create(
      Provider<DelayWorker> delayWorkerProvider) {
    return new DownloadTrafficExcelFragment_MembersInjector(delayWorkerProvider);
  }

  public static void injectDelayWorker(DownloadTrafficExcelFragment instance,
      DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }
}
