/*
 * Declares the one call through which a DetailTaskExecuteTimesFragment receives its injected
 * fields.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes;

public interface DetailTaskExecuteTimesFragment_GeneratedInjector {
  void injectDetailTaskExecuteTimesFragment(DetailTaskExecuteTimesFragment detailTaskExecuteTimesFragment);
}
