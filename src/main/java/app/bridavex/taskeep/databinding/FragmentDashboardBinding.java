/*
 * Holds direct references to the views of the R.layout.fragment_dashboard layout, so callers reach
 * each view through a typed public field instead of looking it up again and again. A binding comes
 * from one of the static inflate overloads, which inflate that layout and return the bound
 * instance, or from bind, which wraps a view tree already inflated from it. The protected
 * constructor receives the base class's binding arguments and every view, and stores each one
 * once. Nothing here changes the references afterwards. Overloads without a component argument
 * forward to the ones that take one, passing DataBindingUtil's default component.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bridavex.taskeep.R;
import app.bridavex.taskeep.view.custom.RoundedBarChart;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.ItemMinimalComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;
import ir.bridavex.standardcomponent.view.ToolbarComponent;

/**
 * Abstract, so this code never builds an instance with new. inflateInternal and ViewDataBinding's
 * three-argument bind look up the concrete binding registered for R.layout.fragment_dashboard and
 * return it cast to this type. Every field is public and final and is set only in the constructor,
 * so if a view is later swapped out of the hierarchy, the field still points at the old one.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  /**
   * There are two app bar fields with different declared types: appbar is an AppBarLayoutComponent
   * and this one is the material AppBarLayout. Through each field, only the API of its own
   * declared type is reachable without a cast.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayoutComponent avatarParent;

  @NonNull
  public final RelativeLayoutComponent checkInAndCheckOutParent;

  @NonNull
  public final ConstraintLayoutComponent checkInParent;

  @NonNull
  public final ConstraintLayoutComponent checkOutParent;

  @NonNull
  public final CollapsingToolbarLayoutComponent collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final DividerComponent dividerComponent1;

  @NonNull
  public final ItemMinimalComponent doneTasksTodayItemMinimal;

  @NonNull
  public final ItemMinimalComponent dueDateTaskCountItemMinimal;

  /**
   * This name differs from enterDurationOfAttendanceTimeText below only by the enter prefix, and
   * both are TextViewComponent. The compiler cannot catch one being written where the other was
   * meant.
   */
  @NonNull
  public final TextViewComponent durationOfAttendanceTimeText;

  @NonNull
  public final TextViewComponent durationTitleText;

  @NonNull
  public final ButtonComponent enterButton;

  @NonNull
  public final TextViewComponent enterDurationOfAttendanceTimeText;

  @NonNull
  public final TextViewComponent enterDurationTitleText;

  @NonNull
  public final Guideline enterGuideLine1;

  @NonNull
  public final ButtonComponent exitButton;

  @NonNull
  public final Guideline exitGuideLine1;

  /**
   * guideLine1 to guideLine3 are ConstraintLayout Guidelines, which draw nothing and only anchor
   * sibling constraints. To move one at runtime, call setGuidelineBegin, setGuidelineEnd or
   * setGuidelinePercent on it rather than setting content.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final ConstraintLayoutComponent headerTitleParent;

  @NonNull
  public final ConstraintLayoutComponent liveServiceItemsParent;

  /**
   * Nothing in this class sets an adapter on this list or on projectsRV, tasksRV, teamsRV or
   * timeCardsRV. Filling them with items is entirely up to the caller.
   */
  @NonNull
  public final RecyclerViewComponent liveServicesRV;

  @NonNull
  public final TitleDescHeaderSectionComponent liveServicesTitleHeader;

  @NonNull
  public final ConstraintLayoutComponent mainItemsParent;

  @NonNull
  public final DividerComponent memberActivitiesReportDivider;

  @NonNull
  public final ConstraintLayoutComponent memberActivitiesReportEmptyParent;

  @NonNull
  public final ConstraintLayoutComponent memberActivitiesReportHeaderParent;

  /**
   * Declared as the plain RecyclerView, unlike the other lists, which are RecyclerViewComponent.
   * Only the stock RecyclerView API is available through this field.
   */
  @NonNull
  public final RecyclerView memberActivitiesReportList;

  @NonNull
  public final ConstraintLayoutComponent memberActivitiesReportParent;

  @NonNull
  public final DividerComponent memberTasksReportDivider;

  @NonNull
  public final ConstraintLayoutComponent memberTasksReportHeaderParent;

  @NonNull
  public final ConstraintLayoutComponent memberTasksReportParent;

  @NonNull
  public final ConstraintLayoutComponent memberWeeklyTasksReportHeaderParent;

  @NonNull
  public final ConstraintLayoutComponent memberWeeklyTasksReportParent;

  /**
   * RoundedBarChart comes from the app's own view.custom package. The binding only stores it; the
   * code here gives it no data or styling.
   */
  @NonNull
  public final RoundedBarChart myActivitiesInWeekChart;

  @NonNull
  public final ConstraintLayoutComponent myTasksBasedOnStatusesDoingTitleParent;

  @NonNull
  public final TextViewComponent myTasksBasedOnStatusesDoingTitleText;

  @NonNull
  public final ConstraintLayoutComponent myTasksBasedOnStatusesDoingValueParent;

  @NonNull
  public final TextViewComponent myTasksBasedOnStatusesDoingValueText;

  /**
   * Typed as android.view.View, so without a cast only base View methods such as setVisibility or
   * setBackgroundColor are reachable through this field.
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

  /**
   * Like the bar chart, the PieChart is stored as passed in, with no data, legend or styling
   * applied here.
   */
  @NonNull
  public final PieChart myTasksBasedOnStatusesPieChart;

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

  /**
   * The Total fields stand outside the three status sets: a parent and a values container, both
   * ConstraintLayoutComponent.
   */
  @NonNull
  public final ConstraintLayoutComponent myTasksBasedOnStatusesTotalParent;

  @NonNull
  public final ConstraintLayoutComponent myTasksBasedOnStatusesTotalValues;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final AvatarComponent organizationAvatarComponent;

  @NonNull
  public final TextViewComponent organizationNameText;

  @NonNull
  public final AppCompatImageView otherOrganizationIcon;

  @NonNull
  public final TextViewComponent otherOrganizationText;

  /**
   * This field is separate from getRoot() on ViewDataBinding. getRoot() returns the _root view
   * passed to the constructor, whatever this field holds.
   */
  @NonNull
  public final CoordinatorLayoutComponent parent;

  /**
   * The projects, tasks, teams and timeCards fields follow one naming set: a divider, a header
   * parent, an empty parent, a minimal parent, a list and a seeAll button with its own parent.
   * There are small differences, such as timeCardsDetailParent instead of a MinimalDetailParent,
   * and teams adding teamsItemMinimal. Choosing between a list and its empty state is left
   * entirely to the caller.
   */
  @NonNull
  public final DividerComponent projectDivider;

  @NonNull
  public final ConstraintLayoutComponent projectsEmptyParent;

  @NonNull
  public final ConstraintLayoutComponent projectsHeaderParent;

  @NonNull
  public final ConstraintLayoutComponent projectsMinimalDetailParent;

  @NonNull
  public final ConstraintLayoutComponent projectsMinimalParent;

  @NonNull
  public final RecyclerViewComponent projectsRV;

  /**
   * There are seven seeAll buttons, and each is declared right before a ConstraintLayoutComponent
   * of the same stem ending in Parent. A new seeAll pair should keep that pattern and sort order.
   */
  @NonNull
  public final ButtonComponent seeAllMemberActivitiesReportButton;

  @NonNull
  public final ConstraintLayoutComponent seeAllMemberActivitiesReportParent;

  @NonNull
  public final ButtonComponent seeAllMemberTasksReportButton;

  @NonNull
  public final ConstraintLayoutComponent seeAllMemberTasksReportParent;

  @NonNull
  public final ButtonComponent seeAllMyReportsButton;

  @NonNull
  public final ConstraintLayoutComponent seeAllMyReportsParent;

  @NonNull
  public final ButtonComponent seeAllProjectsButton;

  @NonNull
  public final ConstraintLayoutComponent seeAllProjectsParent;

  @NonNull
  public final ButtonComponent seeAllTasksButton;

  @NonNull
  public final ConstraintLayoutComponent seeAllTasksParent;

  @NonNull
  public final ButtonComponent seeAllTeamsButton;

  @NonNull
  public final ConstraintLayoutComponent seeAllTeamsParent;

  @NonNull
  public final ButtonComponent seeAllTimeCardsButton;

  @NonNull
  public final ConstraintLayoutComponent seeAllTimeCardsParent;

  @NonNull
  public final AppCompatImageView subscriptionStatusIcon;

  @NonNull
  public final TextViewComponent subscriptionStatusText;

  @NonNull
  public final DividerComponent tasksDivider;

  @NonNull
  public final ConstraintLayoutComponent tasksEmptyParent;

  @NonNull
  public final ButtonComponent tasksFilterButton;

  @NonNull
  public final ConstraintLayoutComponent tasksHeaderParent;

  @NonNull
  public final ConstraintLayoutComponent tasksMinimalDetailParent;

  @NonNull
  public final ConstraintLayoutComponent tasksMinimalParent;

  @NonNull
  public final RecyclerViewComponent tasksRV;

  @NonNull
  public final DividerComponent teamDivider;

  @NonNull
  public final ConstraintLayoutComponent teamsEmptyParent;

  @NonNull
  public final ConstraintLayoutComponent teamsHeaderParent;

  @NonNull
  public final ItemMinimalComponent teamsItemMinimal;

  @NonNull
  public final ConstraintLayoutComponent teamsMinimalDetailParent;

  @NonNull
  public final ConstraintLayoutComponent teamsMinimalParent;

  @NonNull
  public final RecyclerViewComponent teamsRV;

  @NonNull
  public final DividerComponent timeCardDivider;

  @NonNull
  public final Guideline timeCardGuideLine1;

  @NonNull
  public final Guideline timeCardGuideLine2;

  @NonNull
  public final ConstraintLayoutComponent timeCardsDetailParent;

  @NonNull
  public final ConstraintLayoutComponent timeCardsEmptyParent;

  @NonNull
  public final ConstraintLayoutComponent timeCardsHeaderParent;

  @NonNull
  public final ConstraintLayoutComponent timeCardsMinimalParent;

  @NonNull
  public final RecyclerViewComponent timeCardsRV;

  @NonNull
  public final DividerComponent tmyWeeklyReportsDivider;

  @NonNull
  public final TextViewComponent todayCalendarText;

  /**
   * This is one of five ItemMinimalComponent fields: doneTasksTodayItemMinimal,
   * dueDateTaskCountItemMinimal, teamsItemMinimal, todayTaskExecTimeItemMinimal and
   * undoneTasksItemMinimal. Because they share a type, a mix-up between them still compiles.
   */
  @NonNull
  public final ItemMinimalComponent todayTaskExecTimeItemMinimal;

  /**
   * The binding only holds the ToolbarComponent. Nothing here installs it as an action bar, sets a
   * title or attaches menu handling.
   */
  @NonNull
  public final ToolbarComponent toolbar;

  @NonNull
  public final RelativeLayoutComponent toolbarDetailParent;

  @NonNull
  public final ItemMinimalComponent undoneTasksItemMinimal;

  /**
   * Parameters follow the order of the field declarations, which is alphabetical by name. Many
   * share a type, ConstraintLayoutComponent above all, so passing two arguments in swapped
   * positions compiles and silently wires the wrong views. Adding a view means inserting a
   * parameter at the matching position and an assignment below it, because each final field must
   * be assigned exactly once or the class will not compile.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appbar, AppBarLayout appbarLayout,
      ConstraintLayoutComponent avatarParent, RelativeLayoutComponent checkInAndCheckOutParent,
      ConstraintLayoutComponent checkInParent, ConstraintLayoutComponent checkOutParent,
      CollapsingToolbarLayoutComponent collapsingToolbarLayout,
      ConstraintLayoutComponent detailParent, DividerComponent dividerComponent1,
      ItemMinimalComponent doneTasksTodayItemMinimal,
      ItemMinimalComponent dueDateTaskCountItemMinimal,
      TextViewComponent durationOfAttendanceTimeText, TextViewComponent durationTitleText,
      ButtonComponent enterButton, TextViewComponent enterDurationOfAttendanceTimeText,
      TextViewComponent enterDurationTitleText, Guideline enterGuideLine1,
      ButtonComponent exitButton, Guideline exitGuideLine1, Guideline guideLine1, Guideline guideLine2,
      Guideline guideLine3, ConstraintLayoutComponent headerTitleParent,
      ConstraintLayoutComponent liveServiceItemsParent, RecyclerViewComponent liveServicesRV,
      TitleDescHeaderSectionComponent liveServicesTitleHeader,
      ConstraintLayoutComponent mainItemsParent, DividerComponent memberActivitiesReportDivider,
      ConstraintLayoutComponent memberActivitiesReportEmptyParent,
      ConstraintLayoutComponent memberActivitiesReportHeaderParent,
      RecyclerView memberActivitiesReportList,
      ConstraintLayoutComponent memberActivitiesReportParent,
      DividerComponent memberTasksReportDivider,
      ConstraintLayoutComponent memberTasksReportHeaderParent,
      ConstraintLayoutComponent memberTasksReportParent,
      ConstraintLayoutComponent memberWeeklyTasksReportHeaderParent,
      ConstraintLayoutComponent memberWeeklyTasksReportParent, RoundedBarChart myActivitiesInWeekChart,
      ConstraintLayoutComponent myTasksBasedOnStatusesDoingTitleParent,
      TextViewComponent myTasksBasedOnStatusesDoingTitleText,
      ConstraintLayoutComponent myTasksBasedOnStatusesDoingValueParent,
      TextViewComponent myTasksBasedOnStatusesDoingValueText, View myTasksBasedOnStatusesDoingView,
      ConstraintLayoutComponent myTasksBasedOnStatusesDoneTitleParent,
      TextViewComponent myTasksBasedOnStatusesDoneTitleText,
      ConstraintLayoutComponent myTasksBasedOnStatusesDoneValueParent,
      TextViewComponent myTasksBasedOnStatusesDoneValueText, View myTasksBasedOnStatusesDoneView,
      Guideline myTasksBasedOnStatusesGuide, PieChart myTasksBasedOnStatusesPieChart,
      ConstraintLayoutComponent myTasksBasedOnStatusesToDoTitleParent,
      TextViewComponent myTasksBasedOnStatusesToDoTitleText,
      ConstraintLayoutComponent myTasksBasedOnStatusesToDoValueParent,
      TextViewComponent myTasksBasedOnStatusesToDoValueText, View myTasksBasedOnStatusesToDoView,
      ConstraintLayoutComponent myTasksBasedOnStatusesTotalParent,
      ConstraintLayoutComponent myTasksBasedOnStatusesTotalValues,
      NestedScrollViewComponent nestedParent, AvatarComponent organizationAvatarComponent,
      TextViewComponent organizationNameText, AppCompatImageView otherOrganizationIcon,
      TextViewComponent otherOrganizationText, CoordinatorLayoutComponent parent,
      DividerComponent projectDivider, ConstraintLayoutComponent projectsEmptyParent,
      ConstraintLayoutComponent projectsHeaderParent,
      ConstraintLayoutComponent projectsMinimalDetailParent,
      ConstraintLayoutComponent projectsMinimalParent, RecyclerViewComponent projectsRV,
      ButtonComponent seeAllMemberActivitiesReportButton,
      ConstraintLayoutComponent seeAllMemberActivitiesReportParent,
      ButtonComponent seeAllMemberTasksReportButton,
      ConstraintLayoutComponent seeAllMemberTasksReportParent,
      ButtonComponent seeAllMyReportsButton, ConstraintLayoutComponent seeAllMyReportsParent,
      ButtonComponent seeAllProjectsButton, ConstraintLayoutComponent seeAllProjectsParent,
      ButtonComponent seeAllTasksButton, ConstraintLayoutComponent seeAllTasksParent,
      ButtonComponent seeAllTeamsButton, ConstraintLayoutComponent seeAllTeamsParent,
      ButtonComponent seeAllTimeCardsButton, ConstraintLayoutComponent seeAllTimeCardsParent,
      AppCompatImageView subscriptionStatusIcon, TextViewComponent subscriptionStatusText,
      DividerComponent tasksDivider, ConstraintLayoutComponent tasksEmptyParent,
      ButtonComponent tasksFilterButton, ConstraintLayoutComponent tasksHeaderParent,
      ConstraintLayoutComponent tasksMinimalDetailParent,
      ConstraintLayoutComponent tasksMinimalParent, RecyclerViewComponent tasksRV,
      DividerComponent teamDivider, ConstraintLayoutComponent teamsEmptyParent,
      ConstraintLayoutComponent teamsHeaderParent, ItemMinimalComponent teamsItemMinimal,
      ConstraintLayoutComponent teamsMinimalDetailParent,
      ConstraintLayoutComponent teamsMinimalParent, RecyclerViewComponent teamsRV,
      DividerComponent timeCardDivider, Guideline timeCardGuideLine1, Guideline timeCardGuideLine2,
      ConstraintLayoutComponent timeCardsDetailParent,
      ConstraintLayoutComponent timeCardsEmptyParent,
      ConstraintLayoutComponent timeCardsHeaderParent,
      ConstraintLayoutComponent timeCardsMinimalParent, RecyclerViewComponent timeCardsRV,
      DividerComponent tmyWeeklyReportsDivider, TextViewComponent todayCalendarText,
      ItemMinimalComponent todayTaskExecTimeItemMinimal, ToolbarComponent toolbar,
      RelativeLayoutComponent toolbarDetailParent, ItemMinimalComponent undoneTasksItemMinimal) {
    // Java requires this call first. ViewDataBinding uses _localFieldCount to size its table of
    // observed fields and keeps _root as the view returned by getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference, not a view. The field and the view tree share the same
    // object, so a change made through the field shows on screen.
    this.appbar = appbar;
    this.appbarLayout = appbarLayout;
    this.avatarParent = avatarParent;
    this.checkInAndCheckOutParent = checkInAndCheckOutParent;
    this.checkInParent = checkInParent;
    this.checkOutParent = checkOutParent;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.detailParent = detailParent;
    this.dividerComponent1 = dividerComponent1;
    this.doneTasksTodayItemMinimal = doneTasksTodayItemMinimal;
    this.dueDateTaskCountItemMinimal = dueDateTaskCountItemMinimal;
    this.durationOfAttendanceTimeText = durationOfAttendanceTimeText;
    this.durationTitleText = durationTitleText;
    this.enterButton = enterButton;
    this.enterDurationOfAttendanceTimeText = enterDurationOfAttendanceTimeText;
    this.enterDurationTitleText = enterDurationTitleText;
    this.enterGuideLine1 = enterGuideLine1;
    this.exitButton = exitButton;
    this.exitGuideLine1 = exitGuideLine1;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.headerTitleParent = headerTitleParent;
    this.liveServiceItemsParent = liveServiceItemsParent;
    this.liveServicesRV = liveServicesRV;
    this.liveServicesTitleHeader = liveServicesTitleHeader;
    this.mainItemsParent = mainItemsParent;
    this.memberActivitiesReportDivider = memberActivitiesReportDivider;
    this.memberActivitiesReportEmptyParent = memberActivitiesReportEmptyParent;
    this.memberActivitiesReportHeaderParent = memberActivitiesReportHeaderParent;
    this.memberActivitiesReportList = memberActivitiesReportList;
    this.memberActivitiesReportParent = memberActivitiesReportParent;
    this.memberTasksReportDivider = memberTasksReportDivider;
    this.memberTasksReportHeaderParent = memberTasksReportHeaderParent;
    this.memberTasksReportParent = memberTasksReportParent;
    this.memberWeeklyTasksReportHeaderParent = memberWeeklyTasksReportHeaderParent;
    this.memberWeeklyTasksReportParent = memberWeeklyTasksReportParent;
    this.myActivitiesInWeekChart = myActivitiesInWeekChart;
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
    this.myTasksBasedOnStatusesPieChart = myTasksBasedOnStatusesPieChart;
    this.myTasksBasedOnStatusesToDoTitleParent = myTasksBasedOnStatusesToDoTitleParent;
    this.myTasksBasedOnStatusesToDoTitleText = myTasksBasedOnStatusesToDoTitleText;
    this.myTasksBasedOnStatusesToDoValueParent = myTasksBasedOnStatusesToDoValueParent;
    this.myTasksBasedOnStatusesToDoValueText = myTasksBasedOnStatusesToDoValueText;
    this.myTasksBasedOnStatusesToDoView = myTasksBasedOnStatusesToDoView;
    this.myTasksBasedOnStatusesTotalParent = myTasksBasedOnStatusesTotalParent;
    this.myTasksBasedOnStatusesTotalValues = myTasksBasedOnStatusesTotalValues;
    this.nestedParent = nestedParent;
    this.organizationAvatarComponent = organizationAvatarComponent;
    this.organizationNameText = organizationNameText;
    this.otherOrganizationIcon = otherOrganizationIcon;
    this.otherOrganizationText = otherOrganizationText;
    this.parent = parent;
    this.projectDivider = projectDivider;
    this.projectsEmptyParent = projectsEmptyParent;
    this.projectsHeaderParent = projectsHeaderParent;
    this.projectsMinimalDetailParent = projectsMinimalDetailParent;
    this.projectsMinimalParent = projectsMinimalParent;
    this.projectsRV = projectsRV;
    this.seeAllMemberActivitiesReportButton = seeAllMemberActivitiesReportButton;
    this.seeAllMemberActivitiesReportParent = seeAllMemberActivitiesReportParent;
    this.seeAllMemberTasksReportButton = seeAllMemberTasksReportButton;
    this.seeAllMemberTasksReportParent = seeAllMemberTasksReportParent;
    this.seeAllMyReportsButton = seeAllMyReportsButton;
    this.seeAllMyReportsParent = seeAllMyReportsParent;
    this.seeAllProjectsButton = seeAllProjectsButton;
    this.seeAllProjectsParent = seeAllProjectsParent;
    this.seeAllTasksButton = seeAllTasksButton;
    this.seeAllTasksParent = seeAllTasksParent;
    this.seeAllTeamsButton = seeAllTeamsButton;
    this.seeAllTeamsParent = seeAllTeamsParent;
    this.seeAllTimeCardsButton = seeAllTimeCardsButton;
    this.seeAllTimeCardsParent = seeAllTimeCardsParent;
    this.subscriptionStatusIcon = subscriptionStatusIcon;
    this.subscriptionStatusText = subscriptionStatusText;
    this.tasksDivider = tasksDivider;
    this.tasksEmptyParent = tasksEmptyParent;
    this.tasksFilterButton = tasksFilterButton;
    this.tasksHeaderParent = tasksHeaderParent;
    this.tasksMinimalDetailParent = tasksMinimalDetailParent;
    this.tasksMinimalParent = tasksMinimalParent;
    this.tasksRV = tasksRV;
    this.teamDivider = teamDivider;
    this.teamsEmptyParent = teamsEmptyParent;
    this.teamsHeaderParent = teamsHeaderParent;
    this.teamsItemMinimal = teamsItemMinimal;
    this.teamsMinimalDetailParent = teamsMinimalDetailParent;
    this.teamsMinimalParent = teamsMinimalParent;
    this.teamsRV = teamsRV;
    this.timeCardDivider = timeCardDivider;
    this.timeCardGuideLine1 = timeCardGuideLine1;
    this.timeCardGuideLine2 = timeCardGuideLine2;
    this.timeCardsDetailParent = timeCardsDetailParent;
    this.timeCardsEmptyParent = timeCardsEmptyParent;
    this.timeCardsHeaderParent = timeCardsHeaderParent;
    this.timeCardsMinimalParent = timeCardsMinimalParent;
    this.timeCardsRV = timeCardsRV;
    this.tmyWeeklyReportsDivider = tmyWeeklyReportsDivider;
    this.todayCalendarText = todayCalendarText;
    this.todayTaskExecTimeItemMinimal = todayTaskExecTimeItemMinimal;
    this.toolbar = toolbar;
    this.toolbarDetailParent = toolbarDetailParent;
    // After this last assignment every field is set. Nothing in the constructor triggers a binding
    // pass, sets listeners or changes visibility.
    this.undoneTasksItemMinimal = undoneTasksItemMinimal;
  }

  /**
   * Inflates fragment_dashboard with root as the parent, following LayoutInflater's rules. If
   * attachToRoot is true, the new tree is added to root; if false, root only supplies layout
   * params for the top view. A null root drops those params. The default component comes from
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of DataBindingUtil's default. The three-argument
   * overload forwards here, so any change to this method affects both.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dashboard through the data binding library and
    // returns the matching binding. The explicit type argument only fixes the static return type.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by forwarding to the two-argument overload, which passes a null root
   * and attachToRoot false. The caller must add the returned getRoot() to a container itself.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument overload with root fixed to null and attachToRoot false. Layout
   * params from the top element are therefore not applied until the caller adds the view to a
   * parent.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_dashboard without inflating again, passing
   * the default component. The view must be that layout's root, because the library matches it
   * against R.layout.fragment_dashboard.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument bind, but with an explicit component in place of the default.
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the component first. The cast is needed
    // because that method is declared to return the general ViewDataBinding type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
