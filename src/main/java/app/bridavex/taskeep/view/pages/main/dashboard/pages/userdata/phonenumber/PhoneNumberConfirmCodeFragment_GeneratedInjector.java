/*
 * Single-method contract accepting a PhoneNumberConfirmCodeFragment so its injected members get
 * set.
 */
package app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.phonenumber;

public interface PhoneNumberConfirmCodeFragment_GeneratedInjector {
  void injectPhoneNumberConfirmCodeFragment(
      PhoneNumberConfirmCodeFragment phoneNumberConfirmCodeFragment);
}
