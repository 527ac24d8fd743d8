/*
 * Declares the archived-tasks screen's binding as one final reference for each named view in
 * fragment_all_archived_tasks. Static factories either inflate that layout or attach to a view
 * already inflated from it. Each factory passes through ViewDataBinding, which creates the
 * concrete subclass; that subclass supplies the views and runs the bindings. The overloads that
 * take no component use DataBindingUtil's default component.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bridavex.taskeep.R;

import com.google.android.material.appbar.AppBarLayout;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineSelector;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public abstract class FragmentAllArchivedTasksBinding extends ViewDataBinding {
  @NonNull
  public final DividerComponent appBarDividerComponent;

  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayoutComponent collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayoutComponent contentParent;

  @NonNull
  public final ConstraintLayoutComponent dataParent;

  @NonNull
  public final ConstraintLayoutComponent detailContentParent;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final ConstraintLayoutComponent filterAndSortParent;

  @NonNull
  public final ItemTwoLineSelector filterItem;

  @NonNull
  public final RecyclerViewComponent kanbanCategoryRV;

  /**
   * This is not the root view. The concrete binding keeps the root separately and fills this field
   * from a child slot.
   */
  @NonNull
  public final CoordinatorLayoutComponent parent;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * This is the only view here with a binding expression: the concrete binding sets its background
   * during each binding pass that follows invalidateAll.
   */
  @NonNull
  public final AppCompatImageView showTypeIcon;

  @NonNull
  public final DividerComponent sortAndFilterDividerComponent;

  @NonNull
  public final ItemTwoLineSelector sortItem;

  @NonNull
  public final RecyclerViewComponent tasksRV;

  @NonNull
  public final ConstraintLayoutComponent toolbarDetailParent;

  /**
   * Views are assigned once, here, in the order of the parameters; a subclass must pass its casts
   * in this exact order, because all four ConstraintLayoutComponent-typed slots and both
   * ItemTwoLineSelector slots share types and a swap would still compile. _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected FragmentAllArchivedTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerComponent appBarDividerComponent, AppBarLayoutComponent appbar,
      AppBarLayout appbarLayout, CollapsingToolbarLayoutComponent collapsingToolbarLayout,
      ConstraintLayoutComponent contentParent, ConstraintLayoutComponent dataParent,
      ConstraintLayoutComponent detailContentParent, ConstraintLayoutComponent detailParent,
      ConstraintLayoutComponent filterAndSortParent, ItemTwoLineSelector filterItem,
      RecyclerViewComponent kanbanCategoryRV, CoordinatorLayoutComponent parent,
      SwipeRefreshLayout refreshLayout, AppCompatImageView showTypeIcon,
      DividerComponent sortAndFilterDividerComponent, ItemTwoLineSelector sortItem,
      RecyclerViewComponent tasksRV, ConstraintLayoutComponent toolbarDetailParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarDividerComponent = appBarDividerComponent;
    this.appbar = appbar;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentParent = contentParent;
    this.dataParent = dataParent;
    this.detailContentParent = detailContentParent;
    this.detailParent = detailParent;
    this.filterAndSortParent = filterAndSortParent;
    this.filterItem = filterItem;
    this.kanbanCategoryRV = kanbanCategoryRV;
    this.parent = parent;
    this.refreshLayout = refreshLayout;
    this.showTypeIcon = showTypeIcon;
    this.sortAndFilterDividerComponent = sortAndFilterDividerComponent;
    this.sortItem = sortItem;
    this.tasksRV = tasksRV;
    this.toolbarDetailParent = toolbarDetailParent;
  }

  /**
   * attachToRoot behaves as in LayoutInflater.inflate: when true the inflated layout is added to
   * root. A non-null root also supplies layout params for the inflated root view.
   */
  @NonNull
  public static FragmentAllArchivedTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object here. inflateInternal inflates
   * R.layout.fragment_all_archived_tasks and returns the binding made for it.
   */
  @Deprecated
  @NonNull
  public static FragmentAllArchivedTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllArchivedTasksBinding>inflateInternal(inflater, R.layout.fragment_all_archived_tasks, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent and not attached, so the root's layout params from the
   * XML are not applied until the caller adds it to a parent.
   */
  @NonNull
  public static FragmentAllArchivedTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllArchivedTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllArchivedTasksBinding>inflateInternal(inflater, R.layout.fragment_all_archived_tasks, null, false, component);
  }

  /**
   * Only for a view that was already inflated from fragment_all_archived_tasks. The default
   * component is used.
   */
  @NonNull
  public static FragmentAllArchivedTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllArchivedTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and this view. The cast holds only
    // when the view really came from this layout.
    return (FragmentAllArchivedTasksBinding)bind(component, view, R.layout.fragment_all_archived_tasks);
  }
}
