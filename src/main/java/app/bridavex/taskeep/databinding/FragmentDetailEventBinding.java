/*
 * Holds typed, final references to the views of the fragment_detail_event layout and supplies
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * public overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated Object-taking overloads. Those overloads call ViewDataBinding with
 * R.layout.fragment_detail_event. Most details appear as a group of icon, title and value views
 * with a ConstraintLayoutComponent sharing their prefix. The protected constructor only stores
 * what a subclass passes, in a fixed positional order.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.SecondTagComponent;
import ir.bridavex.standardcomponent.view.StackAvatarComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract: a concrete subclass finds the views and drives rebinding, while callers use only this
 * type's fields and factories.
 */
public abstract class FragmentDetailEventBinding extends ViewDataBinding {
  public final AppBarLayoutComponent appbar;

  /**
   * descriptionIcon, descriptionParent, descriptionTitle and descriptionValueTitle share a prefix
   * and the types AppCompatImageView, ConstraintLayoutComponent and TextViewComponent. The
   * duration, holdingTime, repeat, startTime and summary groups follow the same four-field
   * pattern.
   */
  public final AppCompatImageView descriptionIcon;

  public final ConstraintLayoutComponent descriptionParent;

  public final TextViewComponent descriptionTitle;

  public final TextViewComponent descriptionValueTitle;

  public final ConstraintLayoutComponent detailParent;

  public final HeaderSectionComponent detailTitleParent;

  public final AppCompatImageView durationIcon;

  public final ConstraintLayoutComponent durationParent;

  public final TextViewComponent durationTitle;

  public final TextViewComponent durationValueTitle;

  /**
   * Kept apart from remindersRV. This class sets the visibility of neither, so whether the list or
   * this text shows is decided by the code that uses the binding.
   */
  public final TextViewComponent emptyReminderText;

  /**
   * A ConstraintLayout Barrier, a virtual helper that draws nothing and whose position follows the
   * furthest edge of the views it references.
   */
  public final Barrier headerBarrier;

  public final AppCompatImageView holdingTimeIcon;

  public final ConstraintLayoutComponent holdingTimeParent;

  public final TextViewComponent holdingTimeTitle;

  public final TextViewComponent holdingTimeValueTitle;

  /**
   * The members group differs from the others, with a StackAvatarComponent in place of a value
   * TextViewComponent.
   */
  public final StackAvatarComponent membersAvatar;

  public final AppCompatImageView membersIcon;

  public final ConstraintLayoutComponent membersParent;

  public final TextViewComponent membersTitle;

  public final NestedScrollViewComponent nestedParent;

  public final ConstraintLayoutComponent parent;

  public final SecondTagComponent personalTag;

  public final RecyclerViewComponent remindersRV;

  public final HeaderSectionComponent remindersTitleParent;

  public final AppCompatImageView repeatIcon;

  public final ConstraintLayoutComponent repeatParent;

  public final TextViewComponent repeatTitle;

  public final TextViewComponent repeatValueTitle;

  public final AppCompatImageView startTimeIcon;

  public final ConstraintLayoutComponent startTimeParent;

  public final TextViewComponent startTimeTitle;

  public final TextViewComponent startTimeValueTitle;

  public final AppCompatImageView summaryIcon;

  public final ConstraintLayoutComponent summaryParent;

  public final TextViewComponent summaryTitle;

  public final TextViewComponent summaryValueTitle;

  /**
   * Assigns each of the 38 views by position, with parameters ordered alphabetically by field
   * name; a subclass must keep that exact order. Many arguments share a type (TextViewComponent,
   * AppCompatImageView, ConstraintLayoutComponent), so a swap such as durationTitle for
   * durationValueTitle still compiles and silently binds the wrong view.
   */
  protected FragmentDetailEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appbar, AppCompatImageView descriptionIcon,
      ConstraintLayoutComponent descriptionParent, TextViewComponent descriptionTitle,
      TextViewComponent descriptionValueTitle, ConstraintLayoutComponent detailParent,
      HeaderSectionComponent detailTitleParent, AppCompatImageView durationIcon,
      ConstraintLayoutComponent durationParent, TextViewComponent durationTitle,
      TextViewComponent durationValueTitle, TextViewComponent emptyReminderText,
      Barrier headerBarrier, AppCompatImageView holdingTimeIcon,
      ConstraintLayoutComponent holdingTimeParent, TextViewComponent holdingTimeTitle,
      TextViewComponent holdingTimeValueTitle, StackAvatarComponent membersAvatar,
      AppCompatImageView membersIcon, ConstraintLayoutComponent membersParent,
      TextViewComponent membersTitle, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent, SecondTagComponent personalTag,
      RecyclerViewComponent remindersRV, HeaderSectionComponent remindersTitleParent,
      AppCompatImageView repeatIcon, ConstraintLayoutComponent repeatParent,
      TextViewComponent repeatTitle, TextViewComponent repeatValueTitle,
      AppCompatImageView startTimeIcon, ConstraintLayoutComponent startTimeParent,
      TextViewComponent startTimeTitle, TextViewComponent startTimeValueTitle,
      AppCompatImageView summaryIcon, ConstraintLayoutComponent summaryParent,
      TextViewComponent summaryTitle, TextViewComponent summaryValueTitle) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields, so it has to equal the
    // number of observables the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.descriptionIcon = descriptionIcon;
    this.descriptionParent = descriptionParent;
    this.descriptionTitle = descriptionTitle;
    this.descriptionValueTitle = descriptionValueTitle;
    this.detailParent = detailParent;
    this.detailTitleParent = detailTitleParent;
    this.durationIcon = durationIcon;
    this.durationParent = durationParent;
    this.durationTitle = durationTitle;
    this.durationValueTitle = durationValueTitle;
    this.emptyReminderText = emptyReminderText;
    this.headerBarrier = headerBarrier;
    this.holdingTimeIcon = holdingTimeIcon;
    this.holdingTimeParent = holdingTimeParent;
    this.holdingTimeTitle = holdingTimeTitle;
    this.holdingTimeValueTitle = holdingTimeValueTitle;
    this.membersAvatar = membersAvatar;
    this.membersIcon = membersIcon;
    this.membersParent = membersParent;
    this.membersTitle = membersTitle;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.personalTag = personalTag;
    this.remindersRV = remindersRV;
    this.remindersTitleParent = remindersTitleParent;
    this.repeatIcon = repeatIcon;
    this.repeatParent = repeatParent;
    this.repeatTitle = repeatTitle;
    this.repeatValueTitle = repeatValueTitle;
    this.startTimeIcon = startTimeIcon;
    this.startTimeParent = startTimeParent;
    this.startTimeTitle = startTimeTitle;
    this.startTimeValueTitle = startTimeValueTitle;
    this.summaryIcon = summaryIcon;
    this.summaryParent = summaryParent;
    this.summaryTitle = summaryTitle;
    this.summaryValueTitle = summaryValueTitle;
  }

  @NonNull
  public static FragmentDetailEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using whatever DataBindingUtil reports as the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * <type>DataBindingComponent</type>.
   *
   * @deprecated use <code>FragmentDetailEventBinding.inflate(inflater, root, attachToRoot)</code>
   */
  @NonNull
  @Deprecated
  public static FragmentDetailEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot mean the same as in LayoutInflater.inflate, and the fixed layout id
    // selects fragment_detail_event.
    return ViewDataBinding.<FragmentDetailEventBinding>inflateInternal(inflater, R.layout.fragment_detail_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * <type>DataBindingComponent</type>.
   *
   * @deprecated use <code>FragmentDetailEventBinding.inflate(inflater)</code>
   */
  @NonNull
  @Deprecated
  public static FragmentDetailEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view tree unattached, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentDetailEventBinding>inflateInternal(inflater, R.layout.fragment_detail_event, null, false, component);
  }

  @NonNull
  public static FragmentDetailEventBinding bind(@NonNull View view) {
    // Forwards with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * <type>DataBindingComponent</type>.
   *
   * @deprecated use <code>FragmentDetailEventBinding.bind(view)</code>
   */
  @NonNull
  @Deprecated
  public static FragmentDetailEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the binding class for fragment_detail_event,
    // which is why the cast holds; view should be the top of a tree inflated from that layout.
    return (FragmentDetailEventBinding)bind(component, view, R.layout.fragment_detail_event);
  }
}
