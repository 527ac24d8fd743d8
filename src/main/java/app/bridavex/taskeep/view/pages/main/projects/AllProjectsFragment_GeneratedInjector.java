/*
 * Declares one method through which an AllProjectsFragment is handed over for injection.
 */
package app.bridavex.taskeep.view.pages.main.projects;

public interface AllProjectsFragment_GeneratedInjector {
  void injectAllProjectsFragment(AllProjectsFragment allProjectsFragment);
}
