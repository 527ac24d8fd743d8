/*
 * Declares the typed binding for fragment_login. Each named view of the layout is held in a final
 * field that the constructor assigns once. Every static inflate or bind overload ends in
 * ViewDataBinding with the fragment_login layout id, using the default component when none is
 * passed.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;

/**
 * Base binding for the layout of the sign-in page; it exposes the views that have ids
 * as non-null final fields.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Like every field below, it is annotated non-null, so callers use it without null checks.
   */
  @NonNull
  public final AppBarLayoutComponent appBar;

  @NonNull
  public final ButtonComponent createAccountButton;

  /**
   * The only field typed as a plain layout class rather than one of the component views.
   */
  @NonNull
  public final LinearLayoutCompat createAccountParent;

  @NonNull
  public final ButtonComponent loginButton;

  @NonNull
  public final ButtonComponent loginWithCodeButton;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * A view of the layout named parent, not the ViewGroup passed to inflate.
   */
  @NonNull
  public final RelativeLayoutComponent parent;

  @NonNull
  public final EditTextComponent passwordEditText;

  @NonNull
  public final EditTextComponent phoneNumberOrEmailEditText;

  @NonNull
  public final ButtonComponent privacyButton;

  /**
   * Views arrive in alphabetical order of field name after the three ViewDataBinding arguments; a
   * subclass must keep exactly this order, because four ButtonComponent and two EditTextComponent
   * parameters would still compile if swapped.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appBar, ButtonComponent createAccountButton,
      LinearLayoutCompat createAccountParent, ButtonComponent loginButton,
      ButtonComponent loginWithCodeButton, NestedScrollViewComponent nestedParent,
      RelativeLayoutComponent parent, EditTextComponent passwordEditText,
      EditTextComponent phoneNumberOrEmailEditText, ButtonComponent privacyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.createAccountButton = createAccountButton;
    this.createAccountParent = createAccountParent;
    this.loginButton = loginButton;
    this.loginWithCodeButton = loginWithCodeButton;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.passwordEditText = passwordEditText;
    this.phoneNumberOrEmailEditText = phoneNumberOrEmailEditText;
    this.privacyButton = privacyButton;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit component; attachToRoot true adds the inflated view to
    // root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_login layout, as the result is cast to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
