/*
 * Gives typed, final access to the six id-bearing views of the bottom_sheet_add_sub_task layout,
 * among them subTaskEditText and footerButtonsParent. Instances come from an inflate overload,
 * which builds the layout through ViewDataBinding.inflateInternal, or from bind, which wraps a
 * view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). BottomSheetAddSubTaskBindingImpl passes the concrete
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

public abstract class BottomSheetAddSubTaskBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor, so each keeps pointing at one view
   * for the binding's lifetime.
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
  public final EditTextComponent subTaskEditText;

  @NonNull
  public final View topView;

  /**
   * subTaskEditText precedes topView in this parameter list, so callers must pass views in this
   * order, not in slot order.
   */
  protected BottomSheetAddSubTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetFooterButtonsComponent footerButtonsParent,
      TitleDescHeaderSectionComponent headerSectionParent, ConstraintLayoutComponent mainParent,
      NestedScrollViewComponent nestedParent, EditTextComponent subTaskEditText, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerButtonsParent = footerButtonsParent;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.nestedParent = nestedParent;
    this.subTaskEditText = subTaskEditText;
    this.topView = topView;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params, as
   * with LayoutInflater.
   */
  @NonNull
  public static BottomSheetAddSubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is forwarded to inflateInternal unchanged; the annotation allows null.
   */
  @NonNull
  @Deprecated
  public static BottomSheetAddSubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAddSubTaskBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_sub_task, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated view comes back unattached, without parent layout params.
   */
  @NonNull
  public static BottomSheetAddSubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddSubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAddSubTaskBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_sub_task, null, false, component);
  }

  /**
   * view should be the root inflated from bottom_sheet_add_sub_task, as that layout id chooses the
   * binding built for it.
   */
  public static BottomSheetAddSubTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddSubTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited ViewDataBinding result to this type.
    return (BottomSheetAddSubTaskBinding)bind(component, view, R.layout.bottom_sheet_add_sub_task);
  }
}
