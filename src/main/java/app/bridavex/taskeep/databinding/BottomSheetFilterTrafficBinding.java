/*
 * Gives typed access to the views of the bottom_sheet_filter_traffic layout: a user selector, from
 * and to date fields, a header and a footer button bar inside scroll and constraint containers.
 * Instances come only from the static inflate and bind methods. These route through
 * ViewDataBinding, which builds the concrete subclass; that subclass's constructor hands each view
 * it found to the protected constructor here. The root view has no field of its own, so callers
 * reach it through the binding's root accessor from the base class.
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
import ir.bridavex.standardcomponent.view.EditTextWithItemComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

/**
 * Abstract so that a subclass maps layout positions to these nine final fields; each field is set
 * once during construction.
 */
public abstract class BottomSheetFilterTrafficBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetFooterButtonsComponent footerButtonsParent;

  @NonNull
  public final EditTextComponent fromDateEditText;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final ConstraintLayoutComponent inputParent;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final EditTextComponent toDateEditText;

  @NonNull
  public final View topView;

  @NonNull
  public final EditTextWithItemComponent userSelectorEditText;

  /**
   * The view parameters follow alphabetical field order, not position in the layout. A subclass
   * must keep them aligned, and with two EditTextComponent slots (fromDate and toDate), a swap
   * would still compile.
   */
  protected BottomSheetFilterTrafficBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetFooterButtonsComponent footerButtonsParent,
      EditTextComponent fromDateEditText, TitleDescHeaderSectionComponent headerSectionParent,
      ConstraintLayoutComponent inputParent, ConstraintLayoutComponent mainParent,
      NestedScrollViewComponent nestedParent, EditTextComponent toDateEditText, View topView,
      EditTextWithItemComponent userSelectorEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerButtonsParent = footerButtonsParent;
    this.fromDateEditText = fromDateEditText;
    this.headerSectionParent = headerSectionParent;
    this.inputParent = inputParent;
    this.mainParent = mainParent;
    this.nestedParent = nestedParent;
    this.toDateEditText = toDateEditText;
    this.topView = topView;
    this.userSelectorEditText = userSelectorEditText;
  }

  @NonNull
  public static BottomSheetFilterTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_filter_traffic. With attachToRoot true the views join root;
    // otherwise root only provides layout parameters.
    return ViewDataBinding.<BottomSheetFilterTrafficBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_traffic, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFilterTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFilterTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<BottomSheetFilterTrafficBinding>inflateInternal(inflater, R.layout.bottom_sheet_filter_traffic, null, false, component);
  }

  public static BottomSheetFilterTrafficBinding bind(@NonNull View view) {
    // Binds views that already exist rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFilterTrafficBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the bottom_sheet_filter_traffic binding; the cast succeeds only when
    // view is that layout's root.
    return (BottomSheetFilterTrafficBinding)bind(component, view, R.layout.bottom_sheet_filter_traffic);
  }
}
