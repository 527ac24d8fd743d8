/*
 * Declares the one call through which a TaskTagsFragment receives its injected fields.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.tags;

public interface TaskTagsFragment_GeneratedInjector {
  void injectTaskTagsFragment(TaskTagsFragment taskTagsFragment);
}
