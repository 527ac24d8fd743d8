/*
 * Declares one method through which a CreateProjectFragment is handed over for injection.
 */
package app.bridavex.taskeep.view.pages.main.projects.create;

public interface CreateProjectFragment_GeneratedInjector {
  void injectCreateProjectFragment(CreateProjectFragment createProjectFragment);
}
