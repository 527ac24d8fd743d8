/*
 * Declares one method through which a CreateProjectManagementsFragment is handed over for
 * injection.
 */
package app.bridavex.taskeep.view.pages.main.projects.create;

public interface CreateProjectManagementsFragment_GeneratedInjector {
  void injectCreateProjectManagementsFragment(
      CreateProjectManagementsFragment createProjectManagementsFragment);
}
