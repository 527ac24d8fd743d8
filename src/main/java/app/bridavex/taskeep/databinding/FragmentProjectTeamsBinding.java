/*
 * Holds the typed views of the project teams layout and the static factories for it. Each inflate
 * overload funnels into ViewDataBinding.inflateInternal with R.layout.fragment_project_teams, and
 * each bind overload casts the binding built for a given view. Overloads without a component
 * supply DataBindingUtil's default one. The add button is a Material ExtendedFloatingActionButton,
 * while the other fields use the standardcomponent view types.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public abstract class FragmentProjectTeamsBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton addNewItemButton;

  @NonNull
  public final AppBarLayoutComponent appBar;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final ConstraintLayoutComponent loadingParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final RecyclerViewComponent teamsRV;

  /**
   * A subclass must supply the six views in this order. The base class receives the local
   * observable field count.
   */
  protected FragmentProjectTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton addNewItemButton, AppBarLayoutComponent appBar,
      ConstraintLayoutComponent detailParent, ConstraintLayoutComponent loadingParent,
      ConstraintLayoutComponent parent, RecyclerViewComponent teamsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewItemButton = addNewItemButton;
    this.appBar = appBar;
    this.detailParent = detailParent;
    this.loadingParent = loadingParent;
    this.parent = parent;
    this.teamsRV = teamsRV;
  }

  @NonNull
  public static FragmentProjectTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, container, true) forwards with the default component, so the
    // inflated view is added to container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties this binding type to fragment_project_teams.
    return ViewDataBinding.<FragmentProjectTeamsBinding>inflateInternal(inflater, R.layout.fragment_project_teams, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means attachToRoot is false and the root carries no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectTeamsBinding>inflateInternal(inflater, R.layout.fragment_project_teams, null, false, component);
  }

  public static FragmentProjectTeamsBinding bind(@NonNull View view) {
    // Supplies the default component and defers to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectTeamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view belongs to a fragment_project_teams layout binding.
    return (FragmentProjectTeamsBinding)bind(component, view, R.layout.fragment_project_teams);
  }
}
