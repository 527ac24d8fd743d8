/*
 * Declares a single method that receives a CreateTaskFragment for dependency injection.
 */
package app.bridavex.taskeep.view.pages.main.tasks.create;

public interface CreateTaskFragment_GeneratedInjector {
  void injectCreateTaskFragment(CreateTaskFragment createTaskFragment);
}
