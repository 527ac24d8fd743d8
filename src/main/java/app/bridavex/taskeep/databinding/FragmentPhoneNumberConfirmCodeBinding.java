/*
 * Holds typed references to the views of the phone number confirmation code layout, among them an
 * EditText, six numbered text views, five Guidelines, a timer, and confirm and retry buttons. The
 * static inflate and bind methods route through ViewDataBinding, which builds or maps the layout
 * and returns a concrete subclass. That subclass's call to the protected constructor fills the
 * final fields once. Overloads without a component supply DataBindingUtil's default component to
 * the deprecated overloads that take one.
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
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Only a subclass can create this binding, since it must supply every view to the protected
 * constructor.
 */
@SuppressWarnings("all")
public abstract class FragmentPhoneNumberConfirmCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appBar;

  /**
   * This is the only input view among the fields; the six numbered text views are separate views,
   * and no binding in this pair sets text on them.
   */
  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final ButtonComponent confirmButton;

  @NonNull
  public final TextViewComponent confirmCodeDescText;

  @NonNull
  public final ConstraintLayoutComponent confirmCodeParent;

  @NonNull
  public final TextViewComponent fifthNumberText;

  @NonNull
  public final TextViewComponent firstNumberText;

  @NonNull
  public final TextViewComponent fourthNumberText;

  /**
   * Five Guidelines sit beside six digit views; their positions come from the layout, not from
   * this class.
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

  /**
   * parent is a RelativeLayoutComponent but not the layout root: the concrete subclass fills it
   * from slot 3 and keeps the root at slot 0 in a private field.
   */
  @NonNull
  public final RelativeLayoutComponent parent;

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
   * Parameters follow the field declaration order, and each view is stored as given, so callers
   * must pass non-null views to keep the NonNull contract.
   */
  protected FragmentPhoneNumberConfirmCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appBar, EditText codeEditText,
      ButtonComponent confirmButton, TextViewComponent confirmCodeDescText,
      ConstraintLayoutComponent confirmCodeParent, TextViewComponent fifthNumberText,
      TextViewComponent firstNumberText, TextViewComponent fourthNumberText, Guideline guideLine1,
      Guideline guideLine2, Guideline guideLine3, Guideline guideLine4, Guideline guideLine5,
      NestedScrollViewComponent nestedParent, RelativeLayoutComponent parent,
      ButtonComponent retryButton, TextViewComponent secondNumberText,
      TextViewComponent sixthNumberText, TextViewComponent thirdNumberText,
      RelativeLayoutComponent timerAndRetryParent, TextViewComponent timerText) {
    // Must precede the assignments, as Java requires, so the base class holds the component and
    // root before the views are set.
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
    this.parent = parent;
    this.retryButton = retryButton;
    this.secondNumberText = secondNumberText;
    this.sixthNumberText = sixthNumberText;
    this.thirdNumberText = thirdNumberText;
    this.timerAndRetryParent = timerAndRetryParent;
    this.timerText = timerText;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static FragmentPhoneNumberConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneNumberConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_phone_number_confirm_code; the cast throws
    // ClassCastException if that layout maps to another binding type.
    return (FragmentPhoneNumberConfirmCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_number_confirm_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not taken from any container.
   */
  @NonNull
  public static FragmentPhoneNumberConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneNumberConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here mean the inflated tree is neither attached nor measured against a
    // parent.
    return (FragmentPhoneNumberConfirmCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_number_confirm_code, null, false, component);
  }

  /**
   * Maps a view already inflated from this layout rather than creating a new one; the result is
   * not annotated NonNull.
   */
  public static FragmentPhoneNumberConfirmCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneNumberConfirmCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so ViewDataBinding's static bind can map the given view tree before the
    // cast.
    return (FragmentPhoneNumberConfirmCodeBinding)bind(component, view, R.layout.fragment_phone_number_confirm_code);
  }
}
