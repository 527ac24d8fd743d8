/*
 * Declares one method that hands an AllMembersFragment over for field injection.
 */
package app.bridavex.taskeep.view.pages.main.members;

public interface AllMembersFragment_GeneratedInjector {
  void injectAllMembersFragment(AllMembersFragment allMembersFragment);
}
