/*
 * Declares a single entry point that receives a DeleteWorkGroupBottomSheet for member injection.
 */
package app.bridavex.taskeep.view.bottomsheets.deleteworkgroup;

public interface DeleteWorkGroupBottomSheet_GeneratedInjector {
  void injectDeleteWorkGroupBottomSheet(DeleteWorkGroupBottomSheet deleteWorkGroupBottomSheet);
}
