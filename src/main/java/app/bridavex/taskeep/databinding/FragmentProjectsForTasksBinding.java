/*
 * Declares the typed view fields of the project selection layout used for tasks and the static
 * creators for that layout. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_projects_for_tasks, and every bind overload casts the binding for a given
 * view. The default-component overloads just fill in DataBindingUtil.getDefaultComponent(). The
 * fields are final and set once through the protected constructor, which a subclass calls with the
 * mapped views.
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
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class FragmentProjectsForTasksBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ExtendedFloatingActionButton createProjectButton;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final RecyclerViewComponent projectsRV;

  @NonNull
  public final TitleDescHeaderSectionComponent selectProjectTitleDescHeader;

  /**
   * Seven views arrive in this parameter order, which differs from the slot order a subclass maps
   * them by. A swapped argument would assign a view to the wrong field, or fail the cast in the
   * subclass.
   */
  protected FragmentProjectsForTasksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appbar,
      ExtendedFloatingActionButton createProjectButton, ConstraintLayoutComponent detailParent,
      NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent,
      RecyclerViewComponent projectsRV,
      TitleDescHeaderSectionComponent selectProjectTitleDescHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.createProjectButton = createProjectButton;
    this.detailParent = detailParent;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.projectsRV = projectsRV;
    this.selectProjectTitleDescHeader = selectProjectTitleDescHeader;
  }

  @NonNull
  public static FragmentProjectsForTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, container, false) adds the default component, so the view
    // gets container's layout params without being attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectsForTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated but still the endpoint for the three-argument form.
    return ViewDataBinding.<FragmentProjectsForTasksBinding>inflateInternal(inflater, R.layout.fragment_projects_for_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectsForTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // The component-taking overload here passes a null parent and false, so the view stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectsForTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectsForTasksBinding>inflateInternal(inflater, R.layout.fragment_projects_for_tasks, null, false, component);
  }

  public static FragmentProjectsForTasksBinding bind(@NonNull View view) {
    // Defers to the deprecated bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectsForTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of a fragment_projects_for_tasks binding.
    return (FragmentProjectsForTasksBinding)bind(component, view, R.layout.fragment_projects_for_tasks);
  }
}
