/*
 * Declares one method that injects dependencies into a ProjectStatusesFragment.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses;

public interface ProjectStatusesFragment_GeneratedInjector {
  void injectProjectStatusesFragment(ProjectStatusesFragment projectStatusesFragment);
}
