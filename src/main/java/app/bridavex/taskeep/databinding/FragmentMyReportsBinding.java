/*
 * Gives a fragment typed, final references to the views of the fragment_my_reports layout, so
 * report screens can fill their charts, headers, value texts and month buttons without searching
 * the view tree. The static inflate overloads each end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_my_reports, and the bind overloads wrap a view tree that already exists. The
 * class is abstract, so an instance only comes from those factory paths, which pass every view
 * into the protected constructor. Each field is set once there and then shared, read-only, by any
 * code holding the binding.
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
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.IconOnlyButtonComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineSelector;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;
import ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent;

/**
 * Extends ViewDataBinding, which holds the root view and the binding component passed to the
 * constructor; this class adds only the per-view fields and typed factory methods.
 */
public abstract class FragmentMyReportsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline configGuideLine;

  /**
   * Container fields such as this one group child views, so hiding or showing the container
   * affects the whole section at once instead of each child.
   */
  @NonNull
  public final ConstraintLayoutComponent configParent;

  /**
   * The chart, header and parent fields named costOfDoneTasks form one section; changing the
   * layout for one of them usually means checking the other two.
   */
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
   * Both this field and timeCardsAndActivitiesTimeChartView use the app's RoundedBarChart, while
   * the other charts are VerticalLineChartComponent or PieChart, so chart-filling code must use
   * the API of the matching type.
   */
  @NonNull
  public final RoundedBarChart myActivitiesInWeekChart;

  @NonNull
  public final TitleDescHeaderSectionComponent myActivitiesInWeekHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent myActivitiesInWeekParent;

  /**
   * Guidelines place sibling views in a ConstraintLayout and are not drawn, so code usually reads
   * or moves them instead of filling them with data.
   */
  @NonNull
  public final Guideline myTasksBasedOnDoneStatusesGuide;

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
   * Typed only as android.view.View, so only the base View API applies to it, unlike the
   * TextViewComponent fields next to it.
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
   * PieChart comes from the MPAndroidChart library (com.github.mikephil.charting), so data is set
   * through that library's API rather than through the app's own chart components.
   */
  @NonNull
  public final PieChart myTasksBasedOnStatusesPieChart;

  /**
   * Shares the VerticalLineChartComponent type with costOfDoneTasksChart,
   * timeCardsAndActivitiesTimeTotalStatusChart and timeSpentOnProjectsChart, so code that fills
   * one can be reused for the others.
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

  /**
   * Every section above and below is reached through this scroll container, and it is typed as the
   * app's NestedScrollViewComponent, not the plain AndroidX class.
   */
  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * Together with previousMonthButton, goToCurrentMonthButton and selectMonthButton, this makes up
   * the month controls; the two arrow buttons are IconOnlyButtonComponent while the other two are
   * ButtonComponent.
   */
  @NonNull
  public final IconOnlyButtonComponent nextMonthButton;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final IconOnlyButtonComponent previousMonthButton;

  @NonNull
  public final ButtonComponent selectMonthButton;

  /**
   * ItemTwoLineSelector is a different type from the header components, so the code that wires it
   * reads it through its own API.
   */
  @NonNull
  public final ItemTwoLineSelector settingsItem;

  /**
   * The all-tasks rows (Done, HasDueTime, HasExpiredTime) repeat the same five-field pattern as
   * the status rows: title parent, title text, value parent, value text and a plain View.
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

  /**
   * A second PieChart, separate from myTasksBasedOnStatusesPieChart; each chart keeps its own
   * data, so changing one never updates the other.
   */
  @NonNull
  public final PieChart tasksPieChart;

  @NonNull
  public final RoundedBarChart timeCardsAndActivitiesTimeChartView;

  /**
   * Typed as DisallowInterceptView and named as the parent of timeCardsAndActivitiesTimeChartView;
   * code needing this behaviour must reach it through this field, not through the chart.
   */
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
   * Unlike the other section headers, which are TitleDescHeaderSectionComponent, this one is a
   * HeaderSectionComponent, so calls valid on the other headers may not exist on it.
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
   * The parameters after _localFieldCount must arrive in the same order as the fields they fill,
   * since many share a type (ConstraintLayoutComponent, TextViewComponent, View) and a swapped
   * argument would still compile but point a field at the wrong view.
   */
  protected FragmentMyReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline configGuideLine, ConstraintLayoutComponent configParent,
      VerticalLineChartComponent costOfDoneTasksChart,
      TitleDescHeaderSectionComponent costOfDoneTasksHeaderSection,
      ConstraintLayoutComponent costOfDoneTasksParent,
      ConstraintLayoutComponent dateSelectorParent,
      ConstraintLayoutComponent detailConfigParent, ConstraintLayoutComponent detailParent,
      ButtonComponent goToCurrentMonthButton, RoundedBarChart myActivitiesInWeekChart,
      TitleDescHeaderSectionComponent myActivitiesInWeekHeaderSection,
      ConstraintLayoutComponent myActivitiesInWeekParent, Guideline myTasksBasedOnDoneStatusesGuide,
      ConstraintLayoutComponent myTasksBasedOnDoneStatusesTotalParent,
      ConstraintLayoutComponent myTasksBasedOnStatusesDoingTitleParent,
      TextViewComponent myTasksBasedOnStatusesDoingTitleText,
      ConstraintLayoutComponent myTasksBasedOnStatusesDoingValueParent,
      TextViewComponent myTasksBasedOnStatusesDoingValueText,
      View myTasksBasedOnStatusesDoingView,
      ConstraintLayoutComponent myTasksBasedOnStatusesDoneTitleParent,
      TextViewComponent myTasksBasedOnStatusesDoneTitleText,
      ConstraintLayoutComponent myTasksBasedOnStatusesDoneValueParent,
      TextViewComponent myTasksBasedOnStatusesDoneValueText, View myTasksBasedOnStatusesDoneView,
      Guideline myTasksBasedOnStatusesGuide,
      TitleDescHeaderSectionComponent myTasksBasedOnStatusesHeaderSection,
      ConstraintLayoutComponent myTasksBasedOnStatusesParent, PieChart myTasksBasedOnStatusesPieChart,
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
      ButtonComponent selectMonthButton, ItemTwoLineSelector settingsItem,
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
    // Java requires the super call first; it hands ViewDataBinding the binding component, the root
    // view and the count of observable local fields it tracks, before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference given, so a field names the exact view from the
    // inflated tree and changes through it show on screen immediately.
    this.configGuideLine = configGuideLine;
    this.configParent = configParent;
    this.costOfDoneTasksChart = costOfDoneTasksChart;
    this.costOfDoneTasksHeaderSection = costOfDoneTasksHeaderSection;
    this.costOfDoneTasksParent = costOfDoneTasksParent;
    this.dateSelectorParent = dateSelectorParent;
    this.detailConfigParent = detailConfigParent;
    this.detailParent = detailParent;
    this.goToCurrentMonthButton = goToCurrentMonthButton;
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
   * The main inflate entry point: root supplies layout parameters for the inflated view, and
   * attachToRoot decides whether the view is also added to root; passing a null root with
   * attachToRoot true leaves nothing to attach to.
   */
  @NonNull
  public static FragmentMyReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // paths end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_reports under the given root and returns the
    // binding for it; the generic argument fixes the return type so no cast is needed here.
    return ViewDataBinding.<FragmentMyReportsBinding>inflateInternal(inflater, R.layout.fragment_my_reports, root, attachToRoot, component);
  }

  /**
   * For callers without a parent view: no layout parameters from a parent are applied, and the
   * view is not attached anywhere, so the caller must add binding.getRoot() itself.
   */
  @NonNull
  public static FragmentMyReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload with the default component, which then inflates with a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other overloads that take a component; new code should prefer the forms
   * without it.
   */
  @Deprecated
  @NonNull
  public static FragmentMyReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attachToRoot, which is the only pairing that makes sense
    // here, since there is no parent to attach to.
    return ViewDataBinding.<FragmentMyReportsBinding>inflateInternal(inflater, R.layout.fragment_my_reports, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one; the view is expected to be
   * the root of a tree inflated from fragment_my_reports.
   */
  @NonNull
  public static FragmentMyReportsBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id, so the cast to this
    // class depends on passing R.layout.fragment_my_reports and not some other layout.
    return (FragmentMyReportsBinding)bind(component, view, R.layout.fragment_my_reports);
  }
}
