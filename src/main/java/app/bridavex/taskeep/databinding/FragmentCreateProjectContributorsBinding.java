/*
 * Holds the six views of the fragment_create_project_contributors layout that carry ids: an
 * extended floating action button, an app bar, a recycler view and three constraint layouts. The
 * static inflate and bind methods pass the layout id to ViewDataBinding and return the result as
 * this abstract type. A subclass fills the final fields once through the protected constructor,
 * and callers then read the views directly.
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

/**
 * Abstract so that callers see only the view fields, while the subclass supplies the mapped views.
 */
public abstract class FragmentCreateProjectContributorsBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton addNewItemButton;

  @NonNull
  public final AppBarLayoutComponent appBar;

  @NonNull
  public final RecyclerViewComponent contributorsRV;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final ConstraintLayoutComponent loadingParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Views are stored without null checks, so the subclass must pass each one from the inflated
   * tree in the order given.
   */
  protected FragmentCreateProjectContributorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton addNewItemButton,
      AppBarLayoutComponent appBar, RecyclerViewComponent contributorsRV,
      ConstraintLayoutComponent detailParent, ConstraintLayoutComponent loadingParent,
      ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewItemButton = addNewItemButton;
    this.appBar = appBar;
    this.contributorsRV = contributorsRV;
    this.detailParent = detailParent;
    this.loadingParent = loadingParent;
    this.parent = parent;
  }

  @NonNull
  public static FragmentCreateProjectContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProjectContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. Otherwise a non-null root only lends
    // layout parameters to the tree's top view.
    return ViewDataBinding.<FragmentCreateProjectContributorsBinding>inflateInternal(inflater, R.layout.fragment_create_project_contributors, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateProjectContributorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProjectContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the caller must add getRoot() to a parent.
    return ViewDataBinding.<FragmentCreateProjectContributorsBinding>inflateInternal(inflater, R.layout.fragment_create_project_contributors, null, false, component);
  }

  public static FragmentCreateProjectContributorsBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateProjectContributorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding's bind helper.
    return (FragmentCreateProjectContributorsBinding)bind(component, view, R.layout.fragment_create_project_contributors);
  }
}
