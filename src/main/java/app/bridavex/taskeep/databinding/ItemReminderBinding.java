/*
 * Declares the four views of the item_reminder layout, an icon menu, a left icon, a plain
 * ConstraintLayout root and a title text, as final fields, and offers static factories to inflate
 * that layout or bind an existing view to it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or bind
 * with R.layout.item_reminder and cast the result to this type. A concrete subclass supplies the
 * views through the protected constructor.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.IconMenuComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemReminderBinding extends ViewDataBinding {
  @NonNull
  public final IconMenuComponent iconMenu;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextViewComponent titleText;

  /**
   * The root is typed as a plain ConstraintLayout, so a subclass must cast its root slot to that
   * type; views arrive in field-name order, not slot order.
   */
  protected ItemReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconMenuComponent iconMenu, AppCompatImageView leftIcon,
      ConstraintLayout parent, TextViewComponent titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMenu = iconMenu;
    this.leftIcon = leftIcon;
    this.parent = parent;
    this.titleText = titleText;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false root only lends its
   * layout parameters.
   */
  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReminderBinding>inflateInternal(inflater, R.layout.item_reminder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters until added to a container.
   */
  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReminderBinding>inflateInternal(inflater, R.layout.item_reminder, null, false, component);
  }

  @NonNull
  public static ItemReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for view, so the cast succeeds only for a view
    // inflated from item_reminder.
    return (ItemReminderBinding)bind(component, view, R.layout.item_reminder);
  }
}
