/*
 * Gives typed access to the views of the bottom_sheet_hourly_work_leave layout: a date field, from
 * and to time fields, a header and a footer button bar inside scroll and constraint containers.
 * Instances are built only by the static inflate and bind methods. These delegate to
 * ViewDataBinding, which creates the concrete subclass that fills these final fields through the
 * protected constructor. The root has no field here, so callers get it through the base class's
 * root accessor.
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

import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

/**
 * Abstract so that a subclass does the mapping from layout positions to these eight final fields.
 */
public abstract class BottomSheetHourlyWorkLeaveBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetFooterButtonsComponent footerButtonsParent;

  @NonNull
  public final EditTextComponent fromTimeEditText;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final EditTextComponent inDateEditText;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final EditTextComponent toTimeEditText;

  @NonNull
  public final View topView;

  /**
   * Views are expected in alphabetical field order. Three parameters share the EditTextComponent
   * type (fromTime, inDate and toTime), so a misordered call still compiles but wires the wrong
   * field.
   */
  protected BottomSheetHourlyWorkLeaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetFooterButtonsComponent footerButtonsParent,
      EditTextComponent fromTimeEditText, TitleDescHeaderSectionComponent headerSectionParent,
      EditTextComponent inDateEditText, ConstraintLayoutComponent mainParent,
      NestedScrollViewComponent nestedParent, EditTextComponent toTimeEditText, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerButtonsParent = footerButtonsParent;
    this.fromTimeEditText = fromTimeEditText;
    this.headerSectionParent = headerSectionParent;
    this.inDateEditText = inDateEditText;
    this.mainParent = mainParent;
    this.nestedParent = nestedParent;
    this.toTimeEditText = toTimeEditText;
    this.topView = topView;
  }

  @NonNull
  public static BottomSheetHourlyWorkLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHourlyWorkLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_hourly_work_leave. attachToRoot decides whether the new views
    // are added to root or whether root only lends its layout parameters.
    return ViewDataBinding.<BottomSheetHourlyWorkLeaveBinding>inflateInternal(inflater, R.layout.bottom_sheet_hourly_work_leave, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetHourlyWorkLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHourlyWorkLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the returned root is detached until the caller adds
    // it.
    return ViewDataBinding.<BottomSheetHourlyWorkLeaveBinding>inflateInternal(inflater, R.layout.bottom_sheet_hourly_work_leave, null, false, component);
  }

  public static BottomSheetHourlyWorkLeaveBinding bind(@NonNull View view) {
    // Wraps existing views instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetHourlyWorkLeaveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the bottom_sheet_hourly_work_leave binding; the cast holds only for that
    // layout's root view.
    return (BottomSheetHourlyWorkLeaveBinding)bind(component, view, R.layout.bottom_sheet_hourly_work_leave);
  }
}
