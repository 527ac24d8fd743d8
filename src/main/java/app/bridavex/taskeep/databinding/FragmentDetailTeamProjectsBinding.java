/*
 * Gives typed access to the views of the fragment_detail_team_projects layout: a scroll container,
 * an inner detail layout, a search field and a project list. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which creates the concrete binding and hands the views it
 * found to this constructor. Each view is kept in a final field. The overloads without a component
 * argument delegate to the ones that take one, supplying DataBindingUtil's default component.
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
public abstract class FragmentDetailTeamProjectsBinding extends ViewDataBinding {

  /**
   * View fields are assigned once in the constructor and never null, so callers use them directly
   * instead of searching by id.
   */
  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final RecyclerViewComponent projectsRV;

  @NonNull
  public final EditTextComponent searchEdit;

  /**
   * Parameter order must match what the subclass supplies. detailParent and parent share a type,
   * so swapping them would compile and bind each field to the other view.
   */
  protected FragmentDetailTeamProjectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayoutComponent detailParent,
      NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent,
      RecyclerViewComponent projectsRV, EditTextComponent searchEdit) {
    // _localFieldCount counts the observable fields the binding watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailParent = detailParent;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.projectsRV = projectsRV;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public static FragmentDetailTeamProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static FragmentDetailTeamProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentDetailTeamProjectsBinding>inflateInternal(inflater, R.layout.fragment_detail_team_projects, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailTeamProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static FragmentDetailTeamProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false for attach, so the view comes back with no parent; the caller
    // must attach it.
    return ViewDataBinding.<FragmentDetailTeamProjectsBinding>inflateInternal(inflater, R.layout.fragment_detail_team_projects, null, false, component);
  }

  @NonNull
  public static FragmentDetailTeamProjectsBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_detail_team_projects.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static FragmentDetailTeamProjectsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding type to build. The cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentDetailTeamProjectsBinding)bind(component, view, R.layout.fragment_detail_team_projects);
  }
}
