/*
 * Holds typed references to the views of the fragment_detail_project_charts layout, so screen code
 * reaches the project chart views through fields instead of looking them up by id. Callers get
 * instances only from the static inflate and bind methods, which hand the layout resource and a
 * binding component to the Android data binding library. The library builds the concrete subclass,
 * which fills every field once through the protected constructor. The views are grouped by
 * section: project search and selection, settings, members' time, task totals with a pie chart,
 * weekly activity bars and per-status task charts.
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

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineSelector;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;
import ir.bridavex.standardcomponent.view.verticallinechart.VerticalLineChartComponent;

/**
 * Abstract so that callers only hold this type, while the subclass supplies the view mapping and
 * the binding logic.
 */
public abstract class FragmentDetailProjectChartsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent configParent;

  @NonNull
  public final ConstraintLayoutComponent detailConfigParent;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  /**
   * One of two VerticalLineChartComponent fields, with myTasksBasedOnStatusesProjectsChart, so
   * both charts take data through the same component API.
   */
  @NonNull
  public final VerticalLineChartComponent membersActivitiesTimeStatusChart;

  /**
   * RoundedBarChart is this app's own chart view and the only bar chart in the layout.
   */
  @NonNull
  public final RoundedBarChart myActivitiesInWeekChart;

  @NonNull
  public final TitleDescHeaderSectionComponent myActivitiesInWeekHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent myActivitiesInWeekParent;

  /**
   * Guidelines draw nothing; other children of a ConstraintLayout position themselves against
   * them, so moving one shifts the views tied to it.
   */
  @NonNull
  public final Guideline myTasksBasedOnDoneStatusesGuide;

  @NonNull
  public final ConstraintLayoutComponent myTasksBasedOnDoneStatusesTotalParent;

  @NonNull
  public final Guideline myTasksBasedOnStatusesGuide;

  @NonNull
  public final TitleDescHeaderSectionComponent myTasksBasedOnStatusesHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent myTasksBasedOnStatusesParent;

  /**
   * One of two PieChart fields, with tasksPieChart; both have the same type, so data meant for one
   * can be given to the other without any compile error.
   */
  @NonNull
  public final PieChart myTasksBasedOnStatusesPieChart;

  @NonNull
  public final VerticalLineChartComponent myTasksBasedOnStatusesProjectsChart;

  @NonNull
  public final TitleDescHeaderSectionComponent myTasksBasedOnStatusesProjectsHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent myTasksBasedOnStatusesTotalParent;

  /**
   * The scrolling container for the chart sections, found at bindings[8] by the implementation.
   */
  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * Root of the layout: the implementation takes it from bindings[0], the slot the library
   * reserves for the root view.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Search input that sits in selectProjectsParent beside selectProjectsRV, the list of projects
   * to choose from.
   */
  @NonNull
  public final EditTextComponent searchEdit;

  @NonNull
  public final ConstraintLayoutComponent selectProjectsParent;

  @NonNull
  public final RecyclerViewComponent selectProjectsRV;

  @NonNull
  public final Guideline settingsGuideLine;

  /**
   * ItemTwoLineSelector row in the settings area, aligned against settingsGuideLine.
   */
  @NonNull
  public final ItemTwoLineSelector settingsItem;

  /**
   * The done, due-time and expired totals each use the same five views: title container and text,
   * value container and text, and a plain View.
   */
  @NonNull
  public final ConstraintLayoutComponent tasksAllTasksDoneTitleParent;

  @NonNull
  public final TextViewComponent tasksAllTasksDoneTitleText;

  @NonNull
  public final ConstraintLayoutComponent tasksAllTasksDoneValueParent;

  @NonNull
  public final TextViewComponent tasksAllTasksDoneValueText;

  /**
   * Plain View with no id in the lookup table; the implementation finds it by its binding slot
   * (bindings[1]) and gives it the success background colour.
   */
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

  /**
   * Second marker view (bindings[2]); it receives the neutral background colour in the
   * implementation's executeBindings.
   */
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

  /**
   * Third marker view (bindings[3]); it receives the danger background colour.
   */
  @NonNull
  public final View tasksAllTasksHasExpiredTimeView;

  @NonNull
  public final ConstraintLayoutComponent tasksAllTasksTotalValues;

  /**
   * List of task status rows, shown in the section that also holds myTasksBasedOnStatusesPieChart.
   */
  @NonNull
  public final RecyclerViewComponent tasksBasedOnStatusesRV;

  @NonNull
  public final TitleDescHeaderSectionComponent tasksHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent tasksParent;

  @NonNull
  public final PieChart tasksPieChart;

  @NonNull
  public final TitleDescHeaderSectionComponent timeCardsAndActivitiesTimeHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent timeCardsAndActivitiesTimeParent;

  /**
   * The parameter order is fixed and must match the order in which the implementation passes its
   * casts from the bindings array, because adjacent parameters often share a type. Swapping two
   * ConstraintLayoutComponent arguments would compile and then wire the wrong views.
   */
  protected FragmentDetailProjectChartsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayoutComponent configParent,
      ConstraintLayoutComponent detailConfigParent, ConstraintLayoutComponent detailParent,
      ConstraintLayoutComponent mainParent, VerticalLineChartComponent membersActivitiesTimeStatusChart,
      RoundedBarChart myActivitiesInWeekChart,
      TitleDescHeaderSectionComponent myActivitiesInWeekHeaderSection,
      ConstraintLayoutComponent myActivitiesInWeekParent, Guideline myTasksBasedOnDoneStatusesGuide,
      ConstraintLayoutComponent myTasksBasedOnDoneStatusesTotalParent, Guideline myTasksBasedOnStatusesGuide,
      TitleDescHeaderSectionComponent myTasksBasedOnStatusesHeaderSection,
      ConstraintLayoutComponent myTasksBasedOnStatusesParent, PieChart myTasksBasedOnStatusesPieChart,
      VerticalLineChartComponent myTasksBasedOnStatusesProjectsChart,
      TitleDescHeaderSectionComponent myTasksBasedOnStatusesProjectsHeaderSection,
      ConstraintLayoutComponent myTasksBasedOnStatusesTotalParent, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent, EditTextComponent searchEdit,
      ConstraintLayoutComponent selectProjectsParent, RecyclerViewComponent selectProjectsRV,
      Guideline settingsGuideLine, ItemTwoLineSelector settingsItem,
      ConstraintLayoutComponent tasksAllTasksDoneTitleParent, TextViewComponent tasksAllTasksDoneTitleText,
      ConstraintLayoutComponent tasksAllTasksDoneValueParent, TextViewComponent tasksAllTasksDoneValueText,
      View tasksAllTasksDoneView, ConstraintLayoutComponent tasksAllTasksHasDueTimeTitleParent,
      TextViewComponent tasksAllTasksHasDueTimeTitleText,
      ConstraintLayoutComponent tasksAllTasksHasDueTimeValueParent,
      TextViewComponent tasksAllTasksHasDueTimeValueText, View tasksAllTasksHasDueTimeView,
      ConstraintLayoutComponent tasksAllTasksHasExpiredTimeTitleParent,
      TextViewComponent tasksAllTasksHasExpiredTimeTitleText,
      ConstraintLayoutComponent tasksAllTasksHasExpiredTimeValueParent,
      TextViewComponent tasksAllTasksHasExpiredTimeValueText, View tasksAllTasksHasExpiredTimeView,
      ConstraintLayoutComponent tasksAllTasksTotalValues,
      RecyclerViewComponent tasksBasedOnStatusesRV,
      TitleDescHeaderSectionComponent tasksHeaderSection, ConstraintLayoutComponent tasksParent,
      PieChart tasksPieChart, TitleDescHeaderSectionComponent timeCardsAndActivitiesTimeHeaderSection,
      ConstraintLayoutComponent timeCardsAndActivitiesTimeParent) {
    // The implementation passes 0 for _localFieldCount, so the base class tracks no observable
    // fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument, so the fields keep exactly the views the
    // caller passed in.
    this.configParent = configParent;
    this.detailConfigParent = detailConfigParent;
    this.detailParent = detailParent;
    this.mainParent = mainParent;
    this.membersActivitiesTimeStatusChart = membersActivitiesTimeStatusChart;
    this.myActivitiesInWeekChart = myActivitiesInWeekChart;
    this.myActivitiesInWeekHeaderSection = myActivitiesInWeekHeaderSection;
    this.myActivitiesInWeekParent = myActivitiesInWeekParent;
    this.myTasksBasedOnDoneStatusesGuide = myTasksBasedOnDoneStatusesGuide;
    this.myTasksBasedOnDoneStatusesTotalParent = myTasksBasedOnDoneStatusesTotalParent;
    this.myTasksBasedOnStatusesGuide = myTasksBasedOnStatusesGuide;
    this.myTasksBasedOnStatusesHeaderSection = myTasksBasedOnStatusesHeaderSection;
    this.myTasksBasedOnStatusesParent = myTasksBasedOnStatusesParent;
    this.myTasksBasedOnStatusesPieChart = myTasksBasedOnStatusesPieChart;
    this.myTasksBasedOnStatusesProjectsChart = myTasksBasedOnStatusesProjectsChart;
    this.myTasksBasedOnStatusesProjectsHeaderSection = myTasksBasedOnStatusesProjectsHeaderSection;
    this.myTasksBasedOnStatusesTotalParent = myTasksBasedOnStatusesTotalParent;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.searchEdit = searchEdit;
    this.selectProjectsParent = selectProjectsParent;
    this.selectProjectsRV = selectProjectsRV;
    this.settingsGuideLine = settingsGuideLine;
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
    this.tasksBasedOnStatusesRV = tasksBasedOnStatusesRV;
    this.tasksHeaderSection = tasksHeaderSection;
    this.tasksParent = tasksParent;
    this.tasksPieChart = tasksPieChart;
    this.timeCardsAndActivitiesTimeHeaderSection = timeCardsAndActivitiesTimeHeaderSection;
    this.timeCardsAndActivitiesTimeParent = timeCardsAndActivitiesTimeParent;
  }

  /**
   * Inflates with no parent. The call goes to the two-argument form with the default component and
   * then to the four-argument form.
   */
  @NonNull
  public static FragmentDetailProjectChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailProjectChartsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false give a detached view with no layout params from a parent; use the
    // three-argument form when those matter.
    return inflate(inflater, null, false, component);
  }

  /**
   * The usual form for fragments: it passes the container and attachToRoot on, together with the
   * default component.
   */
  @NonNull
  public static FragmentDetailProjectChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailProjectChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates the layout by its resource id and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentDetailProjectChartsBinding>inflateInternal(inflater, R.layout.fragment_detail_project_charts, root, attachToRoot, component);
  }

  /**
   * Binds to a view that already exists instead of inflating one, using the default component.
   */
  @NonNull
  public static FragmentDetailProjectChartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailProjectChartsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is made for this layout's resource id, so the result is a
    // binding for fragment_detail_project_charts.
    return (FragmentDetailProjectChartsBinding)bind(component, view, R.layout.fragment_detail_project_charts);
  }
}
