package app.bridavex.taskeep;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps internal layout IDs to binding implementations. Each ID has to stay paired with the one
 * layout whose tag it checks. If the numbering shifts without the cases being updated, a view
 * would be compared against another layout's tag and would throw instead of binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks a layout's tag against its expected value and returns the matching binding
  // implementation for internal layout IDs 101 through 150.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only IDs 101 through 150 are handled here. Any other value skips every case and reaches the
    // null return at the end, so callers must treat null as "not in this range" rather than as an
    // error.
    switch(internalId) {
          // Every case follows one pattern: compare the tag, construct the binding, or throw.
          // Putting the literal first in the equals call means a null tag never causes a
          // NullPointerException. It fails the comparison and reaches the throw, whose message
          // then reads "Received: null".
          case  101: {
            // The "_0" suffix is part of the expected tag, so it must match exactly. A tag like
            // "layout/fragment_my_reports" without the suffix, or with a different number, is
            // rejected just like an unrelated string.
            if ("layout/fragment_my_reports_0".equals(tag)) {
              return new FragmentMyReportsBindingImpl(component, view);
            }
            // The throw ends the case, so there is no fall-through into 102 even though the block
            // has no break. Removing the throw without adding a return or break would let a
            // mismatched tag drop into the next case's check and fail with the wrong layout name
            // in the message.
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
            // The longer names here still need the full exact string. A prefix or near match such
            // as "layout/fragment_organization_default_statuses_0" under ID 107 is rejected,
            // because each case tests only its own literal.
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
          // IDs 115 and 116 share the "fragment_project_statuses" stem. Since equals compares
          // whole strings, the "_setting" variant never satisfies case 115, and the shorter tag
          // never satisfies case 116.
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
          case  111: {
            if ("layout/fragment_organization_statuses_setting_0".equals(tag)) {
              return new FragmentOrganizationStatusesSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_organization_statuses_setting is invalid. Received: " + tag);
          }
          case  112: {
            if ("layout/fragment_phone_number_confirm_code_0".equals(tag)) {
              // The four subscriptions layouts (135 to 138) follow the same rule: a shared prefix
              // gives no tolerance. Only the exact tag for the given ID builds a binding.
              return new FragmentPhoneNumberConfirmCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_phone_number_confirm_code is invalid. Received: " + tag);
          }
          case  113: {
            if ("layout/fragment_project_priorities_0".equals(tag)) {
              // Likewise, "fragment_time_cards" and "fragment_time_cards_and_task_executes" are
              // told apart only by full-string comparison. Case 141 accepts just the shorter tag,
              // and case 142 accepts just the longer one.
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
          case  126: {
            if ("layout/fragment_settings_0".equals(tag)) {
              return new FragmentSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
          }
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
          case  150: {
            if ("layout/fragment_work_leave_requests_0".equals(tag)) {
              return new FragmentWorkLeaveRequestsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_work_leave_requests is invalid. Received: " + tag);
          }
    }
    // Reached only when internalId matches no case. Every matching case either returns a binding
    // or throws, so a null result always means the ID is outside 101 to 150, never that a tag
    // failed.
    return null;
  }

}
