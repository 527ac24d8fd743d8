/*
 * Gives typed, final access to the six id-bearing views of the bottom_sheet_add_new_item layout,
 * among them newItemEditText and footerButtonsParent. Instances come from an inflate overload,
 * which builds the layout through ViewDataBinding.inflateInternal, or from bind, which wraps an
 * already inflated view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). BottomSheetAddNewItemBindingImpl supplies the concrete
 * views to the protected constructor.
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

public abstract class BottomSheetAddNewItemBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it keeps referring to the same
   * view.
   */
  @NonNull
  public final BottomSheetFooterButtonsComponent footerButtonsParent;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final EditTextComponent newItemEditText;

  @NonNull
  public final View topView;

  /**
   * newItemEditText comes before topView in this parameter list, so callers must pass views in
   * this order, not in slot order.
   */
  protected BottomSheetAddNewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetFooterButtonsComponent footerButtonsParent,
      TitleDescHeaderSectionComponent headerSectionParent, ConstraintLayoutComponent mainParent,
      NestedScrollViewComponent nestedParent, EditTextComponent newItemEditText, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerButtonsParent = footerButtonsParent;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.nestedParent = nestedParent;
    this.newItemEditText = newItemEditText;
    this.topView = topView;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params, as
   * LayoutInflater does.
   */
  @NonNull
  public static BottomSheetAddNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component goes straight to inflateInternal; a null value is permitted by the annotation.
   */
  @NonNull
  @Deprecated
  public static BottomSheetAddNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAddNewItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_new_item, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated view is unattached and has no parent layout params.
   */
  @NonNull
  public static BottomSheetAddNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAddNewItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_new_item, null, false, component);
  }

  /**
   * view should be the root inflated from bottom_sheet_add_new_item, because that layout id
   * decides the binding built for it.
   */
  public static BottomSheetAddNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited ViewDataBinding result to this type.
    return (BottomSheetAddNewItemBinding)bind(component, view, R.layout.bottom_sheet_add_new_item);
  }
}
