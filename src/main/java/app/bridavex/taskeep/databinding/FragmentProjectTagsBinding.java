/*
 * Declares the typed view fields of the project tags layout and the static entry points that
 * produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_project_tags, and every bind overload casts the binding built for an existing
 * view. The shorter overloads only add DataBindingUtil's default component. A concrete subclass
 * fills the final fields once, through the protected constructor.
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

import ir.bridavex.standardcomponent.view.AddNewItemComponent;
import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public abstract class FragmentProjectTagsBinding extends ViewDataBinding {
  @NonNull
  public final AddNewItemComponent addButton;

  @NonNull
  public final AppBarLayoutComponent appBar;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final RecyclerViewComponent itemsRV;

  @NonNull
  public final ConstraintLayoutComponent loadingParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Views must be passed in exactly this parameter order. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected FragmentProjectTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddNewItemComponent addButton, AppBarLayoutComponent appBar,
      ConstraintLayoutComponent detailParent, RecyclerViewComponent itemsRV,
      ConstraintLayoutComponent loadingParent, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.appBar = appBar;
    this.detailParent = detailParent;
    this.itemsRV = itemsRV;
    this.loadingParent = loadingParent;
    this.nestedParent = nestedParent;
    this.parent = parent;
  }

  @NonNull
  public static FragmentProjectTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, container, false) becomes the four-argument call with the
    // default component. The view is then built against container's layout params but not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated but still the path every three-argument inflate takes.
    return ViewDataBinding.<FragmentProjectTagsBinding>inflateInternal(inflater, R.layout.fragment_project_tags, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectTagsBinding>inflateInternal(inflater, R.layout.fragment_project_tags, null, false, component);
  }

  public static FragmentProjectTagsBinding bind(@NonNull View view) {
    // Same delegation as inflate, adding the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding made for view is of this type, which ties the view to
    // fragment_project_tags.
    return (FragmentProjectTagsBinding)bind(component, view, R.layout.fragment_project_tags);
  }
}
