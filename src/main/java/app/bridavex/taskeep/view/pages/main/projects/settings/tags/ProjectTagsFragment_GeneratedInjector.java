/*
 * Declares one method that injects dependencies into a ProjectTagsFragment.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.tags;

public interface ProjectTagsFragment_GeneratedInjector {
  void injectProjectTagsFragment(ProjectTagsFragment projectTagsFragment);
}
