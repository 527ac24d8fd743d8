/*
 * Gives typed access to the four views of the fragment_enter_phone_number layout that have ids,
 * and static factories to inflate that layout or attach to a view that already holds it. The short
 * overloads add the default component and, where needed, a null parent with no attach, then call
 * the deprecated overloads that reach ViewDataBinding. The subclass resolves the views and passes
 * them to the protected constructor, which stores each one in a final field.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;

/**
 * Abstract because the subclass maps the inflated views; instances come from inflate or bind.
 */
public abstract class FragmentEnterPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appBar;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * Per its name this one input field takes either a phone number or an email; nothing in this
   * class checks which.
   */
  @NonNull
  public final EditTextComponent phoneNumberOrEmailEditText;

  @NonNull
  public final ButtonComponent sendCodeButton;

  /**
   * Parameters are in alphabetical field order, and the implementation passes its casts in that
   * same order.
   */
  protected FragmentEnterPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appBar,
      NestedScrollViewComponent nestedParent, EditTextComponent phoneNumberOrEmailEditText,
      ButtonComponent sendCodeButton) {
    // The base class needs the component, the root and the observed-field count before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.nestedParent = nestedParent;
    this.phoneNumberOrEmailEditText = phoneNumberOrEmailEditText;
    this.sendCodeButton = sendCodeButton;
  }

  @NonNull
  public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_enter_phone_number, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout becomes a child of root; with a null root no
    // parent layout params apply.
    return ViewDataBinding.<FragmentEnterPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_enter_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must insert the returned root view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_enter_phone_number, null, false, component).
   */
  @NonNull
  @Deprecated
  public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attach to false before calling inflateInternal.
    return ViewDataBinding.<FragmentEnterPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_enter_phone_number, null, false, component);
  }

  public static FragmentEnterPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEnterPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view whose layout is fragment_enter_phone_number; the cast depends on that.
    return (FragmentEnterPhoneNumberBinding)bind(component, view, R.layout.fragment_enter_phone_number);
  }
}
