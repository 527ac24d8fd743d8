/*
 * Gives typed access to the twelve views of the item_second_minimal_task layout. It can build them
 * by inflating the layout or by wrapping a root view already inflated from it. Each factory passes
 * the layout resource id to ViewDataBinding. The returned instance receives its views once,
 * through the protected constructor, as final fields. Callers read these fields instead of looking
 * views up by id, and each binding stays tied to the view tree it was created with.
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

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.ProgressBarComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextIconBadgeComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract: ItemSecondMinimalTaskBindingImpl finds each view and passes it up through the
 * protected constructor.
 */
public abstract class ItemSecondMinimalTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkIconImage;

  @NonNull
  public final RelativeLayoutComponent checkTaskParent;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final DividerComponent dividerComponent;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ProgressBarComponent loadingDoneView;

  /**
   * Layout root: the subclass passes slot 0 of its view array here and the same view to
   * ViewDataBinding, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextIconBadgeComponent subTasksTag;

  /**
   * Found through its binding tag rather than its id, because the subclass sets its background
   * during binding.
   */
  @NonNull
  public final ConstraintLayoutComponent taskNumberParent;

  @NonNull
  public final TextViewComponent taskNumberText;

  @NonNull
  public final TextViewComponent taskTitleText;

  @NonNull
  public final LinearLayoutComponent titleTextParent;

  /**
   * Receives views the subclass has already found and cast. _localFieldCount is passed as 0 there
   * because no observable is watched.
   */
  protected ItemSecondMinimalTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView checkIconImage,
      RelativeLayoutComponent checkTaskParent, ConstraintLayoutComponent detailParent,
      DividerComponent dividerComponent, AppCompatImageView leftIcon,
      ProgressBarComponent loadingDoneView, ConstraintLayoutComponent parent,
      TextIconBadgeComponent subTasksTag, ConstraintLayoutComponent taskNumberParent,
      TextViewComponent taskNumberText, TextViewComponent taskTitleText,
      LinearLayoutComponent titleTextParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIconImage = checkIconImage;
    this.checkTaskParent = checkTaskParent;
    this.detailParent = detailParent;
    this.dividerComponent = dividerComponent;
    this.leftIcon = leftIcon;
    this.loadingDoneView = loadingDoneView;
    this.parent = parent;
    this.subTasksTag = subTasksTag;
    this.taskNumberParent = taskNumberParent;
    this.taskNumberText = taskNumberText;
    this.taskTitleText = taskTitleText;
    this.titleTextParent = titleTextParent;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only lends layout parameters
   * and the caller attaches the view later.
   */
  @NonNull
  public static ItemSecondMinimalTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation for the three-argument form; the layout id fixes both the inflated layout
   * and the returned type.
   */
  @NonNull
  @Deprecated
  public static ItemSecondMinimalTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecondMinimalTaskBinding>inflateInternal(inflater, R.layout.item_second_minimal_task, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters are not resolved against any container yet.
   */
  @NonNull
  public static ItemSecondMinimalTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used by the one-argument form, passing a null parent and false for attaching.
   */
  @NonNull
  @Deprecated
  public static ItemSecondMinimalTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSecondMinimalTaskBinding>inflateInternal(inflater, R.layout.item_second_minimal_task, null, false, component);
  }

  /**
   * Wraps a view already inflated elsewhere; it must be the root of item_second_minimal_task,
   * since the lookup uses that layout id.
   */
  public static ItemSecondMinimalTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component in place of the default one for this binding.
   */
  @Deprecated
  public static ItemSecondMinimalTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSecondMinimalTaskBinding)bind(component, view, R.layout.item_second_minimal_task);
  }
}
