/*
 * Declares the view fields of the file-management detail layout and the static ways to obtain
 * them, leaving the binding work to a subclass. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_detail_file_management, and every bind overload ends in the base class's
 * bind with the same layout id. The forms without a component argument only add
 * DataBindingUtil.getDefaultComponent(). The constructor assigns each field once, so the views
 * stay fixed for the binding's lifetime.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineSelector;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

/**
 * Abstract, so the concrete subclass supplies executeBindings and the flag handling; callers work
 * only with this type and its static methods.
 */
public abstract class FragmentDetailFileManagementBinding extends ViewDataBinding {
  @NonNull
  public final DividerComponent appBarDividerComponent;

  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final Barrier appbarsBarrier;

  @NonNull
  public final RecyclerViewComponent breadcrumbRV;

  @NonNull
  public final ConstraintLayoutComponent contentParent;

  @NonNull
  public final ConstraintLayoutComponent detailContentParent;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final ConstraintLayoutComponent filterAndSortParent;

  @NonNull
  public final Guideline filterGuileLine1;

  @NonNull
  public final ItemTwoLineSelector filterItem;

  @NonNull
  public final RecyclerViewComponent itemsRV;

  @NonNull
  public final AppBarLayoutComponent multiModeAppbar;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final ItemTwoLineSelector sortItem;

  /**
   * Positional: the subclass passes the views in exactly this parameter order, so adding, removing
   * or reordering a parameter must be matched in that call. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected FragmentDetailFileManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerComponent appBarDividerComponent,
      AppBarLayoutComponent appbar, Barrier appbarsBarrier, RecyclerViewComponent breadcrumbRV,
      ConstraintLayoutComponent contentParent, ConstraintLayoutComponent detailContentParent,
      ConstraintLayoutComponent detailParent, ConstraintLayoutComponent filterAndSortParent,
      Guideline filterGuileLine1, ItemTwoLineSelector filterItem, RecyclerViewComponent itemsRV,
      AppBarLayoutComponent multiModeAppbar, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent, ItemTwoLineSelector sortItem) {
    // The base class must be set up first; the fields are final and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarDividerComponent = appBarDividerComponent;
    this.appbar = appbar;
    this.appbarsBarrier = appbarsBarrier;
    this.breadcrumbRV = breadcrumbRV;
    this.contentParent = contentParent;
    this.detailContentParent = detailContentParent;
    this.detailParent = detailParent;
    this.filterAndSortParent = filterAndSortParent;
    this.filterGuileLine1 = filterGuileLine1;
    this.filterItem = filterItem;
    this.itemsRV = itemsRV;
    this.multiModeAppbar = multiModeAppbar;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.sortItem = sortItem;
  }

  /**
   * Uses the default component. With attachToRoot false, the root only supplies layout parameters
   * and the new view is not added to it.
   */
  @NonNull
  public static FragmentDetailFileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. Every inflate with a parent ends here, and
   * the generic argument types the result as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailFileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailFileManagementBinding>inflateInternal(inflater, R.layout.fragment_detail_file_management, root, attachToRoot, component);
  }

  /**
   * For inflation with no parent; it goes through the two-argument component overload.
   */
  @NonNull
  public static FragmentDetailFileManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the returned view has no parent and is attached nowhere.
   */
  @Deprecated
  @NonNull
  public static FragmentDetailFileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailFileManagementBinding>inflateInternal(inflater, R.layout.fragment_detail_file_management, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static FragmentDetailFileManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks the binding up by layout id and returns the general type, hence the cast
   * to this class.
   */
  @Deprecated
  public static FragmentDetailFileManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDetailFileManagementBinding)bind(component, view, R.layout.fragment_detail_file_management);
  }
}
