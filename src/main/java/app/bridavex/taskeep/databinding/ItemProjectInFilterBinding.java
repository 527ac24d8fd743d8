/*
 * Exposes seven views of the item_project_in_filter layout as final fields and gives static entry
 * points for creating a binding. Inflation goes through ViewDataBinding.inflateInternal with that
 * layout id, while bind attaches to a view that already exists. The overloads without a component
 * argument supply DataBindingUtil's default one and delegate. The field names and types match
 * ItemProjectForTasksBinding; only the layout id used by the factories differs.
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

public abstract class ItemProjectInFilterBinding extends ViewDataBinding {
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

  protected ItemProjectInFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemProjectInFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the inflated view to root at once. With false, root only shapes
   * its layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemProjectInFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectInFilterBinding>inflateInternal(inflater, R.layout.item_project_in_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectInFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view's layout attributes are not turned into layout parameters
   * until a container adds it.
   */
  @NonNull
  @Deprecated
  public static ItemProjectInFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectInFilterBinding>inflateInternal(inflater, R.layout.item_project_in_filter, null, false, component);
  }

  @NonNull
  public static ItemProjectInFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_project_in_filter and casts the general bind result to this
   * type.
   */
  @NonNull
  @Deprecated
  public static ItemProjectInFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProjectInFilterBinding)bind(component, view, R.layout.item_project_in_filter);
  }
}
