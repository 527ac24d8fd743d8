/*
 * Exposes the five views of the item_day layout as final fields, with static inflate and bind
 * entry points. Entry points without a component pass DataBindingUtil's default component to their
 * deprecated overloads. Those overloads call inflateInternal or bind with R.layout.item_day. A
 * subclass supplies the views through the protected constructor.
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

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.ProgressBarComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemDayBinding extends ViewDataBinding {
  @NonNull
  public final TextViewComponent dayNumberText;

  @NonNull
  public final TextViewComponent gregorianDayNameText;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final TextViewComponent taskNumberBadge;

  @NonNull
  public final ProgressBarComponent taskNumberLoading;

  /**
   * The subclass sets the argument order and the observable field count; each view is stored
   * exactly as passed.
   */
  protected ItemDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewComponent dayNumberText, TextViewComponent gregorianDayNameText,
      ConstraintLayoutComponent parent, TextViewComponent taskNumberBadge,
      ProgressBarComponent taskNumberLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayNumberText = dayNumberText;
    this.gregorianDayNameText = gregorianDayNameText;
    this.parent = parent;
    this.taskNumberBadge = taskNumberBadge;
    this.taskNumberLoading = taskNumberLoading;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the view joins it only when attachToRoot is true.
    return ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so layout parameters come from whichever container adds the view
    // later.
    return ViewDataBinding.<ItemDayBinding>inflateInternal(inflater, R.layout.item_day, null, false, component);
  }

  public static ItemDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view using the item_day id and casts the result to this type.
    return (ItemDayBinding)bind(component, view, R.layout.item_day);
  }
}
