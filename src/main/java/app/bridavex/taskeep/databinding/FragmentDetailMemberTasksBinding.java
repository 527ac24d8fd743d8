/*
 * Gives typed access to the views of the fragment_detail_member_tasks layout, so callers reach
 * them through fields instead of looking them up by id. The static inflate and bind methods pass
 * that layout resource to ViewDataBinding, which builds the concrete binding. That binding passes
 * the found views into the protected constructor, which stores them once in the public final
 * fields. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent() and then forward to the deprecated forms that take one.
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

import app.bridavex.taskeep.R;

import com.google.android.material.appbar.AppBarLayout;

import ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineSelector;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

/**
 * The class stays abstract and leaves executeBindings, invalidateAll and the other binding hooks
 * to a subclass, which also supplies the fifteen views. After construction none of the fields can
 * be reassigned.
 */
public abstract class FragmentDetailMemberTasksBinding extends ViewDataBinding {
  @NonNull
  public final DividerComponent appBarDividerComponent;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayoutComponent collapsingToolbarLayout;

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

  @NonNull
  public final CoordinatorLayoutComponent parent;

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
   * Parameters arrive in the same order as the fields are declared. _localFieldCount tells
   * ViewDataBinding how many observable fields it should track, and the concrete binding passes 0.
   */
  protected FragmentDetailMemberTasksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerComponent appBarDividerComponent, AppBarLayout appbarLayout,
      CollapsingToolbarLayoutComponent collapsingToolbarLayout,
      ConstraintLayoutComponent dataParent, ConstraintLayoutComponent detailContentParent,
      ConstraintLayoutComponent detailParent, ConstraintLayoutComponent filterAndSortParent,
      ItemTwoLineSelector filterItem, RecyclerViewComponent kanbanCategoryRV,
      CoordinatorLayoutComponent parent, AppCompatImageView showTypeIcon,
      DividerComponent sortAndFilterDividerComponent, ItemTwoLineSelector sortItem,
      RecyclerViewComponent tasksRV, ConstraintLayoutComponent toolbarDetailParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarDividerComponent = appBarDividerComponent;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.dataParent = dataParent;
    this.detailContentParent = detailContentParent;
    this.detailParent = detailParent;
    this.filterAndSortParent = filterAndSortParent;
    this.filterItem = filterItem;
    this.kanbanCategoryRV = kanbanCategoryRV;
    this.parent = parent;
    this.showTypeIcon = showTypeIcon;
    this.sortAndFilterDividerComponent = sortAndFilterDividerComponent;
    this.sortItem = sortItem;
    this.tasksRV = tasksRV;
    this.toolbarDetailParent = toolbarDetailParent;
  }

  @NonNull
  public static FragmentDetailMemberTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailMemberTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and the caller adds the returned view later.
    return ViewDataBinding.<FragmentDetailMemberTasksBinding>inflateInternal(inflater, R.layout.fragment_detail_member_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailMemberTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument deprecated overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailMemberTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached and its XML
    // layout_ attributes are not applied, so the caller must add it to a container.
    return ViewDataBinding.<FragmentDetailMemberTasksBinding>inflateInternal(inflater, R.layout.fragment_detail_member_tasks, null, false, component);
  }

  @NonNull
  public static FragmentDetailMemberTasksBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout instead of inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailMemberTasksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the cast narrows its
    // result to this type.
    return (FragmentDetailMemberTasksBinding)bind(component, view, R.layout.fragment_detail_member_tasks);
  }
}
