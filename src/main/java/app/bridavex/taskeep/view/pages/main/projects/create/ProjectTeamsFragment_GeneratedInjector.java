/*
 * Declares one method through which a ProjectTeamsFragment is handed over for injection.
 */
package app.bridavex.taskeep.view.pages.main.projects.create;

public interface ProjectTeamsFragment_GeneratedInjector {
  void injectProjectTeamsFragment(ProjectTeamsFragment projectTeamsFragment);
}
