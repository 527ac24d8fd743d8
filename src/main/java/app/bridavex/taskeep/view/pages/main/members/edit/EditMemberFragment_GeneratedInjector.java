/*
 * Declares one method through which an EditMemberFragment is handed over for injection.
 */
package app.bridavex.taskeep.view.pages.main.members.edit;

public interface EditMemberFragment_GeneratedInjector {
  void injectEditMemberFragment(EditMemberFragment editMemberFragment);
}
