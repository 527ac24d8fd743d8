/*
 * Builds the app's dependency-injection tree with Dagger Hilt: one root singleton component and
 * nested subcomponents for services, retained activity state, activities, view models, fragments
 * and views. The small modules at the end each make one child component a descendant of whichever
 * component installs them, and link the child's Builder to Hilt's generic builder type. Components
 * are created top-down. The root builds retained-activity and service children, the retained
 * component builds activity and view-model children, activities build fragment and view children,
 * and fragments build view-with-fragment children. Bindings are inherited the same way, so a child
 * sees every binding of its ancestors.
 */
package app.bridavex.taskeep.utils;

import app.bridavex.taskeep.di.AppModule;
import app.bridavex.taskeep.services.downloader.ActionDownloaderReceiver_GeneratedInjector;
import app.bridavex.taskeep.services.downloader.DownloaderService_GeneratedInjector;
import app.bridavex.taskeep.services.starttask.ActionStartTaskReceiver_GeneratedInjector;
import app.bridavex.taskeep.services.starttask.StartTaskService_GeneratedInjector;
import app.bridavex.taskeep.view.MainActivity_GeneratedInjector;
import app.bridavex.taskeep.view.bottomsheets.audioplayer.AudioPlayerBottomSheet_GeneratedInjector;
import app.bridavex.taskeep.view.bottomsheets.createtask.CreateTaskBottomSheet_GeneratedInjector;
import app.bridavex.taskeep.view.bottomsheets.dateselector.DateSelectorBottomSheet_GeneratedInjector;
import app.bridavex.taskeep.view.bottomsheets.deleteworkgroup.DeleteWorkGroupBottomSheet_GeneratedInjector;
import app.bridavex.taskeep.view.bottomsheets.fileviewer.FileViewerBottomSheet_GeneratedInjector;
import app.bridavex.taskeep.view.bottomsheets.filter.FilterBottomSheet_GeneratedInjector;
import app.bridavex.taskeep.view.bottomsheets.filtertraffic.FilterTrafficBottomSheet_GeneratedInjector;
import app.bridavex.taskeep.view.bottomsheets.hourlyworkleave.HourlyWorkLeaveBottomSheet_GeneratedInjector;
import app.bridavex.taskeep.view.bottomsheets.subscription.OrderSubscriptionBottomSheet_GeneratedInjector;
import app.bridavex.taskeep.view.bottomsheets.taskandsubtasks.TaskAndSubTasksBottomSheet_GeneratedInjector;
import app.bridavex.taskeep.view.bottomsheets.timecardactivities.TimeCardActivitiesBottomSheet_GeneratedInjector;
import app.bridavex.taskeep.view.bottomsheets.timeoffchangestatus.TimeOffChangeStatusBottomSheet_GeneratedInjector;
import app.bridavex.taskeep.view.pages.account.completedata.CompletePrimaryDataFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.account.completedata.CompletePrimitiveDataFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.account.conformcode.ConfirmCodeFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.account.conformcode.EnterPhoneNumberFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.account.login.LoginFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.MainFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.calendar.CalendarFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.dashboard.DashboardFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.dashboard.pages.activities.ActivitiesFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.dashboard.pages.reminders.TodayRemindersFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.dashboard.pages.settings.SettingsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.UserDataFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.email.EmailConfirmCodeFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.email.SubmitEmailFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.fullname.SubmitFullNameFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.password.ResetPasswordFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.password.SubmitPasswordFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.phonenumber.PhoneNumberConfirmCodeFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.phonenumber.SubmitPhoneNumberFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.dashboard.pages.userdata.username.SubmitUsernameFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.events.AllEventsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.events.create.CreateEventFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.events.create.RepeatEventFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.events.createdbyme.CreatedEventsByMeFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.events.detail.DetailEventFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.filemanagement.FileManagementFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.filemanagement.detail.DetailFileManagementFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.files.downloads.DownloadingFilesFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.files.image.ImageViewerFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.files.video.VideoPlayerFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.members.AllMembersFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.members.detail.DetailMemberFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.members.detail.fragments.charts.DetailMemberChartsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.members.detail.fragments.executetimes.DetailMemberExecuteTimesFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.members.detail.fragments.projects.DetailMemberProjectsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.members.detail.fragments.tasks.DetailMemberTasksFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.members.edit.EditMemberFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.messages.SystemMessagesFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.AllProjectsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.create.CreateProjectContributorsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.create.CreateProjectFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.create.CreateProjectGroupFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.create.CreateProjectManagementsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.create.ProjectTeamsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.detail.DetailProjectFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.calendar.DetailProjectCalendarFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.charts.DetailProjectChartsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.comments.DetailProjectCommentsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.dashboard.DetailProjectDashboardFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.managers.DetailProjectManagersFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.members.DetailProjectMembersFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.detail.fragments.tasks.DetailProjectTasksFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.settings.ProjectSettingFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.settings.priorities.ProjectPrioritiesFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.settings.statuses.ProjectStatusesFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.settings.statuses.ProjectStatusesSettingFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.projects.settings.tags.ProjectTagsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.reorder.ReorderItemsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.reports.AllReportsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.reports.fragments.MembersReportsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.reports.fragments.MyReportsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.reports.fragments.OrganizationReportsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.reports.fragments.ProjectsReportsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.AllTasksFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.archive.AllArchivedTasksFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.create.CreateTaskFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.create.RepeatTaskFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.detail.DetailSubTaskFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.detail.DetailTaskFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.activities.DetailTaskActivitiesFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.DetailTaskCommentsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.detail.DetailCommentFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit.SubmitCommentFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.comments.submit.SubmitReplyFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.dashboard.DetailTaskDashboardFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.executetimes.DetailTaskExecuteTimesFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.files.DetailTaskFilesFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.files.UploadFileFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.subtasks.DetailTaskSubTasksFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.detail.fragments.tags.TaskTagsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.tasks.filter.FilterTaskFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.teams.AllTeamsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.teams.create.CreateTeamFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.teams.detail.fragments.comments.DetailTeamCommentsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.traffic.TrafficFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.traffic.fragments.downloadexcel.DownloadTrafficExcelFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments.AddApplicationForTrafficFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments.AddIpForTrafficFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments.AddLocationForTrafficFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.traffic.fragments.settings.fragments.TrafficSettingsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.traffic.fragments.timecard.TimeCardsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.traffic.fragments.trafficreports.TrafficReportsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.WorkLeavesFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.traffic.fragments.workleave.create.SubmitWorkLeaveFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.main.traffic.fragments.workleaverequest.WorkLeaveRequestsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.organization.pages.allorganizations.SelectOrganizationFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.organization.pages.create.CreateOrganizationFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.organization.pages.settings.OrganizationSettingsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.organization.pages.settings.commontags.OrganizationCommonTagsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.organization.pages.settings.costs.OrganizationCostsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.organization.pages.settings.defaultpriorities.OrganizationDefaultPrioritiesFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses.OrganizationDefaultStatusesFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.organization.pages.settings.defaultstatuses.OrganizationStatusesSettingFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.starter.ChooseCalendarTypeStarterFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.starter.ChooseThemeStarterFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.starter.NoInternetFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.subscription.DetailSubscriptionsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.subscription.SubscriptionsFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.subscription.SubscriptionsStatusFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.subscription.SubscriptionsStatusMembersFragment_GeneratedInjector;
import app.bridavex.taskeep.view.pages.subscription.SubscriptionsStatusSummaryFragment_GeneratedInjector;
import app.bridavex.taskeep.webservice.viewmodel.AccountViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.AuthorizeViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.BaseViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.CommentViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.CostViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.EventViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.ExecuteTimeViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.FilesViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.MemberViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.PriorityViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.ProjectViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.QuickAccessViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.ScrollPositionViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.StatusViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.SubscriptionViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.SystemMessageViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.TagViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.TaskFileViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.TaskViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.TeamViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.TimeCardViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.UploaderViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.WorkGroupViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.WorkLeaveViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.days.DaysViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterArchivedTasksViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterCalendarTasksViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterProjectCalendarTasksViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterProjectTasksViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterSubTasksViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterTasksViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.filter.FilterViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.filter.TimeCardConfigViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.reports.MembersReportsViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.reports.MyReportsViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.reports.OrganizationReportsViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.reports.ProjectsReportsViewModel_HiltModules;
import app.bridavex.taskeep.webservice.viewmodel.reports.ReportViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the component classes and their builder modules; Hilt's component
 * managers reach these types through the entry-point interfaces they implement, not through this
 * outer class. A new injected Android class needs its injector interface added to the component
 * whose lifetime matches it. A new view model needs both its KeyModule added to ActivityRetainedC
 * and its BindsModule added to ViewModelC.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private and empty so the outer class is never instantiated; every useful member is a nested
   * static type.
   */
  private MyApplication_HiltComponents() {
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements 
      // Needed to create ServiceComponent instances.
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      // Needed to create ActivityRetainedComponent instances.
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      // Needed to be able to check if FragmentGetContextFix should be enabled.
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, 
      
      MyApplication_GeneratedInjector,
      ActionDownloaderReceiver_GeneratedInjector,
      ActionStartTaskReceiver_GeneratedInjector,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements 
      DownloaderService_GeneratedInjector,
      StartTaskService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder Dagger implements for ServiceC. Because it extends ServiceComponentBuilder, and
     * ServiceCBuilderModule binds it to that generic type, callers can seed the service and build
     * the component without naming ServiceC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component created for each activity instance, a child of ActivityRetainedC through
   * ActivityCBuilderModule. HiltWrapper_ActivityModule provides the activity itself as a binding.
   * The default view model factory module and the two factory entry points let MainActivity obtain
   * a factory that builds Hilt view models. FragmentCBuilderModule and ViewCBuilderModule make
   * FragmentC and ViewC its children, so a fragment or view component can only be built once its
   * host activity has one. Activity-scoped bindings are rebuilt whenever the activity is
   * recreated, unlike those held by ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements 
      // Needed to create fragment components.
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      // Needed to create view components.
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      
      MainActivity_GeneratedInjector,
      ActivityComponent,
      GeneratedComponent {
    // Builder Dagger implements for ActivityC. ActivityCBuilderModule exposes it as
    // ActivityComponentBuilder, which must receive the activity instance before build is called so
    // that activity-level bindings can depend on it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that survives activity recreation, such as a configuration change, as a child of
   * SingletonC. Each KeyModule adds one view model's key to the set HiltViewModelFactory checks to
   * decide whether a requested ViewModel class is built through ViewModelC or handed to the
   * default factory. A view model missing its KeyModule here is not treated as a Hilt view model
   * even if its BindsModule is present. The lifecycle module and lifecycle entry point let Hilt
   * signal when this retained scope is cleared. ActivityCBuilderModule and ViewModelCBuilderModule
   * make ActivityC and ViewModelC its children.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.KeyModule.class,
          AuthorizeViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          CommentViewModel_HiltModules.KeyModule.class,
          CostViewModel_HiltModules.KeyModule.class,
          DaysViewModel_HiltModules.KeyModule.class,
          EventViewModel_HiltModules.KeyModule.class,
          ExecuteTimeViewModel_HiltModules.KeyModule.class,
          FilesViewModel_HiltModules.KeyModule.class,
          FilterArchivedTasksViewModel_HiltModules.KeyModule.class,
          FilterCalendarTasksViewModel_HiltModules.KeyModule.class,
          FilterProjectCalendarTasksViewModel_HiltModules.KeyModule.class,
          FilterProjectTasksViewModel_HiltModules.KeyModule.class,
          FilterSubTasksViewModel_HiltModules.KeyModule.class,
          FilterTasksViewModel_HiltModules.KeyModule.class,
          FilterViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MemberViewModel_HiltModules.KeyModule.class,
          MembersReportsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MyReportsViewModel_HiltModules.KeyModule.class,
          OrganizationReportsViewModel_HiltModules.KeyModule.class,
          PriorityViewModel_HiltModules.KeyModule.class,
          ProjectViewModel_HiltModules.KeyModule.class,
          ProjectsReportsViewModel_HiltModules.KeyModule.class,
          QuickAccessViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          ScrollPositionViewModel_HiltModules.KeyModule.class,
          StatusViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          SystemMessageViewModel_HiltModules.KeyModule.class,
          TagViewModel_HiltModules.KeyModule.class,
          TaskFileViewModel_HiltModules.KeyModule.class,
          TaskViewModel_HiltModules.KeyModule.class,
          TeamViewModel_HiltModules.KeyModule.class,
          TimeCardConfigViewModel_HiltModules.KeyModule.class,
          TimeCardViewModel_HiltModules.KeyModule.class,
          UploaderViewModel_HiltModules.KeyModule.class,
          WorkGroupViewModel_HiltModules.KeyModule.class,
          WorkLeaveViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements 
      ActivityRetainedComponent,
      // Needed to create activity components.
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder for ActivityRetainedC. The activity-retained component manager reaches it through
    // the builder entry point that SingletonC implements, after ActivityRetainedCBuilderModule
    // binds it to ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          AuthorizeViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          CommentViewModel_HiltModules.BindsModule.class,
          CostViewModel_HiltModules.BindsModule.class,
          DaysViewModel_HiltModules.BindsModule.class,
          EventViewModel_HiltModules.BindsModule.class,
          ExecuteTimeViewModel_HiltModules.BindsModule.class,
          FilesViewModel_HiltModules.BindsModule.class,
          FilterArchivedTasksViewModel_HiltModules.BindsModule.class,
          FilterCalendarTasksViewModel_HiltModules.BindsModule.class,
          FilterProjectCalendarTasksViewModel_HiltModules.BindsModule.class,
          FilterProjectTasksViewModel_HiltModules.BindsModule.class,
          FilterSubTasksViewModel_HiltModules.BindsModule.class,
          FilterTasksViewModel_HiltModules.BindsModule.class,
          FilterViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MemberViewModel_HiltModules.BindsModule.class,
          MembersReportsViewModel_HiltModules.BindsModule.class,
          MyReportsViewModel_HiltModules.BindsModule.class,
          OrganizationReportsViewModel_HiltModules.BindsModule.class,
          PriorityViewModel_HiltModules.BindsModule.class,
          ProjectViewModel_HiltModules.BindsModule.class,
          ProjectsReportsViewModel_HiltModules.BindsModule.class,
          QuickAccessViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          ScrollPositionViewModel_HiltModules.BindsModule.class,
          StatusViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          SystemMessageViewModel_HiltModules.BindsModule.class,
          TagViewModel_HiltModules.BindsModule.class,
          TaskFileViewModel_HiltModules.BindsModule.class,
          TaskViewModel_HiltModules.BindsModule.class,
          TeamViewModel_HiltModules.BindsModule.class,
          TimeCardConfigViewModel_HiltModules.BindsModule.class,
          TimeCardViewModel_HiltModules.BindsModule.class,
          UploaderViewModel_HiltModules.BindsModule.class,
          WorkGroupViewModel_HiltModules.BindsModule.class,
          WorkLeaveViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements 
      ViewModelComponent,
      // Needed to create ViewModel instances.
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder for ViewModelC. Before build it is seeded with the view model's SavedStateHandle, so
    // dependencies created in this component can read the view model's saved state.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements 
      ViewComponent,
      GeneratedComponent {
    /**
     * Builder for ViewC, exposed as ViewComponentBuilder by ViewCBuilderModule. It is fetched
     * through the view builder entry point on ActivityC, so it needs the host activity's component
     * to exist first.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component created for each fragment instance, bottom sheets included, as a child of ActivityC,
   * so fragments see activity, retained-activity and singleton bindings. Each fragment and bottom
   * sheet listed below gets its fields injected from here; a new injected fragment left off this
   * list has no inject method to call. The fragment entry point gives fragments the default view
   * model factory, so view models requested from a fragment go through the same key check as in
   * the activity. ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements 
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      // Needed to create view components with fragment.
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      
      AudioPlayerBottomSheet_GeneratedInjector,
      CreateTaskBottomSheet_GeneratedInjector,
      DateSelectorBottomSheet_GeneratedInjector,
      DeleteWorkGroupBottomSheet_GeneratedInjector,
      FileViewerBottomSheet_GeneratedInjector,
      FilterBottomSheet_GeneratedInjector,
      FilterTrafficBottomSheet_GeneratedInjector,
      HourlyWorkLeaveBottomSheet_GeneratedInjector,
      OrderSubscriptionBottomSheet_GeneratedInjector,
      TaskAndSubTasksBottomSheet_GeneratedInjector,
      TimeCardActivitiesBottomSheet_GeneratedInjector,
      TimeOffChangeStatusBottomSheet_GeneratedInjector,
      CompletePrimaryDataFragment_GeneratedInjector,
      CompletePrimitiveDataFragment_GeneratedInjector,
      ConfirmCodeFragment_GeneratedInjector,
      EnterPhoneNumberFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      CalendarFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      ActivitiesFragment_GeneratedInjector,
      TodayRemindersFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      UserDataFragment_GeneratedInjector,
      EmailConfirmCodeFragment_GeneratedInjector,
      SubmitEmailFragment_GeneratedInjector,
      SubmitFullNameFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      SubmitPasswordFragment_GeneratedInjector,
      PhoneNumberConfirmCodeFragment_GeneratedInjector,
      SubmitPhoneNumberFragment_GeneratedInjector,
      SubmitUsernameFragment_GeneratedInjector,
      AllEventsFragment_GeneratedInjector,
      CreateEventFragment_GeneratedInjector,
      RepeatEventFragment_GeneratedInjector,
      CreatedEventsByMeFragment_GeneratedInjector,
      DetailEventFragment_GeneratedInjector,
      FileManagementFragment_GeneratedInjector,
      DetailFileManagementFragment_GeneratedInjector,
      DownloadingFilesFragment_GeneratedInjector,
      ImageViewerFragment_GeneratedInjector,
      VideoPlayerFragment_GeneratedInjector,
      AllMembersFragment_GeneratedInjector,
      DetailMemberFragment_GeneratedInjector,
      DetailMemberChartsFragment_GeneratedInjector,
      DetailMemberExecuteTimesFragment_GeneratedInjector,
      DetailMemberProjectsFragment_GeneratedInjector,
      DetailMemberTasksFragment_GeneratedInjector,
      EditMemberFragment_GeneratedInjector,
      SystemMessagesFragment_GeneratedInjector,
      AllProjectsFragment_GeneratedInjector,
      CreateProjectContributorsFragment_GeneratedInjector,
      CreateProjectFragment_GeneratedInjector,
      CreateProjectGroupFragment_GeneratedInjector,
      CreateProjectManagementsFragment_GeneratedInjector,
      ProjectTeamsFragment_GeneratedInjector,
      DetailProjectFragment_GeneratedInjector,
      DetailProjectCalendarFragment_GeneratedInjector,
      DetailProjectChartsFragment_GeneratedInjector,
      DetailProjectCommentsFragment_GeneratedInjector,
      DetailProjectDashboardFragment_GeneratedInjector,
      DetailProjectManagersFragment_GeneratedInjector,
      DetailProjectMembersFragment_GeneratedInjector,
      DetailProjectTasksFragment_GeneratedInjector,
      ProjectSettingFragment_GeneratedInjector,
      ProjectPrioritiesFragment_GeneratedInjector,
      ProjectStatusesFragment_GeneratedInjector,
      ProjectStatusesSettingFragment_GeneratedInjector,
      ProjectTagsFragment_GeneratedInjector,
      ReorderItemsFragment_GeneratedInjector,
      AllReportsFragment_GeneratedInjector,
      MembersReportsFragment_GeneratedInjector,
      MyReportsFragment_GeneratedInjector,
      OrganizationReportsFragment_GeneratedInjector,
      ProjectsReportsFragment_GeneratedInjector,
      AllTasksFragment_GeneratedInjector,
      AllArchivedTasksFragment_GeneratedInjector,
      CreateTaskFragment_GeneratedInjector,
      RepeatTaskFragment_GeneratedInjector,
      DetailSubTaskFragment_GeneratedInjector,
      DetailTaskFragment_GeneratedInjector,
      DetailTaskActivitiesFragment_GeneratedInjector,
      DetailTaskCommentsFragment_GeneratedInjector,
      DetailCommentFragment_GeneratedInjector,
      SubmitCommentFragment_GeneratedInjector,
      SubmitReplyFragment_GeneratedInjector,
      DetailTaskDashboardFragment_GeneratedInjector,
      DetailTaskExecuteTimesFragment_GeneratedInjector,
      DetailTaskFilesFragment_GeneratedInjector,
      UploadFileFragment_GeneratedInjector,
      DetailTaskSubTasksFragment_GeneratedInjector,
      TaskTagsFragment_GeneratedInjector,
      FilterTaskFragment_GeneratedInjector,
      AllTeamsFragment_GeneratedInjector,
      CreateTeamFragment_GeneratedInjector,
      DetailTeamCommentsFragment_GeneratedInjector,
      TrafficFragment_GeneratedInjector,
      DownloadTrafficExcelFragment_GeneratedInjector,
      AddApplicationForTrafficFragment_GeneratedInjector,
      AddIpForTrafficFragment_GeneratedInjector,
      AddLocationForTrafficFragment_GeneratedInjector,
      TrafficSettingsFragment_GeneratedInjector,
      TimeCardsFragment_GeneratedInjector,
      TrafficReportsFragment_GeneratedInjector,
      WorkLeavesFragment_GeneratedInjector,
      SubmitWorkLeaveFragment_GeneratedInjector,
      WorkLeaveRequestsFragment_GeneratedInjector,
      SelectOrganizationFragment_GeneratedInjector,
      CreateOrganizationFragment_GeneratedInjector,
      OrganizationSettingsFragment_GeneratedInjector,
      OrganizationCommonTagsFragment_GeneratedInjector,
      OrganizationCostsFragment_GeneratedInjector,
      OrganizationDefaultPrioritiesFragment_GeneratedInjector,
      OrganizationDefaultStatusesFragment_GeneratedInjector,
      OrganizationStatusesSettingFragment_GeneratedInjector,
      ChooseCalendarTypeStarterFragment_GeneratedInjector,
      ChooseThemeStarterFragment_GeneratedInjector,
      NoInternetFragment_GeneratedInjector,
      DetailSubscriptionsFragment_GeneratedInjector,
      SubscriptionsFragment_GeneratedInjector,
      SubscriptionsStatusFragment_GeneratedInjector,
      SubscriptionsStatusMembersFragment_GeneratedInjector,
      SubscriptionsStatusSummaryFragment_GeneratedInjector {
    // Builder for FragmentC, seeded with the fragment instance. FragmentComponentManager obtains
    // it through the fragment builder entry point on ActivityC, so a fragment can only be injected
    // after its host activity's component has been built.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for a view created with fragment bindings, a child of FragmentC. Such views can
   * therefore see fragment-scoped bindings that ViewC cannot. Like ViewC, it implements no
   * injector interfaces here and carries only inherited bindings and the view instance.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements 
      ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC. It is reached through the view-with-fragment entry point on
     * FragmentC, so the owning fragment's component must already exist.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC. Its subcomponents attribute places ActivityRetainedC directly under
   * the root, which is why retained-activity bindings can use singleton bindings but not the
   * reverse.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Lets the root's activity-retained builder entry point return ActivityRetainedC's builder
     * under the generic ActivityRetainedComponentBuilder type that Hilt's manager expects.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not in SingletonC. This makes every ActivityC a child of the
   * retained component, so an activity recreated after a configuration change reattaches to the
   * same retained bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC's builder as ActivityComponentBuilder, the type returned by the activity
     * builder entry point on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ViewModelC a sibling of ActivityC. View models
   * therefore see retained and singleton bindings but never activity-scoped ones, which could
   * outlive or predate a given activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC's builder as ViewModelComponentBuilder, which the view model factory uses
     * each time it creates a Hilt view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, placing ViewC under the activity component so plain views see
   * activity-level bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Exposes ViewC's builder as ViewComponentBuilder for the view builder entry point on
     * ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, placing FragmentC under the activity component. Fragments thus inherit
   * activity bindings, and each fragment component depends on its host activity's component
   * existing.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC's builder as FragmentComponentBuilder, the type the fragment builder entry
     * point on ActivityC returns.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, placing ViewWithFragmentC under the fragment component so such views
   * can use fragment-scoped bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC's builder as ViewWithFragmentComponentBuilder, the type the
     * matching entry point on FragmentC returns.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
