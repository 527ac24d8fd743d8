/*
 * Declares typed handles for the views of the bottom_sheet_time_picker layout, and static helpers
 * to inflate it or bind to an existing instance. The handles include two RecyclerViewComponent
 * fields (hourRV and minuteRV), three ConstraintLayout Guideline fields and two DividerComponent
 * fields. All twelve fields are final and are assigned once by the protected constructor from
 * views a subclass supplies. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetFooterButtonsComponent footerButtonsParent;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final DividerComponent horizontalDivider1;

  @NonNull
  public final DividerComponent horizontalDivider2;

  /**
   * Guideline views only position constraints and draw nothing, so this and the other guideline
   * handles are for reading or moving a guide, not for content.
   */
  @NonNull
  public final Guideline horizontalGuideLine1;

  @NonNull
  public final Guideline horizontalGuideLine2;

  @NonNull
  public final RecyclerViewComponent hourRV;

  @NonNull
  public final LinearLayoutComponent mainParent;

  @NonNull
  public final RecyclerViewComponent minuteRV;

  @NonNull
  public final ButtonComponent topButton;

  @NonNull
  public final View topView;

  @NonNull
  public final Guideline verticalGuideLine1;

  /**
   * Parameters follow alphabetical field order. hourRV and minuteRV share a type, as do the two
   * dividers and the three guidelines, so swapping them would compile and run but bind the wrong
   * view.
   */
  protected BottomSheetTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetFooterButtonsComponent footerButtonsParent,
      TitleDescHeaderSectionComponent headerSectionParent, DividerComponent horizontalDivider1,
      DividerComponent horizontalDivider2, Guideline horizontalGuideLine1,
      Guideline horizontalGuideLine2, RecyclerViewComponent hourRV,
      LinearLayoutComponent mainParent, RecyclerViewComponent minuteRV, ButtonComponent topButton,
      View topView, Guideline verticalGuideLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerButtonsParent = footerButtonsParent;
    this.headerSectionParent = headerSectionParent;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.horizontalGuideLine1 = horizontalGuideLine1;
    this.horizontalGuideLine2 = horizontalGuideLine2;
    this.hourRV = hourRV;
    this.mainParent = mainParent;
    this.minuteRV = minuteRV;
    this.topButton = topButton;
    this.topView = topView;
    this.verticalGuideLine1 = verticalGuideLine1;
  }

  @NonNull
  public static BottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetTimePickerBinding)ViewDataBinding.<BottomSheetTimePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetTimePickerBinding)ViewDataBinding.<BottomSheetTimePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_time_picker, null, false, component);
  }

  public static BottomSheetTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a bottom_sheet_time_picker layout, since this layout id selects the
    // binding that is created.
    return (BottomSheetTimePickerBinding)bind(component, view, R.layout.bottom_sheet_time_picker);
  }
}
