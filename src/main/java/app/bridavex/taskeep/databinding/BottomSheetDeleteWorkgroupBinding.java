/*
 * Holds typed references to the six views of the delete-workgroup bottom sheet, including
 * workgroupNameEditText, and offers inflate and bind factories for
 * R.layout.bottom_sheet_delete_workgroup. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate, so every path reaches either inflateInternal
 * or ViewDataBinding.bind with the same layout id. Instances come only through those calls,
 * because the constructor is protected and expects the concrete subclass to pass in views it has
 * already located.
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

/**
 * The fields are final and fixed to the views of one inflated tree; a new tree needs a new
 * binding.
 */
public abstract class BottomSheetDeleteWorkgroupBinding extends ViewDataBinding {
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
  public final EditTextComponent workgroupNameEditText;

  /**
   * Views arrive in the fields' case-sensitive alphabetical order. The compiler only catches a
   * swap where the types differ, and topView accepts any View, so the subclass must keep this
   * exact order.
   */
  protected BottomSheetDeleteWorkgroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomSheetFooterButtonsComponent footerButtonsParent,
      TitleDescHeaderSectionComponent headerSectionParent, ConstraintLayoutComponent mainParent,
      NestedScrollViewComponent nestedParent, View topView,
      EditTextComponent workgroupNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerButtonsParent = footerButtonsParent;
    this.headerSectionParent = headerSectionParent;
    this.mainParent = mainParent;
    this.nestedParent = nestedParent;
    this.topView = topView;
    this.workgroupNameEditText = workgroupNameEditText;
  }

  /**
   * root may be null; with attachToRoot false, it only lends layout parameters to the new root
   * view.
   */
  @NonNull
  public static BottomSheetDeleteWorkgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDeleteWorkgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDeleteWorkgroupBinding>inflateInternal(inflater, R.layout.bottom_sheet_delete_workgroup, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDeleteWorkgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the sheet's root is returned detached and without a
   * container's layout parameters.
   */
  @NonNull
  @Deprecated
  public static BottomSheetDeleteWorkgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDeleteWorkgroupBinding>inflateInternal(inflater, R.layout.bottom_sheet_delete_workgroup, null, false, component);
  }

  public static BottomSheetDeleteWorkgroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's result; view should be the root of a bottom_sheet_delete_workgroup
   * layout.
   */
  @Deprecated
  public static BottomSheetDeleteWorkgroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetDeleteWorkgroupBinding)bind(component, view, R.layout.bottom_sheet_delete_workgroup);
  }
}
