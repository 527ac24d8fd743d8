/*
 * Gives typed access to the views of the R.layout.fragment_repeat_event layout: an app bar, a
 * scroll container with nested constraint layouts, six text inputs and a confirm button. The
 * static inflate and bind factories pass the work to ViewDataBinding, which builds the concrete
 * subclass and supplies the located views. The constructor stores each view in a final field, so
 * callers read it directly instead of searching by id. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed overloads.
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
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.EditTextWithItemComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;

public abstract class FragmentRepeatEventBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ButtonComponent confirmButton;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final ConstraintLayoutComponent inputDetailParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * The weekly, monthly and yearly inputs are EditTextWithItemComponent, while the once, type and
   * until inputs are EditTextComponent. Each field type must match the view class in the layout,
   * or the casts in the subclass fail with a ClassCastException.
   */
  @NonNull
  public final EditTextWithItemComponent repeatMonthlyEditText;

  @NonNull
  public final EditTextComponent repeatOnceEditText;

  @NonNull
  public final EditTextComponent repeatTypeEditText;

  @NonNull
  public final EditTextComponent repeatUntilEditText;

  @NonNull
  public final EditTextWithItemComponent repeatWeeklyEditText;

  @NonNull
  public final EditTextWithItemComponent repeatYearlyEditText;

  /**
   * The parameters arrive in alphabetical order, not in layout order, and the subclass matches
   * each array slot to its position here. _localFieldCount goes up to ViewDataBinding as the
   * number of observable fields it tracks. Because the fields are final, they are assigned once.
   */
  protected FragmentRepeatEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appbar, ButtonComponent confirmButton,
      ConstraintLayoutComponent detailParent, ConstraintLayoutComponent inputDetailParent,
      NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent,
      EditTextWithItemComponent repeatMonthlyEditText, EditTextComponent repeatOnceEditText,
      EditTextComponent repeatTypeEditText, EditTextComponent repeatUntilEditText,
      EditTextWithItemComponent repeatWeeklyEditText,
      EditTextWithItemComponent repeatYearlyEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.confirmButton = confirmButton;
    this.detailParent = detailParent;
    this.inputDetailParent = inputDetailParent;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.repeatMonthlyEditText = repeatMonthlyEditText;
    this.repeatOnceEditText = repeatOnceEditText;
    this.repeatTypeEditText = repeatTypeEditText;
    this.repeatUntilEditText = repeatUntilEditText;
    this.repeatWeeklyEditText = repeatWeeklyEditText;
    this.repeatYearlyEditText = repeatYearlyEditText;
  }

  @NonNull
  public static FragmentRepeatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRepeatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree comes back detached. With a root
    // and attachToRoot true, the tree is added to that root.
    return ViewDataBinding.<FragmentRepeatEventBinding>inflateInternal(inflater, R.layout.fragment_repeat_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepeatEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRepeatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and its layout params are not built
    // from a parent.
    return ViewDataBinding.<FragmentRepeatEventBinding>inflateInternal(inflater, R.layout.fragment_repeat_event, null, false, component);
  }

  public static FragmentRepeatEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRepeatEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout. The cast relies on the binding returned
    // for R.layout.fragment_repeat_event being of this type.
    return (FragmentRepeatEventBinding)bind(component, view, R.layout.fragment_repeat_event);
  }
}
