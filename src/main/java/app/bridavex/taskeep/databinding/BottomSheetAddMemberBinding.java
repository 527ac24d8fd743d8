/*
 * Gives typed, final access to the six id-bearing views of the bottom_sheet_add_member layout,
 * among them userNameEditText and footerButtonsParent. Instances come from an inflate overload,
 * which builds the layout through ViewDataBinding.inflateInternal, or from bind, which wraps an
 * already inflated view. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). BottomSheetAddMemberBindingImpl passes the concrete views
 * into the protected constructor.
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

public abstract class BottomSheetAddMemberBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once in the constructor, so they point at the same
   * views for the binding's whole life.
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
  public final View topView;

  @NonNull
  public final EditTextComponent userNameEditText;

  /**
   * The view arguments follow this parameter order, not the slot order of the id map;
   * _localFieldCount is 0 from the subclass here.
   */
  protected BottomSheetAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetFooterButtonsComponent footerButtonsParent,
      TitleDescHeaderSectionComponent headerSectionParent, ConstraintLayoutComponent mainParent,
      NestedScrollViewComponent nestedParent, View topView, EditTextComponent userNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerButtonsParent = footerButtonsParent;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.nestedParent = nestedParent;
    this.topView = topView;
    this.userNameEditText = userNameEditText;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params,
   * following LayoutInflater.
   */
  @NonNull
  public static BottomSheetAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed through to inflateInternal unchanged; null is allowed by the annotation.
   */
  @NonNull
  @Deprecated
  public static BottomSheetAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAddMemberBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached and has no parent layout params.
   */
  @NonNull
  public static BottomSheetAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAddMemberBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_member, null, false, component);
  }

  /**
   * view is expected to be the root inflated from bottom_sheet_add_member, since that layout id
   * picks the binding built for it.
   */
  public static BottomSheetAddMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the inherited ViewDataBinding result into this type.
    return (BottomSheetAddMemberBinding)bind(component, view, R.layout.bottom_sheet_add_member);
  }
}
