/*
 * Exposes the seven views of the fragment_create_project_group layout that carry ids: an app bar,
 * a scroll container, two constraint layouts, two edit texts and a confirm button. The static
 * methods inflate that layout or bind an existing view by handing the layout id to
 * ViewDataBinding, and they return the result as this abstract type. The protected constructor
 * sets every field once from the views a subclass found in the tree.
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

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;

/**
 * Abstract so that callers rely only on the view fields, while a subclass fills them from the
 * mapped tree.
 */
public abstract class FragmentCreateProjectGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ButtonComponent confirmButton;

  @NonNull
  public final EditTextComponent descriptionEditText;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final EditTextComponent nameEditText;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * No null checks are made, so each view argument must come from the inflated layout in this
   * order.
   */
  protected FragmentCreateProjectGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appbar, ButtonComponent confirmButton,
      EditTextComponent descriptionEditText, ConstraintLayoutComponent detailParent,
      EditTextComponent nameEditText, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.confirmButton = confirmButton;
    this.descriptionEditText = descriptionEditText;
    this.detailParent = detailParent;
    this.nameEditText = nameEditText;
    this.nestedParent = nestedParent;
    this.parent = parent;
  }

  @NonNull
  public static FragmentCreateProjectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProjectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. Otherwise a non-null root only supplies layout
    // parameters to the tree's top view.
    return ViewDataBinding.<FragmentCreateProjectGroupBinding>inflateInternal(inflater, R.layout.fragment_create_project_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateProjectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProjectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentCreateProjectGroupBinding>inflateInternal(inflater, R.layout.fragment_create_project_group, null, false, component);
  }

  public static FragmentCreateProjectGroupBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_create_project_group.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateProjectGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind helper returns the base type.
    return (FragmentCreateProjectGroupBinding)bind(component, view, R.layout.fragment_create_project_group);
  }
}
