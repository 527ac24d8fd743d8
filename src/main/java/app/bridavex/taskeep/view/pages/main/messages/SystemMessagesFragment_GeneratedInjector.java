/*
 * Declares one method through which a SystemMessagesFragment is handed over for injection.
 */
package app.bridavex.taskeep.view.pages.main.messages;

public interface SystemMessagesFragment_GeneratedInjector {
  void injectSystemMessagesFragment(SystemMessagesFragment systemMessagesFragment);
}
