/*
 * Declares one method that injects dependencies into a ProjectStatusesSettingFragment instance.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings.statuses;

public interface ProjectStatusesSettingFragment_GeneratedInjector {
  void injectProjectStatusesSettingFragment(
      ProjectStatusesSettingFragment projectStatusesSettingFragment);
}
