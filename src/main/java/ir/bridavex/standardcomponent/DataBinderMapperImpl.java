/*
 * Turns an inflated root view into its data-binding object for each of this module's 24 layouts,
 * and maps layout tags and binding ids back to names. A layout resource id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to get a small internal index. That index picks a switch case, which
 * checks the root view's tag against one expected string before constructing the matching
 * *BindingImpl. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. All the tables live in static initializers, are filled once and are never
 * changed afterwards.
 */
package ir.bridavex.standardcomponent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.databinding.BottomSheetColorPickerBindingImpl;
import ir.bridavex.standardcomponent.databinding.BottomSheetDatePickerBindingImpl;
import ir.bridavex.standardcomponent.databinding.BottomSheetDayAndTimePickerBindingImpl;
import ir.bridavex.standardcomponent.databinding.BottomSheetDayPickerBindingImpl;
import ir.bridavex.standardcomponent.databinding.BottomSheetEmojiPickerBindingImpl;
import ir.bridavex.standardcomponent.databinding.BottomSheetItemSelectorBindingImpl;
import ir.bridavex.standardcomponent.databinding.BottomSheetMainAlertBindingImpl;
import ir.bridavex.standardcomponent.databinding.BottomSheetSecondItemSelectorBindingImpl;
import ir.bridavex.standardcomponent.databinding.BottomSheetSelectorFooterBindingImpl;
import ir.bridavex.standardcomponent.databinding.BottomSheetTimePickerBindingImpl;
import ir.bridavex.standardcomponent.databinding.ComponentSecondItemTwoLineWithBgBindingImpl;
import ir.bridavex.standardcomponent.databinding.ComponentSnackBarBindingImpl;
import ir.bridavex.standardcomponent.databinding.ItemDatePickerBindingImpl;
import ir.bridavex.standardcomponent.databinding.ItemDayPickerBindingImpl;
import ir.bridavex.standardcomponent.databinding.ItemItemSelectorBindingImpl;
import ir.bridavex.standardcomponent.databinding.ItemLoadingPaginationBindingImpl;
import ir.bridavex.standardcomponent.databinding.ItemMainPopupBindingImpl;
import ir.bridavex.standardcomponent.databinding.ItemSecondItemSelectorBindingImpl;
import ir.bridavex.standardcomponent.databinding.ItemSecondTagBindingImpl;
import ir.bridavex.standardcomponent.databinding.ItemTagBindingImpl;
import ir.bridavex.standardcomponent.databinding.ItemTagWithImageBindingImpl;
import ir.bridavex.standardcomponent.databinding.ItemTimePickerBindingImpl;
import ir.bridavex.standardcomponent.databinding.ItemVerticalLineChartBindingImpl;
import ir.bridavex.standardcomponent.databinding.ItemVerticalLineChartItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper answers four questions: which binding class fits an inflated view, which
 * layout a tag string names, which name a binding id has, and which other mappers to consult. A
 * null or 0 result means "not handled here".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal indexes run from 1 to 24 with no gaps, and none of them is 0. SparseIntArray.get
   * returns 0 for a missing key, so 0 must stay free to mean "not one of this module's layouts".
   * Each index appears three times: in the static block, as a switch case, and implicitly by
   * sharing its tag with an InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_BOTTOMSHEETCOLORPICKER = 1;

  private static final int LAYOUT_BOTTOMSHEETDATEPICKER = 2;

  private static final int LAYOUT_BOTTOMSHEETDAYANDTIMEPICKER = 3;

  private static final int LAYOUT_BOTTOMSHEETDAYPICKER = 4;

  private static final int LAYOUT_BOTTOMSHEETEMOJIPICKER = 5;

  private static final int LAYOUT_BOTTOMSHEETITEMSELECTOR = 6;

  private static final int LAYOUT_BOTTOMSHEETMAINALERT = 7;

  private static final int LAYOUT_BOTTOMSHEETSECONDITEMSELECTOR = 8;

  private static final int LAYOUT_BOTTOMSHEETSELECTORFOOTER = 9;

  private static final int LAYOUT_BOTTOMSHEETTIMEPICKER = 10;

  private static final int LAYOUT_COMPONENTSECONDITEMTWOLINEWITHBG = 11;

  private static final int LAYOUT_COMPONENTSNACKBAR = 12;

  private static final int LAYOUT_ITEMDATEPICKER = 13;

  private static final int LAYOUT_ITEMDAYPICKER = 14;

  private static final int LAYOUT_ITEMITEMSELECTOR = 15;

  private static final int LAYOUT_ITEMLOADINGPAGINATION = 16;

  private static final int LAYOUT_ITEMMAINPOPUP = 17;

  private static final int LAYOUT_ITEMSECONDITEMSELECTOR = 18;

  private static final int LAYOUT_ITEMSECONDTAG = 19;

  private static final int LAYOUT_ITEMTAG = 20;

  private static final int LAYOUT_ITEMTAGWITHIMAGE = 21;

  private static final int LAYOUT_ITEMTIMEPICKER = 22;

  private static final int LAYOUT_ITEMVERTICALLINECHART = 23;

  private static final int LAYOUT_ITEMVERTICALLINECHARTITEM = 24;

  /**
   * Maps R.layout resource ids, whose values come from the generated R class, to the 1..24 indexes
   * above. The initial capacity of 24 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Every put pairs a layout with its own index. Adding a layout means adding a put here, a
    // constant, a switch case with its tag string, and an InnerLayoutIdLookup entry, or lookups
    // for it will fail or return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_color_picker, LAYOUT_BOTTOMSHEETCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_date_picker, LAYOUT_BOTTOMSHEETDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_day_and_time_picker, LAYOUT_BOTTOMSHEETDAYANDTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_day_picker, LAYOUT_BOTTOMSHEETDAYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_emoji_picker, LAYOUT_BOTTOMSHEETEMOJIPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_item_selector, LAYOUT_BOTTOMSHEETITEMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_main_alert, LAYOUT_BOTTOMSHEETMAINALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_second_item_selector, LAYOUT_BOTTOMSHEETSECONDITEMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_selector_footer, LAYOUT_BOTTOMSHEETSELECTORFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_time_picker, LAYOUT_BOTTOMSHEETTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_second_item_two_line_with_bg, LAYOUT_COMPONENTSECONDITEMTWOLINEWITHBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_snack_bar, LAYOUT_COMPONENTSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_picker, LAYOUT_ITEMDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_picker, LAYOUT_ITEMDAYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_selector, LAYOUT_ITEMITEMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading_pagination, LAYOUT_ITEMLOADINGPAGINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_popup, LAYOUT_ITEMMAINPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_item_selector, LAYOUT_ITEMSECONDITEMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_second_tag, LAYOUT_ITEMSECONDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_with_image, LAYOUT_ITEMTAGWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_picker, LAYOUT_ITEMTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_line_chart, LAYOUT_ITEMVERTICALLINECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_line_chart_item, LAYOUT_ITEMVERTICALLINECHARTITEM);
  }

  /**
   * Single-root variant: resolves the layout id to an internal index, then builds the binding only
   * if the view's tag matches the exact tag string expected for that layout. It has three
   * outcomes. An unknown layout returns null. A known layout with a missing tag throws
   * RuntimeException. A known layout with the wrong tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      View view, int layoutId) {
    // For a layoutId that was never put into the table, this yields 0. For R.layout.item_tag it
    // yields LAYOUT_ITEMTAG, which is 20.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips all tag checks, so a view from a foreign layout never throws here; it
    // falls through to return null. In this branch the view must be non-null, because getTag is
    // called on it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be matched to a binding class, so this fails
      // loudly instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default case. That is safe only while every value stored in
      // INTERNAL_LAYOUT_ID_LOOKUP has a case; a new index without a case would silently reach
      // return null.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETCOLORPICKER: {
          // The comparison is an exact, case-sensitive String equals, with the literal on the
          // left. A tag that is not a String, or differs by one character, fails the check.
          if ("layout/bottom_sheet_color_picker_0".equals(tag)) {
            return new BottomSheetColorPickerBindingImpl(component, view);
          }
          // The layout id was recognized but the tag names something else, for example
          // "layout/item_tag_0" arriving with R.layout.bottom_sheet_color_picker. The received tag
          // is put into the message to help with diagnosis.
          throw new IllegalArgumentException("The tag for bottom_sheet_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDATEPICKER: {
          if ("layout/bottom_sheet_date_picker_0".equals(tag)) {
            return new BottomSheetDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDAYANDTIMEPICKER: {
          if ("layout/bottom_sheet_day_and_time_picker_0".equals(tag)) {
            return new BottomSheetDayAndTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_day_and_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDAYPICKER: {
          if ("layout/bottom_sheet_day_picker_0".equals(tag)) {
            return new BottomSheetDayPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_day_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEMOJIPICKER: {
          if ("layout/bottom_sheet_emoji_picker_0".equals(tag)) {
            return new BottomSheetEmojiPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_emoji_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETITEMSELECTOR: {
          if ("layout/bottom_sheet_item_selector_0".equals(tag)) {
            return new BottomSheetItemSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMAINALERT: {
          if ("layout/bottom_sheet_main_alert_0".equals(tag)) {
            return new BottomSheetMainAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_main_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSECONDITEMSELECTOR: {
          if ("layout/bottom_sheet_second_item_selector_0".equals(tag)) {
            return new BottomSheetSecondItemSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_second_item_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTORFOOTER: {
          if ("layout/bottom_sheet_selector_footer_0".equals(tag)) {
            return new BottomSheetSelectorFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_selector_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTIMEPICKER: {
          if ("layout/bottom_sheet_time_picker_0".equals(tag)) {
            return new BottomSheetTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_time_picker is invalid. Received: " + tag);
        }
        // The tag literal must match the one stored under the same layout in InnerLayoutIdLookup,
        // or getLayoutId and getDataBinder will disagree about this layout.
        case  LAYOUT_COMPONENTSECONDITEMTWOLINEWITHBG: {
          if ("layout/component_second_item_two_line_with_bg_0".equals(tag)) {
            return new ComponentSecondItemTwoLineWithBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_second_item_two_line_with_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTSNACKBAR: {
          if ("layout/component_snack_bar_0".equals(tag)) {
            return new ComponentSnackBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_snack_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEPICKER: {
          if ("layout/item_date_picker_0".equals(tag)) {
            return new ItemDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYPICKER: {
          if ("layout/item_day_picker_0".equals(tag)) {
            return new ItemDayPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMSELECTOR: {
          if ("layout/item_item_selector_0".equals(tag)) {
            return new ItemItemSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGPAGINATION: {
          if ("layout/item_loading_pagination_0".equals(tag)) {
            return new ItemLoadingPaginationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_pagination is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINPOPUP: {
          if ("layout/item_main_popup_0".equals(tag)) {
            return new ItemMainPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDITEMSELECTOR: {
          if ("layout/item_second_item_selector_0".equals(tag)) {
            return new ItemSecondItemSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_second_item_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECONDTAG: {
          if ("layout/item_second_tag_0".equals(tag)) {
            return new ItemSecondTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_second_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAG: {
          if ("layout/item_tag_0".equals(tag)) {
            return new ItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGWITHIMAGE: {
          if ("layout/item_tag_with_image_0".equals(tag)) {
            return new ItemTagWithImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_with_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEPICKER: {
          if ("layout/item_time_picker_0".equals(tag)) {
            return new ItemTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALLINECHART: {
          if ("layout/item_vertical_line_chart_0".equals(tag)) {
            return new ItemVerticalLineChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_line_chart is invalid. Received: " + tag);
        }
        // This is the last of the 24 cases. Its index, 24, is the highest value in the lookup
        // table.
        case  LAYOUT_ITEMVERTICALLINECHARTITEM: {
          if ("layout/item_vertical_line_chart_item_0".equals(tag)) {
            return new ItemVerticalLineChartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_line_chart_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP, because every
    // known index returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant, taking several root views for one layout. It returns null on every path
   * and never constructs a binding. It can still throw when the layout is known and the first view
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component,
      View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which avoids an index or null-pointer
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This is reached both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. For example, "layout/item_tag_0" returns
   * R.layout.item_tag. A null or unrecognized tag returns 0, the same "not handled" value that
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. The ternary below turns that null into 0, so
    // unboxing a null Integer never throws.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding id. Id 0 gives "_all". Any other id gives null,
   * since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, from androidx.databinding.library.baseAdapters. A new
    // instance is created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the SparseArray is built the first time sKeys is accessed, under the JVM's
   * class-initialization rules, rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is mapped to "_all", matching the value of the _all constant in this package's BR
      // class.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A lazily initialized holder for the tag-to-layout table that only getLayoutId reads. Its
   * capacity of 24 equals the number of entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // The keys here are the same 24 tag literals the getDataBinder switch compares against. Each
      // one maps to the R.layout id of its layout.
      sKeys.put("layout/bottom_sheet_color_picker_0", R.layout.bottom_sheet_color_picker);
      sKeys.put("layout/bottom_sheet_date_picker_0", R.layout.bottom_sheet_date_picker);
      sKeys.put("layout/bottom_sheet_day_and_time_picker_0", R.layout.bottom_sheet_day_and_time_picker);
      sKeys.put("layout/bottom_sheet_day_picker_0", R.layout.bottom_sheet_day_picker);
      sKeys.put("layout/bottom_sheet_emoji_picker_0", R.layout.bottom_sheet_emoji_picker);
      sKeys.put("layout/bottom_sheet_item_selector_0", R.layout.bottom_sheet_item_selector);
      sKeys.put("layout/bottom_sheet_main_alert_0", R.layout.bottom_sheet_main_alert);
      sKeys.put("layout/bottom_sheet_second_item_selector_0", R.layout.bottom_sheet_second_item_selector);
      sKeys.put("layout/bottom_sheet_selector_footer_0", R.layout.bottom_sheet_selector_footer);
      sKeys.put("layout/bottom_sheet_time_picker_0", R.layout.bottom_sheet_time_picker);
      sKeys.put("layout/component_second_item_two_line_with_bg_0", R.layout.component_second_item_two_line_with_bg);
      sKeys.put("layout/component_snack_bar_0", R.layout.component_snack_bar);
      sKeys.put("layout/item_date_picker_0", R.layout.item_date_picker);
      sKeys.put("layout/item_day_picker_0", R.layout.item_day_picker);
      sKeys.put("layout/item_item_selector_0", R.layout.item_item_selector);
      sKeys.put("layout/item_loading_pagination_0", R.layout.item_loading_pagination);
      sKeys.put("layout/item_main_popup_0", R.layout.item_main_popup);
      sKeys.put("layout/item_second_item_selector_0", R.layout.item_second_item_selector);
      sKeys.put("layout/item_second_tag_0", R.layout.item_second_tag);
      sKeys.put("layout/item_tag_0", R.layout.item_tag);
      sKeys.put("layout/item_tag_with_image_0", R.layout.item_tag_with_image);
      sKeys.put("layout/item_time_picker_0", R.layout.item_time_picker);
      sKeys.put("layout/item_vertical_line_chart_0", R.layout.item_vertical_line_chart);
      sKeys.put("layout/item_vertical_line_chart_item_0", R.layout.item_vertical_line_chart_item);
    }
  }
}
