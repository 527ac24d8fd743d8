/*
 * Gives typed access to the views of the fragment_detail_team_members layout: a scroll container,
 * an inner detail layout, a search field and a member list. The static inflate and bind methods
 * hand the layout id to ViewDataBinding, which builds the concrete binding and passes the views it
 * found to this constructor. Each view is then held in a final field. The overloads without a
 * component argument forward to the ones that take one, supplying DataBindingUtil's default
 * component.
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
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

@SuppressWarnings("unchecked")
public abstract class FragmentDetailTeamMembersBinding extends ViewDataBinding {

  /**
   * Each view field is set once in the constructor and marked non-null, so callers read views from
   * these fields instead of looking them up by id.
   */
  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final RecyclerViewComponent membersRV;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final EditTextComponent searchEdit;

  /**
   * Stores views in the order the subclass passes them. Swapping two arguments of the same type,
   * such as detailParent and parent, would still compile but point each field at the other view.
   */
  protected FragmentDetailTeamMembersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayoutComponent detailParent,
      RecyclerViewComponent membersRV, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent, EditTextComponent searchEdit) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailParent = detailParent;
    this.membersRV = membersRV;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public static FragmentDetailTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the inflated view takes layout params from root but is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static FragmentDetailTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and creates the binding for it. The type
    // argument types the result, so no cast is needed here.
    return ViewDataBinding.<FragmentDetailTeamMembersBinding>inflateInternal(inflater, R.layout.fragment_detail_team_members, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static FragmentDetailTeamMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, so the returned view has no parent and no parent
    // layout params; the caller must add it to a container.
    return ViewDataBinding.<FragmentDetailTeamMembersBinding>inflateInternal(inflater, R.layout.fragment_detail_team_members, null, false, component);
  }

  @NonNull
  public static FragmentDetailTeamMembersBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_detail_team_members.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static FragmentDetailTeamMembersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding type built for the view. The cast narrows the base
    // ViewDataBinding the library returns.
    return (FragmentDetailTeamMembersBinding)bind(component, view, R.layout.fragment_detail_team_members);
  }
}
