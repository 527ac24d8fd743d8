/*
 * Gives typed access to the 18 views of the fragment_detail_project_dashboard layout. Three
 * summary items sit in topItemsParent: time spent, all done tasks and all tasks. A description
 * section holds a header and a text view. The managements, members and teams sections each pair a
 * header and a recycler view inside their own constraint layout. All of this sits in a nested
 * scroll container with a constraint layout parent. Instances come only from inflate or bind,
 * which resolve through ViewDataBinding with this layout's id and a component that defaults to
 * DataBindingUtil.getDefaultComponent(). All view fields are final.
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

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.ItemMinimalWithDataComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class FragmentDetailProjectDashboardBinding extends ViewDataBinding {
  /**
   * The three ItemMinimalWithDataComponent fields (allDoneTasksItem, allTasksItem and
   * timeSpentItem) share one type, so only their names tell them apart.
   */
  @NonNull
  public final ItemMinimalWithDataComponent allDoneTasksItem;

  @NonNull
  public final ItemMinimalWithDataComponent allTasksItem;

  @NonNull
  public final HeaderSectionComponent descriptionHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent descriptionParent;

  @NonNull
  public final TextViewComponent descriptionText;

  /**
   * managementsHeaderSection, managementsParent and managementsRV form one section. The members
   * and teams fields repeat the same header, parent and list pattern.
   */
  @NonNull
  public final HeaderSectionComponent managementsHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent managementsParent;

  @NonNull
  public final RecyclerViewComponent managementsRV;

  @NonNull
  public final HeaderSectionComponent membersHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent membersParent;

  @NonNull
  public final RecyclerViewComponent membersRV;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final HeaderSectionComponent teamsHeaderSection;

  @NonNull
  public final ConstraintLayoutComponent teamsParent;

  @NonNull
  public final RecyclerViewComponent teamsRV;

  @NonNull
  public final ItemMinimalWithDataComponent timeSpentItem;

  @NonNull
  public final ConstraintLayoutComponent topItemsParent;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. Several neighbouring parameters share a type, such as allDoneTasksItem and
   * allTasksItem, or membersHeaderSection and membersParent's siblings. A subclass that passes
   * them in the wrong order still compiles but silently swaps views.
   */
  protected FragmentDetailProjectDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemMinimalWithDataComponent allDoneTasksItem,
      ItemMinimalWithDataComponent allTasksItem, HeaderSectionComponent descriptionHeaderSection,
      ConstraintLayoutComponent descriptionParent, TextViewComponent descriptionText,
      HeaderSectionComponent managementsHeaderSection,
      ConstraintLayoutComponent managementsParent, RecyclerViewComponent managementsRV,
      HeaderSectionComponent membersHeaderSection, ConstraintLayoutComponent membersParent,
      RecyclerViewComponent membersRV, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent, HeaderSectionComponent teamsHeaderSection,
      ConstraintLayoutComponent teamsParent, RecyclerViewComponent teamsRV,
      ItemMinimalWithDataComponent timeSpentItem, ConstraintLayoutComponent topItemsParent) {
    // The base class must be set up before the fields are assigned, and Java requires the super
    // call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.allDoneTasksItem = allDoneTasksItem;
    this.allTasksItem = allTasksItem;
    this.descriptionHeaderSection = descriptionHeaderSection;
    this.descriptionParent = descriptionParent;
    this.descriptionText = descriptionText;
    this.managementsHeaderSection = managementsHeaderSection;
    this.managementsParent = managementsParent;
    this.managementsRV = managementsRV;
    this.membersHeaderSection = membersHeaderSection;
    this.membersParent = membersParent;
    this.membersRV = membersRV;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.teamsHeaderSection = teamsHeaderSection;
    this.teamsParent = teamsParent;
    this.teamsRV = teamsRV;
    this.timeSpentItem = timeSpentItem;
    this.topItemsParent = topItemsParent;
  }

  @NonNull
  public static FragmentDetailProjectDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailProjectDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to inflateInternal. Passing false with a non-null
    // parent lets the parent shape the layout params without adding the view to it.
    return ViewDataBinding.<FragmentDetailProjectDashboardBinding>inflateInternal(inflater, R.layout.fragment_detail_project_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailProjectDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailProjectDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the caller receives a detached root and must add it to
    // a container.
    return ViewDataBinding.<FragmentDetailProjectDashboardBinding>inflateInternal(inflater, R.layout.fragment_detail_project_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentDetailProjectDashboardBinding bind(@NonNull View view) {
    // Fills in the default component for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailProjectDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_detail_project_dashboard. The cast assumes the
    // binding found for that view matches this layout.
    return (FragmentDetailProjectDashboardBinding)bind(component, view, R.layout.fragment_detail_project_dashboard);
  }
}
