/*
 * Declares one method through which a CreateProjectContributorsFragment is handed over for
 * injection.
 */
package app.bridavex.taskeep.view.pages.main.projects.create;

public interface CreateProjectContributorsFragment_GeneratedInjector {
  void injectCreateProjectContributorsFragment(
      CreateProjectContributorsFragment createProjectContributorsFragment);
}
