/*
 * Gives typed access to the three views of the minimal project row, built either by inflating
 * item_project_minimal or by wrapping a view already inflated from it. The constructor fills each
 * reference once. Each non-deprecated factory only adds DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated overload, which does the work through ViewDataBinding.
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

import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemProjectMinimalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final AvatarComponent projectAvatarComponent;

  @NonNull
  public final TextViewComponent projectNameText;

  /**
   * The local field count tells the base class how many observable fields the subclass tracks; the
   * view arguments arrive already located in the tree.
   */
  protected ItemProjectMinimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayoutComponent parent, AvatarComponent projectAvatarComponent,
      TextViewComponent projectNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.projectAvatarComponent = projectAvatarComponent;
    this.projectNameText = projectNameText;
  }

  /**
   * With attachToRoot true the new row is added to root; with false, root only lends its layout
   * parameters.
   */
  @NonNull
  public static ItemProjectMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectMinimalBinding>inflateInternal(inflater, R.layout.item_project_minimal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectMinimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectMinimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the row detached, with no parent layout parameters.
    return ViewDataBinding.<ItemProjectMinimalBinding>inflateInternal(inflater, R.layout.item_project_minimal, null, false, component);
  }

  public static ItemProjectMinimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectMinimalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view, and the result is then
    // cast to this type.
    return (ItemProjectMinimalBinding)bind(component, view, R.layout.item_project_minimal);
  }
}
