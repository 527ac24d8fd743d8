/*
 * Gives typed access to the views of the bottom_sheet_save_applied_filter layout: a title edit
 * text, a footer buttons component, a title/description header, the main constraint layout, a
 * nested scroll view and a top view. The static inflate and bind overloads all resolve that layout
 * through ViewDataBinding. ViewDataBinding creates the binding and fills these fields once through
 * the protected constructor.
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

public abstract class BottomSheetSaveAppliedFilterBinding extends ViewDataBinding {

  // views
  @NonNull
  public final EditTextComponent filterTitleEditText;
  @NonNull
  public final BottomSheetFooterButtonsComponent footerButtonsParent;
  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;
  @NonNull
  public final ConstraintLayoutComponent mainParent;
  @NonNull
  public final NestedScrollViewComponent nestedParent;
  @NonNull
  public final View topView;

  protected BottomSheetSaveAppliedFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextComponent filterTitleEditText,
      BottomSheetFooterButtonsComponent footerButtonsParent,
      TitleDescHeaderSectionComponent headerSectionParent, ConstraintLayoutComponent mainParent,
      NestedScrollViewComponent nestedParent, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTitleEditText = filterTitleEditText;
    this.footerButtonsParent = footerButtonsParent;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.nestedParent = nestedParent;
    this.topView = topView;
  }

  @NonNull
  public static BottomSheetSaveAppliedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSaveAppliedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSaveAppliedFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_save_applied_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSaveAppliedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSaveAppliedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSaveAppliedFilterBinding>inflateInternal(inflater, R.layout.bottom_sheet_save_applied_filter, null, false, component);
  }

  /**
   * For a view tree already inflated from bottom_sheet_save_applied_filter; it does not inflate
   * anything itself.
   */
  public static BottomSheetSaveAppliedFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSaveAppliedFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component goes first here, matching the argument order of ViewDataBinding.bind, which
    // differs from this method's own order.
    return (BottomSheetSaveAppliedFilterBinding) bind(component, view, R.layout.bottom_sheet_save_applied_filter);
  }
}
