/*
 * Holds typed references to the nineteen views of the item_event layout and gives static ways to
 * inflate that layout or bind an existing view to it. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart calls
 * inflateInternal or bind with R.layout.item_event. A subclass resolves the views and hands them
 * to the protected constructor, which stores each one in a final field. Besides layout and text
 * components, the views include a sticky date header, a divider and an image view.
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
import ir.bridavex.standardcomponent.view.StickyHeaderComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ItemEventBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayoutComponent contentParent;

  @NonNull
  public final ConstraintLayoutComponent dataParent1;

  @NonNull
  public final StickyHeaderComponent dateHeader;

  @NonNull
  public final ConstraintLayoutComponent descriptionParent;

  @NonNull
  public final TextViewComponent descriptionTitle;

  @NonNull
  public final TextViewComponent descriptionValueTitle;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final DividerComponent divider1;

  @NonNull
  public final ConstraintLayoutComponent durationParent;

  @NonNull
  public final TextViewComponent durationTitle;

  @NonNull
  public final TextViewComponent durationValueTitle;

  @NonNull
  public final TextViewComponent emojiTextView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final ConstraintLayoutComponent startTimeParent;

  @NonNull
  public final TextViewComponent startTimeTitle;

  @NonNull
  public final TextViewComponent startTimeValueTitle;

  @NonNull
  public final TextViewComponent titleText;

  @NonNull
  public final ConstraintLayoutComponent topHeaderParent;

  /**
   * The nineteen view arguments are in alphabetical order of field name, and a subclass must pass
   * them in exactly this order. Swapping two views of the same type would still compile but would
   * wire the wrong view.
   */
  protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayoutComponent contentParent, ConstraintLayoutComponent dataParent1,
      StickyHeaderComponent dateHeader, ConstraintLayoutComponent descriptionParent,
      TextViewComponent descriptionTitle, TextViewComponent descriptionValueTitle,
      ConstraintLayoutComponent detailParent, DividerComponent divider1,
      ConstraintLayoutComponent durationParent, TextViewComponent durationTitle,
      TextViewComponent durationValueTitle, TextViewComponent emojiTextView,
      AppCompatImageView leftIcon, ConstraintLayoutComponent parent,
      ConstraintLayoutComponent startTimeParent, TextViewComponent startTimeTitle,
      TextViewComponent startTimeValueTitle, TextViewComponent titleText,
      ConstraintLayoutComponent topHeaderParent) {
    // _localFieldCount tells the base how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentParent = contentParent;
    this.dataParent1 = dataParent1;
    this.dateHeader = dateHeader;
    this.descriptionParent = descriptionParent;
    this.descriptionTitle = descriptionTitle;
    this.descriptionValueTitle = descriptionValueTitle;
    this.detailParent = detailParent;
    this.divider1 = divider1;
    this.durationParent = durationParent;
    this.durationTitle = durationTitle;
    this.durationValueTitle = durationValueTitle;
    this.emojiTextView = emojiTextView;
    this.leftIcon = leftIcon;
    this.parent = parent;
    this.startTimeParent = startTimeParent;
    this.startTimeTitle = startTimeTitle;
    this.startTimeValueTitle = startTimeValueTitle;
    this.titleText = titleText;
    this.topHeaderParent = topHeaderParent;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view has no layout parameters until a container adds it.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, null, false, component);
  }

  public static ItemEventBinding bind(@NonNull View view) {
    // Same delegation to the default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using item_event's layout id and casts the returned binding to this type.
    return (ItemEventBinding)bind(component, view, R.layout.item_event);
  }
}
