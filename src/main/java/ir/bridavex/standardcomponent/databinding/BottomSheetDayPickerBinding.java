/*
 * Gives typed access to the views of the bottom_sheet_day_picker layout. The inflate overloads
 * build the view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree
 * that already exists. Either way, BottomSheetDayPickerBindingImpl creates the instance and passes
 * the mapped views to the protected constructor. Every field is final and set once, so a binding
 * always points into the single tree it was made for.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetDayPickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat detailParent;

  @NonNull
  public final BottomSheetFooterButtonsComponent footerButtonsParent;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final RecyclerViewComponent itemRV;

  @NonNull
  public final ItemTwoLineFullWidthComponent lastDayOfMonthItem;

  @NonNull
  public final RelativeLayoutComponent lastDayOfMonthParent;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * Holds the layout's root view. The Impl fills it from slot 0 of the mapped views, which is the
   * one slot not keyed by a view id.
   */
  @NonNull
  public final RelativeLayoutComponent parent;

  @NonNull
  public final View topView;

  /**
   * The super call must come first. _localFieldCount tells ViewDataBinding how many observable
   * fields to track, and the Impl passes 0. The view parameters follow the alphabetical order of
   * the field names, so the Impl has to pass its slots in exactly this order.
   */
  protected BottomSheetDayPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat detailParent, BottomSheetFooterButtonsComponent footerButtonsParent,
      TitleDescHeaderSectionComponent headerSectionParent, RecyclerViewComponent itemRV,
      ItemTwoLineFullWidthComponent lastDayOfMonthItem, RelativeLayoutComponent lastDayOfMonthParent,
      ConstraintLayoutComponent mainParent, NestedScrollViewComponent nestedParent,
      RelativeLayoutComponent parent, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailParent = detailParent;
    this.footerButtonsParent = footerButtonsParent;
    this.headerSectionParent = headerSectionParent;
    this.itemRV = itemRV;
    this.lastDayOfMonthItem = lastDayOfMonthItem;
    this.lastDayOfMonthParent = lastDayOfMonthParent;
    this.mainParent = mainParent;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.topView = topView;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static BottomSheetDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDayPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_day_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false. The returned root has no parent until the
   * caller adds it to one.
   */
  @NonNull
  public static BottomSheetDayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDayPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_day_picker, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The layout id tells ViewDataBinding which
   * binding class to build, and the result is cast to this type.
   */
  @NonNull
  public static BottomSheetDayPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDayPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetDayPickerBinding)bind(component, view, R.layout.bottom_sheet_day_picker);
  }
}
