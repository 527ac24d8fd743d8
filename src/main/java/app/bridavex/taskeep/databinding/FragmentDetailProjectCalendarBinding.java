/*
 * Exposes the views of the fragment_detail_project_calendar layout as 31 typed, final fields and
 * offers the static ways to get them. Callers either inflate the layout through the inflate
 * overloads or attach to an already-inflated root through bind. Each path ends in a
 * ViewDataBinding helper that creates the concrete subclass, which finds the views and passes them
 * to the protected constructor. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly.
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
import app.bridavex.taskeep.utils.NestedScrollCoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DisallowInterceptView;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.IconOnlyButtonComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineSelector;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract so that it declares only the view fields and the factories; the instances that inflate
 * and bind return are of a concrete subclass, such as FragmentDetailProjectCalendarBindingImpl,
 * which does the view lookup.
 */
abstract public class FragmentDetailProjectCalendarBinding extends ViewDataBinding {
  @NonNull
  public final DividerComponent appBarDividerComponent;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final CollapsingToolbarLayoutComponent collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayoutComponent dataParent;

  @NonNull
  public final ConstraintLayoutComponent dateParent;

  @NonNull
  public final ConstraintLayoutComponent dateSelectorParent;

  @NonNull
  public final ConstraintLayoutComponent daysNameParent;

  @NonNull
  public final RecyclerViewComponent daysRV;

  @NonNull
  public final ConstraintLayoutComponent detailContentParent;

  @NonNull
  public final ConstraintLayoutComponent filterAndSortParent;

  @NonNull
  public final Guideline filterGuileLine1;

  @NonNull
  public final ItemTwoLineSelector filterItem;

  @NonNull
  public final TextViewComponent fridayText;

  @NonNull
  public final ButtonComponent goToTodayButton;

  @NonNull
  public final RecyclerViewComponent horizontalDaysRV;

  @NonNull
  public final DisallowInterceptView horizontalDaysRvParent;

  @NonNull
  public final TextViewComponent mondayText;

  @NonNull
  public final IconOnlyButtonComponent nextMonthButton;

  /**
   * Root view of the layout. The subclass takes it from slot 0 of the lookup array, the slot
   * mapBindings reserves for the root, rather than from the id table.
   */
  @NonNull
  public final NestedScrollCoordinatorLayout parent;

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
   * Receives every view already found and cast by the subclass, in the same order as the fields.
   * Argument positions must match exactly: swapping two ConstraintLayoutComponent or two
   * TextViewComponent arguments would still compile but would wire the wrong views to the fields.
   */
  protected FragmentDetailProjectCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DividerComponent appBarDividerComponent, AppBarLayout appbarLayout,
      Barrier buttonsBarrier, CollapsingToolbarLayoutComponent collapsingToolbarLayout,
      ConstraintLayoutComponent dataParent, ConstraintLayoutComponent dateParent,
      ConstraintLayoutComponent dateSelectorParent, ConstraintLayoutComponent daysNameParent,
      RecyclerViewComponent daysRV, ConstraintLayoutComponent detailContentParent,
      ConstraintLayoutComponent filterAndSortParent, Guideline filterGuileLine1,
      ItemTwoLineSelector filterItem, TextViewComponent fridayText,
      ButtonComponent goToTodayButton, RecyclerViewComponent horizontalDaysRV,
      DisallowInterceptView horizontalDaysRvParent, TextViewComponent mondayText,
      IconOnlyButtonComponent nextMonthButton, NestedScrollCoordinatorLayout parent,
      IconOnlyButtonComponent previousMonthButton, TextViewComponent saturdayText,
      ButtonComponent seeAllDaysButton, ButtonComponent selectMonthButton,
      ItemTwoLineSelector sortItem, TextViewComponent sundayText, RecyclerViewComponent tasksRV,
      TextViewComponent thursdayText, ConstraintLayoutComponent toolbarDetailParent,
      TextViewComponent tuesdayText, TextViewComponent wednesdayText) {
    // ViewDataBinding stores the binding component, the root and the number of observable local
    // fields. The subclass passes 0 here, so no observed fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarDividerComponent = appBarDividerComponent;
    this.appbarLayout = appbarLayout;
    this.buttonsBarrier = buttonsBarrier;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.dataParent = dataParent;
    this.dateParent = dateParent;
    this.dateSelectorParent = dateSelectorParent;
    this.daysNameParent = daysNameParent;
    this.daysRV = daysRV;
    this.detailContentParent = detailContentParent;
    this.filterAndSortParent = filterAndSortParent;
    this.filterGuileLine1 = filterGuileLine1;
    this.filterItem = filterItem;
    this.fridayText = fridayText;
    this.goToTodayButton = goToTodayButton;
    this.horizontalDaysRV = horizontalDaysRV;
    this.horizontalDaysRvParent = horizontalDaysRvParent;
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
   * Inflates under an optional parent using the app-wide default component. With attachToRoot
   * true, the new view is also added to root.
   */
  @NonNull
  public static FragmentDetailProjectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered through
    // DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailProjectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for it. The root view is
    // either the new view or root itself, depending on attachToRoot.
    return ViewDataBinding.<FragmentDetailProjectCalendarBinding>inflateInternal(inflater, R.layout.fragment_detail_project_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailProjectCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflation with no parent, so the new view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailProjectCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the root,
    // so the caller attaches it later.
    return ViewDataBinding.<FragmentDetailProjectCalendarBinding>inflateInternal(inflater, R.layout.fragment_detail_project_calendar, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentDetailProjectCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailProjectCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared ViewDataBinding.bind returns the general binding type, so the result is cast to
    // this layout's binding.
    return (FragmentDetailProjectCalendarBinding)bind(component, view, R.layout.fragment_detail_project_calendar);
  }
}
