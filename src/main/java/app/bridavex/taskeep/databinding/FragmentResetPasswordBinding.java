/*
 * Declares the typed binding for fragment_reset_password. The constructor stores each named view
 * of the layout in a final field. The static inflate and bind overloads all resolve through
 * ViewDataBinding with the fragment_reset_password layout id, filling in the default component
 * when the caller gives none. The fields cover a code field with six numbered text views,
 * guidelines, two new-password fields, a timer, and confirm and retry buttons.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Base binding for the layout of the reset password page; it exposes the views that have ids
 * as non-null final fields.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appBar;

  /**
   * A plain EditText, unlike the two password fields, which are EditTextComponent.
   */
  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final ButtonComponent confirmButton;

  @NonNull
  public final TextViewComponent confirmCodeDescText;

  @NonNull
  public final ConstraintLayoutComponent confirmCodeParent;

  /**
   * The six numbered text views run from first to sixth, though fields and parameters list them
   * alphabetically: fifth, first, fourth, second, sixth, third.
   */
  @NonNull
  public final TextViewComponent fifthNumberText;

  @NonNull
  public final TextViewComponent firstNumberText;

  @NonNull
  public final TextViewComponent fourthNumberText;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing; they are exposed like
   * the other views that have ids.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final Guideline guideLine4;

  @NonNull
  public final Guideline guideLine5;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final EditTextComponent newPasswordEditText;

  /**
   * A view of the layout named parent, not the ViewGroup passed to inflate.
   */
  @NonNull
  public final RelativeLayoutComponent parent;

  @NonNull
  public final EditTextComponent repeatNewPasswordEditText;

  @NonNull
  public final ButtonComponent retryButton;

  @NonNull
  public final TextViewComponent secondNumberText;

  @NonNull
  public final TextViewComponent sixthNumberText;

  @NonNull
  public final TextViewComponent thirdNumberText;

  @NonNull
  public final RelativeLayoutComponent timerAndRetryParent;

  @NonNull
  public final TextViewComponent timerText;

  /**
   * Twenty-three views follow the three ViewDataBinding arguments in alphabetical order of name.
   * Many share a type (eight TextViewComponent, five Guideline, two EditTextComponent, two
   * RelativeLayoutComponent), so a caller that swaps two of them still compiles but binds the
   * wrong view.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appBar, EditText codeEditText, ButtonComponent confirmButton,
      TextViewComponent confirmCodeDescText, ConstraintLayoutComponent confirmCodeParent,
      TextViewComponent fifthNumberText, TextViewComponent firstNumberText,
      TextViewComponent fourthNumberText, Guideline guideLine1, Guideline guideLine2,
      Guideline guideLine3, Guideline guideLine4, Guideline guideLine5,
      NestedScrollViewComponent nestedParent, EditTextComponent newPasswordEditText,
      RelativeLayoutComponent parent, EditTextComponent repeatNewPasswordEditText,
      ButtonComponent retryButton, TextViewComponent secondNumberText,
      TextViewComponent sixthNumberText, TextViewComponent thirdNumberText,
      RelativeLayoutComponent timerAndRetryParent, TextViewComponent timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.codeEditText = codeEditText;
    this.confirmButton = confirmButton;
    this.confirmCodeDescText = confirmCodeDescText;
    this.confirmCodeParent = confirmCodeParent;
    this.fifthNumberText = fifthNumberText;
    this.firstNumberText = firstNumberText;
    this.fourthNumberText = fourthNumberText;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideLine4 = guideLine4;
    this.guideLine5 = guideLine5;
    this.nestedParent = nestedParent;
    this.newPasswordEditText = newPasswordEditText;
    this.parent = parent;
    this.repeatNewPasswordEditText = repeatNewPasswordEditText;
    this.retryButton = retryButton;
    this.secondNumberText = secondNumberText;
    this.sixthNumberText = sixthNumberText;
    this.thirdNumberText = thirdNumberText;
    this.timerAndRetryParent = timerAndRetryParent;
    this.timerText = timerText;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with root null the view is left detached.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form; inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and no attaching.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_reset_password layout, since the result is cast to
    // this type.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
