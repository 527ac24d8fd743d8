/*
 * Exposes the views of the fragment_email_confirm_code layout as final public fields and offers
 * static factories that inflate that layout or attach to a view that already holds it. The short
 * overloads fill in the default component, and a null parent with no attach where none is given,
 * then call the deprecated overloads that reach ViewDataBinding. The subclass finds the twenty-one
 * views and passes them to the protected constructor. Its parameters are in alphabetical order by
 * field name, so the caller's argument list and this signature have to change together.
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

public abstract class FragmentEmailConfirmCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appBar;

  /**
   * Unlike the other fields this is a plain EditText and not one of the component views, so only
   * EditText methods are available on it.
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
   * The six number text views appear in alphabetical order, not first to sixth, so pick them by
   * name rather than by where they sit here.
   */
  @NonNull
  public final TextViewComponent fifthNumberText;

  @NonNull
  public final TextViewComponent firstNumberText;

  @NonNull
  public final TextViewComponent fourthNumberText;

  /**
   * Guidelines only place other views inside a ConstraintLayout and draw nothing. They get fields
   * here because they have ids in the layout.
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
   * The implementation fills this from slot 3, which is an inner layout. The layout's root is kept
   * in a separate private field and is not exposed here.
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
   * Each argument is stored unchanged. Arguments of the same type, such as the six number texts or
   * the five guidelines, would be swapped with no error if a caller passed them in the wrong
   * order.
   */
  protected FragmentEmailConfirmCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appBar, EditText codeEditText,
      ButtonComponent confirmButton, TextViewComponent confirmCodeDescText,
      ConstraintLayoutComponent confirmCodeParent, TextViewComponent fifthNumberText,
      TextViewComponent firstNumberText, TextViewComponent fourthNumberText, Guideline guideLine1,
      Guideline guideLine2, Guideline guideLine3, Guideline guideLine4, Guideline guideLine5,
      NestedScrollViewComponent nestedParent, RelativeLayoutComponent parent,
      ButtonComponent retryButton, TextViewComponent secondNumberText,
      TextViewComponent sixthNumberText, TextViewComponent thirdNumberText,
      RelativeLayoutComponent timerAndRetryParent, TextViewComponent timerText) {
    // The base class must be set up first; only then are the twenty-one view fields filled.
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

  @NonNull
  public static FragmentEmailConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_email_confirm_code, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static FragmentEmailConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets the inflater build layout params for the
    // top view without adding it to root.
    return ViewDataBinding.<FragmentEmailConfirmCodeBinding>inflateInternal(inflater, R.layout.fragment_email_confirm_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_email_confirm_code, null, false, component).
   */
  @NonNull
  @Deprecated
  public static FragmentEmailConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag are fixed here, so this overload never attaches the view it
    // inflates.
    return ViewDataBinding.<FragmentEmailConfirmCodeBinding>inflateInternal(inflater, R.layout.fragment_email_confirm_code, null, false, component);
  }

  public static FragmentEmailConfirmCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEmailConfirmCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the cast relies on the layout id matching this
    // class.
    return (FragmentEmailConfirmCodeBinding)bind(component, view, R.layout.fragment_email_confirm_code);
  }
}
