/*
 * Declares the one call through which an UploadFileFragment receives its injected fields.
 */
package app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.files;

public interface UploadFileFragment_GeneratedInjector {
  void injectUploadFileFragment(UploadFileFragment uploadFileFragment);
}
