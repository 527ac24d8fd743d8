/*
 * Abstract binding for the new-password fragment layout. It exposes five final references: the app
 * bar, the scroll container, two password fields and the confirm button, all set once by a
 * subclass constructor. The static inflate overloads create R.layout.fragment_new_password through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated.
 * The overloads without a component argument forward DataBindingUtil's default component.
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

public abstract class FragmentNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appBar;

  @NonNull
  public final ButtonComponent confirmButton;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final EditTextComponent passwordEditText;

  @NonNull
  public final EditTextComponent repeatPasswordEditText;

  /**
   * _localFieldCount is the number of observed local fields the concrete subclass tracks. The view
   * arguments are stored as-is, so the subclass must pass them in this exact order.
   */
  protected FragmentNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appBar, ButtonComponent confirmButton,
      NestedScrollViewComponent nestedParent, EditTextComponent passwordEditText,
      EditTextComponent repeatPasswordEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.confirmButton = confirmButton;
    this.nestedParent = nestedParent;
    this.passwordEditText = passwordEditText;
    this.repeatPasswordEditText = repeatPasswordEditText;
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root only supplies layout
   * parameters, and root may be null.
   */
  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout parameters are applied to
   * the new root.
   */
  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, null, false, component);
  }

  /**
   * The view is expected to be the root of an already inflated fragment_new_password layout.
   */
  public static FragmentNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, which holds only because the layout id
    // passed is this layout's own.
    return (FragmentNewPasswordBinding)bind(component, view, R.layout.fragment_new_password);
  }
}
