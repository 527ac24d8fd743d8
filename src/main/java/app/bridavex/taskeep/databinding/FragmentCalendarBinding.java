/*
 * Holds typed, public final references to the views of the fragment_calendar layout and offers
 * static factories that inflate or attach that layout. Each inflate and bind overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * Those twins call ViewDataBinding.inflateInternal or bind with R.layout.fragment_calendar. The
 * references are set once in the protected constructor, which a concrete subclass calls after it
 * has located the views, so they cannot be reassigned later.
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
 * Abstract because it binds no values itself; the subclass supplies invalidateAll, executeBindings
 * and the other binding hooks.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final DividerComponent appBarDividerComponent;

  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final CollapsingToolbarLayoutComponent collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayoutComponent contentParent;

  @NonNull
  public final ExtendedFloatingActionButton createTaskButton;

  @NonNull
  public final ConstraintLayoutComponent dataParent;

  @NonNull
  public final ConstraintLayoutComponent dateParent;

  @NonNull
  public final ConstraintLayoutComponent dateSelectorParent;

  @NonNull
  public final ConstraintLayoutComponent daysNameParent;

  /**
   * daysRV and horizontalDaysRV are separate RecyclerViewComponent instances; the subclass fills
   * them from slots 23 and 22.
   */
  @NonNull
  public final RecyclerViewComponent daysRV;

  @NonNull
  public final ConstraintLayoutComponent filterAndSortParent;

  @NonNull
  public final Guideline filterGuileLine1;

  @NonNull
  public final ItemTwoLineSelector filterItem;

  /**
   * There is one TextViewComponent per weekday name, and the subclass fills them from consecutive
   * slots, from saturdayText at 15 through fridayText at 21.
   */
  @NonNull
  public final TextViewComponent fridayText;

  @NonNull
  public final ButtonComponent goToTodayButton;

  @NonNull
  public final RecyclerViewComponent horizontalDaysRV;

  @NonNull
  public final ConstraintLayoutComponent loadingParent;

  @NonNull
  public final TextViewComponent mondayText;

  @NonNull
  public final IconOnlyButtonComponent nextMonthButton;

  /**
   * parent is a CoordinatorLayoutComponent and is not the root; the root is a separate
   * ConstraintLayoutComponent kept by the subclass.
   */
  @NonNull
  public final CoordinatorLayoutComponent parent;

  @NonNull
  public final IconOnlyButtonComponent previousMonthButton;

  @NonNull
  public final TextViewComponent saturdayText;

  @NonNull
  public final ButtonComponent seeAllDaysButton;

  @NonNull
  public final ButtonComponent selectMonthButton;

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
   * Takes every view as a separate argument sorted by field name, so callers must pass them in
   * exactly this order. Many arguments share a type, so passing mondayText and tuesdayText swapped
   * would still compile but show the wrong views. _localFieldCount is forwarded to ViewDataBinding
   * as the number of observed fields.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerComponent appBarDividerComponent, AppBarLayoutComponent appbar,
      AppBarLayout appbarLayout, Barrier buttonsBarrier,
      CollapsingToolbarLayoutComponent collapsingToolbarLayout,
      ConstraintLayoutComponent contentParent, ExtendedFloatingActionButton createTaskButton,
      ConstraintLayoutComponent dataParent, ConstraintLayoutComponent dateParent,
      ConstraintLayoutComponent dateSelectorParent, ConstraintLayoutComponent daysNameParent,
      RecyclerViewComponent daysRV, ConstraintLayoutComponent filterAndSortParent,
      Guideline filterGuileLine1, ItemTwoLineSelector filterItem, TextViewComponent fridayText,
      ButtonComponent goToTodayButton, RecyclerViewComponent horizontalDaysRV,
      ConstraintLayoutComponent loadingParent, TextViewComponent mondayText,
      IconOnlyButtonComponent nextMonthButton, CoordinatorLayoutComponent parent,
      IconOnlyButtonComponent previousMonthButton, TextViewComponent saturdayText,
      ButtonComponent seeAllDaysButton, ButtonComponent selectMonthButton, ItemTwoLineSelector sortItem,
      TextViewComponent sundayText, RecyclerViewComponent tasksRV, TextViewComponent thursdayText,
      ConstraintLayoutComponent toolbarDetailParent, TextViewComponent tuesdayText,
      TextViewComponent wednesdayText) {
    // The superclass is initialised before the fields are assigned. No argument is null-checked,
    // so the @NonNull contract rests on the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarDividerComponent = appBarDividerComponent;
    this.appbar = appbar;
    this.appbarLayout = appbarLayout;
    this.buttonsBarrier = buttonsBarrier;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentParent = contentParent;
    this.createTaskButton = createTaskButton;
    this.dataParent = dataParent;
    this.dateParent = dateParent;
    this.dateSelectorParent = dateSelectorParent;
    this.daysNameParent = daysNameParent;
    this.daysRV = daysRV;
    this.filterAndSortParent = filterAndSortParent;
    this.filterGuileLine1 = filterGuileLine1;
    this.filterItem = filterItem;
    this.fridayText = fridayText;
    this.goToTodayButton = goToTodayButton;
    this.horizontalDaysRV = horizontalDaysRV;
    this.loadingParent = loadingParent;
    this.mondayText = mondayText;
    this.nextMonthButton = nextMonthButton;
    this.parent = parent;
    this.previousMonthButton = previousMonthButton;
    this.saturdayText = saturdayText;
    this.seeAllDaysButton = seeAllDaysButton;
    this.selectMonthButton = selectMonthButton;
    this.sortItem = sortItem;
    this.sundayText = sundayText;
    this.tasksRV = tasksRV;
    this.thursdayText = thursdayText;
    this.toolbarDetailParent = toolbarDetailParent;
    this.tuesdayText = tuesdayText;
    this.wednesdayText = wednesdayText;
  }

  /**
   * Inflates R.layout.fragment_calendar. When attachToRoot is true the new tree is added to root;
   * otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload takes a component object; inflateInternal inflates the layout and
   * returns the binding the library creates for it.
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed so the library can create the matching binding, and the cast assumes
   * the view came from R.layout.fragment_calendar.
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentCalendarBinding)bind(bindingComponent, view, R.layout.fragment_calendar);
  }
}
