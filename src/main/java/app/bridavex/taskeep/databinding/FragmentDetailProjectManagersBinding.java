/*
 * Gives typed access to the views of the fragment_detail_project_managers layout. These are an app
 * bar, a Material ExtendedFloatingActionButton, a recycler view for managers, and separate
 * constraint layouts for loading and detail content under a parent layout. Unlike the other detail
 * bindings, this one exposes no nested scroll container. Callers obtain an instance through
 * inflate or bind, and each overload resolves through ViewDataBinding with this layout's id. The
 * component is DataBindingUtil.getDefaultComponent() unless the caller gives one. All six view
 * fields are final.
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

public abstract class FragmentDetailProjectManagersBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton addNewItemButton;

  @NonNull
  public final AppBarLayoutComponent appBar;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  /**
   * loadingParent and detailParent are kept as separate fields so callers can show or hide each
   * container on its own.
   */
  @NonNull
  public final ConstraintLayoutComponent loadingParent;

  @NonNull
  public final RecyclerViewComponent managersRV;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * A subclass must pass the views in this order. loadingParent, detailParent and parent all share
   * ConstraintLayoutComponent, so a misplaced one compiles but swaps containers.
   */
  protected FragmentDetailProjectManagersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton addNewItemButton,
      AppBarLayoutComponent appBar, ConstraintLayoutComponent detailParent,
      ConstraintLayoutComponent loadingParent, RecyclerViewComponent managersRV,
      ConstraintLayoutComponent parent) {
    // Initialises the base with the component, root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewItemButton = addNewItemButton;
    this.appBar = appBar;
    this.detailParent = detailParent;
    this.loadingParent = loadingParent;
    this.managersRV = managersRV;
    this.parent = parent;
  }

  @NonNull
  public static FragmentDetailProjectManagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailProjectManagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's parent and attach flag together with this layout's id to
    // inflateInternal.
    return ViewDataBinding.<FragmentDetailProjectManagersBinding>inflateInternal(inflater, R.layout.fragment_detail_project_managers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailProjectManagersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailProjectManagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentDetailProjectManagersBinding>inflateInternal(inflater, R.layout.fragment_detail_project_managers, null, false, component);
  }

  @NonNull
  public static FragmentDetailProjectManagersBinding bind(@NonNull View view) {
    // Fills in the default component for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailProjectManagersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_detail_project_managers. The cast expects the
    // binding found for that view to belong to this layout.
    return (FragmentDetailProjectManagersBinding)bind(component, view, R.layout.fragment_detail_project_managers);
  }
}
