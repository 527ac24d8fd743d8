/*
 * Exposes non-null handles to the ten views of the item_today_reminder layout, together with the
 * static inflate and bind helpers that create this binding. Each inflate overload without a
 * component adds DataBindingUtil's default component. The overloads that take a component pass
 * R.layout.item_today_reminder to ViewDataBinding.inflateInternal. The bind overloads do the same
 * for an existing view. The abstract constructor stores each view once, and
 * ItemTodayReminderBindingImpl supplies them after mapping the tree.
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
import ir.bridavex.standardcomponent.view.SecondTagComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemTodayReminderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent contentParent;

  @NonNull
  public final TextViewComponent descriptionText;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final DividerComponent divider;

  @NonNull
  public final AppCompatImageView leftIcon;

  /**
   * ItemTodayReminderBindingImpl fills this from bindings[0], so it is the root container of the
   * layout.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final SecondTagComponent reminderTypeTag;

  /**
   * Filled from bindings[1] by ItemTodayReminderBindingImpl. That class also gives it a rounded
   * card_secondary background.
   */
  @NonNull
  public final ConstraintLayoutComponent taskNumberParent;

  @NonNull
  public final TextViewComponent taskNumberText;

  @NonNull
  public final TextViewComponent titleText;

  /**
   * Arguments are assigned to same-named fields in the order given. Four share
   * ConstraintLayoutComponent and three share TextViewComponent, so a misordered call still
   * compiles but mislabels the views.
   */
  protected ItemTodayReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayoutComponent contentParent, TextViewComponent descriptionText,
      ConstraintLayoutComponent detailParent, DividerComponent divider,
      AppCompatImageView leftIcon, ConstraintLayoutComponent parent,
      SecondTagComponent reminderTypeTag, ConstraintLayoutComponent taskNumberParent,
      TextViewComponent taskNumberText, TextViewComponent titleText) {
    // Tells the base class how many observable fields to track. The shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentParent = contentParent;
    this.descriptionText = descriptionText;
    this.detailParent = detailParent;
    this.divider = divider;
    this.leftIcon = leftIcon;
    this.parent = parent;
    this.reminderTypeTag = reminderTypeTag;
    this.taskNumberParent = taskNumberParent;
    this.taskNumberText = taskNumberText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemTodayReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here must belong to this binding, or the typed result would not fit.
    return ViewDataBinding.<ItemTodayReminderBinding>inflateInternal(inflater, R.layout.item_today_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodayReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is neither parented nor attached, so the caller is responsible for adding it to a
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTodayReminderBinding>inflateInternal(inflater, R.layout.item_today_reminder, null, false, component);
  }

  /**
   * Builds the binding around an existing view instead of inflating one.
   */
  public static ItemTodayReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTodayReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding, which relies on the view having come from item_today_reminder.
    return (ItemTodayReminderBinding)bind(component, view, R.layout.item_today_reminder);
  }
}
