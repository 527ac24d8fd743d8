/*
 * Declares the single method that field-injects a CompletePrimitiveDataFragment instance.
 */
package app.bridavex.taskeep.view.pages.account.completedata;

public interface CompletePrimitiveDataFragment_GeneratedInjector {
  void injectCompletePrimitiveDataFragment(
      CompletePrimitiveDataFragment completePrimitiveDataFragment);
}
