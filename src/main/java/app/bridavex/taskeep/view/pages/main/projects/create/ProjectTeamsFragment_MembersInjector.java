/*
 * Implements Dagger's MembersInjector for ProjectTeamsFragment. The single stored DelayWorker
 * provider is asked for a value on every injectMembers call. That value is written into the
 * fragment's delayWorker field by the static helper, which can also be called directly.
 */
package app.bridavex.taskeep.view.pages.main.projects.create;

import dagger.MembersInjector;

import ir.bridavex.standardcomponent.delayworker.DelayWorker;

import javax.inject.Provider;

public final class ProjectTeamsFragment_MembersInjector implements MembersInjector<ProjectTeamsFragment> {
  private final Provider<DelayWorker> delayWorkerProvider;

  public ProjectTeamsFragment_MembersInjector(Provider<DelayWorker> delayWorkerProvider) {
    this.delayWorkerProvider = delayWorkerProvider;
  }

  public static MembersInjector<ProjectTeamsFragment> create(
      Provider<DelayWorker> delayWorkerProvider) {
    return new ProjectTeamsFragment_MembersInjector(delayWorkerProvider);
  }

  @Override
  public void injectMembers(ProjectTeamsFragment instance) {
    injectDelayWorker(instance, delayWorkerProvider.get());
  }

  public static void injectDelayWorker(ProjectTeamsFragment instance, DelayWorker delayWorker) {
    instance.delayWorker = delayWorker;
  }
}
