/*
 * Typed view holder for the bottom_sheet_create_cost layout. A subclass supplies eight views
 * through the protected constructor, which keeps each one in a final public field. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to an existing view through ViewDataBinding.bind; both cast the result to this type.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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
import ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetCreateCostBinding extends ViewDataBinding {
  @NonNull
  public final BottomSheetFooterButtonsComponent footerButtonsParent;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final ItemTwoLineFullWidthComponent markAsDefaultItem;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * titleEditText and valueEditText share the type EditTextComponent, so only constructor position
   * decides which input each field refers to.
   */
  @NonNull
  public final EditTextComponent titleEditText;

  @NonNull
  public final View topView;

  @NonNull
  public final EditTextComponent valueEditText;

  /**
   * Parameters follow the fields' alphabetical order; BottomSheetCreateCostBindingImpl fills them
   * from slots 8, 4, 2, 7, 1, 5, 3 and 6, in that order.
   */
  protected BottomSheetCreateCostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetFooterButtonsComponent footerButtonsParent,
      TitleDescHeaderSectionComponent headerSectionParent, ConstraintLayoutComponent mainParent,
      ItemTwoLineFullWidthComponent markAsDefaultItem, NestedScrollViewComponent nestedParent,
      EditTextComponent titleEditText, View topView, EditTextComponent valueEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerButtonsParent = footerButtonsParent;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.markAsDefaultItem = markAsDefaultItem;
    this.nestedParent = nestedParent;
    this.titleEditText = titleEditText;
    this.topView = topView;
    this.valueEditText = valueEditText;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  public static BottomSheetCreateCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCreateCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCreateCostBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_cost, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the result is left unattached.
   */
  @NonNull
  public static BottomSheetCreateCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCreateCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCreateCostBinding>inflateInternal(inflater, R.layout.bottom_sheet_create_cost, null, false, component);
  }

  /**
   * The given view must be the root of a bottom_sheet_create_cost layout, because that layout id
   * is passed on.
   */
  @NonNull
  public static BottomSheetCreateCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCreateCostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns.
    return (BottomSheetCreateCostBinding)bind(component, view, R.layout.bottom_sheet_create_cost);
  }
}
