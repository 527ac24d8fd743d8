/*
 * Declares the typed view holder for the fragment_all_teams layout: seven final, non-null view
 * fields set once by the constructor, plus the static inflate and bind factories that create it.
 * inflate goes through ViewDataBinding.inflateInternal with R.layout.fragment_all_teams, and bind
 * wraps a view that is already inflated. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass must pass the views in the constructor's order
 * before any field is read.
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
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public abstract class FragmentAllTeamsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ConstraintLayoutComponent contentParent;

  @NonNull
  public final ExtendedFloatingActionButton createTeamButton;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  /**
   * A NestedScrollViewComponent; nothing here sets its scrolling or nesting behaviour.
   */
  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * Typed ConstraintLayoutComponent here, unlike the CoordinatorLayoutComponent parent of
   * FragmentAllTasksBinding.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final RecyclerViewComponent teamsRV;

  /**
   * Parameters are in field-name order, from appbar to teamsRV. contentParent, detailParent and
   * parent share one type, so swapping two of them compiles and runs with the wrong views in those
   * fields.
   */
  protected FragmentAllTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appbar, ConstraintLayoutComponent contentParent,
      ExtendedFloatingActionButton createTeamButton, ConstraintLayoutComponent detailParent,
      NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent,
      RecyclerViewComponent teamsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.contentParent = contentParent;
    this.createTeamButton = createTeamButton;
    this.detailParent = detailParent;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.teamsRV = teamsRV;
  }

  @NonNull
  public static FragmentAllTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated root is added to root
    // or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_all_teams and returns the binding made for that
    // layout, typed as this class.
    return ViewDataBinding.<FragmentAllTeamsBinding>inflateInternal(inflater, R.layout.fragment_all_teams, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root unattached and without parent layout
    // parameters; the caller must add it to a container.
    return ViewDataBinding.<FragmentAllTeamsBinding>inflateInternal(inflater, R.layout.fragment_all_teams, null, false, component);
  }

  @NonNull
  public static FragmentAllTeamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllTeamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for fragment_all_teams, and the result is cast to this
    // type, so the view must come from that layout.
    return (FragmentAllTeamsBinding)bind(component, view, R.layout.fragment_all_teams);
  }
}
