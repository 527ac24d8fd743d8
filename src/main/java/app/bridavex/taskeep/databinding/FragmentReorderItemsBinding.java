/*
 * Gives typed access to the views of the R.layout.fragment_reorder_items layout through one final
 * field per view. The static inflate and bind factories pass the work to ViewDataBinding, which
 * builds the concrete subclass and hands it the views it located. The constructor then stores each
 * view, so callers reach views through fields instead of looking them up by id. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * Object-typed overloads.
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

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.FooterNavigatorComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class FragmentReorderItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final FooterNavigatorComponent footerNavigatorParent;

  @NonNull
  public final RecyclerViewComponent itemsRV;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TitleDescHeaderSectionComponent reorderTitleDescHeader;

  /**
   * The concrete subclass calls this with views it has already found and cast. _localFieldCount
   * goes up to ViewDataBinding as the number of observable fields it tracks. Each field is final,
   * so it is set once here and keeps that reference for as long as the binding lives.
   */
  protected FragmentReorderItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appbar, ConstraintLayoutComponent detailParent,
      FooterNavigatorComponent footerNavigatorParent, RecyclerViewComponent itemsRV,
      NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent,
      TitleDescHeaderSectionComponent reorderTitleDescHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.detailParent = detailParent;
    this.footerNavigatorParent = footerNavigatorParent;
    this.itemsRV = itemsRV;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.reorderTitleDescHeader = reorderTitleDescHeader;
  }

  @NonNull
  public static FragmentReorderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReorderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree comes back detached. With a root
    // and attachToRoot true, the tree is added to that root.
    return ViewDataBinding.<FragmentReorderItemsBinding>inflateInternal(inflater, R.layout.fragment_reorder_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReorderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReorderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and its layout params are not built
    // from a parent.
    return ViewDataBinding.<FragmentReorderItemsBinding>inflateInternal(inflater, R.layout.fragment_reorder_items, null, false, component);
  }

  public static FragmentReorderItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReorderItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout. The cast relies on the binding returned
    // for R.layout.fragment_reorder_items being of this type.
    return (FragmentReorderItemsBinding)bind(component, view, R.layout.fragment_reorder_items);
  }
}
