/*
 * Holds typed references to the views of the date selector bottom sheet and provides static entry
 * points that create or attach such a binding for R.layout.bottom_sheet_date_selector. The inflate
 * and bind overloads without a component argument look up DataBindingUtil's default component and
 * pass it to the overload that does the work, so both paths resolve the same layout. The
 * constructor is protected, so instances come from ViewDataBinding's internal inflate and bind
 * calls. Those calls build the concrete subclass and pass in each view already found in the
 * inflated tree.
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

import com.google.android.flexbox.FlexboxLayout;

import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

/**
 * Every field is final and set once in the constructor, so each reference stays tied to the view
 * tree the binding was made from for the binding's whole life.
 */
public abstract class BottomSheetDateSelectorBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetFooterButtonsComponent footerButtonsParent;

  @NonNull
  public final EditTextComponent fromDateEditText;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  /**
   * Nine ButtonComponent fields are held here, each named for one quick date range; this class
   * attaches no click handling to them.
   */
  @NonNull
  public final ButtonComponent lastWeekFilter;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ButtonComponent nextWeekFilter;

  @NonNull
  public final FlexboxLayout quickFilterParametersParent;

  @NonNull
  public final ButtonComponent sinceLast14DaysFilter;

  @NonNull
  public final EditTextComponent toDateEditText;

  @NonNull
  public final ButtonComponent todayFilter;

  @NonNull
  public final ButtonComponent tomorrowFilter;

  @NonNull
  public final View topView;

  @NonNull
  public final ButtonComponent untilNext14DaysFilter;

  @NonNull
  public final ButtonComponent untilWeekendFilter;

  @NonNull
  public final ButtonComponent yesterdayAndBeforeFilter;

  @NonNull
  public final ButtonComponent yesterdayFilter;

  /**
   * The parameters after _localFieldCount follow the fields' case-sensitive alphabetical order,
   * not layout order. A subclass must pass views in exactly this sequence: swapping two
   * ButtonComponent arguments would compile but wire the wrong button to a field. _localFieldCount
   * is the number of observable fields the subclass tracks.
   */
  protected BottomSheetDateSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetFooterButtonsComponent footerButtonsParent, EditTextComponent fromDateEditText,
      TitleDescHeaderSectionComponent headerSectionParent, ButtonComponent lastWeekFilter,
      ConstraintLayoutComponent mainParent, NestedScrollViewComponent nestedParent,
      ButtonComponent nextWeekFilter, FlexboxLayout quickFilterParametersParent,
      ButtonComponent sinceLast14DaysFilter, EditTextComponent toDateEditText,
      ButtonComponent todayFilter, ButtonComponent tomorrowFilter, View topView,
      ButtonComponent untilNext14DaysFilter, ButtonComponent untilWeekendFilter,
      ButtonComponent yesterdayAndBeforeFilter, ButtonComponent yesterdayFilter) {
    // The base constructor must run first; it records the binding component and root view before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerButtonsParent = footerButtonsParent;
    this.fromDateEditText = fromDateEditText;
    this.headerSectionParent = headerSectionParent;
    this.lastWeekFilter = lastWeekFilter;
    this.mainParent = mainParent;
    this.nestedParent = nestedParent;
    this.nextWeekFilter = nextWeekFilter;
    this.quickFilterParametersParent = quickFilterParametersParent;
    this.sinceLast14DaysFilter = sinceLast14DaysFilter;
    this.toDateEditText = toDateEditText;
    this.todayFilter = todayFilter;
    this.tomorrowFilter = tomorrowFilter;
    this.topView = topView;
    this.untilNext14DaysFilter = untilNext14DaysFilter;
    this.untilWeekendFilter = untilWeekendFilter;
    this.yesterdayAndBeforeFilter = yesterdayAndBeforeFilter;
    this.yesterdayFilter = yesterdayFilter;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static BottomSheetDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated, yet it and the other component-taking inflate are the only
   * ones that reach inflateInternal, so the shorter forms differ only in the component they
   * supply.
   */
  @NonNull
  @Deprecated
  public static BottomSheetDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDateSelectorBinding>inflateInternal(inflater, R.layout.bottom_sheet_date_selector, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static BottomSheetDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDateSelectorBinding>inflateInternal(inflater, R.layout.bottom_sheet_date_selector, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_date_selector instead of inflating a new one;
   * view is expected to be that layout's root.
   */
  public static BottomSheetDateSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDateSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetDateSelectorBinding)bind(component, view, R.layout.bottom_sheet_date_selector);
  }
}
