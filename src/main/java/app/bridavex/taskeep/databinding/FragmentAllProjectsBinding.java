/*
 * Declares the typed view fields of the all-projects fragment layout, including projectsRV and
 * createProjectButton, plus static ways to get a binding for it. The inflate overloads create the
 * view tree from R.layout.fragment_all_projects and bind it. The bind overloads wrap a view that
 * was already inflated from that layout. Each short overload forwards to a longer one with
 * DataBindingUtil's default component. A concrete subclass looks the views up and passes them to
 * the protected constructor, which stores each in a final field.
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

/**
 * Abstract: the subclass fills the fields and implements the binding cycle.
 */
public abstract class FragmentAllProjectsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ConstraintLayoutComponent contentParent;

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

  /**
   * The view arguments are positional and stored without checks, so a subclass must pass them in
   * exactly this order.
   */
  protected FragmentAllProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appbar, ConstraintLayoutComponent contentParent,
      ExtendedFloatingActionButton createProjectButton, ConstraintLayoutComponent detailParent,
      NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent,
      RecyclerViewComponent projectsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.contentParent = contentParent;
    this.createProjectButton = createProjectButton;
    this.detailParent = detailParent;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.projectsRV = projectsRV;
  }

  @NonNull
  public static FragmentAllProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the inflated view
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_all_projects, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAllProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates the inflation and binding to ViewDataBinding.inflateInternal for
    // fragment_all_projects.
    return ViewDataBinding.<FragmentAllProjectsBinding>inflateInternal(inflater, R.layout.fragment_all_projects, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view has no layout parameters from a container
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_all_projects, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAllProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllProjectsBinding>inflateInternal(inflater, R.layout.fragment_all_projects, null, false, component);
  }

  public static FragmentAllProjectsBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere; the default component is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAllProjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the cast relies
    // on the view coming from fragment_all_projects.
    return (FragmentAllProjectsBinding)bind(component, view, R.layout.fragment_all_projects);
  }
}
