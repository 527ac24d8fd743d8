/*
 * Declares one method through which a CreateProjectGroupFragment is handed over for injection.
 */
package app.bridavex.taskeep.view.pages.main.projects.create;

public interface CreateProjectGroupFragment_GeneratedInjector {
  void injectCreateProjectGroupFragment(CreateProjectGroupFragment createProjectGroupFragment);
}
