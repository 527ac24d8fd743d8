package app.bridavex.taskeep;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 232 matches the highest internal id used in the switch groups. A new layout
   * needs an entry here and a matching case in the group its id falls into.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(232);

  private static class InnerLayoutIdLookup {
    /**
     * Maps a layout tag string to its internal id. Kept in a holder class so the map is built only
     * when getLayoutId is first called.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(232);
  }

  private static class InnerBrLookup {
    /**
     * Only the "_all" binding id, at index 0, is registered.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);
    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Handles the fifth group of layouts, internal ids 201 to 232. An id outside that range falls
   * through the switch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  201: {
        // The tag must name the exact layout variant, which here is always the "_0" one. A view
        // inflated from another layout but passed with this id fails here instead of being bound
        // to the wrong fields.
        if ("layout/item_quick_access_0".equals(tag)) {
          return new ItemQuickAccessBindingImpl(component, view);
        }
        // A wrong tag throws, while an unknown id returns null. Callers can tell a mismatched view
        // from a layout this mapper does not know.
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
      case  223: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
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
      case  232: {
        if ("layout/item_workgroup_members_0".equals(tag)) {
          return new ItemWorkgroupMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workgroup_members is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the app-wide layout resource id into this mapper's own 1-based numbering. 0 means
    // the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an unknown key, so a layout id not registered in this
    // module maps to 0 and this method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every bindable root is looked up by its tag. A view without one cannot be matched to a
      // layout variant, so this is an error and not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 per helper method.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root layouts: a tag is still required on the first view, but no layout in this mapper
   * has several roots, so this always ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is not a valid HashMap key for a lookup here, and 0 is the same "not found" value
    // that callers get for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The cast from a null Integer would throw, so a missing key is mapped to 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, because SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of modules this one depends on, so their layouts resolve as well. Each call
   * builds a new list and new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ir.bridavex.rubinawebservice.DataBinderMapperImpl());
    result.add(new ir.bridavex.standardcomponent.DataBinderMapperImpl());
    return result;
  }
}
