package app.bridavex.taskeep;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Binding mapper for this module. Each internal id is tied to exactly one layout name and one
 * binding class. The id numbering, the tag strings and the imported binding classes have to stay
 * in step: if one of them changes without the others, the lookup either throws or builds the wrong
 * binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id (51 to 100) and the view's tag to the matching
   * generated binding implementation, and returns null for other ids.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The switch is keyed on the internal id only. The tag is checked afterwards, inside each
    // case, so the id decides which binding class is tried and the tag only confirms it. Ids run
    // in a dense sequence here, 51 through 100, one case each with no gaps. A new layout placed
    // inside this range would shift every later id, so every later case would need renumbering
    // along with it.
    switch(internalId) {
      case 51: {
        // The comparison is written as constant.equals(tag) rather than tag.equals(constant). A
        // null tag therefore yields false instead of a NullPointerException, and it ends in the
        // IllegalArgumentException below with "Received: null" in the message. The match is exact
        // and case sensitive, including the "layout/" prefix and the "_0" suffix, so a tag of
        // "layout/fragment_create_project_group" without the suffix is rejected.
        if ("layout/fragment_create_project_group_0".equals(tag)) {
          // The binding is built from the component and the view exactly as passed in. Nothing
          // here checks the view itself, so only the tag guards against pairing a view with the
          // wrong binding class.
          return new FragmentCreateProjectGroupBindingImpl(component, view);
        }
        // A tag mismatch throws instead of returning null. Null is kept to mean "this id is not in
        // this range", while a recognised id with the wrong tag is treated as an error that
        // callers cannot mistake for a missing entry. The message includes the received tag, for
        // example "Received: layout/fragment_create_task_0", which shows which layout the view
        // actually came from.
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
      case 55: {
        if ("layout/fragment_created_events_by_me_0".equals(tag)) {
          return new FragmentCreatedEventsByMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_created_events_by_me is invalid. Received: " + tag);
      }
      // Every case from here to 100 follows the same pattern: one id, one expected tag and one
      // binding class. The expected tag and the binding class name are both derived from the same
      // layout name. For example, fragment_detail_project_calendar gives the tag
      // "layout/fragment_detail_project_calendar_0" and the class
      // FragmentDetailProjectCalendarBindingImpl.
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
      // Two layouts under similar names, fragment_detail_sub_task here and
      // fragment_detail_task_sub_tasks at id 83, map to different binding classes. Their tags
      // differ only by word order and plurality, so an edit to one must not be copied onto the
      // other.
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
      // Id 80 and id 70 both end in _dashboard but belong to different parents, task and project.
      // Each has its own binding class, and the tags are not interchangeable.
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
      // As in every case, the tag string and the binding class name are spelled from the layout
      // name. Renaming the layout file means updating the case's tag string, the import and the
      // class named in the constructor call together.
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
      // Ids 98 and 99 are separate layouts, fragment_login and fragment_main. A view inflated from
      // one of them but given this id's lookup fails the tag check rather than being bound to the
      // other class.
      case 98: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // Id 100 is the last case in this range. A caller that asks for 101 or above gets null from
      // the default branch, not an exception.
      case 100: {
        if ("layout/fragment_members_reports_0".equals(tag)) {
          return new FragmentMembersReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_members_reports is invalid. Received: " + tag);
      }
      // The default branch returns null for any id outside 51 to 100, including zero and negative
      // ids. Only in-range ids reach a tag check, so an unknown id never throws here.
      default:
        return null;
    }
  }

}
