/*
 * Holds one final, typed reference for each view of the fragment_members_reports layout that
 * callers reach directly, so no lookup by id is needed. Instances come only from the static
 * inflate and bind methods. They pass R.layout.fragment_members_reports to ViewDataBinding's
 * helpers and return the resulting binding as this type. The inflate overloads build a new view
 * tree, while bind wraps a tree that already exists. The overloads without a component argument
 * read the default component from DataBindingUtil and forward to the deprecated overloads that
 * take one explicitly.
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
 * The class is abstract, so every object returned by inflate or bind is a subclass instance; this
 * type only declares the view references and the factories callers use. Each field is public and
 * final, set once in the constructor, so callers can read any view but cannot replace one after
 * binding.
 */
public abstract class FragmentMembersReportsBinding extends ViewDataBinding {
  /**
   * The constructor stores its arguments without checks, so this annotation holds for a field only
   * as long as the value passed in for it is non-null.
   */
  @NonNull
  public final ConstraintLayoutComponent configParent;

  /**
   * One of four VerticalLineChartComponent fields, along with myTasksBasedOnStatusesProjectsChart,
   * timeCardsAndActivitiesTimeTotalStatusChart and timeSpentOnProjectsChart; this class puts no
   * data on any of them.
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

  /**
   * filterItem and settingsItem are the two ItemTwoLineSelector fields; neither gets a listener
   * here.
   */
  @NonNull
  public final ItemTwoLineSelector filterItem;

  /**
   * goToCurrentMonthButton and selectMonthButton are ButtonComponent, unlike the
   * IconOnlyButtonComponent month arrows further down; click handling is not set in this class.
   */
  @NonNull
  public final ButtonComponent goToCurrentMonthButton;

  @NonNull
  public final ConstraintLayoutComponent mainParent;

  /**
   * RoundedBarChart comes from the app's own view.custom package, not from the charting or
   * component libraries used by the other charts; timeCardsAndActivitiesTimeChartView is the only
   * other field of this type.
   */
  @NonNull
  public final RoundedBarChart myActivitiesInWeekChart;

  @NonNull
  public final TitleDescHeaderSectionComponent myActivitiesInWeekHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent myActivitiesInWeekParent;

  /**
   * A ConstraintLayout Guideline draws nothing and holds no content; changing its position moves
   * whatever views are constrained to it. Its name differs from myTasksBasedOnStatusesGuide by one
   * word, so check which one a change needs.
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
   * Typed only as View, so callers get no component-specific methods on it without a cast.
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
   * A PieChart from the charting library in com.github.mikephil.charting; tasksPieChart is the
   * only other one. This class sets no data, legend or styling on either.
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

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * nextMonthButton and previousMonthButton are the only IconOnlyButtonComponent fields.
   */
  @NonNull
  public final IconOnlyButtonComponent nextMonthButton;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final IconOnlyButtonComponent previousMonthButton;

  /**
   * This class attaches no text listener to searchEdit; reacting to its input is left to whatever
   * code holds the binding.
   */
  @NonNull
  public final EditTextComponent searchEdit;

  @NonNull
  public final ConstraintLayoutComponent selectMembersParent;

  /**
   * The binding only holds the RecyclerViewComponent; it sets no adapter or layout manager, and
   * items appear only once the caller sets both.
   */
  @NonNull
  public final RecyclerViewComponent selectMembersRV;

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

  /**
   * The second PieChart; like myTasksBasedOnStatusesPieChart it is stored as passed in, with no
   * setup here.
   */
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
   * The only header field typed HeaderSectionComponent rather than
   * TitleDescHeaderSectionComponent, so code written for the other seven headers cannot be reused
   * on it without checking that type's methods.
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
   * After the three ViewDataBinding arguments come 76 view parameters, one per field, in field
   * order. They are positional and many share a type; for example, most containers are
   * ConstraintLayoutComponent. Swapping two of the same type still compiles but stores the wrong
   * view in each field.
   */
  protected FragmentMembersReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayoutComponent configParent, VerticalLineChartComponent costOfDoneTasksChart,
      TitleDescHeaderSectionComponent costOfDoneTasksHeaderSection,
      ConstraintLayoutComponent costOfDoneTasksParent,
      ConstraintLayoutComponent dateSelectorParent,
      ConstraintLayoutComponent detailConfigParent, ConstraintLayoutComponent detailParent,
      ItemTwoLineSelector filterItem, ButtonComponent goToCurrentMonthButton,
      ConstraintLayoutComponent mainParent, RoundedBarChart myActivitiesInWeekChart,
      TitleDescHeaderSectionComponent myActivitiesInWeekHeaderSection,
      ConstraintLayoutComponent myActivitiesInWeekParent,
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
    // Java requires this call to come first; ViewDataBinding keeps the component and the root
    // view, which getRoot() later returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here or the class does not compile. Adding a
    // view therefore means adding a field, a parameter and an assignment together, all with the
    // same name.
    this.configParent = configParent;
    this.costOfDoneTasksChart = costOfDoneTasksChart;
    this.costOfDoneTasksHeaderSection = costOfDoneTasksHeaderSection;
    this.costOfDoneTasksParent = costOfDoneTasksParent;
    this.dateSelectorParent = dateSelectorParent;
    this.detailConfigParent = detailConfigParent;
    this.detailParent = detailParent;
    this.filterItem = filterItem;
    this.goToCurrentMonthButton = goToCurrentMonthButton;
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
   * Uses DataBindingUtil's default component. With attachToRoot true, the new tree is added to
   * root. With false, a non-null root only supplies layout parameters for the inflated top view,
   * as LayoutInflater does.
   */
  @NonNull
  public static FragmentMembersReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload so that both paths share one inflation
    // call; getDefaultComponent returns whatever was last set through
    // DataBindingUtil.setDefaultComponent, which is null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged with this layout's id; the result is typed by the
   * explicit type argument on inflateInternal rather than by a cast.
   */
  @Deprecated
  @NonNull
  public static FragmentMembersReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A typical fragment call is inflate(inflater, container, false) inside onCreateView: the view
    // takes the container's layout parameters but is not added, leaving the fragment to attach the
    // returned getRoot().
    return ViewDataBinding.<FragmentMembersReportsBinding>inflateInternal(inflater, R.layout.fragment_members_reports, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters declared on the layout's top view are not resolved
   * against any container; use the three-argument form when one is available.
   */
  @NonNull
  public static FragmentMembersReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the two-argument overload below then fixes root to null
    // and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false, component): the caller gets a detached tree and must
   * add getRoot() to a parent itself.
   */
  @Deprecated
  @NonNull
  public static FragmentMembersReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is the same one used by the other overloads and by bind, so every path yields
    // a binding for fragment_members_reports.
    return ViewDataBinding.<FragmentMembersReportsBinding>inflateInternal(inflater, R.layout.fragment_members_reports, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one; the view passed in is
   * expected to be the top of a tree inflated from fragment_members_reports.
   */
  @NonNull
  public static FragmentMembersReportsBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, then defers to the two-argument
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMembersReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's protected static bind returns the base type, so the cast narrows it to
    // this binding; the layout id selects which binding is built for the view.
    return (FragmentMembersReportsBinding) bind(component, view, R.layout.fragment_members_reports);
  }
}
