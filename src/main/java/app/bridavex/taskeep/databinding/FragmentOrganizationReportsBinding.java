/*
 * Holds typed references to the views of the organization reports layout, and obtains them either
 * by inflating that layout or by attaching to a view tree already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, each with R.layout.fragment_organization_reports as the layout id.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and pass it
 * on. The protected constructor fills each field once, so callers can then reach the charts,
 * headers, text rows, buttons and containers directly instead of looking them up by id.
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
 * Abstract, so callers never construct it with new. The static factories below return an object
 * typed as this class, supplied through the data binding library's bind and inflate machinery that
 * ViewDataBinding builds on.
 */
public abstract class FragmentOrganizationReportsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline configGuideLine;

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

  @NonNull
  public final VerticalLineChartComponent membersActivitiesTimeStatusChart;

  @NonNull
  public final HeaderSectionComponent membersActivitiesTimeStatusHeaderSection;

  @NonNull
  public final VerticalLineChartComponent membersTimeCardsStatusChart;

  @NonNull
  public final HeaderSectionComponent membersTimeCardsStatusHeaderSection;

  /**
   * One of three Guideline references, with configGuideLine and myTasksBasedOnStatusesGuide. A
   * Guideline is an invisible anchor inside a ConstraintLayout, so changing its position moves the
   * views constrained to it rather than showing anything itself.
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
   * Typed as plain View rather than a component class, so only View members such as background or
   * visibility are reachable without a cast.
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
   * PieChart comes from the MPAndroidChart library, while most other charts here are
   * VerticalLineChartComponent. Code that fills or styles the two kinds goes through different
   * APIs.
   */
  @NonNull
  public final PieChart myTasksBasedOnStatusesPieChart;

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
   * Typed as NestedScrollViewComponent. Scroll position queries or scroll calls for the whole
   * screen would go through this reference.
   */
  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * Both month-stepping controls are IconOnlyButtonComponent, while selectMonthButton and
   * goToCurrentMonthButton are ButtonComponent, so click wiring may differ between the two pairs.
   */
  @NonNull
  public final IconOnlyButtonComponent nextMonthButton;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final IconOnlyButtonComponent previousMonthButton;

  @NonNull
  public final ButtonComponent selectMonthButton;

  @NonNull
  public final ItemTwoLineSelector settingsItem;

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

  /**
   * The only RoundedBarChart, a view from the app's own view.custom package. Its wrapping
   * DisallowInterceptView is kept as a separate field just below, so the chart and its container
   * can each be addressed directly.
   */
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

  @NonNull
  public final HeaderSectionComponent timeCardsAndActivitiesTimeTotalStatusHeaderSection;

  @NonNull
  public final VerticalLineChartComponent timeSpentOnProjectsChart;

  @NonNull
  public final TitleDescHeaderSectionComponent timeSpentOnProjectsHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent timeSpentOnProjectsParent;

  /**
   * Parameters arrive in the same order as the fields are declared, which is alphabetical by name.
   * Many share a type, for example dozens of ConstraintLayoutComponent and TextViewComponent
   * values, so passing two of them in swapped positions would still compile but store the wrong
   * view in a field.
   */
  protected FragmentOrganizationReportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline configGuideLine, ConstraintLayoutComponent configParent,
      VerticalLineChartComponent costOfDoneTasksChart,
      TitleDescHeaderSectionComponent costOfDoneTasksHeaderSection,
      ConstraintLayoutComponent costOfDoneTasksParent,
      ConstraintLayoutComponent dateSelectorParent,
      ConstraintLayoutComponent detailConfigParent, ConstraintLayoutComponent detailParent,
      ButtonComponent goToCurrentMonthButton,
      VerticalLineChartComponent membersActivitiesTimeStatusChart,
      HeaderSectionComponent membersActivitiesTimeStatusHeaderSection,
      VerticalLineChartComponent membersTimeCardsStatusChart,
      HeaderSectionComponent membersTimeCardsStatusHeaderSection,
      Guideline myTasksBasedOnDoneStatusesGuide,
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
    // Java requires the super call first. It passes the binding component, the root view of the
    // inflated layout, and the count of local fields that ViewDataBinding sizes its observer
    // bookkeeping from.
    super(_bindingComponent, _root, _localFieldCount);
    // No assignment reads another field, so their relative order has no effect. Each one simply
    // copies its parameter into the matching final field.
    this.configGuideLine = configGuideLine;
    this.configParent = configParent;
    this.costOfDoneTasksChart = costOfDoneTasksChart;
    this.costOfDoneTasksHeaderSection = costOfDoneTasksHeaderSection;
    this.costOfDoneTasksParent = costOfDoneTasksParent;
    this.dateSelectorParent = dateSelectorParent;
    this.detailConfigParent = detailConfigParent;
    this.detailParent = detailParent;
    this.goToCurrentMonthButton = goToCurrentMonthButton;
    this.membersActivitiesTimeStatusChart = membersActivitiesTimeStatusChart;
    this.membersActivitiesTimeStatusHeaderSection = membersActivitiesTimeStatusHeaderSection;
    this.membersTimeCardsStatusChart = membersTimeCardsStatusChart;
    this.membersTimeCardsStatusHeaderSection = membersTimeCardsStatusHeaderSection;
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
   * Convenience form for inflating with no parent. It delegates to the two-argument overload using
   * the default binding component.
   */
  @NonNull
  public static FragmentOrganizationReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() is looked up on every call rather than cached, so a
    // component installed later is picked up by later inflations.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component. It always inflates with a null
   * parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentOrganizationReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater creates no parent-derived LayoutParams for the root
    // element, so the root's layout_ attributes take effect only once some container adds the
    // view. When those attributes matter at inflation time, use the three-argument overload with a
    // real parent.
    return ViewDataBinding.<FragmentOrganizationReportsBinding>inflateInternal(inflater, R.layout.fragment_organization_reports, null, false, component);
  }

  /**
   * Use this form when a parent exists, such as the container in a fragment's onCreateView. Pass
   * attachToRoot false there, because the fragment machinery adds the returned root view itself,
   * and attaching it twice would fail.
   */
  @NonNull
  public static FragmentOrganizationReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot unchanged and only adds the default component
    // before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, component-taking form of the three-argument overload above. The other inflate
   * overloads end either here or in the two-argument deprecated form.
   */
  @NonNull
  @Deprecated
  public static FragmentOrganizationReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. The binding still wraps the
    // layout's own root view, not the passed parent.
    return ViewDataBinding.<FragmentOrganizationReportsBinding>inflateInternal(inflater, R.layout.fragment_organization_reports, root, attachToRoot, component);
  }

  /**
   * Attaches to a view hierarchy that already exists, for example one inflated elsewhere from the
   * same layout. It creates no new views.
   */
  @NonNull
  public static FragmentOrganizationReportsBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate shorthands, so bind and inflate stay consistent
    // about which component they use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrganizationReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and this cast narrows it to this class. It
    // relies on the view having been inflated from fragment_organization_reports, which is the
    // layout id passed alongside it.
    return (FragmentOrganizationReportsBinding)bind(component, view, R.layout.fragment_organization_reports);
  }
}
