/*
 * Declares one void method that takes a ProjectPrioritiesFragment instance, leaving what it sets
 * to implementers.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.priorities;

public interface ProjectPrioritiesFragment_GeneratedInjector {
  void injectProjectPrioritiesFragment(ProjectPrioritiesFragment projectPrioritiesFragment);
}
