/*
 * Gives typed access to every view in the fragment_projects_reports layout and creates a binding
 * either by inflating that layout or by attaching to a view already inflated from it. Each factory
 * without a component argument forwards to its deprecated overload, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads hand the work to ViewDataBinding's
 * inflateInternal or bind, always with R.layout.fragment_projects_reports. The class is abstract:
 * a concrete subclass finds each view in the inflated hierarchy and passes it to the protected
 * constructor, which stores each one in a final field exactly once.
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
 * Abstract base that callers should hold, so that code using the views never depends on the
 * concrete subclass that resolves them. All view fields are public and final, so they cannot be
 * swapped after construction, though the views themselves stay mutable.
 */
public abstract class FragmentProjectsReportsBinding extends ViewDataBinding {
/**
 * The container views named parent are plain layout groups holding the sections of the report
 * screen; the subclass reads each one from the bindings array by its fixed slot.
 */
public final ConstraintLayoutComponent configParent;
public final ConstraintLayoutComponent detailConfigParent;
public final ConstraintLayoutComponent detailParent;
public final ItemTwoLineSelector filterItem;
public final ConstraintLayoutComponent mainParent;
public final VerticalLineChartComponent membersActivitiesTimeStatusChart;
public final RoundedBarChart myActivitiesInWeekChart;
public final TitleDescHeaderSectionComponent myActivitiesInWeekHeaderSection;
public final ConstraintLayoutComponent myActivitiesInWeekParent;
/**
 * A Guideline only positions other views in its ConstraintLayout and draws nothing, yet it is
 * exposed so code can move it at runtime.
 */
public final Guideline myTasksBasedOnDoneStatusesGuide;
public final ConstraintLayoutComponent myTasksBasedOnDoneStatusesTotalParent;
public final Guideline myTasksBasedOnStatusesGuide;
public final TitleDescHeaderSectionComponent myTasksBasedOnStatusesHeaderSection;
public final ConstraintLayoutComponent myTasksBasedOnStatusesParent;
public final PieChart myTasksBasedOnStatusesPieChart;
public final VerticalLineChartComponent myTasksBasedOnStatusesProjectsChart;
public final TitleDescHeaderSectionComponent myTasksBasedOnStatusesProjectsHeaderSection;
public final ConstraintLayoutComponent myTasksBasedOnStatusesTotalParent;
public final NestedScrollViewComponent nestedParent;
/**
 * Root view of the layout; the subclass takes it from slot 0 of the bindings array.
 */
public final ConstraintLayoutComponent parent;
public final EditTextComponent searchEdit;
public final ConstraintLayoutComponent selectProjectsParent;
public final RecyclerViewComponent selectProjectsRV;
public final ItemTwoLineSelector settingsItem;
public final ConstraintLayoutComponent tasksAllTasksDoneTitleParent;
public final TextViewComponent tasksAllTasksDoneTitleText;
public final ConstraintLayoutComponent tasksAllTasksDoneValueParent;
public final TextViewComponent tasksAllTasksDoneValueText;
/**
 * Plain View rather than one of the component types; the subclass paints its background in
 * executeBindings using the success color resource.
 */
public final View tasksAllTasksDoneView;
public final ConstraintLayoutComponent tasksAllTasksHasDueTimeTitleParent;
public final TextViewComponent tasksAllTasksHasDueTimeTitleText;
public final ConstraintLayoutComponent tasksAllTasksHasDueTimeValueParent;
public final TextViewComponent tasksAllTasksHasDueTimeValueText;
/**
 * Indicator view painted with the neutral color resource by the subclass, in the same way as
 * tasksAllTasksDoneView.
 */
public final View tasksAllTasksHasDueTimeView;
public final ConstraintLayoutComponent tasksAllTasksHasExpiredTimeTitleParent;
public final TextViewComponent tasksAllTasksHasExpiredTimeTitleText;
public final ConstraintLayoutComponent tasksAllTasksHasExpiredTimeValueParent;
public final TextViewComponent tasksAllTasksHasExpiredTimeValueText;
/**
 * Indicator view painted with the danger color resource by the subclass, the third of the three
 * views that get a background at bind time.
 */
public final View tasksAllTasksHasExpiredTimeView;
public final ConstraintLayoutComponent tasksAllTasksTotalValues;
public final RecyclerViewComponent tasksBasedOnStatusesRV;
public final TitleDescHeaderSectionComponent tasksHeaderSection;
public final ConstraintLayoutComponent tasksParent;
public final PieChart tasksPieChart;
public final TitleDescHeaderSectionComponent timeCardsAndActivitiesTimeHeaderSection;
public final ConstraintLayoutComponent timeCardsAndActivitiesTimeParent;
  /**
   * Parameters are matched purely by position, so their order must match the argument list in the
   * subclass call. Swapping two parameters of the same type still compiles, but it would bind the
   * wrong views, for example exchanging two ConstraintLayoutComponent containers.
   */
  protected FragmentProjectsReportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayoutComponent configParent,
      ConstraintLayoutComponent detailConfigParent, ConstraintLayoutComponent detailParent,
      ItemTwoLineSelector filterItem, ConstraintLayoutComponent mainParent,
      VerticalLineChartComponent membersActivitiesTimeStatusChart,
      RoundedBarChart myActivitiesInWeekChart,
      TitleDescHeaderSectionComponent myActivitiesInWeekHeaderSection,
      ConstraintLayoutComponent myActivitiesInWeekParent,
      Guideline myTasksBasedOnDoneStatusesGuide,
      ConstraintLayoutComponent myTasksBasedOnDoneStatusesTotalParent,
      Guideline myTasksBasedOnStatusesGuide,
      TitleDescHeaderSectionComponent myTasksBasedOnStatusesHeaderSection,
      ConstraintLayoutComponent myTasksBasedOnStatusesParent,
      PieChart myTasksBasedOnStatusesPieChart,
      VerticalLineChartComponent myTasksBasedOnStatusesProjectsChart,
      TitleDescHeaderSectionComponent myTasksBasedOnStatusesProjectsHeaderSection,
      ConstraintLayoutComponent myTasksBasedOnStatusesTotalParent,
      NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent,
      EditTextComponent searchEdit, ConstraintLayoutComponent selectProjectsParent,
      RecyclerViewComponent selectProjectsRV, ItemTwoLineSelector settingsItem,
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
      TextViewComponent tasksAllTasksHasExpiredTimeValueText,
      View tasksAllTasksHasExpiredTimeView, ConstraintLayoutComponent tasksAllTasksTotalValues,
      RecyclerViewComponent tasksBasedOnStatusesRV,
      TitleDescHeaderSectionComponent tasksHeaderSection, ConstraintLayoutComponent tasksParent,
      PieChart tasksPieChart, TitleDescHeaderSectionComponent timeCardsAndActivitiesTimeHeaderSection,
      ConstraintLayoutComponent timeCardsAndActivitiesTimeParent) {
    // The subclass passes 0 for _localFieldCount, which fits its onFieldChange always returning
    // false, since nothing observable is tracked. The super call must come before the fields are
    // assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.configParent = configParent;
    this.detailConfigParent = detailConfigParent;
    this.detailParent = detailParent;
    this.filterItem = filterItem;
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
   * Inflates without a parent, so the returned root is not attached and its layout params are not
   * resolved against any container. The caller must add binding.getRoot() to a hierarchy itself,
   * or use the three-argument overload.
   */
  @NonNull
  public static FragmentProjectsReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProjectsReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false as attachToRoot gives the same result as
    // LayoutInflater.inflate(layout, null, false) before the binding is built over the new views.
    return ViewDataBinding.<FragmentProjectsReportsBinding>inflateInternal(inflater, R.layout.fragment_projects_reports, null, false, component);
  }

  /**
   * Use this overload when a parent is known, for instance from a Fragment's onCreateView, so the
   * root's layout params come from that parent. Pass attachToRoot as true only when the view
   * should be added to the parent immediately.
   */
  @NonNull
  public static FragmentProjectsReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, and only supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProjectsReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here or in the two-argument overload, and the layout resource id is
    // fixed, so this class never inflates any other layout.
    return ViewDataBinding.<FragmentProjectsReportsBinding>inflateInternal(inflater, R.layout.fragment_projects_reports, root, attachToRoot, component);
  }

  public static FragmentProjectsReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProjectsReportsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the object that ViewDataBinding.bind creates for
    // R.layout.fragment_projects_reports being a FragmentProjectsReportsBinding. Passing a view
    // inflated from another layout therefore cannot produce a usable binding of this type.
    return (FragmentProjectsReportsBinding)bind(component, view, R.layout.fragment_projects_reports);
  }
}
