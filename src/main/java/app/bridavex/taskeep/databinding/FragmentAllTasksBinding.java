/*
 * Declares the typed view holder for the fragment_all_tasks layout: one final, non-null field per
 * mapped view, set once by the constructor, plus static inflate and bind factories. Each inflate
 * overload goes through ViewDataBinding.inflateInternal with R.layout.fragment_all_tasks, and bind
 * wraps a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass hands the views to the constructor in
 * its parameter order, so every field can be read as soon as a factory returns.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bridavex.taskeep.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.IconOnlyButtonComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineSelector;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract because the subclass holds the binding pass (invalidateAll, executeBindings); callers
 * keep this type and reach the views only through the fields below.
 */
public abstract class FragmentAllTasksBinding extends ViewDataBinding {
  @NonNull
  public final DividerComponent appBarDividerComponent;

  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A constraint Barrier draws nothing; it only positions the sibling views that reference it.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final ConstraintLayoutComponent calendarDateParent;

  @NonNull
  public final CollapsingToolbarLayoutComponent collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayoutComponent contentParent;

  @NonNull
  public final ExtendedFloatingActionButton createTaskButton;

  @NonNull
  public final ConstraintLayoutComponent dataParent;

  @NonNull
  public final ConstraintLayoutComponent dateSelectorParent;

  @NonNull
  public final ConstraintLayoutComponent daysNameParent;

  /**
   * daysRV and horizontalDaysRV are two separate lists; this class sets no visibility or adapter
   * on either, so both are always present as fields.
   */
  @NonNull
  public final RecyclerViewComponent daysRV;

  @NonNull
  public final ConstraintLayoutComponent detailContentParent;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final ConstraintLayoutComponent filterAndSortParent;

  @NonNull
  public final ItemTwoLineSelector filterItem;

  /**
   * The seven day-name text views are separate fields, one per weekday, not an array, so code that
   * picks a day by index must map that index to a field itself.
   */
  @NonNull
  public final TextViewComponent fridayText;

  @NonNull
  public final ButtonComponent goToTodayButton;

  @NonNull
  public final RecyclerViewComponent horizontalDaysRV;

  @NonNull
  public final RecyclerViewComponent kanbanCategoryRV;

  @NonNull
  public final TextViewComponent mondayText;

  @NonNull
  public final IconOnlyButtonComponent nextMonthButton;

  /**
   * Here parent is a CoordinatorLayoutComponent, while FragmentAllTeamsBinding.parent is a
   * ConstraintLayoutComponent, so code shared between the two bindings cannot assume one type.
   */
  @NonNull
  public final CoordinatorLayoutComponent parent;

  @NonNull
  public final IconOnlyButtonComponent previousMonthButton;

  /**
   * A plain AndroidX SwipeRefreshLayout, not a library component; nothing here sets its refresh
   * listener or its refreshing state.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextViewComponent saturdayText;

  @NonNull
  public final ButtonComponent seeAllDaysButton;

  @NonNull
  public final ButtonComponent selectMonthButton;

  /**
   * showTypeIcon is the only view with a binding expression: the subclass sets its background in
   * the binding pass, so a background set directly on it can be overwritten after the next
   * invalidateAll.
   */
  @NonNull
  public final AppCompatImageView showTypeIcon;

  @NonNull
  public final DividerComponent sortAndFilterDividerComponent;

  @NonNull
  public final ItemTwoLineSelector sortItem;

  @NonNull
  public final TextViewComponent sundayText;

  @NonNull
  public final RecyclerViewComponent tasksRV;

  @NonNull
  public final TextViewComponent thursdayText;

  @NonNull
  public final ConstraintLayoutComponent toolbarDetailParent;

  @NonNull
  public final TextViewComponent tuesdayText;

  @NonNull
  public final TextViewComponent wednesdayText;

  /**
   * Parameters follow the alphabetical order of the field names and are stored as given. Several
   * share a type, so the subclass must pass each view in exactly this order, because a swap
   * between same-typed views is not caught. _localFieldCount sizes the superclass's table of
   * observed fields.
   */
  protected FragmentAllTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerComponent appBarDividerComponent, AppBarLayoutComponent appbar,
      AppBarLayout appbarLayout, Barrier buttonsBarrier,
      ConstraintLayoutComponent calendarDateParent, CollapsingToolbarLayoutComponent collapsingToolbarLayout,
      ConstraintLayoutComponent contentParent, ExtendedFloatingActionButton createTaskButton,
      ConstraintLayoutComponent dataParent, ConstraintLayoutComponent dateSelectorParent,
      ConstraintLayoutComponent daysNameParent, RecyclerViewComponent daysRV,
      ConstraintLayoutComponent detailContentParent, ConstraintLayoutComponent detailParent,
      ConstraintLayoutComponent filterAndSortParent, ItemTwoLineSelector filterItem,
      TextViewComponent fridayText, ButtonComponent goToTodayButton,
      RecyclerViewComponent horizontalDaysRV, RecyclerViewComponent kanbanCategoryRV,
      TextViewComponent mondayText, IconOnlyButtonComponent nextMonthButton,
      CoordinatorLayoutComponent parent, IconOnlyButtonComponent previousMonthButton,
      SwipeRefreshLayout refreshLayout, TextViewComponent saturdayText,
      ButtonComponent seeAllDaysButton, ButtonComponent selectMonthButton,
      AppCompatImageView showTypeIcon, DividerComponent sortAndFilterDividerComponent,
      ItemTwoLineSelector sortItem, TextViewComponent sundayText, RecyclerViewComponent tasksRV,
      TextViewComponent thursdayText, ConstraintLayoutComponent toolbarDetailParent,
      TextViewComponent tuesdayText, TextViewComponent wednesdayText) {
    // super must run first, as the language requires; it records the component and the root before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarDividerComponent = appBarDividerComponent;
    this.appbar = appbar;
    this.appbarLayout = appbarLayout;
    this.buttonsBarrier = buttonsBarrier;
    this.calendarDateParent = calendarDateParent;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentParent = contentParent;
    this.createTaskButton = createTaskButton;
    this.dataParent = dataParent;
    this.dateSelectorParent = dateSelectorParent;
    this.daysNameParent = daysNameParent;
    this.daysRV = daysRV;
    this.detailContentParent = detailContentParent;
    this.detailParent = detailParent;
    this.filterAndSortParent = filterAndSortParent;
    this.filterItem = filterItem;
    this.fridayText = fridayText;
    this.goToTodayButton = goToTodayButton;
    this.horizontalDaysRV = horizontalDaysRV;
    this.kanbanCategoryRV = kanbanCategoryRV;
    this.mondayText = mondayText;
    this.nextMonthButton = nextMonthButton;
    this.parent = parent;
    this.previousMonthButton = previousMonthButton;
    this.refreshLayout = refreshLayout;
    this.saturdayText = saturdayText;
    this.seeAllDaysButton = seeAllDaysButton;
    this.selectMonthButton = selectMonthButton;
    this.showTypeIcon = showTypeIcon;
    this.sortAndFilterDividerComponent = sortAndFilterDividerComponent;
    this.sortItem = sortItem;
    this.sundayText = sundayText;
    this.tasksRV = tasksRV;
    this.thursdayText = thursdayText;
    this.toolbarDetailParent = toolbarDetailParent;
    this.tuesdayText = tuesdayText;
    this.wednesdayText = wednesdayText;
  }

  @NonNull
  public static FragmentAllTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the inflated root to root, while false
    // uses root only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_all_tasks and returns the binding made for that
    // layout, typed as this class.
    return ViewDataBinding.<FragmentAllTasksBinding>inflateInternal(inflater, R.layout.fragment_all_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root gets no parent layout parameters and is not
    // attached, so the caller must add it to a container.
    return ViewDataBinding.<FragmentAllTasksBinding>inflateInternal(inflater, R.layout.fragment_all_tasks, null, false, component);
  }

  @NonNull
  public static FragmentAllTasksBinding bind(@NonNull View view) {
    // The view must come from fragment_all_tasks; the layout id passed below lets the lookup
    // choose the matching binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllTasksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllTasksBinding)bind(component, view, R.layout.fragment_all_tasks);
  }
}
