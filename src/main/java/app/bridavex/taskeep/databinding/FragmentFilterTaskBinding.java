/*
 * Exposes typed, final references to the views of the fragment_filter_task layout, and static
 * factories that inflate that layout or bind an existing view inflated from it. The component-free
 * overloads take DataBindingUtil's default component and forward it to deprecated overloads. Those
 * pass R.layout.fragment_filter_task to the ViewDataBinding helpers and cast the result to this
 * type. A concrete subclass must locate every view and pass it to the protected constructor, and
 * each field is then assigned once and never changes. No binding variables or observable state are
 * declared at this level.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.EditTextWithItemComponent;
import ir.bridavex.standardcomponent.view.IconOnlyButtonComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

@SuppressWarnings("unused")
public abstract class FragmentFilterTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ButtonComponent confirmButton;

  /**
   * Sixteen fields share EditTextWithItemComponent and differ only by name, so code that reads or
   * sets one of them gets no type check against picking a neighbour by mistake.
   */
  @NonNull
  public final EditTextWithItemComponent costFilteredItem;

  @NonNull
  public final ConstraintLayoutComponent createdFiltersParent;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final EditTextWithItemComponent doneStatusFilteredItem;

  @NonNull
  public final EditTextWithItemComponent dueDateFilteredItem;

  @NonNull
  public final EditTextWithItemComponent maxTimeOfDoingFilteredItem;

  @NonNull
  public final EditTextWithItemComponent membersFilteredItem;

  /**
   * menuButton is an IconOnlyButtonComponent, while confirmButton and moreFilterButton are
   * ButtonComponent, so code written for one kind does not apply to the other.
   */
  @NonNull
  public final IconOnlyButtonComponent menuButton;

  @NonNull
  public final ButtonComponent moreFilterButton;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final EditTextWithItemComponent ownerStatusFilteredItem;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final EditTextWithItemComponent periodOfDoingFilteredItem;

  @NonNull
  public final EditTextWithItemComponent projectCostsFilteredItem;

  @NonNull
  public final ConstraintLayoutComponent projectFilterParent;

  @NonNull
  public final EditTextWithItemComponent projectMembersFilteredItem;

  @NonNull
  public final EditTextWithItemComponent projectPrioritiesFilteredItem;

  @NonNull
  public final EditTextWithItemComponent projectStatusesFilteredItem;

  @NonNull
  public final EditTextWithItemComponent projectTagsFilteredItem;

  @NonNull
  public final EditTextWithItemComponent projectsFilteredItem;

  /**
   * The two dividers differ only by their trailing digit. Each holds whichever view the subclass
   * passes in that parameter position.
   */
  @NonNull
  public final DividerComponent selectedProjectDividerComponent1;

  @NonNull
  public final DividerComponent selectedProjectDividerComponent2;

  /**
   * selectedProjectTitleDesc and selectedProjectsTitleDesc share a type and differ by one letter,
   * so check which one a change targets.
   */
  @NonNull
  public final TitleDescHeaderSectionComponent selectedProjectTitleDesc;

  @NonNull
  public final ConstraintLayoutComponent selectedProjectsFilterParent;

  /**
   * The only RecyclerViewComponent here; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerViewComponent selectedProjectsFiltersRV;

  @NonNull
  public final TitleDescHeaderSectionComponent selectedProjectsTitleDesc;

  @NonNull
  public final EditTextWithItemComponent startDateFilteredItem;

  @NonNull
  public final EditTextWithItemComponent subTasksFilteredItem;

  @NonNull
  public final EditTextWithItemComponent tagsFilteredItem;

  /**
   * The only EditTextComponent, as distinct from the EditTextWithItemComponent filter items.
   */
  @NonNull
  public final EditTextComponent titleFilterEditText;

  /**
   * Parameters run in the alphabetical order of the field names, not in layout order. With sixteen
   * EditTextWithItemComponent parameters, several ConstraintLayoutComponent ones, and pairs of
   * DividerComponent and TitleDescHeaderSectionComponent, a misordered call in a subclass still
   * compiles and silently wires views to the wrong fields. _localFieldCount goes to the base
   * class, which sizes its array of field observers from it.
   */
  protected FragmentFilterTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appbar, ButtonComponent confirmButton,
      EditTextWithItemComponent costFilteredItem,
      ConstraintLayoutComponent createdFiltersParent, ConstraintLayoutComponent detailParent,
      EditTextWithItemComponent doneStatusFilteredItem,
      EditTextWithItemComponent dueDateFilteredItem,
      EditTextWithItemComponent maxTimeOfDoingFilteredItem,
      EditTextWithItemComponent membersFilteredItem, IconOnlyButtonComponent menuButton,
      ButtonComponent moreFilterButton, NestedScrollViewComponent nestedParent,
      EditTextWithItemComponent ownerStatusFilteredItem, ConstraintLayoutComponent parent,
      EditTextWithItemComponent periodOfDoingFilteredItem,
      EditTextWithItemComponent projectCostsFilteredItem,
      ConstraintLayoutComponent projectFilterParent,
      EditTextWithItemComponent projectMembersFilteredItem,
      EditTextWithItemComponent projectPrioritiesFilteredItem,
      EditTextWithItemComponent projectStatusesFilteredItem,
      EditTextWithItemComponent projectTagsFilteredItem,
      EditTextWithItemComponent projectsFilteredItem,
      DividerComponent selectedProjectDividerComponent1,
      DividerComponent selectedProjectDividerComponent2,
      TitleDescHeaderSectionComponent selectedProjectTitleDesc,
      ConstraintLayoutComponent selectedProjectsFilterParent,
      RecyclerViewComponent selectedProjectsFiltersRV,
      TitleDescHeaderSectionComponent selectedProjectsTitleDesc,
      EditTextWithItemComponent startDateFilteredItem,
      EditTextWithItemComponent subTasksFilteredItem, EditTextWithItemComponent tagsFilteredItem,
      EditTextComponent titleFilterEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.confirmButton = confirmButton;
    this.costFilteredItem = costFilteredItem;
    this.createdFiltersParent = createdFiltersParent;
    this.detailParent = detailParent;
    this.doneStatusFilteredItem = doneStatusFilteredItem;
    this.dueDateFilteredItem = dueDateFilteredItem;
    this.maxTimeOfDoingFilteredItem = maxTimeOfDoingFilteredItem;
    this.membersFilteredItem = membersFilteredItem;
    this.menuButton = menuButton;
    this.moreFilterButton = moreFilterButton;
    this.nestedParent = nestedParent;
    this.ownerStatusFilteredItem = ownerStatusFilteredItem;
    this.parent = parent;
    this.periodOfDoingFilteredItem = periodOfDoingFilteredItem;
    this.projectCostsFilteredItem = projectCostsFilteredItem;
    this.projectFilterParent = projectFilterParent;
    this.projectMembersFilteredItem = projectMembersFilteredItem;
    this.projectPrioritiesFilteredItem = projectPrioritiesFilteredItem;
    this.projectStatusesFilteredItem = projectStatusesFilteredItem;
    this.projectTagsFilteredItem = projectTagsFilteredItem;
    this.projectsFilteredItem = projectsFilteredItem;
    this.selectedProjectDividerComponent1 = selectedProjectDividerComponent1;
    this.selectedProjectDividerComponent2 = selectedProjectDividerComponent2;
    this.selectedProjectTitleDesc = selectedProjectTitleDesc;
    this.selectedProjectsFilterParent = selectedProjectsFilterParent;
    this.selectedProjectsFiltersRV = selectedProjectsFiltersRV;
    this.selectedProjectsTitleDesc = selectedProjectsTitleDesc;
    this.startDateFilteredItem = startDateFilteredItem;
    this.subTasksFilteredItem = subTasksFilteredItem;
    this.tagsFilteredItem = tagsFilteredItem;
    this.titleFilterEditText = titleFilterEditText;
  }

  /**
   * A non-null root with attachToRoot false only supplies layout parameters for the inflated root;
   * true also adds the tree to that root. The default component may be null.
   */
  @NonNull
  public static FragmentFilterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id, so no other layout can be
    // requested through this class.
    return ViewDataBinding.<FragmentFilterTaskBinding>inflateInternal(inflater, R.layout.fragment_filter_task, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static FragmentFilterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view unattached.
    return ViewDataBinding.<FragmentFilterTaskBinding>inflateInternal(inflater, R.layout.fragment_filter_task, null, false, component);
  }

  /**
   * For a view already inflated from fragment_filter_task, using the default component.
   */
  @NonNull
  public static FragmentFilterTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a ViewDataBinding for this layout id, which is cast here to this
    // class.
    return (FragmentFilterTaskBinding)bind(component, view, R.layout.fragment_filter_task);
  }
}
