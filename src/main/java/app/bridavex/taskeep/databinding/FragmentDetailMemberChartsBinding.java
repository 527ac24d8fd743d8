/*
 * Holds one typed reference to each view with an id in the fragment_detail_member_charts layout,
 * so that the screen's code can reach its pie, bar and line charts, header sections, buttons,
 * search field, member list and per-status count rows without looking views up by id. Callers get
 * an instance from the static inflate or bind factories. These pass the layout id and a binding
 * component to ViewDataBinding, and the overloads that take no component use DataBindingUtil's
 * default one. The protected constructor takes every view in alphabetical field order and stores
 * each in a final field, so the references never change for the life of the binding.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;
import app.bridavex.taskeep.view.custom.RoundedBarChart;

import com.github.mikephil.charting.charts.PieChart;

import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DisallowInterceptView;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.IconOnlyButtonComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineSelector;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;
import ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent;

/**
 * The class is abstract, so any object the factories return is an instance of a concrete subclass.
 * This class only declares the view fields and the factory entry points.
 */
public abstract class FragmentDetailMemberChartsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent configParent;

  @NonNull
  public final VerticalLineChartComponent costOfDoneTasksChart;

  @NonNull
  public final TitleDescHeaderSectionComponent costOfDoneTasksHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent costOfDoneTasksParent;

  @NonNull
  public final ConstraintLayoutComponent dateSelectorParent;

  @NonNull
  public final ConstraintLayoutComponent detailConfigParent;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final ButtonComponent goToCurrentMonthButton;

  /**
   * A ConstraintLayout Guideline is a positioning helper that is not drawn. It is still kept here
   * like any other view with an id.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  /**
   * This is one of two RoundedBarChart fields. The other is timeCardsAndActivitiesTimeChartView,
   * so code written for this chart type can be applied to both.
   */
  @NonNull
  public final RoundedBarChart myActivitiesInWeekChart;

  @NonNull
  public final TitleDescHeaderSectionComponent myActivitiesInWeekHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent myActivitiesInWeekParent;

  /**
   * This guideline and myTasksBasedOnStatusesGuide differ only by the word Done. They are separate
   * views, so take care to pick the right one when changing constraints or visibility.
   */
  @NonNull
  public final Guideline myTasksBasedOnDoneStatusesGuide;

  /**
   * This field and myTasksBasedOnStatusesTotalParent differ only by the word Done, and both are
   * ConstraintLayoutComponent. Neither the compiler nor the type will catch a mix-up between them.
   */
  @NonNull
  public final ConstraintLayoutComponent myTasksBasedOnDoneStatusesTotalParent;

  @NonNull
  public final ConstraintLayoutComponent myTasksBasedOnStatusesDoingTitleParent;

  @NonNull
  public final TextViewComponent myTasksBasedOnStatusesDoingTitleText;

  @NonNull
  public final ConstraintLayoutComponent myTasksBasedOnStatusesDoingValueParent;

  @NonNull
  public final TextViewComponent myTasksBasedOnStatusesDoingValueText;

  /**
   * This field is typed as a plain View, so only View methods are available on it unless it is
   * cast.
   */
  @NonNull
  public final View myTasksBasedOnStatusesDoingView;

  @NonNull
  public final ConstraintLayoutComponent myTasksBasedOnStatusesDoneTitleParent;

  @NonNull
  public final TextViewComponent myTasksBasedOnStatusesDoneTitleText;

  @NonNull
  public final ConstraintLayoutComponent myTasksBasedOnStatusesDoneValueParent;

  @NonNull
  public final TextViewComponent myTasksBasedOnStatusesDoneValueText;

  @NonNull
  public final View myTasksBasedOnStatusesDoneView;

  @NonNull
  public final Guideline myTasksBasedOnStatusesGuide;

  @NonNull
  public final TitleDescHeaderSectionComponent myTasksBasedOnStatusesHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent myTasksBasedOnStatusesParent;

  /**
   * This PieChart comes from the MPAndroidChart library, as does tasksPieChart. Data, legend and
   * styling are not set here; they must be supplied by whoever holds the binding.
   */
  @NonNull
  public final PieChart myTasksBasedOnStatusesPieChart;

  /**
   * This is one of four VerticalLineChartComponent fields. The others are costOfDoneTasksChart,
   * timeCardsAndActivitiesTimeTotalStatusChart and timeSpentOnProjectsChart.
   */
  @NonNull
  public final VerticalLineChartComponent myTasksBasedOnStatusesProjectsChart;

  @NonNull
  public final TitleDescHeaderSectionComponent myTasksBasedOnStatusesProjectsHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent myTasksBasedOnStatusesToDoTitleParent;

  @NonNull
  public final TextViewComponent myTasksBasedOnStatusesToDoTitleText;

  @NonNull
  public final ConstraintLayoutComponent myTasksBasedOnStatusesToDoValueParent;

  @NonNull
  public final TextViewComponent myTasksBasedOnStatusesToDoValueText;

  @NonNull
  public final View myTasksBasedOnStatusesToDoView;

  @NonNull
  public final ConstraintLayoutComponent myTasksBasedOnStatusesTotalParent;

  @NonNull
  public final ConstraintLayoutComponent myTasksBasedOnStatusesTotalValues;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * This and previousMonthButton are the two IconOnlyButtonComponent fields. Nothing in the
   * binding attaches click listeners to them.
   */
  @NonNull
  public final IconOnlyButtonComponent nextMonthButton;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final IconOnlyButtonComponent previousMonthButton;

  /**
   * The binding only exposes this field. Text watchers or listeners on it have to be added by the
   * code that uses the binding.
   */
  @NonNull
  public final EditTextComponent searchEdit;

  @NonNull
  public final ConstraintLayoutComponent selectMembersParent;

  /**
   * Only the reference is held here. Nothing in this class sets an adapter or layout manager, so
   * the list stays empty until the caller does.
   */
  @NonNull
  public final RecyclerViewComponent selectMembersRV;

  @NonNull
  public final ButtonComponent selectMonthButton;

  @NonNull
  public final ItemTwoLineSelector settingsItem;

  /**
   * The Done, HasDueTime and HasExpiredTime rows repeat the status-row shape used above: a title
   * parent and text, a value parent and text, and a plain View.
   */
  @NonNull
  public final ConstraintLayoutComponent tasksAllTasksDoneTitleParent;

  @NonNull
  public final TextViewComponent tasksAllTasksDoneTitleText;

  @NonNull
  public final ConstraintLayoutComponent tasksAllTasksDoneValueParent;

  @NonNull
  public final TextViewComponent tasksAllTasksDoneValueText;

  @NonNull
  public final View tasksAllTasksDoneView;

  @NonNull
  public final ConstraintLayoutComponent tasksAllTasksHasDueTimeTitleParent;

  @NonNull
  public final TextViewComponent tasksAllTasksHasDueTimeTitleText;

  @NonNull
  public final ConstraintLayoutComponent tasksAllTasksHasDueTimeValueParent;

  @NonNull
  public final TextViewComponent tasksAllTasksHasDueTimeValueText;

  @NonNull
  public final View tasksAllTasksHasDueTimeView;

  @NonNull
  public final ConstraintLayoutComponent tasksAllTasksHasExpiredTimeTitleParent;

  @NonNull
  public final TextViewComponent tasksAllTasksHasExpiredTimeTitleText;

  @NonNull
  public final ConstraintLayoutComponent tasksAllTasksHasExpiredTimeValueParent;

  @NonNull
  public final TextViewComponent tasksAllTasksHasExpiredTimeValueText;

  @NonNull
  public final View tasksAllTasksHasExpiredTimeView;

  @NonNull
  public final ConstraintLayoutComponent tasksAllTasksTotalValues;

  @NonNull
  public final TitleDescHeaderSectionComponent tasksHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent tasksParent;

  @NonNull
  public final PieChart tasksPieChart;

  @NonNull
  public final RoundedBarChart timeCardsAndActivitiesTimeChartView;

  @NonNull
  public final DisallowInterceptView timeCardsAndActivitiesTimeChartViewParent;

  @NonNull
  public final TitleDescHeaderSectionComponent timeCardsAndActivitiesTimeHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent timeCardsAndActivitiesTimeParent;

  @NonNull
  public final ConstraintLayoutComponent timeCardsAndActivitiesTimeSelectTimeParent;

  @NonNull
  public final VerticalLineChartComponent timeCardsAndActivitiesTimeTotalStatusChart;

  /**
   * This is the only HeaderSectionComponent. The other header sections are
   * TitleDescHeaderSectionComponent, a different type, so their APIs need not match.
   */
  @NonNull
  public final HeaderSectionComponent timeCardsAndActivitiesTimeTotalStatusHeaderSection;

  @NonNull
  public final VerticalLineChartComponent timeSpentOnProjectsChart;

  @NonNull
  public final TitleDescHeaderSectionComponent timeSpentOnProjectsHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent timeSpentOnProjectsParent;

  /**
   * Parameters after _localFieldCount come in the same alphabetical order as the fields. Many of
   * them share the type ConstraintLayoutComponent or TextViewComponent, so swapping two same-typed
   * arguments still compiles but wires the wrong views to those fields.
   */
  protected FragmentDetailMemberChartsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayoutComponent configParent,
      VerticalLineChartComponent costOfDoneTasksChart,
      TitleDescHeaderSectionComponent costOfDoneTasksHeaderSection,
      ConstraintLayoutComponent costOfDoneTasksParent,
      ConstraintLayoutComponent dateSelectorParent,
      ConstraintLayoutComponent detailConfigParent, ConstraintLayoutComponent detailParent,
      ButtonComponent goToCurrentMonthButton, Guideline guideLine,
      ConstraintLayoutComponent mainParent, RoundedBarChart myActivitiesInWeekChart,
      TitleDescHeaderSectionComponent myActivitiesInWeekHeaderSection,
      ConstraintLayoutComponent myActivitiesInWeekParent, Guideline myTasksBasedOnDoneStatusesGuide,
      ConstraintLayoutComponent myTasksBasedOnDoneStatusesTotalParent,
      ConstraintLayoutComponent myTasksBasedOnStatusesDoingTitleParent,
      TextViewComponent myTasksBasedOnStatusesDoingTitleText,
      ConstraintLayoutComponent myTasksBasedOnStatusesDoingValueParent,
      TextViewComponent myTasksBasedOnStatusesDoingValueText, View myTasksBasedOnStatusesDoingView,
      ConstraintLayoutComponent myTasksBasedOnStatusesDoneTitleParent,
      TextViewComponent myTasksBasedOnStatusesDoneTitleText,
      ConstraintLayoutComponent myTasksBasedOnStatusesDoneValueParent,
      TextViewComponent myTasksBasedOnStatusesDoneValueText, View myTasksBasedOnStatusesDoneView,
      Guideline myTasksBasedOnStatusesGuide,
      TitleDescHeaderSectionComponent myTasksBasedOnStatusesHeaderSection,
      ConstraintLayoutComponent myTasksBasedOnStatusesParent,
      PieChart myTasksBasedOnStatusesPieChart,
      VerticalLineChartComponent myTasksBasedOnStatusesProjectsChart,
      TitleDescHeaderSectionComponent myTasksBasedOnStatusesProjectsHeaderSection,
      ConstraintLayoutComponent myTasksBasedOnStatusesToDoTitleParent,
      TextViewComponent myTasksBasedOnStatusesToDoTitleText,
      ConstraintLayoutComponent myTasksBasedOnStatusesToDoValueParent,
      TextViewComponent myTasksBasedOnStatusesToDoValueText, View myTasksBasedOnStatusesToDoView,
      ConstraintLayoutComponent myTasksBasedOnStatusesTotalParent,
      ConstraintLayoutComponent myTasksBasedOnStatusesTotalValues,
      NestedScrollViewComponent nestedParent, IconOnlyButtonComponent nextMonthButton,
      ConstraintLayoutComponent parent, IconOnlyButtonComponent previousMonthButton,
      EditTextComponent searchEdit, ConstraintLayoutComponent selectMembersParent,
      RecyclerViewComponent selectMembersRV, ButtonComponent selectMonthButton,
      ItemTwoLineSelector settingsItem,
      ConstraintLayoutComponent tasksAllTasksDoneTitleParent,
      TextViewComponent tasksAllTasksDoneTitleText,
      ConstraintLayoutComponent tasksAllTasksDoneValueParent,
      TextViewComponent tasksAllTasksDoneValueText, View tasksAllTasksDoneView,
      ConstraintLayoutComponent tasksAllTasksHasDueTimeTitleParent,
      TextViewComponent tasksAllTasksHasDueTimeTitleText,
      ConstraintLayoutComponent tasksAllTasksHasDueTimeValueParent,
      TextViewComponent tasksAllTasksHasDueTimeValueText, View tasksAllTasksHasDueTimeView,
      ConstraintLayoutComponent tasksAllTasksHasExpiredTimeTitleParent,
      TextViewComponent tasksAllTasksHasExpiredTimeTitleText,
      ConstraintLayoutComponent tasksAllTasksHasExpiredTimeValueParent,
      TextViewComponent tasksAllTasksHasExpiredTimeValueText, View tasksAllTasksHasExpiredTimeView,
      ConstraintLayoutComponent tasksAllTasksTotalValues,
      TitleDescHeaderSectionComponent tasksHeaderSection, ConstraintLayoutComponent tasksParent,
      PieChart tasksPieChart, RoundedBarChart timeCardsAndActivitiesTimeChartView,
      DisallowInterceptView timeCardsAndActivitiesTimeChartViewParent,
      TitleDescHeaderSectionComponent timeCardsAndActivitiesTimeHeaderSection,
      ConstraintLayoutComponent timeCardsAndActivitiesTimeParent,
      ConstraintLayoutComponent timeCardsAndActivitiesTimeSelectTimeParent,
      VerticalLineChartComponent timeCardsAndActivitiesTimeTotalStatusChart,
      HeaderSectionComponent timeCardsAndActivitiesTimeTotalStatusHeaderSection,
      VerticalLineChartComponent timeSpentOnProjectsChart,
      TitleDescHeaderSectionComponent timeSpentOnProjectsHeaderSection,
      ConstraintLayoutComponent timeSpentOnProjectsParent) {
    // Java requires the superclass constructor to run first. The binding component, root view and
    // local field count go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be definitely assigned here. Dropping one of these lines fails to
    // compile, and adding a field needs a matching parameter and assignment.
    this.configParent = configParent;
    this.costOfDoneTasksChart = costOfDoneTasksChart;
    this.costOfDoneTasksHeaderSection = costOfDoneTasksHeaderSection;
    this.costOfDoneTasksParent = costOfDoneTasksParent;
    this.dateSelectorParent = dateSelectorParent;
    this.detailConfigParent = detailConfigParent;
    this.detailParent = detailParent;
    this.goToCurrentMonthButton = goToCurrentMonthButton;
    this.guideLine = guideLine;
    this.mainParent = mainParent;
    this.myActivitiesInWeekChart = myActivitiesInWeekChart;
    this.myActivitiesInWeekHeaderSection = myActivitiesInWeekHeaderSection;
    this.myActivitiesInWeekParent = myActivitiesInWeekParent;
    this.myTasksBasedOnDoneStatusesGuide = myTasksBasedOnDoneStatusesGuide;
    this.myTasksBasedOnDoneStatusesTotalParent = myTasksBasedOnDoneStatusesTotalParent;
    this.myTasksBasedOnStatusesDoingTitleParent = myTasksBasedOnStatusesDoingTitleParent;
    this.myTasksBasedOnStatusesDoingTitleText = myTasksBasedOnStatusesDoingTitleText;
    this.myTasksBasedOnStatusesDoingValueParent = myTasksBasedOnStatusesDoingValueParent;
    this.myTasksBasedOnStatusesDoingValueText = myTasksBasedOnStatusesDoingValueText;
    this.myTasksBasedOnStatusesDoingView = myTasksBasedOnStatusesDoingView;
    this.myTasksBasedOnStatusesDoneTitleParent = myTasksBasedOnStatusesDoneTitleParent;
    this.myTasksBasedOnStatusesDoneTitleText = myTasksBasedOnStatusesDoneTitleText;
    this.myTasksBasedOnStatusesDoneValueParent = myTasksBasedOnStatusesDoneValueParent;
    this.myTasksBasedOnStatusesDoneValueText = myTasksBasedOnStatusesDoneValueText;
    this.myTasksBasedOnStatusesDoneView = myTasksBasedOnStatusesDoneView;
    this.myTasksBasedOnStatusesGuide = myTasksBasedOnStatusesGuide;
    this.myTasksBasedOnStatusesHeaderSection = myTasksBasedOnStatusesHeaderSection;
    this.myTasksBasedOnStatusesParent = myTasksBasedOnStatusesParent;
    this.myTasksBasedOnStatusesPieChart = myTasksBasedOnStatusesPieChart;
    this.myTasksBasedOnStatusesProjectsChart = myTasksBasedOnStatusesProjectsChart;
    this.myTasksBasedOnStatusesProjectsHeaderSection = myTasksBasedOnStatusesProjectsHeaderSection;
    this.myTasksBasedOnStatusesToDoTitleParent = myTasksBasedOnStatusesToDoTitleParent;
    this.myTasksBasedOnStatusesToDoTitleText = myTasksBasedOnStatusesToDoTitleText;
    this.myTasksBasedOnStatusesToDoValueParent = myTasksBasedOnStatusesToDoValueParent;
    this.myTasksBasedOnStatusesToDoValueText = myTasksBasedOnStatusesToDoValueText;
    this.myTasksBasedOnStatusesToDoView = myTasksBasedOnStatusesToDoView;
    this.myTasksBasedOnStatusesTotalParent = myTasksBasedOnStatusesTotalParent;
    this.myTasksBasedOnStatusesTotalValues = myTasksBasedOnStatusesTotalValues;
    this.nestedParent = nestedParent;
    this.nextMonthButton = nextMonthButton;
    this.parent = parent;
    this.previousMonthButton = previousMonthButton;
    this.searchEdit = searchEdit;
    this.selectMembersParent = selectMembersParent;
    this.selectMembersRV = selectMembersRV;
    this.selectMonthButton = selectMonthButton;
    this.settingsItem = settingsItem;
    this.tasksAllTasksDoneTitleParent = tasksAllTasksDoneTitleParent;
    this.tasksAllTasksDoneTitleText = tasksAllTasksDoneTitleText;
    this.tasksAllTasksDoneValueParent = tasksAllTasksDoneValueParent;
    this.tasksAllTasksDoneValueText = tasksAllTasksDoneValueText;
    this.tasksAllTasksDoneView = tasksAllTasksDoneView;
    this.tasksAllTasksHasDueTimeTitleParent = tasksAllTasksHasDueTimeTitleParent;
    this.tasksAllTasksHasDueTimeTitleText = tasksAllTasksHasDueTimeTitleText;
    this.tasksAllTasksHasDueTimeValueParent = tasksAllTasksHasDueTimeValueParent;
    this.tasksAllTasksHasDueTimeValueText = tasksAllTasksHasDueTimeValueText;
    this.tasksAllTasksHasDueTimeView = tasksAllTasksHasDueTimeView;
    this.tasksAllTasksHasExpiredTimeTitleParent = tasksAllTasksHasExpiredTimeTitleParent;
    this.tasksAllTasksHasExpiredTimeTitleText = tasksAllTasksHasExpiredTimeTitleText;
    this.tasksAllTasksHasExpiredTimeValueParent = tasksAllTasksHasExpiredTimeValueParent;
    this.tasksAllTasksHasExpiredTimeValueText = tasksAllTasksHasExpiredTimeValueText;
    this.tasksAllTasksHasExpiredTimeView = tasksAllTasksHasExpiredTimeView;
    this.tasksAllTasksTotalValues = tasksAllTasksTotalValues;
    this.tasksHeaderSection = tasksHeaderSection;
    this.tasksParent = tasksParent;
    this.tasksPieChart = tasksPieChart;
    this.timeCardsAndActivitiesTimeChartView = timeCardsAndActivitiesTimeChartView;
    this.timeCardsAndActivitiesTimeChartViewParent = timeCardsAndActivitiesTimeChartViewParent;
    this.timeCardsAndActivitiesTimeHeaderSection = timeCardsAndActivitiesTimeHeaderSection;
    this.timeCardsAndActivitiesTimeParent = timeCardsAndActivitiesTimeParent;
    this.timeCardsAndActivitiesTimeSelectTimeParent = timeCardsAndActivitiesTimeSelectTimeParent;
    this.timeCardsAndActivitiesTimeTotalStatusChart = timeCardsAndActivitiesTimeTotalStatusChart;
    this.timeCardsAndActivitiesTimeTotalStatusHeaderSection = timeCardsAndActivitiesTimeTotalStatusHeaderSection;
    this.timeSpentOnProjectsChart = timeSpentOnProjectsChart;
    this.timeSpentOnProjectsHeaderSection = timeSpentOnProjectsHeaderSection;
    this.timeSpentOnProjectsParent = timeSpentOnProjectsParent;
  }

  /**
   * Inflates the layout with LayoutInflater's usual root and attachToRoot meaning. When
   * attachToRoot is true, the inflated view is added to root; otherwise root only supplies layout
   * parameters, or none when root is null.
   */
  @NonNull
  public static FragmentDetailMemberChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is whatever was last set as the default
    // and may be null, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the deprecated overload that lets a caller pass a specific binding component instead
   * of the default.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailMemberChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the data binding machinery and returns the
    // binding typed by the explicit generic argument. That argument is why no cast is needed here.
    return ViewDataBinding.<FragmentDetailMemberChartsBinding>inflateInternal(inflater, R.layout.fragment_detail_member_charts, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. Layout attributes on the layout's root tag therefore have no parent
   * to turn them into layout parameters, and the caller must attach the view itself.
   */
  @NonNull
  public static FragmentDetailMemberChartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the deprecated two-argument overload, so both
    // no-parent paths end in the same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailMemberChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is the same as the no-parent case: the result is
    // detached, and the root tag's layout attributes are not applied.
    return ViewDataBinding.<FragmentDetailMemberChartsBinding>inflateInternal(inflater, R.layout.fragment_detail_member_charts, null, false, component);
  }

  /**
   * Binds an already inflated view. That view is expected to be the root of a
   * fragment_detail_member_charts layout, since that id is the one passed on.
   */
  public static FragmentDetailMemberChartsBinding bind(@NonNull View view) {
    // Uses the default component, as the other single-purpose overloads do, so behaviour stays the
    // same whichever entry point is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the deprecated variant of bind that takes an explicit binding component.
   */
  @Deprecated
  public static FragmentDetailMemberChartsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns a general ViewDataBinding, so the cast depends on the
    // binding made for this layout id being of this class. If it is not, the cast throws
    // ClassCastException.
    return (FragmentDetailMemberChartsBinding)bind(component, view, R.layout.fragment_detail_member_charts);
  }
}
