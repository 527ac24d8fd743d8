/*
 * Gives typed access to the views of the update sheet layout: a header section and two recycler
 * lists inside a nested scroll container, plus a plain top view. Callers get an instance only
 * through the static inflate or bind methods. Each one resolves to the same layout resource and
 * lets the data binding library build the concrete subclass, which fills every final field once
 * through the protected constructor. Because the fields are never reassigned, a binding stays tied
 * to the one view tree it was created from.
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

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class BottomSheetUpdateAppBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewComponent changeLogsRV;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final RecyclerViewComponent linksRV;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final View topView;

  /**
   * Only a subclass can call this. It passes views already found in the inflated tree, and
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected BottomSheetUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewComponent changeLogsRV, TitleDescHeaderSectionComponent headerSectionParent,
      RecyclerViewComponent linksRV, ConstraintLayoutComponent mainParent,
      NestedScrollViewComponent nestedParent, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLogsRV = changeLogsRV;
    this.headerSectionParent = headerSectionParent;
    this.linksRV = linksRV;
    this.mainParent = mainParent;
    this.nestedParent = nestedParent;
    this.topView = topView;
  }

  @NonNull
  public static BottomSheetUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil, which stays null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the new view, which is added to root only
    // when attachToRoot is true.
    return (BottomSheetUpdateAppBinding)ViewDataBinding.<BottomSheetUpdateAppBinding>inflateInternal(inflater, R.layout.bottom_sheet_update_app, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned view is detached and gets no layout
    // parameters from a parent.
    return (BottomSheetUpdateAppBinding)ViewDataBinding.<BottomSheetUpdateAppBinding>inflateInternal(inflater, R.layout.bottom_sheet_update_app, null, false, component);
  }

  @NonNull
  public static BottomSheetUpdateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetUpdateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this same layout, because the lookup is
    // keyed by that layout resource.
    return (BottomSheetUpdateAppBinding)bind(component, view, R.layout.bottom_sheet_update_app);
  }
}
