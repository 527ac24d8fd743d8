/*
 * Exposes the four id-carrying views of the phone-number-or-email submission screen as typed final
 * fields, and offers static factories that produce a binding for that screen. Every factory ends
 * in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.fragment_submit_phone_number. The data binding runtime then builds the concrete
 * subclass, which locates the views and passes them to the protected constructor. The overloads
 * without a component argument pass DataBindingUtil's default component, and the deprecated
 * overloads take one explicitly.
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

public abstract class FragmentSubmitPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appBar;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final EditTextComponent phoneNumberOrEmailEditText;

  @NonNull
  public final ButtonComponent sendCodeButton;

  /**
   * Receives views that the subclass has already looked up, in this fixed parameter order.
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register
   * listeners for.
   */
  protected FragmentSubmitPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appBar, NestedScrollViewComponent nestedParent,
      EditTextComponent phoneNumberOrEmailEditText, ButtonComponent sendCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.nestedParent = nestedParent;
    this.phoneNumberOrEmailEditText = phoneNumberOrEmailEditText;
    this.sendCodeButton = sendCodeButton;
  }

  @NonNull
  public static FragmentSubmitPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the application-wide default binding component, so callers that never set one get
    // the same result as the four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater semantics: with attachToRoot false, root only supplies layout
    // parameters and the new tree is not added to it. With true, it is added to root.
    return ViewDataBinding.<FragmentSubmitPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_submit_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmitPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and its root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentSubmitPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_submit_phone_number, null, false, component);
  }

  @NonNull
  public static FragmentSubmitPhoneNumberBinding bind(@NonNull View view) {
    // Use this to wrap a view tree that was inflated elsewhere, for example by the fragment's own
    // inflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of fragment_submit_phone_number, because the inherited
    // bind resolves the binding class from that layout id.
    return (FragmentSubmitPhoneNumberBinding)bind(component, view, R.layout.fragment_submit_phone_number);
  }
}
