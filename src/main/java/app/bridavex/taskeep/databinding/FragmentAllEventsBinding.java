/*
 * Declares the events screen's binding: one final reference for each named view in
 * fragment_all_events. These include the month buttons, seven weekday labels, three day and event
 * lists, and an extended floating action button. Static factories inflate the layout or attach to
 * an existing view through ViewDataBinding, which returns the concrete subclass that supplies each
 * view. Overloads without a component use DataBindingUtil's default component.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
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

public abstract class FragmentAllEventsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A ConstraintLayout Barrier is a helper that positions constraints against the views it
   * references. It is not a widget that is drawn.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final ConstraintLayoutComponent calendarDateParent;

  @NonNull
  public final CollapsingToolbarLayoutComponent collapsingToolbarLayout;

  @NonNull
  public final ExtendedFloatingActionButton createEventButton;

  @NonNull
  public final ConstraintLayoutComponent dataParent;

  @NonNull
  public final ConstraintLayoutComponent dateSelectorParent;

  @NonNull
  public final ConstraintLayoutComponent daysNameParent;

  /**
   * One of three RecyclerViewComponent fields; daysRV, eventsRV and horizontalDaysRV share a type,
   * so only the field name tells them apart.
   */
  @NonNull
  public final RecyclerViewComponent daysRV;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final RecyclerViewComponent eventsRV;

  @NonNull
  public final ConstraintLayoutComponent filterAndShowTypeParent;

  @NonNull
  public final ItemTwoLineSelector filterItem;

  /**
   * The seven weekday labels are separate TextViewComponent fields. Their names run alphabetically
   * in the constructor, not in week order.
   */
  @NonNull
  public final TextViewComponent fridayText;

  @NonNull
  public final ButtonComponent goToTodayButton;

  @NonNull
  public final RecyclerViewComponent horizontalDaysRV;

  @NonNull
  public final TextViewComponent mondayText;

  @NonNull
  public final IconOnlyButtonComponent nextMonthButton;

  /**
   * Typed as CoordinatorLayoutComponent. Whether it is the root depends on how the concrete
   * binding maps its slots.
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
  public final ItemTwoLineSelector showTypeItem;

  @NonNull
  public final TextViewComponent sundayText;

  @NonNull
  public final TextViewComponent thursdayText;

  @NonNull
  public final ConstraintLayoutComponent toolbarDetailParent;

  @NonNull
  public final DividerComponent topDivider;

  @NonNull
  public final TextViewComponent tuesdayText;

  @NonNull
  public final TextViewComponent wednesdayText;

  /**
   * Fields are assigned once, in parameter order, and that order is alphabetical by field name. A
   * subclass must cast its slots in this order. Many parameters share a type: seven
   * TextViewComponent, six ConstraintLayoutComponent, three ButtonComponent and three
   * RecyclerViewComponent. A swap among them would still compile but would bind the wrong view.
   */
  protected FragmentAllEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appbar, AppBarLayout appbarLayout, Barrier buttonsBarrier,
      ConstraintLayoutComponent calendarDateParent,
      CollapsingToolbarLayoutComponent collapsingToolbarLayout,
      ExtendedFloatingActionButton createEventButton, ConstraintLayoutComponent dataParent,
      ConstraintLayoutComponent dateSelectorParent, ConstraintLayoutComponent daysNameParent,
      RecyclerViewComponent daysRV, ConstraintLayoutComponent detailParent,
      RecyclerViewComponent eventsRV, ConstraintLayoutComponent filterAndShowTypeParent,
      ItemTwoLineSelector filterItem, TextViewComponent fridayText, ButtonComponent goToTodayButton,
      RecyclerViewComponent horizontalDaysRV, TextViewComponent mondayText,
      IconOnlyButtonComponent nextMonthButton, CoordinatorLayoutComponent parent,
      IconOnlyButtonComponent previousMonthButton, TextViewComponent saturdayText,
      ButtonComponent seeAllDaysButton, ButtonComponent selectMonthButton,
      ItemTwoLineSelector showTypeItem, TextViewComponent sundayText,
      TextViewComponent thursdayText, ConstraintLayoutComponent toolbarDetailParent,
      DividerComponent topDivider, TextViewComponent tuesdayText, TextViewComponent wednesdayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.appbarLayout = appbarLayout;
    this.buttonsBarrier = buttonsBarrier;
    this.calendarDateParent = calendarDateParent;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.createEventButton = createEventButton;
    this.dataParent = dataParent;
    this.dateSelectorParent = dateSelectorParent;
    this.daysNameParent = daysNameParent;
    this.daysRV = daysRV;
    this.detailParent = detailParent;
    this.eventsRV = eventsRV;
    this.filterAndShowTypeParent = filterAndShowTypeParent;
    this.filterItem = filterItem;
    this.fridayText = fridayText;
    this.goToTodayButton = goToTodayButton;
    this.horizontalDaysRV = horizontalDaysRV;
    this.mondayText = mondayText;
    this.nextMonthButton = nextMonthButton;
    this.parent = parent;
    this.previousMonthButton = previousMonthButton;
    this.saturdayText = saturdayText;
    this.seeAllDaysButton = seeAllDaysButton;
    this.selectMonthButton = selectMonthButton;
    this.showTypeItem = showTypeItem;
    this.sundayText = sundayText;
    this.thursdayText = thursdayText;
    this.toolbarDetailParent = toolbarDetailParent;
    this.topDivider = topDivider;
    this.tuesdayText = tuesdayText;
    this.wednesdayText = wednesdayText;
  }

  /**
   * attachToRoot behaves as in LayoutInflater.inflate. A non-null root supplies layout params even
   * when attachToRoot is false.
   */
  @NonNull
  public static FragmentAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_all_events and returns the binding made for it.
    // The component is typed as Object.
    return ViewDataBinding.<FragmentAllEventsBinding>inflateInternal(inflater, R.layout.fragment_all_events, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static FragmentAllEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllEventsBinding>inflateInternal(inflater, R.layout.fragment_all_events, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_all_events, using the default component.
   */
  @NonNull
  public static FragmentAllEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and this view. The cast holds only
    // when the view came from this layout.
    return (FragmentAllEventsBinding)bind(component, view, R.layout.fragment_all_events);
  }
}
