package app.bridavex.taskeep;

import android.view.View;

import androidx.databinding.DataBinderMapper;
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

/**
 * This class maps internal layout ids to the generated binding classes, and a binding is built
 * only when the view's tag names the expected layout. Only ids 1 to 50 are handled in the method
 * shown, and each id corresponds to exactly one layout and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for internal layout ids 1 to 50 after checking the root view's tag.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int internalId, Object tag) {
      // Every case either returns a new binding or throws, so no case can run on into the next one
      // even though none of them has a break. If a case is added that can complete normally, it
      // needs its own exit, or control will pass into the following case.
      switch (internalId) {
        // Each case is wrapped in braces so its statements stay scoped to that one id. A case
        // number must stay paired with the tag string and the binding class inside it. If the
        // numbering shifts without the tags shifting with it, every valid view under the moved ids
        // will throw.
        case 1: {
          // The string literal is the receiver of equals, so a null tag compares false and ends in
          // the exception below instead of a NullPointerException. The match is exact and
          // case-sensitive, so the whole string must equal what the root view carries, including
          // the "layout/" prefix and the "_0" suffix.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A tag that is present but names a different layout, or has a different suffix, lands
          // here too. The received value is put in the message so a mismatch between the id and
          // the inflated view can be diagnosed; a missing tag prints as "null".
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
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
        // The layout name here is written "bottomsheet_" with no underscore inside, unlike the
        // other bottom sheets. The tag and the message must keep that spelling exactly, or the
        // comparison will never succeed.
        case 28: {
          if ("layout/bottomsheet_order_subscription_0".equals(tag)) {
            return new BottomsheetOrderSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_order_subscription is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/dialog_main_menu_0".equals(tag)) {
            return new DialogMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_menu is invalid. Received: " + tag);
        }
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
        case 50: {
          // This is the last id in this method's range. A new layout given id 51 or higher gets
          // null from this method, so it must be handled elsewhere rather than appended here.
          if ("layout/fragment_create_project_contributors_0".equals(tag)) {
            return new FragmentCreateProjectContributorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_project_contributors is invalid. Received: " + tag);
        }
      }
      // Any internalId outside 1 to 50 falls through to here, so the caller gets null rather than
      // an exception. That lets ids handled by other lookups pass through this method without
      // being treated as errors.
      return null;
    }

}
