package app.bridavex.taskeep;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Turns numeric layout ids into generated binding instances. This method covers only the
 * contiguous block 151 to 200. Each id must keep pairing with the layout whose tag string and
 * binding class appear in its case, or views get bound with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps an internal layout id and its tag to the matching generated binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case accepts exactly one tag string: "layout/" plus the layout name plus "_0". The
    // comparison is case-sensitive. A null tag, a tag with a different suffix, or a tag naming
    // another layout all end in IllegalArgumentException, never in null.
    switch(internalId) {
      // Id 151 is the lower end of this method's range. Ids below it are not handled here, and
      // this method returns null for them.
      case  151: {
        // The literal is the receiver of equals, so a null tag is handled without a
        // NullPointerException. The test is simply false, and the exception message then reads
        // "Received: null".
        if ("layout/fragment_work_leaves_0".equals(tag)) {
          return new FragmentWorkLeavesBindingImpl(component, view);
        }
        // The message names the layout expected for id 151 and echoes the received tag. That shows
        // whether the id or the tag was out of step.
        throw new IllegalArgumentException("The tag for fragment_work_leaves is invalid. Received: " + tag);
      }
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
        // The class name keeps the layout's spelling ("bread_drumb"). Renaming either one alone
        // would break the match between the tag string and the binding class.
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
      case  176: {
        if ("layout/item_grouped_file_0".equals(tag)) {
          return new ItemGroupedFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grouped_file is invalid. Received: " + tag);
      }
      case  177: {
        // This layout is "item_grouped_file_driver", distinct from "item_file_drive" at id 170.
        // The two ids must not be swapped.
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
      // Id 200 is the upper end of this method's range. Adding a layout here needs a new case with
      // its own id, tag string and binding class, all three kept consistent.
      case  200: {
        if ("layout/item_projects_in_team_0".equals(tag)) {
          return new ItemProjectsInTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_projects_in_team is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 151 to 200 falls through the switch and yields null instead of an
    // exception, so a null result means this method does not cover that id. A known id with a
    // wrong tag is treated differently and throws.
    return null;
  }

}
