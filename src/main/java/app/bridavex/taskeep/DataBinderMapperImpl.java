/*
 * Turns an Android layout resource id and an inflated root view into the matching ViewDataBinding
 * subclass, and answers the reverse lookups that the DataBinderMapper contract requires.
 * getDataBinder first translates the resource id into a dense internal id from 1 to 232 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view to carry a tag and hands the id to one
 * of five helper methods, each owning a block of 50 ids; the helper constructs the binding only
 * when the tag string matches that layout. getLayoutId goes the other way, from a tag string to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString resolves binding-variable ids
 * through InnerBrLookup. Every table is static, filled once in a static initializer and only read
 * afterwards, so the constants, table entries, tag strings and case labels must stay aligned for a
 * layout to resolve.
 */
package app.bridavex.taskeep;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.bridavex.taskeep.databinding.ActivityMainBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetAddFilterBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetAddMemberBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetAddNewItemBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetAddSubTaskBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetAudioPlayerBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetCreateCostBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetCreatePriorityBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetCreateReminderBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetCreateStatusBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetCreateTagBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetCreateTaskBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetCustomDistanceBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetDateSelectorBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetDeleteWorkgroupBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetFileViewerBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetFilterBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetFilterTrafficBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetHourlyWorkLeaveBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetQrScannerBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetReadyAvatarSelectorBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetSaveAppliedFilterBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetTaskAndSubTasksBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetTimeCardActivitiesBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetTimeOffChangeStatusBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetTimeSelectorBindingImpl;
import app.bridavex.taskeep.databinding.BottomSheetUpdateAppBindingImpl;
import app.bridavex.taskeep.databinding.BottomsheetOrderSubscriptionBindingImpl;
import app.bridavex.taskeep.databinding.DialogMainMenuBindingImpl;
import app.bridavex.taskeep.databinding.FragmentActivitiesBindingImpl;
import app.bridavex.taskeep.databinding.FragmentAddApplicationForTrafficBindingImpl;
import app.bridavex.taskeep.databinding.FragmentAddIpForTrafficBindingImpl;
import app.bridavex.taskeep.databinding.FragmentAddLocationForTrafficBindingImpl;
import app.bridavex.taskeep.databinding.FragmentAllArchivedTasksBindingImpl;
import app.bridavex.taskeep.databinding.FragmentAllEventsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentAllMembersBindingImpl;
import app.bridavex.taskeep.databinding.FragmentAllProjectsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentAllReportsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentAllTasksBindingImpl;
import app.bridavex.taskeep.databinding.FragmentAllTeamsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentCalendarBindingImpl;
import app.bridavex.taskeep.databinding.FragmentChooseCalendarTypeStarterBindingImpl;
import app.bridavex.taskeep.databinding.FragmentChooseThemeStarterBindingImpl;
import app.bridavex.taskeep.databinding.FragmentCompletePrimaryDataBindingImpl;
import app.bridavex.taskeep.databinding.FragmentCompletePrimitiveDataBindingImpl;
import app.bridavex.taskeep.databinding.FragmentConfirmCodeBindingImpl;
import app.bridavex.taskeep.databinding.FragmentCreateEventBindingImpl;
import app.bridavex.taskeep.databinding.FragmentCreateOrganizationBindingImpl;
import app.bridavex.taskeep.databinding.FragmentCreateProjectBindingImpl;
import app.bridavex.taskeep.databinding.FragmentCreateProjectContributorsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentCreateProjectGroupBindingImpl;
import app.bridavex.taskeep.databinding.FragmentCreateProjectManagementsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentCreateTaskBindingImpl;
import app.bridavex.taskeep.databinding.FragmentCreateTeamBindingImpl;
import app.bridavex.taskeep.databinding.FragmentCreatedEventsByMeBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDashboardBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailCommentBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailEventBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailFileManagementBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailMemberBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailMemberChartsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailMemberExecuteTimesBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailMemberProjectsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailMemberTasksBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailMemberTeamsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailProjectBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailProjectCalendarBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailProjectChartsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailProjectCommentsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailProjectDashboardBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailProjectFilesBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailProjectManagersBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailProjectMembersBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailProjectTasksBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailSubTaskBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailSubscriptionBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailTaskActivitiesBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailTaskBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailTaskCommentsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailTaskDashboardBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailTaskExecuteTimesBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailTaskFilesBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailTaskSubTasksBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailTeamBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailTeamCommentsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailTeamMembersBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDetailTeamProjectsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDownloadTrafficExcelBindingImpl;
import app.bridavex.taskeep.databinding.FragmentDownloadingFilesBindingImpl;
import app.bridavex.taskeep.databinding.FragmentEditMemberBindingImpl;
import app.bridavex.taskeep.databinding.FragmentEmailConfirmCodeBindingImpl;
import app.bridavex.taskeep.databinding.FragmentEnterPhoneNumberBindingImpl;
import app.bridavex.taskeep.databinding.FragmentEventsByMeBindingImpl;
import app.bridavex.taskeep.databinding.FragmentFileManagementBindingImpl;
import app.bridavex.taskeep.databinding.FragmentFilterTaskBindingImpl;
import app.bridavex.taskeep.databinding.FragmentImageViewerBindingImpl;
import app.bridavex.taskeep.databinding.FragmentKanbanTasksBindingImpl;
import app.bridavex.taskeep.databinding.FragmentLoginBindingImpl;
import app.bridavex.taskeep.databinding.FragmentMainBindingImpl;
import app.bridavex.taskeep.databinding.FragmentMembersReportsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentMyReportsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentNewPasswordBindingImpl;
import app.bridavex.taskeep.databinding.FragmentNoInternetBindingImpl;
import app.bridavex.taskeep.databinding.FragmentOrganizationAccessBindingImpl;
import app.bridavex.taskeep.databinding.FragmentOrganizationCommonTagsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentOrganizationCostsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentOrganizationDefaultPrioritiesBindingImpl;
import app.bridavex.taskeep.databinding.FragmentOrganizationDefaultStatusesBindingImpl;
import app.bridavex.taskeep.databinding.FragmentOrganizationReportsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentOrganizationSettingsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentOrganizationStatusesSettingBindingImpl;
import app.bridavex.taskeep.databinding.FragmentPhoneNumberConfirmCodeBindingImpl;
import app.bridavex.taskeep.databinding.FragmentProjectPrioritiesBindingImpl;
import app.bridavex.taskeep.databinding.FragmentProjectSettingBindingImpl;
import app.bridavex.taskeep.databinding.FragmentProjectStatusesBindingImpl;
import app.bridavex.taskeep.databinding.FragmentProjectStatusesSettingBindingImpl;
import app.bridavex.taskeep.databinding.FragmentProjectTagsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentProjectTeamsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentProjectsForTasksBindingImpl;
import app.bridavex.taskeep.databinding.FragmentProjectsReportsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentReorderItemsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentRepeatEventBindingImpl;
import app.bridavex.taskeep.databinding.FragmentRepeatTaskBindingImpl;
import app.bridavex.taskeep.databinding.FragmentResetPasswordBindingImpl;
import app.bridavex.taskeep.databinding.FragmentSelectOrganizationBindingImpl;
import app.bridavex.taskeep.databinding.FragmentSettingsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentSubmitCommentBindingImpl;
import app.bridavex.taskeep.databinding.FragmentSubmitEmailBindingImpl;
import app.bridavex.taskeep.databinding.FragmentSubmitFullnameBindingImpl;
import app.bridavex.taskeep.databinding.FragmentSubmitPasswordBindingImpl;
import app.bridavex.taskeep.databinding.FragmentSubmitPhoneNumberBindingImpl;
import app.bridavex.taskeep.databinding.FragmentSubmitReplyBindingImpl;
import app.bridavex.taskeep.databinding.FragmentSubmitUsernameBindingImpl;
import app.bridavex.taskeep.databinding.FragmentSubmitWorkLeaveBindingImpl;
import app.bridavex.taskeep.databinding.FragmentSubscriptionsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentSubscriptionsMembersStatusBindingImpl;
import app.bridavex.taskeep.databinding.FragmentSubscriptionsStatusBindingImpl;
import app.bridavex.taskeep.databinding.FragmentSubscriptionsSummaryStatusBindingImpl;
import app.bridavex.taskeep.databinding.FragmentSystemMessagesBindingImpl;
import app.bridavex.taskeep.databinding.FragmentTaskTagsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentTimeCardsAndTaskExecutesBindingImpl;
import app.bridavex.taskeep.databinding.FragmentTimeCardsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentTodayRemindersBindingImpl;
import app.bridavex.taskeep.databinding.FragmentTrafficBindingImpl;
import app.bridavex.taskeep.databinding.FragmentTrafficReportsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentTrafficSettingsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentUploadFileBindingImpl;
import app.bridavex.taskeep.databinding.FragmentUserDataBindingImpl;
import app.bridavex.taskeep.databinding.FragmentVideoPlayerBindingImpl;
import app.bridavex.taskeep.databinding.FragmentWorkLeaveRequestsBindingImpl;
import app.bridavex.taskeep.databinding.FragmentWorkLeavesBindingImpl;
import app.bridavex.taskeep.databinding.ItemActiveWorkLeaveRequestBindingImpl;
import app.bridavex.taskeep.databinding.ItemAddFilterBindingImpl;
import app.bridavex.taskeep.databinding.ItemAddIpForTimeCardBindingImpl;
import app.bridavex.taskeep.databinding.ItemAddLocationForTimeCardBindingImpl;
import app.bridavex.taskeep.databinding.ItemAllActivityBindingImpl;
import app.bridavex.taskeep.databinding.ItemAppChangeLogBindingImpl;
import app.bridavex.taskeep.databinding.ItemAppUpdateBindingImpl;
import app.bridavex.taskeep.databinding.ItemBlankBindingImpl;
import app.bridavex.taskeep.databinding.ItemBottomNavigationItemBindingImpl;
import app.bridavex.taskeep.databinding.ItemChangeLogBindingImpl;
import app.bridavex.taskeep.databinding.ItemCheckInCheckOutBindingImpl;
import app.bridavex.taskeep.databinding.ItemCommentBindingImpl;
import app.bridavex.taskeep.databinding.ItemCreateProjectContributorsBindingImpl;
import app.bridavex.taskeep.databinding.ItemDayBindingImpl;
import app.bridavex.taskeep.databinding.ItemEventBindingImpl;
import app.bridavex.taskeep.databinding.ItemEventsByMeBindingImpl;
import app.bridavex.taskeep.databinding.ItemExecuteTimeBindingImpl;
import app.bridavex.taskeep.databinding.ItemFileBindingImpl;
import app.bridavex.taskeep.databinding.ItemFileDriveBindingImpl;
import app.bridavex.taskeep.databinding.ItemFileManagementBreadDrumbBindingImpl;
import app.bridavex.taskeep.databinding.ItemFilesAndFoldersBindingImpl;
import app.bridavex.taskeep.databinding.ItemFilterItemBindingImpl;
import app.bridavex.taskeep.databinding.ItemGroupedCommentBindingImpl;
import app.bridavex.taskeep.databinding.ItemGroupedDayBindingImpl;
import app.bridavex.taskeep.databinding.ItemGroupedFileBindingImpl;
import app.bridavex.taskeep.databinding.ItemGroupedFileDriverBindingImpl;
import app.bridavex.taskeep.databinding.ItemGroupedProjectForTasksBindingImpl;
import app.bridavex.taskeep.databinding.ItemGroupedSubTaskBindingImpl;
import app.bridavex.taskeep.databinding.ItemGroupedTaskBindingImpl;
import app.bridavex.taskeep.databinding.ItemHorizontalGroupedDayBindingImpl;
import app.bridavex.taskeep.databinding.ItemInvitedOrganizationBindingImpl;
import app.bridavex.taskeep.databinding.ItemItemWithAvatarBindingImpl;
import app.bridavex.taskeep.databinding.ItemKanbanCategoryBindingImpl;
import app.bridavex.taskeep.databinding.ItemLiveServiceBindingImpl;
import app.bridavex.taskeep.databinding.ItemMembersInTeamBindingImpl;
import app.bridavex.taskeep.databinding.ItemOrganizationBindingImpl;
import app.bridavex.taskeep.databinding.ItemOrganizationCommonTagBindingImpl;
import app.bridavex.taskeep.databinding.ItemOrganizationCostBindingImpl;
import app.bridavex.taskeep.databinding.ItemOrganizationDefaultPriorityBindingImpl;
import app.bridavex.taskeep.databinding.ItemOrganizationDefaultStatusBindingImpl;
import app.bridavex.taskeep.databinding.ItemProjectFiltersBindingImpl;
import app.bridavex.taskeep.databinding.ItemProjectForTasksBindingImpl;
import app.bridavex.taskeep.databinding.ItemProjectInFilterBindingImpl;
import app.bridavex.taskeep.databinding.ItemProjectManagersBindingImpl;
import app.bridavex.taskeep.databinding.ItemProjectMembersBindingImpl;
import app.bridavex.taskeep.databinding.ItemProjectMinimalBindingImpl;
import app.bridavex.taskeep.databinding.ItemProjectTeamsBindingImpl;
import app.bridavex.taskeep.databinding.ItemProjectsForMemberBindingImpl;
import app.bridavex.taskeep.databinding.ItemProjectsInTeamBindingImpl;
import android.util.SparseArray;
import app.bridavex.taskeep.databinding.ItemQuickAccessBindingImpl;
import app.bridavex.taskeep.databinding.ItemReminderBindingImpl;
import app.bridavex.taskeep.databinding.ItemReorderItemsBindingImpl;
import app.bridavex.taskeep.databinding.ItemReplyBindingImpl;
import app.bridavex.taskeep.databinding.ItemReportMemberSelectorBindingImpl;
import app.bridavex.taskeep.databinding.ItemReportProjectSelectorBindingImpl;
import app.bridavex.taskeep.databinding.ItemReportTasksBasedOnStatusesBindingImpl;
import app.bridavex.taskeep.databinding.ItemSecondGroupedFileBindingImpl;
import app.bridavex.taskeep.databinding.ItemSecondMembersInTeamBindingImpl;
import app.bridavex.taskeep.databinding.ItemSecondMinimalTaskBindingImpl;
import app.bridavex.taskeep.databinding.ItemSubTaskMinimalBindingImpl;
import app.bridavex.taskeep.databinding.ItemSubscriptionBindingImpl;
import app.bridavex.taskeep.databinding.ItemSubscriptionMembersStatusBindingImpl;
import app.bridavex.taskeep.databinding.ItemSystemMessageBindingImpl;
import app.bridavex.taskeep.databinding.ItemTaskBindingImpl;
import app.bridavex.taskeep.databinding.ItemTaskMinimalBindingImpl;
import app.bridavex.taskeep.databinding.ItemTaskTagsBindingImpl;
import app.bridavex.taskeep.databinding.ItemTaskUsersBindingImpl;
import app.bridavex.taskeep.databinding.ItemTeamBindingImpl;
import app.bridavex.taskeep.databinding.ItemTeamMinimalBindingImpl;
import app.bridavex.taskeep.databinding.ItemTeamWithMembersBindingImpl;
import app.bridavex.taskeep.databinding.ItemTeamsForMemberBindingImpl;
import app.bridavex.taskeep.databinding.ItemTextBindingImpl;
import app.bridavex.taskeep.databinding.ItemTimeCardActivityBindingImpl;
import app.bridavex.taskeep.databinding.ItemTimeCardBindingImpl;
import app.bridavex.taskeep.databinding.ItemTimeCardMinimalBindingImpl;
import app.bridavex.taskeep.databinding.ItemTimeOffBindingImpl;
import app.bridavex.taskeep.databinding.ItemTodayReminderBindingImpl;
import app.bridavex.taskeep.databinding.ItemTrafficSettingAuthorizedItemBindingImpl;
import app.bridavex.taskeep.databinding.ItemVerticalMemberBindingImpl;
import app.bridavex.taskeep.databinding.ItemWorkLeaveRequestBindingImpl;
import app.bridavex.taskeep.databinding.ItemWorkgroupMembersBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For a layout to resolve, its internal id must be put into INTERNAL_LAYOUT_ID_LOOKUP and must
 * appear as a literal case label in the helper whose block of 50 contains it. Its tag string must
 * appear both in that case and as a key of InnerLayoutIdLookup.sKeys. The LAYOUT_ constants are
 * read only by the static block that fills INTERNAL_LAYOUT_ID_LOOKUP, while the helpers switch on
 * bare numbers. Renumbering a constant without editing its case label therefore routes the view to
 * a different binding class, to an IllegalArgumentException, or to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0. SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any result that is not above 0 as an unknown layout. Numbering
   * activity_main as 0 would make it indistinguishable from a layout this mapper does not know,
   * and getDataBinder would return null for it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Ids 1 through 50 form group 0. Here (2 - 1) / 50 = 0 under integer division, so this layout is
   * built by internalGetViewDataBinding0, in its case 2.
   */
  private static final int LAYOUT_BOTTOMSHEETADDFILTER = 2;

  private static final int LAYOUT_BOTTOMSHEETADDMEMBER = 3;

  private static final int LAYOUT_BOTTOMSHEETADDNEWITEM = 4;

  private static final int LAYOUT_BOTTOMSHEETADDSUBTASK = 5;

  private static final int LAYOUT_BOTTOMSHEETAUDIOPLAYER = 6;

  private static final int LAYOUT_BOTTOMSHEETCREATECOST = 7;

  private static final int LAYOUT_BOTTOMSHEETCREATEPRIORITY = 8;

  private static final int LAYOUT_BOTTOMSHEETCREATEREMINDER = 9;

  private static final int LAYOUT_BOTTOMSHEETCREATESTATUS = 10;

  private static final int LAYOUT_BOTTOMSHEETCREATETAG = 11;

  /**
   * Group 0 as well: (12 - 1) / 50 = 0, so internalGetViewDataBinding0 handles this id in case 12,
   * where the tag must read layout/bottom_sheet_create_task_0.
   */
  private static final int LAYOUT_BOTTOMSHEETCREATETASK = 12;

  private static final int LAYOUT_BOTTOMSHEETCUSTOMDISTANCE = 13;

  private static final int LAYOUT_BOTTOMSHEETDATESELECTOR = 14;

  private static final int LAYOUT_BOTTOMSHEETDELETEWORKGROUP = 15;

  private static final int LAYOUT_BOTTOMSHEETFILEVIEWER = 16;

  private static final int LAYOUT_BOTTOMSHEETFILTER = 17;

  private static final int LAYOUT_BOTTOMSHEETFILTERTRAFFIC = 18;

  private static final int LAYOUT_BOTTOMSHEETHOURLYWORKLEAVE = 19;

  private static final int LAYOUT_BOTTOMSHEETQRSCANNER = 20;

  private static final int LAYOUT_BOTTOMSHEETREADYAVATARSELECTOR = 21;

  private static final int LAYOUT_BOTTOMSHEETSAVEAPPLIEDFILTER = 22;

  private static final int LAYOUT_BOTTOMSHEETTASKANDSUBTASKS = 23;

  private static final int LAYOUT_BOTTOMSHEETTIMECARDACTIVITIES = 24;

  private static final int LAYOUT_BOTTOMSHEETTIMEOFFCHANGESTATUS = 25;

  private static final int LAYOUT_BOTTOMSHEETTIMESELECTOR = 26;

  private static final int LAYOUT_BOTTOMSHEETUPDATEAPP = 27;

  /**
   * The resource is spelled bottomsheet_order_subscription, with no underscore after bottom,
   * unlike the other sheets. The lookup entry, the tag string
   * layout/bottomsheet_order_subscription_0 and the class BottomsheetOrderSubscriptionBindingImpl
   * all follow that exact spelling. Changing one spelling without the others makes the tag
   * comparison for id 28 fail.
   */
  private static final int LAYOUT_BOTTOMSHEETORDERSUBSCRIPTION = 28;

  /**
   * Numbering runs alphabetically by resource name, so the single dialog_ layout sits between the
   * bottom sheets and the fragments at 29. It is still in group 0: (29 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGMAINMENU = 29;

  /**
   * The first fragment_ layout takes id 30. Group membership depends only on the number, so
   * fragments 30 through 50 share internalGetViewDataBinding0 with the bottom sheets.
   */
  private static final int LAYOUT_FRAGMENTACTIVITIES = 30;

  private static final int LAYOUT_FRAGMENTADDAPPLICATIONFORTRAFFIC = 31;

  private static final int LAYOUT_FRAGMENTADDIPFORTRAFFIC = 32;

  private static final int LAYOUT_FRAGMENTADDLOCATIONFORTRAFFIC = 33;

  private static final int LAYOUT_FRAGMENTALLARCHIVEDTASKS = 34;

  private static final int LAYOUT_FRAGMENTALLEVENTS = 35;

  private static final int LAYOUT_FRAGMENTALLMEMBERS = 36;

  private static final int LAYOUT_FRAGMENTALLPROJECTS = 37;

  private static final int LAYOUT_FRAGMENTALLREPORTS = 38;

  private static final int LAYOUT_FRAGMENTALLTASKS = 39;

  private static final int LAYOUT_FRAGMENTALLTEAMS = 40;

  private static final int LAYOUT_FRAGMENTCALENDAR = 41;

  private static final int LAYOUT_FRAGMENTCHOOSECALENDARTYPESTARTER = 42;

  private static final int LAYOUT_FRAGMENTCHOOSETHEMESTARTER = 43;

  private static final int LAYOUT_FRAGMENTCOMPLETEPRIMARYDATA = 44;

  private static final int LAYOUT_FRAGMENTCOMPLETEPRIMITIVEDATA = 45;

  private static final int LAYOUT_FRAGMENTCONFIRMCODE = 46;

  private static final int LAYOUT_FRAGMENTCREATEEVENT = 47;

  private static final int LAYOUT_FRAGMENTCREATEORGANIZATION = 48;

  private static final int LAYOUT_FRAGMENTCREATEPROJECT = 49;

  /**
   * Id 50 is the last id in group 0: (50 - 1) / 50 = 0. The next id, 51, moves to the next helper.
   */
  private static final int LAYOUT_FRAGMENTCREATEPROJECTCONTRIBUTORS = 50;

  /**
   * Id 51 opens group 1: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 handles it. If this
   * value changed, the case label in that helper would have to change with it.
   */
  private static final int LAYOUT_FRAGMENTCREATEPROJECTGROUP = 51;

  private static final int LAYOUT_FRAGMENTCREATEPROJECTMANAGEMENTS = 52;

  private static final int LAYOUT_FRAGMENTCREATETASK = 53;

  private static final int LAYOUT_FRAGMENTCREATETEAM = 54;

  private static final int LAYOUT_FRAGMENTCREATEDEVENTSBYME = 55;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 56;

  private static final int LAYOUT_FRAGMENTDETAILCOMMENT = 57;

  private static final int LAYOUT_FRAGMENTDETAILEVENT = 58;

  private static final int LAYOUT_FRAGMENTDETAILFILEMANAGEMENT = 59;

  private static final int LAYOUT_FRAGMENTDETAILMEMBER = 60;

  private static final int LAYOUT_FRAGMENTDETAILMEMBERCHARTS = 61;

  private static final int LAYOUT_FRAGMENTDETAILMEMBEREXECUTETIMES = 62;

  private static final int LAYOUT_FRAGMENTDETAILMEMBERPROJECTS = 63;

  private static final int LAYOUT_FRAGMENTDETAILMEMBERTASKS = 64;

  private static final int LAYOUT_FRAGMENTDETAILMEMBERTEAMS = 65;

  private static final int LAYOUT_FRAGMENTDETAILPROJECT = 66;

  private static final int LAYOUT_FRAGMENTDETAILPROJECTCALENDAR = 67;

  private static final int LAYOUT_FRAGMENTDETAILPROJECTCHARTS = 68;

  private static final int LAYOUT_FRAGMENTDETAILPROJECTCOMMENTS = 69;

  private static final int LAYOUT_FRAGMENTDETAILPROJECTDASHBOARD = 70;

  private static final int LAYOUT_FRAGMENTDETAILPROJECTFILES = 71;

  private static final int LAYOUT_FRAGMENTDETAILPROJECTMANAGERS = 72;

  private static final int LAYOUT_FRAGMENTDETAILPROJECTMEMBERS = 73;

  private static final int LAYOUT_FRAGMENTDETAILPROJECTTASKS = 74;

  /**
   * Id 75 lies in group 1: (75 - 1) / 50 = 74 / 50 = 1. Case 75 of internalGetViewDataBinding1
   * expects the tag layout/fragment_detail_sub_task_0.
   */
  private static final int LAYOUT_FRAGMENTDETAILSUBTASK = 75;

  private static final int LAYOUT_FRAGMENTDETAILSUBSCRIPTION = 76;

  private static final int LAYOUT_FRAGMENTDETAILTASK = 77;

  private static final int LAYOUT_FRAGMENTDETAILTASKACTIVITIES = 78;

  private static final int LAYOUT_FRAGMENTDETAILTASKCOMMENTS = 79;

  private static final int LAYOUT_FRAGMENTDETAILTASKDASHBOARD = 80;

  private static final int LAYOUT_FRAGMENTDETAILTASKEXECUTETIMES = 81;

  private static final int LAYOUT_FRAGMENTDETAILTASKFILES = 82;

  private static final int LAYOUT_FRAGMENTDETAILTASKSUBTASKS = 83;

  private static final int LAYOUT_FRAGMENTDETAILTEAM = 84;

  private static final int LAYOUT_FRAGMENTDETAILTEAMCOMMENTS = 85;

  private static final int LAYOUT_FRAGMENTDETAILTEAMMEMBERS = 86;

  private static final int LAYOUT_FRAGMENTDETAILTEAMPROJECTS = 87;

  private static final int LAYOUT_FRAGMENTDOWNLOADTRAFFICEXCEL = 88;

  private static final int LAYOUT_FRAGMENTDOWNLOADINGFILES = 89;

  private static final int LAYOUT_FRAGMENTEDITMEMBER = 90;

  private static final int LAYOUT_FRAGMENTEMAILCONFIRMCODE = 91;

  private static final int LAYOUT_FRAGMENTENTERPHONENUMBER = 92;

  private static final int LAYOUT_FRAGMENTEVENTSBYME = 93;

  private static final int LAYOUT_FRAGMENTFILEMANAGEMENT = 94;

  private static final int LAYOUT_FRAGMENTFILTERTASK = 95;

  private static final int LAYOUT_FRAGMENTIMAGEVIEWER = 96;

  private static final int LAYOUT_FRAGMENTKANBANTASKS = 97;

  private static final int LAYOUT_FRAGMENTLOGIN = 98;

  /**
   * Id 99 is in group 1: 98 / 50 = 1. It is unrelated to activity_main, which is id 1 and sits in
   * group 0.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 99;

  /**
   * Id 100 is the last id in group 1: (100 - 1) / 50 = 1. Group 2 starts one id later.
   */
  private static final int LAYOUT_FRAGMENTMEMBERSREPORTS = 100;

  /**
   * Id 101 opens group 2: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 handles it.
   */
  private static final int LAYOUT_FRAGMENTMYREPORTS = 101;

  private static final int LAYOUT_FRAGMENTNEWPASSWORD = 102;

  private static final int LAYOUT_FRAGMENTNOINTERNET = 103;

  private static final int LAYOUT_FRAGMENTORGANIZATIONACCESS = 104;

  private static final int LAYOUT_FRAGMENTORGANIZATIONCOMMONTAGS = 105;

  private static final int LAYOUT_FRAGMENTORGANIZATIONCOSTS = 106;

  private static final int LAYOUT_FRAGMENTORGANIZATIONDEFAULTPRIORITIES = 107;

  private static final int LAYOUT_FRAGMENTORGANIZATIONDEFAULTSTATUSES = 108;

  private static final int LAYOUT_FRAGMENTORGANIZATIONREPORTS = 109;

  private static final int LAYOUT_FRAGMENTORGANIZATIONSETTINGS = 110;

  private static final int LAYOUT_FRAGMENTORGANIZATIONSTATUSESSETTING = 111;

  private static final int LAYOUT_FRAGMENTPHONENUMBERCONFIRMCODE = 112;

  private static final int LAYOUT_FRAGMENTPROJECTPRIORITIES = 113;

  private static final int LAYOUT_FRAGMENTPROJECTSETTING = 114;

  private static final int LAYOUT_FRAGMENTPROJECTSTATUSES = 115;

  private static final int LAYOUT_FRAGMENTPROJECTSTATUSESSETTING = 116;

  private static final int LAYOUT_FRAGMENTPROJECTTAGS = 117;

  private static final int LAYOUT_FRAGMENTPROJECTTEAMS = 118;

  private static final int LAYOUT_FRAGMENTPROJECTSFORTASKS = 119;

  private static final int LAYOUT_FRAGMENTPROJECTSREPORTS = 120;

  private static final int LAYOUT_FRAGMENTREORDERITEMS = 121;

  private static final int LAYOUT_FRAGMENTREPEATEVENT = 122;

  private static final int LAYOUT_FRAGMENTREPEATTASK = 123;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 124;

  private static final int LAYOUT_FRAGMENTSELECTORGANIZATION = 125;

  /**
   * Id 126 lies in group 2: 125 / 50 = 2. Case 126 of internalGetViewDataBinding2 expects the tag
   * layout/fragment_settings_0.
   */
  private static final int LAYOUT_FRAGMENTSETTINGS = 126;

  private static final int LAYOUT_FRAGMENTSUBMITCOMMENT = 127;

  private static final int LAYOUT_FRAGMENTSUBMITEMAIL = 128;

  private static final int LAYOUT_FRAGMENTSUBMITFULLNAME = 129;

  private static final int LAYOUT_FRAGMENTSUBMITPASSWORD = 130;

  private static final int LAYOUT_FRAGMENTSUBMITPHONENUMBER = 131;

  private static final int LAYOUT_FRAGMENTSUBMITREPLY = 132;

  private static final int LAYOUT_FRAGMENTSUBMITUSERNAME = 133;

  private static final int LAYOUT_FRAGMENTSUBMITWORKLEAVE = 134;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONS = 135;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSMEMBERSSTATUS = 136;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSSTATUS = 137;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSSUMMARYSTATUS = 138;

  private static final int LAYOUT_FRAGMENTSYSTEMMESSAGES = 139;

  private static final int LAYOUT_FRAGMENTTASKTAGS = 140;

  private static final int LAYOUT_FRAGMENTTIMECARDS = 141;

  private static final int LAYOUT_FRAGMENTTIMECARDSANDTASKEXECUTES = 142;

  private static final int LAYOUT_FRAGMENTTODAYREMINDERS = 143;

  private static final int LAYOUT_FRAGMENTTRAFFIC = 144;

  private static final int LAYOUT_FRAGMENTTRAFFICREPORTS = 145;

  private static final int LAYOUT_FRAGMENTTRAFFICSETTINGS = 146;

  private static final int LAYOUT_FRAGMENTUPLOADFILE = 147;

  private static final int LAYOUT_FRAGMENTUSERDATA = 148;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 149;

  /**
   * Id 150 is the last id in group 2: 149 / 50 = 2. It is the last id whose case lives in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTWORKLEAVEREQUESTS = 150;

  /**
   * Id 151 opens group 3: 150 / 50 = 3. This fragment layout is therefore handled alongside the
   * item_ layouts in internalGetViewDataBinding3, because grouping follows the number and not the
   * kind of layout.
   */
  private static final int LAYOUT_FRAGMENTWORKLEAVES = 151;

  /**
   * The first item_ layout, at 152. It lies in group 3: 151 / 50 = 3.
   */
  private static final int LAYOUT_ITEMACTIVEWORKLEAVEREQUEST = 152;

  private static final int LAYOUT_ITEMADDFILTER = 153;

  private static final int LAYOUT_ITEMADDIPFORTIMECARD = 154;

  private static final int LAYOUT_ITEMADDLOCATIONFORTIMECARD = 155;

  private static final int LAYOUT_ITEMALLACTIVITY = 156;

  private static final int LAYOUT_ITEMAPPCHANGELOG = 157;

  private static final int LAYOUT_ITEMAPPUPDATE = 158;

  private static final int LAYOUT_ITEMBLANK = 159;

  private static final int LAYOUT_ITEMBOTTOMNAVIGATIONITEM = 160;

  private static final int LAYOUT_ITEMCHANGELOG = 161;

  private static final int LAYOUT_ITEMCHECKINCHECKOUT = 162;

  private static final int LAYOUT_ITEMCOMMENT = 163;

  private static final int LAYOUT_ITEMCREATEPROJECTCONTRIBUTORS = 164;

  private static final int LAYOUT_ITEMDAY = 165;

  private static final int LAYOUT_ITEMEVENT = 166;

  private static final int LAYOUT_ITEMEVENTSBYME = 167;

  private static final int LAYOUT_ITEMEXECUTETIME = 168;

  private static final int LAYOUT_ITEMFILE = 169;

  private static final int LAYOUT_ITEMFILEDRIVE = 170;

  /**
   * The resource is spelled item_file_management_bread_drumb. Its lookup key, tag string and class
   * name ItemFileManagementBreadDrumbBindingImpl all use that exact spelling, so any rename must
   * touch all of them together.
   */
  private static final int LAYOUT_ITEMFILEMANAGEMENTBREADDRUMB = 171;

  private static final int LAYOUT_ITEMFILESANDFOLDERS = 172;

  private static final int LAYOUT_ITEMFILTERITEM = 173;

  private static final int LAYOUT_ITEMGROUPEDCOMMENT = 174;

  private static final int LAYOUT_ITEMGROUPEDDAY = 175;

  private static final int LAYOUT_ITEMGROUPEDFILE = 176;

  private static final int LAYOUT_ITEMGROUPEDFILEDRIVER = 177;

  private static final int LAYOUT_ITEMGROUPEDPROJECTFORTASKS = 178;

  private static final int LAYOUT_ITEMGROUPEDSUBTASK = 179;

  private static final int LAYOUT_ITEMGROUPEDTASK = 180;

  private static final int LAYOUT_ITEMHORIZONTALGROUPEDDAY = 181;

  private static final int LAYOUT_ITEMINVITEDORGANIZATION = 182;

  private static final int LAYOUT_ITEMITEMWITHAVATAR = 183;

  private static final int LAYOUT_ITEMKANBANCATEGORY = 184;

  private static final int LAYOUT_ITEMLIVESERVICE = 185;

  private static final int LAYOUT_ITEMMEMBERSINTEAM = 186;

  private static final int LAYOUT_ITEMORGANIZATION = 187;

  private static final int LAYOUT_ITEMORGANIZATIONCOMMONTAG = 188;

  private static final int LAYOUT_ITEMORGANIZATIONCOST = 189;

  private static final int LAYOUT_ITEMORGANIZATIONDEFAULTPRIORITY = 190;

  private static final int LAYOUT_ITEMORGANIZATIONDEFAULTSTATUS = 191;

  private static final int LAYOUT_ITEMPROJECTFILTERS = 192;

  private static final int LAYOUT_ITEMPROJECTFORTASKS = 193;

  private static final int LAYOUT_ITEMPROJECTINFILTER = 194;

  private static final int LAYOUT_ITEMPROJECTMANAGERS = 195;

  private static final int LAYOUT_ITEMPROJECTMEMBERS = 196;

  private static final int LAYOUT_ITEMPROJECTMINIMAL = 197;

  private static final int LAYOUT_ITEMPROJECTTEAMS = 198;

  private static final int LAYOUT_ITEMPROJECTSFORMEMBER = 199;

  /**
   * Id 200 is the last id in group 3: 199 / 50 = 3. It closes internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMPROJECTSINTEAM = 200;

  /**
   * Id 201 opens group 4: 200 / 50 = 4, so internalGetViewDataBinding4 handles it.
   */
  private static final int LAYOUT_ITEMQUICKACCESS = 201;

  private static final int LAYOUT_ITEMREMINDER = 202;

  private static final int LAYOUT_ITEMREORDERITEMS = 203;

  private static final int LAYOUT_ITEMREPLY = 204;

  private static final int LAYOUT_ITEMREPORTMEMBERSELECTOR = 205;

  private static final int LAYOUT_ITEMREPORTPROJECTSELECTOR = 206;

  private static final int LAYOUT_ITEMREPORTTASKSBASEDONSTATUSES = 207;

  private static final int LAYOUT_ITEMSECONDGROUPEDFILE = 208;

  private static final int LAYOUT_ITEMSECONDMEMBERSINTEAM = 209;

  private static final int LAYOUT_ITEMSECONDMINIMALTASK = 210;

  private static final int LAYOUT_ITEMSUBTASKMINIMAL = 211;

  private static final int LAYOUT_ITEMSUBSCRIPTION = 212;

  private static final int LAYOUT_ITEMSUBSCRIPTIONMEMBERSSTATUS = 213;

  private static final int LAYOUT_ITEMSYSTEMMESSAGE = 214;

  private static final int LAYOUT_ITEMTASK = 215;

  private static final int LAYOUT_ITEMTASKMINIMAL = 216;

  private static final int LAYOUT_ITEMTASKTAGS = 217;

  private static final int LAYOUT_ITEMTASKUSERS = 218;

  private static final int LAYOUT_ITEMTEAM = 219;

  private static final int LAYOUT_ITEMTEAMMINIMAL = 220;

  private static final int LAYOUT_ITEMTEAMWITHMEMBERS = 221;

  private static final int LAYOUT_ITEMTEAMSFORMEMBER = 222;

  /**
   * Id 223 lies in group 4: 222 / 50 = 4. Case 223 of internalGetViewDataBinding4 expects the tag
   * layout/item_text_0.
   */
  private static final int LAYOUT_ITEMTEXT = 223;

  private static final int LAYOUT_ITEMTIMECARD = 224;

  private static final int LAYOUT_ITEMTIMECARDACTIVITY = 225;

  private static final int LAYOUT_ITEMTIMECARDMINIMAL = 226;

  private static final int LAYOUT_ITEMTIMEOFF = 227;

  private static final int LAYOUT_ITEMTODAYREMINDER = 228;

  private static final int LAYOUT_ITEMTRAFFICSETTINGAUTHORIZEDITEM = 229;

  private static final int LAYOUT_ITEMVERTICALMEMBER = 230;

  private static final int LAYOUT_ITEMWORKLEAVEREQUEST = 231;

  /**
   * Id 232 is the highest internal id: 231 / 50 = 4. A new layout numbered 233 through 250 would
   * still fall in group 4 and needs only a new case in internalGetViewDataBinding4. An id of 251
   * would give group 5, which the dispatch switch in getDataBinder has no case for, so
   * getDataBinder would return null for it.
   */
  private static final int LAYOUT_ITEMWORKGROUPMEMBERS = 232;

  /**
   * Maps an R.layout resource id to its internal id. The constructor argument 232 matches the
   * number of puts below, so the array is sized for all entries up front. Lookups search the
   * sorted keys, and an absent key reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(232);

  static {
    // The keys are R.layout resource ids whose numeric values are assigned outside this class.
    // This block is the only link between those values and the dense 1 to 232 numbering. A layout
    // left out here makes getDataBinder return null for it even if a helper has a case for its
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // Each put pairs a resource id with the constant of the same name. For bottom_sheet_add_filter
    // the stored value is 2, which getDataBinder later turns into group (2 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_filter, LAYOUT_BOTTOMSHEETADDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_member, LAYOUT_BOTTOMSHEETADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_new_item, LAYOUT_BOTTOMSHEETADDNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_add_sub_task, LAYOUT_BOTTOMSHEETADDSUBTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_audio_player, LAYOUT_BOTTOMSHEETAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_create_cost, LAYOUT_BOTTOMSHEETCREATECOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_create_priority, LAYOUT_BOTTOMSHEETCREATEPRIORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_create_reminder, LAYOUT_BOTTOMSHEETCREATEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_create_status, LAYOUT_BOTTOMSHEETCREATESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_create_tag, LAYOUT_BOTTOMSHEETCREATETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_create_task, LAYOUT_BOTTOMSHEETCREATETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_custom_distance, LAYOUT_BOTTOMSHEETCUSTOMDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_date_selector, LAYOUT_BOTTOMSHEETDATESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_delete_workgroup, LAYOUT_BOTTOMSHEETDELETEWORKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_file_viewer, LAYOUT_BOTTOMSHEETFILEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter, LAYOUT_BOTTOMSHEETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter_traffic, LAYOUT_BOTTOMSHEETFILTERTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_hourly_work_leave, LAYOUT_BOTTOMSHEETHOURLYWORKLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_qr_scanner, LAYOUT_BOTTOMSHEETQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_ready_avatar_selector, LAYOUT_BOTTOMSHEETREADYAVATARSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_save_applied_filter, LAYOUT_BOTTOMSHEETSAVEAPPLIEDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_task_and_sub_tasks, LAYOUT_BOTTOMSHEETTASKANDSUBTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_time_card_activities, LAYOUT_BOTTOMSHEETTIMECARDACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_time_off_change_status, LAYOUT_BOTTOMSHEETTIMEOFFCHANGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_time_selector, LAYOUT_BOTTOMSHEETTIMESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_update_app, LAYOUT_BOTTOMSHEETUPDATEAPP);
    // The key is R.layout.bottomsheet_order_subscription, under its no-underscore spelling, and
    // the value is 28. A lookup under a differently spelled resource would not find this entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_order_subscription, LAYOUT_BOTTOMSHEETORDERSUBSCRIPTION);
    // The dialog layout maps to 29, the only id between the sheets and the fragments.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main_menu, LAYOUT_DIALOGMAINMENU);
    // From here through 151 the values are fragment layouts in alphabetical order of resource
    // name. Inserting a layout in the middle of that order would shift every later number and
    // every matching case label, so new layouts are easier to add at the end.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activities, LAYOUT_FRAGMENTACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_application_for_traffic, LAYOUT_FRAGMENTADDAPPLICATIONFORTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_ip_for_traffic, LAYOUT_FRAGMENTADDIPFORTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_location_for_traffic, LAYOUT_FRAGMENTADDLOCATIONFORTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_archived_tasks, LAYOUT_FRAGMENTALLARCHIVEDTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_events, LAYOUT_FRAGMENTALLEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_members, LAYOUT_FRAGMENTALLMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_projects, LAYOUT_FRAGMENTALLPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_reports, LAYOUT_FRAGMENTALLREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_tasks, LAYOUT_FRAGMENTALLTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_teams, LAYOUT_FRAGMENTALLTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_calendar_type_starter, LAYOUT_FRAGMENTCHOOSECALENDARTYPESTARTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_theme_starter, LAYOUT_FRAGMENTCHOOSETHEMESTARTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_primary_data, LAYOUT_FRAGMENTCOMPLETEPRIMARYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_primitive_data, LAYOUT_FRAGMENTCOMPLETEPRIMITIVEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_code, LAYOUT_FRAGMENTCONFIRMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_event, LAYOUT_FRAGMENTCREATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_organization, LAYOUT_FRAGMENTCREATEORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_project, LAYOUT_FRAGMENTCREATEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_project_contributors, LAYOUT_FRAGMENTCREATEPROJECTCONTRIBUTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_project_group, LAYOUT_FRAGMENTCREATEPROJECTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_project_managements, LAYOUT_FRAGMENTCREATEPROJECTMANAGEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_task, LAYOUT_FRAGMENTCREATETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_team, LAYOUT_FRAGMENTCREATETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_created_events_by_me, LAYOUT_FRAGMENTCREATEDEVENTSBYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_comment, LAYOUT_FRAGMENTDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_event, LAYOUT_FRAGMENTDETAILEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_file_management, LAYOUT_FRAGMENTDETAILFILEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_member, LAYOUT_FRAGMENTDETAILMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_member_charts, LAYOUT_FRAGMENTDETAILMEMBERCHARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_member_execute_times, LAYOUT_FRAGMENTDETAILMEMBEREXECUTETIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_member_projects, LAYOUT_FRAGMENTDETAILMEMBERPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_member_tasks, LAYOUT_FRAGMENTDETAILMEMBERTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_member_teams, LAYOUT_FRAGMENTDETAILMEMBERTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_project, LAYOUT_FRAGMENTDETAILPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_project_calendar, LAYOUT_FRAGMENTDETAILPROJECTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_project_charts, LAYOUT_FRAGMENTDETAILPROJECTCHARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_project_comments, LAYOUT_FRAGMENTDETAILPROJECTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_project_dashboard, LAYOUT_FRAGMENTDETAILPROJECTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_project_files, LAYOUT_FRAGMENTDETAILPROJECTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_project_managers, LAYOUT_FRAGMENTDETAILPROJECTMANAGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_project_members, LAYOUT_FRAGMENTDETAILPROJECTMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_project_tasks, LAYOUT_FRAGMENTDETAILPROJECTTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_sub_task, LAYOUT_FRAGMENTDETAILSUBTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_subscription, LAYOUT_FRAGMENTDETAILSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_task, LAYOUT_FRAGMENTDETAILTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_task_activities, LAYOUT_FRAGMENTDETAILTASKACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_task_comments, LAYOUT_FRAGMENTDETAILTASKCOMMENTS);
    // fragment_detail_task_dashboard maps to 80. Its group is 79 / 50 = 1, and case 80 of
    // internalGetViewDataBinding1 checks for layout/fragment_detail_task_dashboard_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_task_dashboard, LAYOUT_FRAGMENTDETAILTASKDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_task_execute_times, LAYOUT_FRAGMENTDETAILTASKEXECUTETIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_task_files, LAYOUT_FRAGMENTDETAILTASKFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_task_sub_tasks, LAYOUT_FRAGMENTDETAILTASKSUBTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_team, LAYOUT_FRAGMENTDETAILTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_team_comments, LAYOUT_FRAGMENTDETAILTEAMCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_team_members, LAYOUT_FRAGMENTDETAILTEAMMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_team_projects, LAYOUT_FRAGMENTDETAILTEAMPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_traffic_excel, LAYOUT_FRAGMENTDOWNLOADTRAFFICEXCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloading_files, LAYOUT_FRAGMENTDOWNLOADINGFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_member, LAYOUT_FRAGMENTEDITMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_confirm_code, LAYOUT_FRAGMENTEMAILCONFIRMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_phone_number, LAYOUT_FRAGMENTENTERPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events_by_me, LAYOUT_FRAGMENTEVENTSBYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_management, LAYOUT_FRAGMENTFILEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_task, LAYOUT_FRAGMENTFILTERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_viewer, LAYOUT_FRAGMENTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kanban_tasks, LAYOUT_FRAGMENTKANBANTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    // R.layout.fragment_main maps to 99, which getDataBinder sends to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_members_reports, LAYOUT_FRAGMENTMEMBERSREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_reports, LAYOUT_FRAGMENTMYREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_password, LAYOUT_FRAGMENTNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_internet, LAYOUT_FRAGMENTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization_access, LAYOUT_FRAGMENTORGANIZATIONACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization_common_tags, LAYOUT_FRAGMENTORGANIZATIONCOMMONTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization_costs, LAYOUT_FRAGMENTORGANIZATIONCOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization_default_priorities, LAYOUT_FRAGMENTORGANIZATIONDEFAULTPRIORITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization_default_statuses, LAYOUT_FRAGMENTORGANIZATIONDEFAULTSTATUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization_reports, LAYOUT_FRAGMENTORGANIZATIONREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization_settings, LAYOUT_FRAGMENTORGANIZATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_organization_statuses_setting, LAYOUT_FRAGMENTORGANIZATIONSTATUSESSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_number_confirm_code, LAYOUT_FRAGMENTPHONENUMBERCONFIRMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_priorities, LAYOUT_FRAGMENTPROJECTPRIORITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_setting, LAYOUT_FRAGMENTPROJECTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_statuses, LAYOUT_FRAGMENTPROJECTSTATUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_statuses_setting, LAYOUT_FRAGMENTPROJECTSTATUSESSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_tags, LAYOUT_FRAGMENTPROJECTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_teams, LAYOUT_FRAGMENTPROJECTTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_projects_for_tasks, LAYOUT_FRAGMENTPROJECTSFORTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_projects_reports, LAYOUT_FRAGMENTPROJECTSREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reorder_items, LAYOUT_FRAGMENTREORDERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repeat_event, LAYOUT_FRAGMENTREPEATEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repeat_task, LAYOUT_FRAGMENTREPEATTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_organization, LAYOUT_FRAGMENTSELECTORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_comment, LAYOUT_FRAGMENTSUBMITCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_email, LAYOUT_FRAGMENTSUBMITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_fullname, LAYOUT_FRAGMENTSUBMITFULLNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_password, LAYOUT_FRAGMENTSUBMITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_phone_number, LAYOUT_FRAGMENTSUBMITPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_reply, LAYOUT_FRAGMENTSUBMITREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_username, LAYOUT_FRAGMENTSUBMITUSERNAME);
    // fragment_submit_work_leave maps to 134. Its group is 133 / 50 = 2, so
    // internalGetViewDataBinding2 builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_work_leave, LAYOUT_FRAGMENTSUBMITWORKLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscriptions, LAYOUT_FRAGMENTSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscriptions_members_status, LAYOUT_FRAGMENTSUBSCRIPTIONSMEMBERSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscriptions_status, LAYOUT_FRAGMENTSUBSCRIPTIONSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscriptions_summary_status, LAYOUT_FRAGMENTSUBSCRIPTIONSSUMMARYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_messages, LAYOUT_FRAGMENTSYSTEMMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_tags, LAYOUT_FRAGMENTTASKTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_cards, LAYOUT_FRAGMENTTIMECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_cards_and_task_executes, LAYOUT_FRAGMENTTIMECARDSANDTASKEXECUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_reminders, LAYOUT_FRAGMENTTODAYREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traffic, LAYOUT_FRAGMENTTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traffic_reports, LAYOUT_FRAGMENTTRAFFICREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traffic_settings, LAYOUT_FRAGMENTTRAFFICSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_file, LAYOUT_FRAGMENTUPLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_data, LAYOUT_FRAGMENTUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_leave_requests, LAYOUT_FRAGMENTWORKLEAVEREQUESTS);
    // R.layout.fragment_work_leaves maps to 151. It is the only fragment whose case lives in
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_leaves, LAYOUT_FRAGMENTWORKLEAVES);
    // Values from 152 up are item_ layouts, used for list rows and similar small views judging by
    // the binding class names. They follow the same alphabetical ordering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_work_leave_request, LAYOUT_ITEMACTIVEWORKLEAVEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_filter, LAYOUT_ITEMADDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_ip_for_time_card, LAYOUT_ITEMADDIPFORTIMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_location_for_time_card, LAYOUT_ITEMADDLOCATIONFORTIMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_activity, LAYOUT_ITEMALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_change_log, LAYOUT_ITEMAPPCHANGELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_update, LAYOUT_ITEMAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blank, LAYOUT_ITEMBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_navigation_item, LAYOUT_ITEMBOTTOMNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_log, LAYOUT_ITEMCHANGELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_in_check_out, LAYOUT_ITEMCHECKINCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_project_contributors, LAYOUT_ITEMCREATEPROJECTCONTRIBUTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day, LAYOUT_ITEMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_events_by_me, LAYOUT_ITEMEVENTSBYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_execute_time, LAYOUT_ITEMEXECUTETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_drive, LAYOUT_ITEMFILEDRIVE);
    // R.layout.item_file_management_bread_drumb maps to 171. Its group is 170 / 50 = 3, so
    // internalGetViewDataBinding3 builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_management_bread_drumb, LAYOUT_ITEMFILEMANAGEMENTBREADDRUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_files_and_folders, LAYOUT_ITEMFILESANDFOLDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_item, LAYOUT_ITEMFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grouped_comment, LAYOUT_ITEMGROUPEDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grouped_day, LAYOUT_ITEMGROUPEDDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grouped_file, LAYOUT_ITEMGROUPEDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grouped_file_driver, LAYOUT_ITEMGROUPEDFILEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grouped_project_for_tasks, LAYOUT_ITEMGROUPEDPROJECTFORTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grouped_sub_task, LAYOUT_ITEMGROUPEDSUBTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grouped_task, LAYOUT_ITEMGROUPEDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_grouped_day, LAYOUT_ITEMHORIZONTALGROUPEDDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invited_organization, LAYOUT_ITEMINVITEDORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_with_avatar, LAYOUT_ITEMITEMWITHAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kanban_category, LAYOUT_ITEMKANBANCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_service, LAYOUT_ITEMLIVESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_members_in_team, LAYOUT_ITEMMEMBERSINTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_organization, LAYOUT_ITEMORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_organization_common_tag, LAYOUT_ITEMORGANIZATIONCOMMONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_organization_cost, LAYOUT_ITEMORGANIZATIONCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_organization_default_priority, LAYOUT_ITEMORGANIZATIONDEFAULTPRIORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_organization_default_status, LAYOUT_ITEMORGANIZATIONDEFAULTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_filters, LAYOUT_ITEMPROJECTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_for_tasks, LAYOUT_ITEMPROJECTFORTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_in_filter, LAYOUT_ITEMPROJECTINFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_managers, LAYOUT_ITEMPROJECTMANAGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_members, LAYOUT_ITEMPROJECTMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_minimal, LAYOUT_ITEMPROJECTMINIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_project_teams, LAYOUT_ITEMPROJECTTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_projects_for_member, LAYOUT_ITEMPROJECTSFORMEMBER);
    // item_projects_in_team maps to 200, the last value handled by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_projects_in_team, LAYOUT_ITEMPROJECTSINTEAM);
    // item_quick_access maps to 201, the first value handled by internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_access, LAYOUT_ITEMQUICKACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reminder, LAYOUT_ITEMREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reorder_items, LAYOUT_ITEMREORDERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply, LAYOUT_ITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_member_selector, LAYOUT_ITEMREPORTMEMBERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_project_selector, LAYOUT_ITEMREPORTPROJECTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_tasks_based_on_statuses, LAYOUT_ITEMREPORTTASKSBASEDONSTATUSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_grouped_file, LAYOUT_ITEMSECONDGROUPEDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_members_in_team, LAYOUT_ITEMSECONDMEMBERSINTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_minimal_task, LAYOUT_ITEMSECONDMINIMALTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_task_minimal, LAYOUT_ITEMSUBTASKMINIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_members_status, LAYOUT_ITEMSUBSCRIPTIONMEMBERSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_minimal, LAYOUT_ITEMTASKMINIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_tags, LAYOUT_ITEMTASKTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_users, LAYOUT_ITEMTASKUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team, LAYOUT_ITEMTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_minimal, LAYOUT_ITEMTEAMMINIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_with_members, LAYOUT_ITEMTEAMWITHMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teams_for_member, LAYOUT_ITEMTEAMSFORMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_card, LAYOUT_ITEMTIMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_card_activity, LAYOUT_ITEMTIMECARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_card_minimal, LAYOUT_ITEMTIMECARDMINIMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_off, LAYOUT_ITEMTIMEOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_reminder, LAYOUT_ITEMTODAYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_traffic_setting_authorized_item, LAYOUT_ITEMTRAFFICSETTINGAUTHORIZEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_member, LAYOUT_ITEMVERTICALMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_leave_request, LAYOUT_ITEMWORKLEAVEREQUEST);
    // The last put, with value 232. After this block the array holds 232 keys, provided no two
    // R.layout values collide; a repeated key would make a later put overwrite an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workgroup_members, LAYOUT_ITEMWORKGROUPMEMBERS);
  }

  /**
   * A nested holder, so its static table is built only when the JVM first initializes this class.
   * That happens on the first access to sKeys, which is a getLayoutId call with a non-null tag. A
   * mapper that only ever builds bindings never pays for the 232 string keys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps the exact tag string to the R.layout resource id. The 232 passed to the constructor is
     * a sizing hint that matches the number of puts. Lookups are case-sensitive and need the whole
     * string, including the layout/ prefix and the _0 suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(232);

    static {
      // Each key has the form layout/<resource name>_0 and matches, character for character, the
      // string that the helper case for that layout compares against: layout/activity_main_0 here
      // and in case 1. getLayoutId of this key gives R.layout.activity_main, and
      // INTERNAL_LAYOUT_ID_LOOKUP turns that back into 1, so the two tables round-trip.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/bottom_sheet_add_filter_0", R.layout.bottom_sheet_add_filter);
      sKeys.put("layout/bottom_sheet_add_member_0", R.layout.bottom_sheet_add_member);
      sKeys.put("layout/bottom_sheet_add_new_item_0", R.layout.bottom_sheet_add_new_item);
      sKeys.put("layout/bottom_sheet_add_sub_task_0", R.layout.bottom_sheet_add_sub_task);
      sKeys.put("layout/bottom_sheet_audio_player_0", R.layout.bottom_sheet_audio_player);
      sKeys.put("layout/bottom_sheet_create_cost_0", R.layout.bottom_sheet_create_cost);
      sKeys.put("layout/bottom_sheet_create_priority_0", R.layout.bottom_sheet_create_priority);
      sKeys.put("layout/bottom_sheet_create_reminder_0", R.layout.bottom_sheet_create_reminder);
      sKeys.put("layout/bottom_sheet_create_status_0", R.layout.bottom_sheet_create_status);
      sKeys.put("layout/bottom_sheet_create_tag_0", R.layout.bottom_sheet_create_tag);
      sKeys.put("layout/bottom_sheet_create_task_0", R.layout.bottom_sheet_create_task);
      sKeys.put("layout/bottom_sheet_custom_distance_0", R.layout.bottom_sheet_custom_distance);
      sKeys.put("layout/bottom_sheet_date_selector_0", R.layout.bottom_sheet_date_selector);
      sKeys.put("layout/bottom_sheet_delete_workgroup_0", R.layout.bottom_sheet_delete_workgroup);
      sKeys.put("layout/bottom_sheet_file_viewer_0", R.layout.bottom_sheet_file_viewer);
      sKeys.put("layout/bottom_sheet_filter_0", R.layout.bottom_sheet_filter);
      sKeys.put("layout/bottom_sheet_filter_traffic_0", R.layout.bottom_sheet_filter_traffic);
      sKeys.put("layout/bottom_sheet_hourly_work_leave_0", R.layout.bottom_sheet_hourly_work_leave);
      sKeys.put("layout/bottom_sheet_qr_scanner_0", R.layout.bottom_sheet_qr_scanner);
      sKeys.put("layout/bottom_sheet_ready_avatar_selector_0", R.layout.bottom_sheet_ready_avatar_selector);
      sKeys.put("layout/bottom_sheet_save_applied_filter_0", R.layout.bottom_sheet_save_applied_filter);
      sKeys.put("layout/bottom_sheet_task_and_sub_tasks_0", R.layout.bottom_sheet_task_and_sub_tasks);
      sKeys.put("layout/bottom_sheet_time_card_activities_0", R.layout.bottom_sheet_time_card_activities);
      sKeys.put("layout/bottom_sheet_time_off_change_status_0", R.layout.bottom_sheet_time_off_change_status);
      sKeys.put("layout/bottom_sheet_time_selector_0", R.layout.bottom_sheet_time_selector);
      sKeys.put("layout/bottom_sheet_update_app_0", R.layout.bottom_sheet_update_app);
      // The key keeps the bottomsheet_order_subscription spelling, so a tag built from
      // bottom_sheet_order_subscription would miss it and getLayoutId would return 0.
      sKeys.put("layout/bottomsheet_order_subscription_0", R.layout.bottomsheet_order_subscription);
      // The value is the same R.layout.dialog_main_menu used as a key in
      // INTERNAL_LAYOUT_ID_LOOKUP, so a tag string can be followed all the way to internal id 29.
      sKeys.put("layout/dialog_main_menu_0", R.layout.dialog_main_menu);
      sKeys.put("layout/fragment_activities_0", R.layout.fragment_activities);
      sKeys.put("layout/fragment_add_application_for_traffic_0", R.layout.fragment_add_application_for_traffic);
      sKeys.put("layout/fragment_add_ip_for_traffic_0", R.layout.fragment_add_ip_for_traffic);
      sKeys.put("layout/fragment_add_location_for_traffic_0", R.layout.fragment_add_location_for_traffic);
      sKeys.put("layout/fragment_all_archived_tasks_0", R.layout.fragment_all_archived_tasks);
      sKeys.put("layout/fragment_all_events_0", R.layout.fragment_all_events);
      sKeys.put("layout/fragment_all_members_0", R.layout.fragment_all_members);
      sKeys.put("layout/fragment_all_projects_0", R.layout.fragment_all_projects);
      sKeys.put("layout/fragment_all_reports_0", R.layout.fragment_all_reports);
      sKeys.put("layout/fragment_all_tasks_0", R.layout.fragment_all_tasks);
      sKeys.put("layout/fragment_all_teams_0", R.layout.fragment_all_teams);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_choose_calendar_type_starter_0", R.layout.fragment_choose_calendar_type_starter);
      sKeys.put("layout/fragment_choose_theme_starter_0", R.layout.fragment_choose_theme_starter);
      sKeys.put("layout/fragment_complete_primary_data_0", R.layout.fragment_complete_primary_data);
      sKeys.put("layout/fragment_complete_primitive_data_0", R.layout.fragment_complete_primitive_data);
      sKeys.put("layout/fragment_confirm_code_0", R.layout.fragment_confirm_code);
      sKeys.put("layout/fragment_create_event_0", R.layout.fragment_create_event);
      sKeys.put("layout/fragment_create_organization_0", R.layout.fragment_create_organization);
      sKeys.put("layout/fragment_create_project_0", R.layout.fragment_create_project);
      sKeys.put("layout/fragment_create_project_contributors_0", R.layout.fragment_create_project_contributors);
      sKeys.put("layout/fragment_create_project_group_0", R.layout.fragment_create_project_group);
      sKeys.put("layout/fragment_create_project_managements_0", R.layout.fragment_create_project_managements);
      sKeys.put("layout/fragment_create_task_0", R.layout.fragment_create_task);
      sKeys.put("layout/fragment_create_team_0", R.layout.fragment_create_team);
      sKeys.put("layout/fragment_created_events_by_me_0", R.layout.fragment_created_events_by_me);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_detail_comment_0", R.layout.fragment_detail_comment);
      sKeys.put("layout/fragment_detail_event_0", R.layout.fragment_detail_event);
      sKeys.put("layout/fragment_detail_file_management_0", R.layout.fragment_detail_file_management);
      sKeys.put("layout/fragment_detail_member_0", R.layout.fragment_detail_member);
      sKeys.put("layout/fragment_detail_member_charts_0", R.layout.fragment_detail_member_charts);
      sKeys.put("layout/fragment_detail_member_execute_times_0", R.layout.fragment_detail_member_execute_times);
      sKeys.put("layout/fragment_detail_member_projects_0", R.layout.fragment_detail_member_projects);
      sKeys.put("layout/fragment_detail_member_tasks_0", R.layout.fragment_detail_member_tasks);
      sKeys.put("layout/fragment_detail_member_teams_0", R.layout.fragment_detail_member_teams);
      sKeys.put("layout/fragment_detail_project_0", R.layout.fragment_detail_project);
      sKeys.put("layout/fragment_detail_project_calendar_0", R.layout.fragment_detail_project_calendar);
      sKeys.put("layout/fragment_detail_project_charts_0", R.layout.fragment_detail_project_charts);
      sKeys.put("layout/fragment_detail_project_comments_0", R.layout.fragment_detail_project_comments);
      sKeys.put("layout/fragment_detail_project_dashboard_0", R.layout.fragment_detail_project_dashboard);
      sKeys.put("layout/fragment_detail_project_files_0", R.layout.fragment_detail_project_files);
      sKeys.put("layout/fragment_detail_project_managers_0", R.layout.fragment_detail_project_managers);
      sKeys.put("layout/fragment_detail_project_members_0", R.layout.fragment_detail_project_members);
      sKeys.put("layout/fragment_detail_project_tasks_0", R.layout.fragment_detail_project_tasks);
      sKeys.put("layout/fragment_detail_sub_task_0", R.layout.fragment_detail_sub_task);
      sKeys.put("layout/fragment_detail_subscription_0", R.layout.fragment_detail_subscription);
      sKeys.put("layout/fragment_detail_task_0", R.layout.fragment_detail_task);
      sKeys.put("layout/fragment_detail_task_activities_0", R.layout.fragment_detail_task_activities);
      sKeys.put("layout/fragment_detail_task_comments_0", R.layout.fragment_detail_task_comments);
      sKeys.put("layout/fragment_detail_task_dashboard_0", R.layout.fragment_detail_task_dashboard);
      sKeys.put("layout/fragment_detail_task_execute_times_0", R.layout.fragment_detail_task_execute_times);
      sKeys.put("layout/fragment_detail_task_files_0", R.layout.fragment_detail_task_files);
      sKeys.put("layout/fragment_detail_task_sub_tasks_0", R.layout.fragment_detail_task_sub_tasks);
      sKeys.put("layout/fragment_detail_team_0", R.layout.fragment_detail_team);
      sKeys.put("layout/fragment_detail_team_comments_0", R.layout.fragment_detail_team_comments);
      sKeys.put("layout/fragment_detail_team_members_0", R.layout.fragment_detail_team_members);
      sKeys.put("layout/fragment_detail_team_projects_0", R.layout.fragment_detail_team_projects);
      sKeys.put("layout/fragment_download_traffic_excel_0", R.layout.fragment_download_traffic_excel);
      sKeys.put("layout/fragment_downloading_files_0", R.layout.fragment_downloading_files);
      sKeys.put("layout/fragment_edit_member_0", R.layout.fragment_edit_member);
      sKeys.put("layout/fragment_email_confirm_code_0", R.layout.fragment_email_confirm_code);
      sKeys.put("layout/fragment_enter_phone_number_0", R.layout.fragment_enter_phone_number);
      sKeys.put("layout/fragment_events_by_me_0", R.layout.fragment_events_by_me);
      sKeys.put("layout/fragment_file_management_0", R.layout.fragment_file_management);
      sKeys.put("layout/fragment_filter_task_0", R.layout.fragment_filter_task);
      sKeys.put("layout/fragment_image_viewer_0", R.layout.fragment_image_viewer);
      sKeys.put("layout/fragment_kanban_tasks_0", R.layout.fragment_kanban_tasks);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      // layout/fragment_main_0 resolves to R.layout.fragment_main, then to internal id 99, and
      // internalGetViewDataBinding1 checks the same string in case 99.
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_members_reports_0", R.layout.fragment_members_reports);
      sKeys.put("layout/fragment_my_reports_0", R.layout.fragment_my_reports);
      sKeys.put("layout/fragment_new_password_0", R.layout.fragment_new_password);
      sKeys.put("layout/fragment_no_internet_0", R.layout.fragment_no_internet);
      sKeys.put("layout/fragment_organization_access_0", R.layout.fragment_organization_access);
      sKeys.put("layout/fragment_organization_common_tags_0", R.layout.fragment_organization_common_tags);
      sKeys.put("layout/fragment_organization_costs_0", R.layout.fragment_organization_costs);
      sKeys.put("layout/fragment_organization_default_priorities_0", R.layout.fragment_organization_default_priorities);
      sKeys.put("layout/fragment_organization_default_statuses_0", R.layout.fragment_organization_default_statuses);
      sKeys.put("layout/fragment_organization_reports_0", R.layout.fragment_organization_reports);
      sKeys.put("layout/fragment_organization_settings_0", R.layout.fragment_organization_settings);
      sKeys.put("layout/fragment_organization_statuses_setting_0", R.layout.fragment_organization_statuses_setting);
      sKeys.put("layout/fragment_phone_number_confirm_code_0", R.layout.fragment_phone_number_confirm_code);
      sKeys.put("layout/fragment_project_priorities_0", R.layout.fragment_project_priorities);
      sKeys.put("layout/fragment_project_setting_0", R.layout.fragment_project_setting);
      sKeys.put("layout/fragment_project_statuses_0", R.layout.fragment_project_statuses);
      sKeys.put("layout/fragment_project_statuses_setting_0", R.layout.fragment_project_statuses_setting);
      sKeys.put("layout/fragment_project_tags_0", R.layout.fragment_project_tags);
      sKeys.put("layout/fragment_project_teams_0", R.layout.fragment_project_teams);
      sKeys.put("layout/fragment_projects_for_tasks_0", R.layout.fragment_projects_for_tasks);
      sKeys.put("layout/fragment_projects_reports_0", R.layout.fragment_projects_reports);
      sKeys.put("layout/fragment_reorder_items_0", R.layout.fragment_reorder_items);
      sKeys.put("layout/fragment_repeat_event_0", R.layout.fragment_repeat_event);
      sKeys.put("layout/fragment_repeat_task_0", R.layout.fragment_repeat_task);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_select_organization_0", R.layout.fragment_select_organization);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_submit_comment_0", R.layout.fragment_submit_comment);
      sKeys.put("layout/fragment_submit_email_0", R.layout.fragment_submit_email);
      sKeys.put("layout/fragment_submit_fullname_0", R.layout.fragment_submit_fullname);
      sKeys.put("layout/fragment_submit_password_0", R.layout.fragment_submit_password);
      sKeys.put("layout/fragment_submit_phone_number_0", R.layout.fragment_submit_phone_number);
      sKeys.put("layout/fragment_submit_reply_0", R.layout.fragment_submit_reply);
      sKeys.put("layout/fragment_submit_username_0", R.layout.fragment_submit_username);
      sKeys.put("layout/fragment_submit_work_leave_0", R.layout.fragment_submit_work_leave);
      sKeys.put("layout/fragment_subscriptions_0", R.layout.fragment_subscriptions);
      sKeys.put("layout/fragment_subscriptions_members_status_0", R.layout.fragment_subscriptions_members_status);
      sKeys.put("layout/fragment_subscriptions_status_0", R.layout.fragment_subscriptions_status);
      sKeys.put("layout/fragment_subscriptions_summary_status_0", R.layout.fragment_subscriptions_summary_status);
      sKeys.put("layout/fragment_system_messages_0", R.layout.fragment_system_messages);
      sKeys.put("layout/fragment_task_tags_0", R.layout.fragment_task_tags);
      sKeys.put("layout/fragment_time_cards_0", R.layout.fragment_time_cards);
      sKeys.put("layout/fragment_time_cards_and_task_executes_0", R.layout.fragment_time_cards_and_task_executes);
      sKeys.put("layout/fragment_today_reminders_0", R.layout.fragment_today_reminders);
      sKeys.put("layout/fragment_traffic_0", R.layout.fragment_traffic);
      sKeys.put("layout/fragment_traffic_reports_0", R.layout.fragment_traffic_reports);
      sKeys.put("layout/fragment_traffic_settings_0", R.layout.fragment_traffic_settings);
      sKeys.put("layout/fragment_upload_file_0", R.layout.fragment_upload_file);
      sKeys.put("layout/fragment_user_data_0", R.layout.fragment_user_data);
      sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
      sKeys.put("layout/fragment_work_leave_requests_0", R.layout.fragment_work_leave_requests);
      sKeys.put("layout/fragment_work_leaves_0", R.layout.fragment_work_leaves);
      // The first item_ key. Its value R.layout.item_active_work_leave_request leads to internal
      // id 152 and so to internalGetViewDataBinding3.
      sKeys.put("layout/item_active_work_leave_request_0", R.layout.item_active_work_leave_request);
      sKeys.put("layout/item_add_filter_0", R.layout.item_add_filter);
      sKeys.put("layout/item_add_ip_for_time_card_0", R.layout.item_add_ip_for_time_card);
      sKeys.put("layout/item_add_location_for_time_card_0", R.layout.item_add_location_for_time_card);
      sKeys.put("layout/item_all_activity_0", R.layout.item_all_activity);
      sKeys.put("layout/item_app_change_log_0", R.layout.item_app_change_log);
      sKeys.put("layout/item_app_update_0", R.layout.item_app_update);
      sKeys.put("layout/item_blank_0", R.layout.item_blank);
      sKeys.put("layout/item_bottom_navigation_item_0", R.layout.item_bottom_navigation_item);
      sKeys.put("layout/item_change_log_0", R.layout.item_change_log);
      sKeys.put("layout/item_check_in_check_out_0", R.layout.item_check_in_check_out);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_create_project_contributors_0", R.layout.item_create_project_contributors);
      sKeys.put("layout/item_day_0", R.layout.item_day);
      sKeys.put("layout/item_event_0", R.layout.item_event);
      sKeys.put("layout/item_events_by_me_0", R.layout.item_events_by_me);
      sKeys.put("layout/item_execute_time_0", R.layout.item_execute_time);
      sKeys.put("layout/item_file_0", R.layout.item_file);
      sKeys.put("layout/item_file_drive_0", R.layout.item_file_drive);
      // The key uses the bread_drumb spelling verbatim. A tag spelled any other way would give 0
      // from getLayoutId.
      sKeys.put("layout/item_file_management_bread_drumb_0", R.layout.item_file_management_bread_drumb);
      sKeys.put("layout/item_files_and_folders_0", R.layout.item_files_and_folders);
      sKeys.put("layout/item_filter_item_0", R.layout.item_filter_item);
      sKeys.put("layout/item_grouped_comment_0", R.layout.item_grouped_comment);
      sKeys.put("layout/item_grouped_day_0", R.layout.item_grouped_day);
      sKeys.put("layout/item_grouped_file_0", R.layout.item_grouped_file);
      sKeys.put("layout/item_grouped_file_driver_0", R.layout.item_grouped_file_driver);
      sKeys.put("layout/item_grouped_project_for_tasks_0", R.layout.item_grouped_project_for_tasks);
      sKeys.put("layout/item_grouped_sub_task_0", R.layout.item_grouped_sub_task);
      sKeys.put("layout/item_grouped_task_0", R.layout.item_grouped_task);
      sKeys.put("layout/item_horizontal_grouped_day_0", R.layout.item_horizontal_grouped_day);
      sKeys.put("layout/item_invited_organization_0", R.layout.item_invited_organization);
      sKeys.put("layout/item_item_with_avatar_0", R.layout.item_item_with_avatar);
      sKeys.put("layout/item_kanban_category_0", R.layout.item_kanban_category);
      sKeys.put("layout/item_live_service_0", R.layout.item_live_service);
      sKeys.put("layout/item_members_in_team_0", R.layout.item_members_in_team);
      sKeys.put("layout/item_organization_0", R.layout.item_organization);
      sKeys.put("layout/item_organization_common_tag_0", R.layout.item_organization_common_tag);
      sKeys.put("layout/item_organization_cost_0", R.layout.item_organization_cost);
      sKeys.put("layout/item_organization_default_priority_0", R.layout.item_organization_default_priority);
      sKeys.put("layout/item_organization_default_status_0", R.layout.item_organization_default_status);
      sKeys.put("layout/item_project_filters_0", R.layout.item_project_filters);
      sKeys.put("layout/item_project_for_tasks_0", R.layout.item_project_for_tasks);
      sKeys.put("layout/item_project_in_filter_0", R.layout.item_project_in_filter);
      sKeys.put("layout/item_project_managers_0", R.layout.item_project_managers);
      sKeys.put("layout/item_project_members_0", R.layout.item_project_members);
      sKeys.put("layout/item_project_minimal_0", R.layout.item_project_minimal);
      sKeys.put("layout/item_project_teams_0", R.layout.item_project_teams);
      sKeys.put("layout/item_projects_for_member_0", R.layout.item_projects_for_member);
      sKeys.put("layout/item_projects_in_team_0", R.layout.item_projects_in_team);
      sKeys.put("layout/item_quick_access_0", R.layout.item_quick_access);
      sKeys.put("layout/item_reminder_0", R.layout.item_reminder);
      sKeys.put("layout/item_reorder_items_0", R.layout.item_reorder_items);
      sKeys.put("layout/item_reply_0", R.layout.item_reply);
      sKeys.put("layout/item_report_member_selector_0", R.layout.item_report_member_selector);
      sKeys.put("layout/item_report_project_selector_0", R.layout.item_report_project_selector);
      sKeys.put("layout/item_report_tasks_based_on_statuses_0", R.layout.item_report_tasks_based_on_statuses);
      sKeys.put("layout/item_second_grouped_file_0", R.layout.item_second_grouped_file);
      sKeys.put("layout/item_second_members_in_team_0", R.layout.item_second_members_in_team);
      sKeys.put("layout/item_second_minimal_task_0", R.layout.item_second_minimal_task);
      sKeys.put("layout/item_sub_task_minimal_0", R.layout.item_sub_task_minimal);
      sKeys.put("layout/item_subscription_0", R.layout.item_subscription);
      sKeys.put("layout/item_subscription_members_status_0", R.layout.item_subscription_members_status);
      sKeys.put("layout/item_system_message_0", R.layout.item_system_message);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_task_minimal_0", R.layout.item_task_minimal);
      sKeys.put("layout/item_task_tags_0", R.layout.item_task_tags);
      sKeys.put("layout/item_task_users_0", R.layout.item_task_users);
      sKeys.put("layout/item_team_0", R.layout.item_team);
      sKeys.put("layout/item_team_minimal_0", R.layout.item_team_minimal);
      sKeys.put("layout/item_team_with_members_0", R.layout.item_team_with_members);
      sKeys.put("layout/item_teams_for_member_0", R.layout.item_teams_for_member);
      // layout/item_text_0 maps to R.layout.item_text. The full path is: getLayoutId gives the
      // resource id, INTERNAL_LAYOUT_ID_LOOKUP gives 223, group 222 / 50 = 4, and case 223 of
      // internalGetViewDataBinding4 accepts this same string.
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_time_card_0", R.layout.item_time_card);
      sKeys.put("layout/item_time_card_activity_0", R.layout.item_time_card_activity);
      sKeys.put("layout/item_time_card_minimal_0", R.layout.item_time_card_minimal);
      sKeys.put("layout/item_time_off_0", R.layout.item_time_off);
      sKeys.put("layout/item_today_reminder_0", R.layout.item_today_reminder);
      sKeys.put("layout/item_traffic_setting_authorized_item_0", R.layout.item_traffic_setting_authorized_item);
      sKeys.put("layout/item_vertical_member_0", R.layout.item_vertical_member);
      sKeys.put("layout/item_work_leave_request_0", R.layout.item_work_leave_request);
      // The last key. With 232 distinct strings, the map ends up the same size as
      // INTERNAL_LAYOUT_ID_LOOKUP, one entry per layout.
      sKeys.put("layout/item_workgroup_members_0", R.layout.item_workgroup_members);
    }
  }

  /**
   * A holder like InnerLayoutIdLookup, initialized on the first convertBrIdToString call. It maps
   * binding-variable ids to their names.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray with room for one entry, which is all the static block stores.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only id 0 is registered, under the name _all. convertBrIdToString returns null for every
      // other id, because SparseArray.get yields null for an absent key.
      sKeys.put(0, "_all");
    }
  }

    // Creates the binding for internal layout ids 1 to 50 after checking the root view's tag.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int internalId, Object tag) {
      // The case labels are the values of LAYOUT_ACTIVITYMAIN through
      // LAYOUT_FRAGMENTCREATEPROJECTCONTRIBUTORS written as literals. Changing a constant means
      // changing its label here as well.
      switch (internalId) {
        // Every case in the helpers has the same shape: compare the tag with one expected string,
        // return a new binding on a match, and otherwise throw. Ids that reach this switch are
        // never silently passed over.
        case 1: {
          // equals is called on the string literal, not on the tag. A non-String tag such as an
          // Integer simply fails the comparison instead of causing a ClassCastException, and then
          // reaches the IllegalArgumentException below. getDataBinder has already rejected a null
          // tag.
          if ("layout/activity_main_0".equals(tag)) {
            // A new binding object is built on each call and nothing is cached here. Two calls for
            // the same view give two different instances.
            return new ActivityMainBindingImpl(component, view);
          }
          // A tag that names a different layout ends here: for example, layout/fragment_main_0 on
          // a view looked up as activity_main. The message includes the received tag through
          // string concatenation, which calls its toString, and that helps show which layout the
          // view actually came from.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // A worked path for this case: R.layout.bottom_sheet_add_filter maps to 2, group (2 - 1) /
        // 50 = 0, this helper, case 2, and the expected tag is layout/bottom_sheet_add_filter_0.
        case 2: {
          if ("layout/bottom_sheet_add_filter_0".equals(tag)) {
            return new BottomSheetAddFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_filter is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/bottom_sheet_add_member_0".equals(tag)) {
            return new BottomSheetAddMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_member is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/bottom_sheet_add_new_item_0".equals(tag)) {
            return new BottomSheetAddNewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_new_item is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/bottom_sheet_add_sub_task_0".equals(tag)) {
            return new BottomSheetAddSubTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_sub_task is invalid. Received: " + tag);
        }
        // The same checks hold for id 6: a view tagged layout/bottom_sheet_audio_player_0 gets a
        // BottomSheetAudioPlayerBindingImpl, and any other non-null tag raises
        // IllegalArgumentException naming bottom_sheet_audio_player.
        case 6: {
          if ("layout/bottom_sheet_audio_player_0".equals(tag)) {
            return new BottomSheetAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_audio_player is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/bottom_sheet_create_cost_0".equals(tag)) {
            return new BottomSheetCreateCostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_create_cost is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/bottom_sheet_create_priority_0".equals(tag)) {
            return new BottomSheetCreatePriorityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_create_priority is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/bottom_sheet_create_reminder_0".equals(tag)) {
            return new BottomSheetCreateReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_create_reminder is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/bottom_sheet_create_status_0".equals(tag)) {
            return new BottomSheetCreateStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_create_status is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/bottom_sheet_create_tag_0".equals(tag)) {
            return new BottomSheetCreateTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_create_tag is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/bottom_sheet_create_task_0".equals(tag)) {
            return new BottomSheetCreateTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_create_task is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/bottom_sheet_custom_distance_0".equals(tag)) {
            return new BottomSheetCustomDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_custom_distance is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/bottom_sheet_date_selector_0".equals(tag)) {
            return new BottomSheetDateSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_date_selector is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/bottom_sheet_delete_workgroup_0".equals(tag)) {
            return new BottomSheetDeleteWorkgroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_delete_workgroup is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/bottom_sheet_file_viewer_0".equals(tag)) {
            return new BottomSheetFileViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_file_viewer is invalid. Received: " + tag);
        }
        // bottom_sheet_filter and bottom_sheet_filter_traffic (case 18) have separate tags.
        // Because equals compares whole strings, a tag of one never matches the other, even though
        // one name is a prefix of the other.
        case 17: {
          if ("layout/bottom_sheet_filter_0".equals(tag)) {
            return new BottomSheetFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_filter is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/bottom_sheet_filter_traffic_0".equals(tag)) {
            return new BottomSheetFilterTrafficBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_filter_traffic is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/bottom_sheet_hourly_work_leave_0".equals(tag)) {
            return new BottomSheetHourlyWorkLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_hourly_work_leave is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/bottom_sheet_qr_scanner_0".equals(tag)) {
            return new BottomSheetQrScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_qr_scanner is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/bottom_sheet_ready_avatar_selector_0".equals(tag)) {
            return new BottomSheetReadyAvatarSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_ready_avatar_selector is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/bottom_sheet_save_applied_filter_0".equals(tag)) {
            return new BottomSheetSaveAppliedFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_save_applied_filter is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/bottom_sheet_task_and_sub_tasks_0".equals(tag)) {
            return new BottomSheetTaskAndSubTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_task_and_sub_tasks is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/bottom_sheet_time_card_activities_0".equals(tag)) {
            return new BottomSheetTimeCardActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_time_card_activities is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/bottom_sheet_time_off_change_status_0".equals(tag)) {
            return new BottomSheetTimeOffChangeStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_time_off_change_status is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/bottom_sheet_time_selector_0".equals(tag)) {
            return new BottomSheetTimeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_time_selector is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/bottom_sheet_update_app_0".equals(tag)) {
            return new BottomSheetUpdateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_update_app is invalid. Received: " + tag);
        }
        // The expected tag and the exception text both use the bottomsheet_order_subscription
        // spelling, which matches the lookup entry for id 28.
        case 28: {
          if ("layout/bottomsheet_order_subscription_0".equals(tag)) {
            return new BottomsheetOrderSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_order_subscription is invalid. Received: " + tag);
        }
        // Id 29 is the dialog layout, and the same tag check applies to it as to the sheets and
        // fragments.
        case 29: {
          if ("layout/dialog_main_menu_0".equals(tag)) {
            return new DialogMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_menu is invalid. Received: " + tag);
        }
        // The first fragment case, id 30: (30 - 1) / 50 = 0, so it is still dispatched here and
        // not to internalGetViewDataBinding1.
        case 30: {
          if ("layout/fragment_activities_0".equals(tag)) {
            return new FragmentActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activities is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/fragment_add_application_for_traffic_0".equals(tag)) {
            return new FragmentAddApplicationForTrafficBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_application_for_traffic is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/fragment_add_ip_for_traffic_0".equals(tag)) {
            return new FragmentAddIpForTrafficBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_ip_for_traffic is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/fragment_add_location_for_traffic_0".equals(tag)) {
            return new FragmentAddLocationForTrafficBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_location_for_traffic is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/fragment_all_archived_tasks_0".equals(tag)) {
            return new FragmentAllArchivedTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_archived_tasks is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/fragment_all_events_0".equals(tag)) {
            return new FragmentAllEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_events is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/fragment_all_members_0".equals(tag)) {
            return new FragmentAllMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_members is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/fragment_all_projects_0".equals(tag)) {
            return new FragmentAllProjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_projects is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/fragment_all_reports_0".equals(tag)) {
            return new FragmentAllReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_reports is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/fragment_all_tasks_0".equals(tag)) {
            return new FragmentAllTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_tasks is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/fragment_all_teams_0".equals(tag)) {
            return new FragmentAllTeamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_teams is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/fragment_choose_calendar_type_starter_0".equals(tag)) {
            return new FragmentChooseCalendarTypeStarterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_calendar_type_starter is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/fragment_choose_theme_starter_0".equals(tag)) {
            return new FragmentChooseThemeStarterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_theme_starter is invalid. Received: " + tag);
        }
        // Cases 44 and 45 have tags that differ only in primary versus primitive. Each must stay
        // paired with its own binding class, or the wrong binding would be built on a match.
        case 44: {
          if ("layout/fragment_complete_primary_data_0".equals(tag)) {
            return new FragmentCompletePrimaryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_primary_data is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/fragment_complete_primitive_data_0".equals(tag)) {
            return new FragmentCompletePrimitiveDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_primitive_data is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/fragment_confirm_code_0".equals(tag)) {
            return new FragmentConfirmCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_code is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/fragment_create_event_0".equals(tag)) {
            return new FragmentCreateEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_event is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/fragment_create_organization_0".equals(tag)) {
            return new FragmentCreateOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_organization is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/fragment_create_project_0".equals(tag)) {
            return new FragmentCreateProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_project is invalid. Received: " + tag);
        }
        // The last case this helper owns, because (50 - 1) / 50 = 0 while 51 already gives 1.
        case 50: {
          if ("layout/fragment_create_project_contributors_0".equals(tag)) {
            return new FragmentCreateProjectContributorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_project_contributors is invalid. Received: " + tag);
        }
      }
      // Reached only for an id outside 1 to 50. getDataBinder sends this helper only ids in that
      // range, so a null here means the dispatch arithmetic and the case labels have drifted
      // apart.
      return null;
    }

  /**
   * Maps an internal layout id (51 to 100) and the view's tag to the matching
   * generated binding implementation, and returns null for other ids.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // This switch ends in an explicit default branch, while the other helpers return null after
    // the switch. The result for an unmatched id is the same null.
    switch(internalId) {
      // The first id of group 1: (51 - 1) / 50 = 1. The tag must read
      // layout/fragment_create_project_group_0.
      case 51: {
        if ("layout/fragment_create_project_group_0".equals(tag)) {
          return new FragmentCreateProjectGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_project_group is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_create_project_managements_0".equals(tag)) {
          return new FragmentCreateProjectManagementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_project_managements is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_create_task_0".equals(tag)) {
          return new FragmentCreateTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_task is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_create_team_0".equals(tag)) {
          return new FragmentCreateTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_team is invalid. Received: " + tag);
      }
      // fragment_created_events_by_me (55) and fragment_events_by_me (93) are different layouts
      // with different tags and binding classes, handled in separate cases of this helper.
      case 55: {
        if ("layout/fragment_created_events_by_me_0".equals(tag)) {
          return new FragmentCreatedEventsByMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_created_events_by_me is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_detail_comment_0".equals(tag)) {
          return new FragmentDetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_comment is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_detail_event_0".equals(tag)) {
          return new FragmentDetailEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_event is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_detail_file_management_0".equals(tag)) {
          return new FragmentDetailFileManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_file_management is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_detail_member_0".equals(tag)) {
          return new FragmentDetailMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_member is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_detail_member_charts_0".equals(tag)) {
          return new FragmentDetailMemberChartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_member_charts is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_detail_member_execute_times_0".equals(tag)) {
          return new FragmentDetailMemberExecuteTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_member_execute_times is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_detail_member_projects_0".equals(tag)) {
          return new FragmentDetailMemberProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_member_projects is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_detail_member_tasks_0".equals(tag)) {
          return new FragmentDetailMemberTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_member_tasks is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_detail_member_teams_0".equals(tag)) {
          return new FragmentDetailMemberTeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_member_teams is invalid. Received: " + tag);
      }
      // Id 66, fragment_detail_project, is one of several fragment_detail_project layouts (66 to
      // 74). Each has its own tag, because the expected strings differ after the shared prefix.
      case 66: {
        if ("layout/fragment_detail_project_0".equals(tag)) {
          return new FragmentDetailProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_project is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_detail_project_calendar_0".equals(tag)) {
          return new FragmentDetailProjectCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_project_calendar is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_detail_project_charts_0".equals(tag)) {
          return new FragmentDetailProjectChartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_project_charts is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_detail_project_comments_0".equals(tag)) {
          return new FragmentDetailProjectCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_project_comments is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_detail_project_dashboard_0".equals(tag)) {
          return new FragmentDetailProjectDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_project_dashboard is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_detail_project_files_0".equals(tag)) {
          return new FragmentDetailProjectFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_project_files is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_detail_project_managers_0".equals(tag)) {
          return new FragmentDetailProjectManagersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_project_managers is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_detail_project_members_0".equals(tag)) {
          return new FragmentDetailProjectMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_project_members is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_detail_project_tasks_0".equals(tag)) {
          return new FragmentDetailProjectTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_project_tasks is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_detail_sub_task_0".equals(tag)) {
          return new FragmentDetailSubTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_sub_task is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_detail_subscription_0".equals(tag)) {
          return new FragmentDetailSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_subscription is invalid. Received: " + tag);
      }
      // Id 77: (77 - 1) / 50 = 76 / 50 = 1. The detail-task family runs from 77 to 83 in this
      // helper.
      case 77: {
        if ("layout/fragment_detail_task_0".equals(tag)) {
          return new FragmentDetailTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_task is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_detail_task_activities_0".equals(tag)) {
          return new FragmentDetailTaskActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_task_activities is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_detail_task_comments_0".equals(tag)) {
          return new FragmentDetailTaskCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_task_comments is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_detail_task_dashboard_0".equals(tag)) {
          return new FragmentDetailTaskDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_task_dashboard is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_detail_task_execute_times_0".equals(tag)) {
          return new FragmentDetailTaskExecuteTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_task_execute_times is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_detail_task_files_0".equals(tag)) {
          return new FragmentDetailTaskFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_task_files is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_detail_task_sub_tasks_0".equals(tag)) {
          return new FragmentDetailTaskSubTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_task_sub_tasks is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_detail_team_0".equals(tag)) {
          return new FragmentDetailTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_team is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_detail_team_comments_0".equals(tag)) {
          return new FragmentDetailTeamCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_team_comments is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_detail_team_members_0".equals(tag)) {
          return new FragmentDetailTeamMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_team_members is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_detail_team_projects_0".equals(tag)) {
          return new FragmentDetailTeamProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_team_projects is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_download_traffic_excel_0".equals(tag)) {
          return new FragmentDownloadTrafficExcelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_traffic_excel is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_downloading_files_0".equals(tag)) {
          return new FragmentDownloadingFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloading_files is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_edit_member_0".equals(tag)) {
          return new FragmentEditMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_member is invalid. Received: " + tag);
      }
      // Ids 91 (email) and 112 (phone number) are separate confirm-code layouts from
      // fragment_confirm_code at 46, and they live in three different cases.
      case 91: {
        if ("layout/fragment_email_confirm_code_0".equals(tag)) {
          return new FragmentEmailConfirmCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_confirm_code is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_enter_phone_number_0".equals(tag)) {
          return new FragmentEnterPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_phone_number is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_events_by_me_0".equals(tag)) {
          return new FragmentEventsByMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events_by_me is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_file_management_0".equals(tag)) {
          return new FragmentFileManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_management is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_filter_task_0".equals(tag)) {
          return new FragmentFilterTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_task is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_image_viewer_0".equals(tag)) {
          return new FragmentImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_kanban_tasks_0".equals(tag)) {
          return new FragmentKanbanTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kanban_tasks is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // fragment_main is id 99 and belongs here, while activity_main is id 1 in
      // internalGetViewDataBinding0. The two are easy to confuse when adding cases.
      case 99: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // The last id in group 1: (100 - 1) / 50 = 1. Id 101 already belongs to
      // internalGetViewDataBinding2.
      case 100: {
        if ("layout/fragment_members_reports_0".equals(tag)) {
          return new FragmentMembersReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_members_reports is invalid. Received: " + tag);
      }
      // Not reached through getDataBinder, since group 1 covers exactly 51 to 100 and every one of
      // those ids has a case above.
      default:
        return null;
    }
  }

  // Checks a layout's tag against its expected value and returns the matching binding
  // implementation for internal layout IDs 101 through 150.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases cover 101 through 150 only, matching group (id - 1) / 50 = 2.
    switch(internalId) {
          // The first id of group 2: (101 - 1) / 50 = 2. The view's tag must be
          // layout/fragment_my_reports_0.
          case  101: {
            if ("layout/fragment_my_reports_0".equals(tag)) {
              return new FragmentMyReportsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_reports is invalid. Received: " + tag);
          }
          case  102: {
            if ("layout/fragment_new_password_0".equals(tag)) {
              return new FragmentNewPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_password is invalid. Received: " + tag);
          }
          case  103: {
            if ("layout/fragment_no_internet_0".equals(tag)) {
              return new FragmentNoInternetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_no_internet is invalid. Received: " + tag);
          }
          case  104: {
            if ("layout/fragment_organization_access_0".equals(tag)) {
              return new FragmentOrganizationAccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_organization_access is invalid. Received: " + tag);
          }
          case  105: {
            if ("layout/fragment_organization_common_tags_0".equals(tag)) {
              return new FragmentOrganizationCommonTagsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_organization_common_tags is invalid. Received: " + tag);
          }
          case  106: {
            if ("layout/fragment_organization_costs_0".equals(tag)) {
              return new FragmentOrganizationCostsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_organization_costs is invalid. Received: " + tag);
          }
          case  107: {
            if ("layout/fragment_organization_default_priorities_0".equals(tag)) {
              return new FragmentOrganizationDefaultPrioritiesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_organization_default_priorities is invalid. Received: " + tag);
          }
          case  108: {
            if ("layout/fragment_organization_default_statuses_0".equals(tag)) {
              return new FragmentOrganizationDefaultStatusesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_organization_default_statuses is invalid. Received: " + tag);
          }
          case  109: {
            if ("layout/fragment_organization_reports_0".equals(tag)) {
              return new FragmentOrganizationReportsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_organization_reports is invalid. Received: " + tag);
          }
          case  110: {
            if ("layout/fragment_organization_settings_0".equals(tag)) {
              return new FragmentOrganizationSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_organization_settings is invalid. Received: " + tag);
          }
          // fragment_organization_statuses_setting (111) and fragment_project_statuses_setting
          // (116) are distinct layouts. Each tag is compared in full, so the shared
          // statuses_setting ending never causes a cross-match.
          case  111: {
            if ("layout/fragment_organization_statuses_setting_0".equals(tag)) {
              return new FragmentOrganizationStatusesSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_organization_statuses_setting is invalid. Received: " + tag);
          }
          case  112: {
            if ("layout/fragment_phone_number_confirm_code_0".equals(tag)) {
              return new FragmentPhoneNumberConfirmCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_phone_number_confirm_code is invalid. Received: " + tag);
          }
          case  113: {
            if ("layout/fragment_project_priorities_0".equals(tag)) {
              return new FragmentProjectPrioritiesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_project_priorities is invalid. Received: " + tag);
          }
          case  114: {
            if ("layout/fragment_project_setting_0".equals(tag)) {
              return new FragmentProjectSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_project_setting is invalid. Received: " + tag);
          }
          // Cases 115 and 116 have tags where one string is a prefix of the other. Whole-string
          // equality keeps them apart.
          case  115: {
            if ("layout/fragment_project_statuses_0".equals(tag)) {
              return new FragmentProjectStatusesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_project_statuses is invalid. Received: " + tag);
          }
          case  116: {
            if ("layout/fragment_project_statuses_setting_0".equals(tag)) {
              return new FragmentProjectStatusesSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_project_statuses_setting is invalid. Received: " + tag);
          }
          case  117: {
            if ("layout/fragment_project_tags_0".equals(tag)) {
              return new FragmentProjectTagsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_project_tags is invalid. Received: " + tag);
          }
          case  118: {
            if ("layout/fragment_project_teams_0".equals(tag)) {
              return new FragmentProjectTeamsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_project_teams is invalid. Received: " + tag);
          }
          case  119: {
            if ("layout/fragment_projects_for_tasks_0".equals(tag)) {
              return new FragmentProjectsForTasksBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_projects_for_tasks is invalid. Received: " + tag);
          }
          case  120: {
            if ("layout/fragment_projects_reports_0".equals(tag)) {
              return new FragmentProjectsReportsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_projects_reports is invalid. Received: " + tag);
          }
          case  121: {
            if ("layout/fragment_reorder_items_0".equals(tag)) {
              return new FragmentReorderItemsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reorder_items is invalid. Received: " + tag);
          }
          case  122: {
            if ("layout/fragment_repeat_event_0".equals(tag)) {
              return new FragmentRepeatEventBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_repeat_event is invalid. Received: " + tag);
          }
          case  123: {
            if ("layout/fragment_repeat_task_0".equals(tag)) {
              return new FragmentRepeatTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_repeat_task is invalid. Received: " + tag);
          }
          case  124: {
            if ("layout/fragment_reset_password_0".equals(tag)) {
              return new FragmentResetPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
          }
          case  125: {
            if ("layout/fragment_select_organization_0".equals(tag)) {
              return new FragmentSelectOrganizationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_organization is invalid. Received: " + tag);
          }
          // Id 126: 125 / 50 = 2, so this helper builds FragmentSettingsBindingImpl when the tag
          // is layout/fragment_settings_0.
          case  126: {
            if ("layout/fragment_settings_0".equals(tag)) {
              return new FragmentSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
          }
          // Ids 127 through 134 are the fragment_submit layouts. Each constructs a different
          // binding class, and a mismatched tag throws with that layout's name in the message.
          case  127: {
            if ("layout/fragment_submit_comment_0".equals(tag)) {
              return new FragmentSubmitCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_submit_comment is invalid. Received: " + tag);
          }
          case  128: {
            if ("layout/fragment_submit_email_0".equals(tag)) {
              return new FragmentSubmitEmailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_submit_email is invalid. Received: " + tag);
          }
          case  129: {
            if ("layout/fragment_submit_fullname_0".equals(tag)) {
              return new FragmentSubmitFullnameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_submit_fullname is invalid. Received: " + tag);
          }
          case  130: {
            if ("layout/fragment_submit_password_0".equals(tag)) {
              return new FragmentSubmitPasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_submit_password is invalid. Received: " + tag);
          }
          case  131: {
            if ("layout/fragment_submit_phone_number_0".equals(tag)) {
              return new FragmentSubmitPhoneNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_submit_phone_number is invalid. Received: " + tag);
          }
          case  132: {
            if ("layout/fragment_submit_reply_0".equals(tag)) {
              return new FragmentSubmitReplyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_submit_reply is invalid. Received: " + tag);
          }
          case  133: {
            if ("layout/fragment_submit_username_0".equals(tag)) {
              return new FragmentSubmitUsernameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_submit_username is invalid. Received: " + tag);
          }
          case  134: {
            if ("layout/fragment_submit_work_leave_0".equals(tag)) {
              return new FragmentSubmitWorkLeaveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_submit_work_leave is invalid. Received: " + tag);
          }
          // Ids 135 to 138 are the subscriptions layouts. The plain fragment_subscriptions tag
          // matches only case 135, not the longer status variants.
          case  135: {
            if ("layout/fragment_subscriptions_0".equals(tag)) {
              return new FragmentSubscriptionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subscriptions is invalid. Received: " + tag);
          }
          case  136: {
            if ("layout/fragment_subscriptions_members_status_0".equals(tag)) {
              return new FragmentSubscriptionsMembersStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subscriptions_members_status is invalid. Received: " + tag);
          }
          case  137: {
            if ("layout/fragment_subscriptions_status_0".equals(tag)) {
              return new FragmentSubscriptionsStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subscriptions_status is invalid. Received: " + tag);
          }
          case  138: {
            if ("layout/fragment_subscriptions_summary_status_0".equals(tag)) {
              return new FragmentSubscriptionsSummaryStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_subscriptions_summary_status is invalid. Received: " + tag);
          }
          case  139: {
            if ("layout/fragment_system_messages_0".equals(tag)) {
              return new FragmentSystemMessagesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_system_messages is invalid. Received: " + tag);
          }
          case  140: {
            if ("layout/fragment_task_tags_0".equals(tag)) {
              return new FragmentTaskTagsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_task_tags is invalid. Received: " + tag);
          }
          // fragment_time_cards (141) and fragment_time_cards_and_task_executes (142) differ by
          // suffix, and each case accepts only its own full tag.
          case  141: {
            if ("layout/fragment_time_cards_0".equals(tag)) {
              return new FragmentTimeCardsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_time_cards is invalid. Received: " + tag);
          }
          case  142: {
            if ("layout/fragment_time_cards_and_task_executes_0".equals(tag)) {
              return new FragmentTimeCardsAndTaskExecutesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_time_cards_and_task_executes is invalid. Received: " + tag);
          }
          case  143: {
            if ("layout/fragment_today_reminders_0".equals(tag)) {
              return new FragmentTodayRemindersBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_today_reminders is invalid. Received: " + tag);
          }
          case  144: {
            if ("layout/fragment_traffic_0".equals(tag)) {
              return new FragmentTrafficBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_traffic is invalid. Received: " + tag);
          }
          case  145: {
            if ("layout/fragment_traffic_reports_0".equals(tag)) {
              return new FragmentTrafficReportsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_traffic_reports is invalid. Received: " + tag);
          }
          case  146: {
            if ("layout/fragment_traffic_settings_0".equals(tag)) {
              return new FragmentTrafficSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_traffic_settings is invalid. Received: " + tag);
          }
          case  147: {
            if ("layout/fragment_upload_file_0".equals(tag)) {
              return new FragmentUploadFileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_upload_file is invalid. Received: " + tag);
          }
          case  148: {
            if ("layout/fragment_user_data_0".equals(tag)) {
              return new FragmentUserDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_data is invalid. Received: " + tag);
          }
          case  149: {
            if ("layout/fragment_video_player_0".equals(tag)) {
              return new FragmentVideoPlayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
          }
          // The last id in group 2: 149 / 50 = 2. fragment_work_leaves, at 151, is handled by
          // internalGetViewDataBinding3.
          case  150: {
            if ("layout/fragment_work_leave_requests_0".equals(tag)) {
              return new FragmentWorkLeaveRequestsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_work_leave_requests is invalid. Received: " + tag);
          }
    }
    // Returned only for ids outside 101 to 150. getDataBinder never passes such an id here.
    return null;
  }

  /**
   * Maps an internal layout id and its tag to the matching generated binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases cover 151 through 200, group (id - 1) / 50 = 3. This block contains one fragment
    // layout followed by 49 item layouts.
    switch(internalId) {
      // Id 151: 150 / 50 = 3. The only fragment layout in this helper, it needs the tag
      // layout/fragment_work_leaves_0.
      case  151: {
        if ("layout/fragment_work_leaves_0".equals(tag)) {
          return new FragmentWorkLeavesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_leaves is invalid. Received: " + tag);
      }
      // The first item_ layout, id 152. It is built here because 151 / 50 = 3.
      case  152: {
        if ("layout/item_active_work_leave_request_0".equals(tag)) {
          return new ItemActiveWorkLeaveRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_work_leave_request is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/item_add_filter_0".equals(tag)) {
          return new ItemAddFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_filter is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/item_add_ip_for_time_card_0".equals(tag)) {
          return new ItemAddIpForTimeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_ip_for_time_card is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/item_add_location_for_time_card_0".equals(tag)) {
          return new ItemAddLocationForTimeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_location_for_time_card is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/item_all_activity_0".equals(tag)) {
          return new ItemAllActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_activity is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/item_app_change_log_0".equals(tag)) {
          return new ItemAppChangeLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_change_log is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/item_app_update_0".equals(tag)) {
          return new ItemAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_update is invalid. Received: " + tag);
      }
      // Id 159 is item_blank. It goes through the same strict tag check as every other layout and
      // receives its own binding class.
      case  159: {
        if ("layout/item_blank_0".equals(tag)) {
          return new ItemBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blank is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_bottom_navigation_item_0".equals(tag)) {
          return new ItemBottomNavigationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_navigation_item is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_change_log_0".equals(tag)) {
          return new ItemChangeLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_log is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_check_in_check_out_0".equals(tag)) {
          return new ItemCheckInCheckOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_in_check_out is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_create_project_contributors_0".equals(tag)) {
          return new ItemCreateProjectContributorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_project_contributors is invalid. Received: " + tag);
      }
      // item_day (165), item_grouped_day (175) and item_horizontal_grouped_day (181) are three
      // different layouts with distinct tags and binding classes, all in this helper.
      case  165: {
        if ("layout/item_day_0".equals(tag)) {
          return new ItemDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_event_0".equals(tag)) {
          return new ItemEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_events_by_me_0".equals(tag)) {
          return new ItemEventsByMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_events_by_me is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_execute_time_0".equals(tag)) {
          return new ItemExecuteTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_execute_time is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_file_0".equals(tag)) {
          return new ItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_file_drive_0".equals(tag)) {
          return new ItemFileDriveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_drive is invalid. Received: " + tag);
      }
      // The tag and exception text keep the bread_drumb spelling, consistent with the lookup key
      // and ItemFileManagementBreadDrumbBindingImpl.
      case  171: {
        if ("layout/item_file_management_bread_drumb_0".equals(tag)) {
          return new ItemFileManagementBreadDrumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_management_bread_drumb is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_files_and_folders_0".equals(tag)) {
          return new ItemFilesAndFoldersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_files_and_folders is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_filter_item_0".equals(tag)) {
          return new ItemFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_item is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_grouped_comment_0".equals(tag)) {
          return new ItemGroupedCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grouped_comment is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_grouped_day_0".equals(tag)) {
          return new ItemGroupedDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grouped_day is invalid. Received: " + tag);
      }
      // Cases 176 and 177 have tags layout/item_grouped_file_0 and
      // layout/item_grouped_file_driver_0. The second extends the first, but full equality keeps
      // the two distinct.
      case  176: {
        if ("layout/item_grouped_file_0".equals(tag)) {
          return new ItemGroupedFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grouped_file is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_grouped_file_driver_0".equals(tag)) {
          return new ItemGroupedFileDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grouped_file_driver is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_grouped_project_for_tasks_0".equals(tag)) {
          return new ItemGroupedProjectForTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grouped_project_for_tasks is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_grouped_sub_task_0".equals(tag)) {
          return new ItemGroupedSubTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grouped_sub_task is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_grouped_task_0".equals(tag)) {
          return new ItemGroupedTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grouped_task is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_horizontal_grouped_day_0".equals(tag)) {
          return new ItemHorizontalGroupedDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_grouped_day is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_invited_organization_0".equals(tag)) {
          return new ItemInvitedOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invited_organization is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_item_with_avatar_0".equals(tag)) {
          return new ItemItemWithAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_with_avatar is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_kanban_category_0".equals(tag)) {
          return new ItemKanbanCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kanban_category is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_live_service_0".equals(tag)) {
          return new ItemLiveServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_service is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_members_in_team_0".equals(tag)) {
          return new ItemMembersInTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_members_in_team is invalid. Received: " + tag);
      }
      // Id 187: 186 / 50 = 3. item_organization is followed by four organization item layouts (188
      // to 191), each with its own tag.
      case  187: {
        if ("layout/item_organization_0".equals(tag)) {
          return new ItemOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_organization is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_organization_common_tag_0".equals(tag)) {
          return new ItemOrganizationCommonTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_organization_common_tag is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_organization_cost_0".equals(tag)) {
          return new ItemOrganizationCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_organization_cost is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_organization_default_priority_0".equals(tag)) {
          return new ItemOrganizationDefaultPriorityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_organization_default_priority is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_organization_default_status_0".equals(tag)) {
          return new ItemOrganizationDefaultStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_organization_default_status is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_project_filters_0".equals(tag)) {
          return new ItemProjectFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_filters is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_project_for_tasks_0".equals(tag)) {
          return new ItemProjectForTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_for_tasks is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_project_in_filter_0".equals(tag)) {
          return new ItemProjectInFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_in_filter is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_project_managers_0".equals(tag)) {
          return new ItemProjectManagersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_managers is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_project_members_0".equals(tag)) {
          return new ItemProjectMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_members is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_project_minimal_0".equals(tag)) {
          return new ItemProjectMinimalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_minimal is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_project_teams_0".equals(tag)) {
          return new ItemProjectTeamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_teams is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_projects_for_member_0".equals(tag)) {
          return new ItemProjectsForMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_projects_for_member is invalid. Received: " + tag);
      }
      // The last id in group 3: 199 / 50 = 3. Id 201 starts internalGetViewDataBinding4.
      case  200: {
        if ("layout/item_projects_in_team_0".equals(tag)) {
          return new ItemProjectsInTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_projects_in_team is invalid. Received: " + tag);
      }
    }
    // Returned only for an id outside 151 to 200. getDataBinder routes no such id here.
    return null;
  }

  /**
   * Handles the remaining internal ids, 201 through 232, which getDataBinder dispatches here when
   * (id - 1) / 50 is 4. Each case checks the view's tag against one expected string, constructs
   * that layout's binding on a match and throws IllegalArgumentException naming the layout
   * otherwise. It returns null for any other id. This helper has room for 18 more ids before group
   * 4 is full at 250.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Unlike the full blocks of 50 above, this switch has only 32 cases, 201 to 232.
    switch(internalId) {
      // The first id of group 4: (201 - 1) / 50 = 4. The tag must read layout/item_quick_access_0.
      case  201: {
        if ("layout/item_quick_access_0".equals(tag)) {
          return new ItemQuickAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quick_access is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_reminder_0".equals(tag)) {
          return new ItemReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reminder is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_reorder_items_0".equals(tag)) {
          return new ItemReorderItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reorder_items is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/item_reply_0".equals(tag)) {
          return new ItemReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_report_member_selector_0".equals(tag)) {
          return new ItemReportMemberSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_member_selector is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_report_project_selector_0".equals(tag)) {
          return new ItemReportProjectSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_project_selector is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_report_tasks_based_on_statuses_0".equals(tag)) {
          return new ItemReportTasksBasedOnStatusesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_tasks_based_on_statuses is invalid. Received: " + tag);
      }
      // Ids 208 to 210 are the item_second layouts. Their tags differ from item_grouped_file,
      // item_members_in_team and item_task_minimal, which live under other ids.
      case  208: {
        if ("layout/item_second_grouped_file_0".equals(tag)) {
          return new ItemSecondGroupedFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_grouped_file is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_second_members_in_team_0".equals(tag)) {
          return new ItemSecondMembersInTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_members_in_team is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/item_second_minimal_task_0".equals(tag)) {
          return new ItemSecondMinimalTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_minimal_task is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/item_sub_task_minimal_0".equals(tag)) {
          return new ItemSubTaskMinimalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_task_minimal is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_subscription_0".equals(tag)) {
          return new ItemSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_subscription_members_status_0".equals(tag)) {
          return new ItemSubscriptionMembersStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_members_status is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_system_message_0".equals(tag)) {
          return new ItemSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
      }
      // Id 215, item_task: 214 / 50 = 4. The layouts 216 to 218 extend the same name, but each
      // accepts only its own full tag.
      case  215: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_task_minimal_0".equals(tag)) {
          return new ItemTaskMinimalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_minimal is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_task_tags_0".equals(tag)) {
          return new ItemTaskTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_tags is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_task_users_0".equals(tag)) {
          return new ItemTaskUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_users is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/item_team_0".equals(tag)) {
          return new ItemTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/item_team_minimal_0".equals(tag)) {
          return new ItemTeamMinimalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_minimal is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_team_with_members_0".equals(tag)) {
          return new ItemTeamWithMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_with_members is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_teams_for_member_0".equals(tag)) {
          return new ItemTeamsForMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teams_for_member is invalid. Received: " + tag);
      }
      // item_text is id 223, group 222 / 50 = 4. A view tagged layout/item_text_0 gets an
      // ItemTextBindingImpl, and getLayoutId of that same tag returns R.layout.item_text.
      case  223: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      // item_time_card (224), item_time_card_activity (225) and item_time_card_minimal (226) are
      // three separate cases. A tag for one of them never satisfies another.
      case  224: {
        if ("layout/item_time_card_0".equals(tag)) {
          return new ItemTimeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_card is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/item_time_card_activity_0".equals(tag)) {
          return new ItemTimeCardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_card_activity is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/item_time_card_minimal_0".equals(tag)) {
          return new ItemTimeCardMinimalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_card_minimal is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/item_time_off_0".equals(tag)) {
          return new ItemTimeOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_off is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/item_today_reminder_0".equals(tag)) {
          return new ItemTodayReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_today_reminder is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/item_traffic_setting_authorized_item_0".equals(tag)) {
          return new ItemTrafficSettingAuthorizedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_setting_authorized_item is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/item_vertical_member_0".equals(tag)) {
          return new ItemVerticalMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_member is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/item_work_leave_request_0".equals(tag)) {
          return new ItemWorkLeaveRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_leave_request is invalid. Received: " + tag);
      }
      // The highest id, 232: 231 / 50 = 4. A layout added after it would take case 233 here, as
      // long as its id stays at or below 250.
      case  232: {
        if ("layout/item_workgroup_members_0".equals(tag)) {
          return new ItemWorkgroupMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workgroup_members is invalid. Received: " + tag);
      }
    }
    // Returned only for ids outside 201 to 232, including 233 to 250, which reach this helper but
    // have no case yet.
    return null;
  }

  /**
   * Builds the binding for a single root view. It takes the R.layout id, converts it to the
   * internal id, requires a tag on the view and routes the id to the helper for its block. The
   * result is a new binding, null for a layout unknown here, or an exception when the tag is
   * missing or belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id with no entry, for example one from another module, gives 0 from
    // SparseIntArray.get. The method then returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is at least 1, so this test separates known layouts from unknown ones. It
    // depends on the numbering starting at 1.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is passed to the helper, so the null check and
      // the later string comparison see the same value.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here, before any dispatch and whatever
        // its group. The fixed message does not name the layout, so the resource id has to be
        // found from the caller.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 per helper method.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50. For example, the dialog layout at 29 gives (29 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100. For example, fragment_detail_task at 77 gives 76 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150. For example, fragment_settings at 126 gives 125 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200. For example, item_grouped_day at 175 gives 174 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 250, of which 201 to 232 have cases. For example, item_workgroup_members at
        // 232 gives 231 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown resource id. It would also be reached for a stored id of 251 or more,
    // whose group has no case in the switch above.
    return null;
  }

  /**
   * The overload for layouts inflated as several root views. It checks the first view's tag for a
   * known layout but builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id translation as the single-view form. An unknown id skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The tags of any further views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag still fails with the same RuntimeException as
        // the single-view form.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the tag check still ends at this null, whatever the id, because no
    // layout is dispatched from the array form. Callers that pass several root views get no
    // binding from this mapper.
    return null;
  }

  /**
   * Turns a tag string back into an R.layout resource id, using 0 as the not-found answer. That
   * matches the sentinel getDataBinder uses for unknown layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning here, before the table is touched, means a null tag never triggers the
      // initialization of InnerLayoutIdLookup.
      return 0;
    }
    // An exact, case-sensitive match on the whole tag. layout/item_text_0 is found, while
    // item_text or layout/item_text_1 give null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null from the map becomes 0. A found Integer is unboxed to the resource id, which can then
    // be fed to INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id by looking it up in InnerBrLookup. Only 0 resolves, to _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For localId 0 this gives _all. For 1, or any other value, it gives null, and the method
    // passes that null straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns further mappers, after this one, for layouts and variable ids outside this package. A
   * new list and new mapper instances are created on every call, so callers should not expect the
   * same objects back twice.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. The list is a plain ArrayList, so
    // callers can modify it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the mapper from the androidx data binding base adapters library. List
    // order is the order of these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from the ir.bridavex.rubinawebservice package, built with its no-argument
    // constructor.
    result.add(new ir.bridavex.rubinawebservice.DataBinderMapperImpl());
    // A mapper from the ir.bridavex.standardcomponent package. It is added last and so ends up at
    // index 2.
    result.add(new ir.bridavex.standardcomponent.DataBinderMapperImpl());
    return result;
  }
}
