/*
 * Declares one method that injects dependencies into a ProjectsReportsFragment.
 */
package app.bridavex.taskeep.view.pages.main.reports.fragments;

public interface ProjectsReportsFragment_GeneratedInjector {
  void injectProjectsReportsFragment(ProjectsReportsFragment projectsReportsFragment);
}
