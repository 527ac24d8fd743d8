/*
 * Declares one void method that takes a ProjectSettingFragment instance, leaving its effect to
 * implementers.
 */
package app.bridavex.taskeep.view.pages.main.projects.settings;

public interface ProjectSettingFragment_GeneratedInjector {
  void injectProjectSettingFragment(ProjectSettingFragment projectSettingFragment);
}
