package app.bridavex.taskeep;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps layout tag strings and binding-adapter ids for the data binding runtime. Only the two
 * lookup tables are shown here; they are static and filled once, when each nested class is first
 * loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Nested holder class, so this large table is built only when the class is first touched, not
   * when the outer class loads. The static initializer runs once per class loader, and the JVM's
   * class initialization lock keeps concurrent first readers from seeing a half-filled map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 232 is above the 232 entries added below. HashMap's default load
     * factor of 0.75 still triggers one resize as the table grows (232 rounds up to 256 buckets,
     * and the threshold of 192 is passed). Keep this number at or above the entry count whenever a
     * layout is added or removed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(232);

    static {
      // Entries are sorted alphabetically by layout name. That order has no effect on HashMap
      // lookups, but keeping it makes a missing or duplicated layout easy to spot. A second put
      // with the same key silently replaces the first value.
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
      // This name has no underscore after "bottomsheet", unlike the other bottom sheet layouts.
      // The key must match the resource name exactly, so it is kept as is.
      sKeys.put("layout/bottomsheet_order_subscription_0", R.layout.bottomsheet_order_subscription);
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
      // Both "primary" and "primitive" data layouts exist. They are separate resources with
      // separate keys, so neither entry is a duplicate of the other.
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
      // Separate confirm-code layouts exist for phone number and email, alongside the plain one.
      // Each has its own key and resource id.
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
      // "bread_drumb" is the resource's actual name. Renaming the key here without renaming the
      // layout file would make the lookup fail.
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
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_time_card_0", R.layout.item_time_card);
      sKeys.put("layout/item_time_card_activity_0", R.layout.item_time_card_activity);
      sKeys.put("layout/item_time_card_minimal_0", R.layout.item_time_card_minimal);
      sKeys.put("layout/item_time_off_0", R.layout.item_time_off);
      sKeys.put("layout/item_today_reminder_0", R.layout.item_today_reminder);
      sKeys.put("layout/item_traffic_setting_authorized_item_0", R.layout.item_traffic_setting_authorized_item);
      sKeys.put("layout/item_vertical_member_0", R.layout.item_vertical_member);
      sKeys.put("layout/item_work_leave_request_0", R.layout.item_work_leave_request);
      // Last entry; the map holds 232 layouts in total. Adding a layout means adding its key here
      // and raising the capacity above if the count grows past it.
      sKeys.put("layout/item_workgroup_members_0", R.layout.item_workgroup_members);
    }
  }

  /**
   * Reverse table from binding-resource ids to their names, built lazily on first use like the
   * layout table. SparseArray keys ints without boxing, which suits small, dense id sets like this
   * one.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 fits the single entry below exactly. SparseArray grows on its own if more
     * ids are added, so the capacity only avoids early reallocation.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is reserved for "_all", the name that stands for every bindable property at once. No
      // other bindable names are registered here, so a lookup of any other id returns null from
      // SparseArray.get.
      sKeys.put(0, "_all");
    }
  }
}
