/*
 * Populates five dependencies of a TrafficFragment: a DelayWorker, a PopupComponent,
 * SharedPreferences, a DownloaderService and an AndroidDownloader. Each has its own provider held
 * in a final field. injectMembers requests one value per provider and routes it to the matching
 * static setter, which assigns the fragment's field directly. The constructor and create take the
 * providers positionally, but each has a distinct type, so swapping two arguments fails to compile
 * rather than miswiring a field.
 */
package app.bridavex.taskeep.view.pages.main.traffic;

import android.content.SharedPreferences;

import app.bridavex.taskeep.services.downloader.AndroidDownloader;
import app.bridavex.taskeep.services.downloader.DownloaderService;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;
import ir.bridavex.standardcomponent.view.PopupComponent;

import javax.inject.Provider;

public final class TrafficFragment_MembersInjector implements MembersInjector<TrafficFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  private final Provider<PopupComponent> popupComponentProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DownloaderService> downloaderServiceProvider;

  private final Provider<AndroidDownloader> androidDownloaderProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public TrafficFragment_MembersInjector(Provider<DelayWorker> delayWorkerProvider,
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DownloaderService> downloaderServiceProvider,
      Provider<AndroidDownloader> androidDownloaderProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
    this.popupComponentProvider = popupComponentProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.downloaderServiceProvider = downloaderServiceProvider;
    this.androidDownloaderProvider = androidDownloaderProvider;
  }

  @Override
  public void injectMembers(TrafficFragment instance) {
    // Fields are set in this order with one provider call each. If a provider throws, the fields
    // after it stay unset while the earlier ones keep their new values.
    injectDelayWorker(instance, delayWorkerProvider.get());
    injectPopupComponent(instance, popupComponentProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDownloaderService(instance, downloaderServiceProvider.get());
    injectAndroidDownloader(instance, androidDownloaderProvider.get());
  }

  /**
   * Returns the same injector the constructor builds, typed as the MembersInjector interface.
   */
  public static MembersInjector<TrafficFragment> create(Provider<DelayWorker> delayWorkerProvider,
      Provider<PopupComponent> popupComponentProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DownloaderService> downloaderServiceProvider,
      Provider<AndroidDownloader> androidDownloaderProvider) {
    return new TrafficFragment_MembersInjector(delayWorkerProvider, popupComponentProvider, sharedPreferencesProvider, downloaderServiceProvider, androidDownloaderProvider);
  }

  public static void injectDelayWorker(TrafficFragment instance, DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }

  public static void injectPopupComponent(TrafficFragment instance, PopupComponent popupComponent) {
    instance.popupComponent = popupComponent;
  }

  public static void injectSharedPreferences(TrafficFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * DownloaderService and AndroidDownloader are separate fields filled by separate providers, and
   * these setters do not link one to the other.
   */
  public static void injectDownloaderService(TrafficFragment instance,
      DownloaderService downloaderService) {
    instance.downloaderService = downloaderService;
  }

  public static void injectAndroidDownloader(TrafficFragment instance,
      AndroidDownloader androidDownloader) {
    instance.androidDownloader = androidDownloader;
  }
}
