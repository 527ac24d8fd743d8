/*
 * Gives typed access to the views of the item_project_for_tasks layout. It also offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each inflate
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to its deprecated twin, which calls inflateInternal. The bind pair follows the same route
 * through ViewDataBinding.bind. The concrete subclass passes the resolved views to the protected
 * constructor, which keeps them in final fields.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.SeekBarComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemProjectForTasksBinding extends ViewDataBinding {
  @NonNull
  public final TextViewComponent descText;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final SeekBarComponent progressSeekBar;

  @NonNull
  public final AvatarComponent projectAvatar;

  @NonNull
  public final TextViewComponent titleText;

  /**
   * Receives views the subclass has already resolved. _localFieldCount is the number of observable
   * fields the binding tracks and goes straight to ViewDataBinding.
   */
  protected ItemProjectForTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewComponent descText, ConstraintLayoutComponent detailParent,
      AppCompatImageView leftIcon, ConstraintLayoutComponent parent,
      SeekBarComponent progressSeekBar, AvatarComponent projectAvatar,
      TextViewComponent titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.detailParent = detailParent;
    this.leftIcon = leftIcon;
    this.parent = parent;
    this.progressSeekBar = progressSeekBar;
    this.projectAvatar = projectAvatar;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemProjectForTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view itself.
   */
  @NonNull
  @Deprecated
  public static ItemProjectForTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectForTasksBinding>inflateInternal(inflater, R.layout.item_project_for_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectForTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  @Deprecated
  public static ItemProjectForTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectForTasksBinding>inflateInternal(inflater, R.layout.item_project_for_tasks, null, false, component);
  }

  @NonNull
  public static ItemProjectForTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root inflated from item_project_for_tasks. The result of
   * ViewDataBinding.bind is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemProjectForTasksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProjectForTasksBinding)bind(component, view, R.layout.item_project_for_tasks);
  }
}
