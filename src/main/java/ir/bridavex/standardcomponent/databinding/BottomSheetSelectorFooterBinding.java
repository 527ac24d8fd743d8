/*
 * Declares the view handles for the bottom-sheet selector footer: a root container, an add-item
 * component and the footer buttons. It also provides static helpers that inflate the
 * bottom_sheet_selector_footer layout or bind to one already inflated. The three fields are final
 * and set once by the protected constructor. Overloads without a component argument pass
 * DataBindingUtil's default component, and the deprecated ones forward the given component to
 * ViewDataBinding unchanged.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.AddNewItemComponent;
import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;

public abstract class BottomSheetSelectorFooterBinding extends ViewDataBinding {
  @NonNull
  public final AddNewItemComponent addItemComponent;

  @NonNull
  public final BottomSheetFooterButtonsComponent footerButtonsParent;

  @NonNull
  public final ConstraintLayoutComponent SFParent;

  /**
   * All three parameter types differ, so passing views in the wrong order fails with a cast error
   * when the subclass is built, rather than binding the wrong view.
   */
  protected BottomSheetSelectorFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayoutComponent SFParent,
      AddNewItemComponent addItemComponent,
      BottomSheetFooterButtonsComponent footerButtonsParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SFParent = SFParent;
    this.addItemComponent = addItemComponent;
    this.footerButtonsParent = footerButtonsParent;
  }

  @NonNull
  public static BottomSheetSelectorFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectorFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return (BottomSheetSelectorFooterBinding)ViewDataBinding.<BottomSheetSelectorFooterBinding>inflateInternal(inflater, R.layout.bottom_sheet_selector_footer, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectorFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectorFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetSelectorFooterBinding)ViewDataBinding.<BottomSheetSelectorFooterBinding>inflateInternal(inflater, R.layout.bottom_sheet_selector_footer, null, false, component);
  }

  public static BottomSheetSelectorFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectorFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a bottom_sheet_selector_footer layout, since this layout id selects
    // the binding that is created.
    return (BottomSheetSelectorFooterBinding)bind(component, view, R.layout.bottom_sheet_selector_footer);
  }
}
