/*
 * Declares the binding for the task detail layout: one final, non-null reference for each of
 * twenty views, from the app bar and toolbar parts to the tab layout, view pager and add button.
 * Subclasses hand the located views to the constructor in its fixed parameter order. The static
 * inflate and bind methods create or attach a binding for fragment_detail_task, passing
 * DataBindingUtil's default component unless one is given.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;
import ir.bridavex.standardcomponent.view.ToolbarComponent;

public abstract class FragmentDetailTaskBinding extends ViewDataBinding {
  /**
   * Filled from slot 18 of FragmentDetailTaskBindingImpl's mapped array.
   */
  @NonNull
  public final ExtendedFloatingActionButton addNewItemButton;

  /**
   * Filled from slot 13 and typed as AppBarLayoutComponent, unlike appbarLayout below, which is a
   * plain AppBarLayout from slot 2.
   */
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayoutComponent collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final ConstraintLayoutComponent detailTaskInAppBarParent;

  @NonNull
  public final ConstraintLayoutComponent loadingParent;

  /**
   * The root of the inflated layout, taken from slot 0 rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayoutComponent mainParent;

  /**
   * A CoordinatorLayoutComponent from slot 1, the first id in the mapping order.
   */
  @NonNull
  public final CoordinatorLayoutComponent parent;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final RecyclerViewComponent stepsRV;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DividerComponent tabLayoutDivider;

  @NonNull
  public final TextViewComponent taskCreatorAndCreateDateText;

  /**
   * Filled from slot 8.
   */
  @NonNull
  public final TextViewComponent taskNumberText;

  /**
   * Typed as TagComponent, unlike the three TextViewComponent fields around it.
   */
  @NonNull
  public final TagComponent taskStatusTag;

  @NonNull
  public final TextViewComponent taskTitleText;

  @NonNull
  public final ToolbarComponent toolbar;

  @NonNull
  public final ConstraintLayoutComponent toolbarDetailParent;

  @NonNull
  public final ConstraintLayoutComponent topDetailSectionParent;

  /**
   * Filled from slot 17 and passed as the last constructor argument.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are in alphabetical order by field name, not layout order. Callers must match this
   * exactly, because neighbouring parameters of the same type, such as the seven
   * ConstraintLayoutComponent ones, would otherwise be swapped silently.
   */
  protected FragmentDetailTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton addNewItemButton, AppBarLayoutComponent appbar,
      AppBarLayout appbarLayout, CollapsingToolbarLayoutComponent collapsingToolbarLayout,
      ConstraintLayoutComponent detailParent, ConstraintLayoutComponent detailTaskInAppBarParent,
      ConstraintLayoutComponent loadingParent, ConstraintLayoutComponent mainParent,
      CoordinatorLayoutComponent parent, RecyclerViewComponent stepsRV, TabLayout tabLayout,
      DividerComponent tabLayoutDivider, TextViewComponent taskCreatorAndCreateDateText,
      TextViewComponent taskNumberText, TagComponent taskStatusTag,
      TextViewComponent taskTitleText, ToolbarComponent toolbar,
      ConstraintLayoutComponent toolbarDetailParent,
      ConstraintLayoutComponent topDetailSectionParent, ViewPager2 viewPager) {
    // The local field count passed here is 0 from FragmentDetailTaskBindingImpl, so no observable
    // fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewItemButton = addNewItemButton;
    this.appbar = appbar;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.detailParent = detailParent;
    this.detailTaskInAppBarParent = detailTaskInAppBarParent;
    this.loadingParent = loadingParent;
    this.mainParent = mainParent;
    this.parent = parent;
    this.stepsRV = stepsRV;
    this.tabLayout = tabLayout;
    this.tabLayoutDivider = tabLayoutDivider;
    this.taskCreatorAndCreateDateText = taskCreatorAndCreateDateText;
    this.taskNumberText = taskNumberText;
    this.taskStatusTag = taskStatusTag;
    this.taskTitleText = taskTitleText;
    this.toolbar = toolbar;
    this.toolbarDetailParent = toolbarDetailParent;
    this.topDetailSectionParent = topDetailSectionParent;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDetailTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_detail_task under the given parent and returns the binding created for its
    // root.
    return ViewDataBinding.<FragmentDetailTaskBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.fragment_detail_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless, deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<FragmentDetailTaskBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.fragment_detail_task, null, false, component);
  }

  public static FragmentDetailTaskBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_detail_task.
    return (FragmentDetailTaskBinding)bind(component, view, app.bridavex.taskeep.R.layout.fragment_detail_task);
  }
}
