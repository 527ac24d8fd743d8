/*
 * Holds typed references to the views of the fragment_events_by_me layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory overload without a component argument looks up DataBindingUtil's default component and
 * forwards it to the deprecated overload that takes one. That overload hands the layout id to the
 * ViewDataBinding helpers. The concrete subclass supplies the located views through the protected
 * constructor, so every field is set once before any caller can read it.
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

@SuppressWarnings("unused")
public abstract class FragmentEventsByMeBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned only in the constructor, so the references never change for
   * the life of the binding.
   */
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
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. Many share ConstraintLayoutComponent or TextViewComponent, so swapping two arguments
   * of the same type still compiles and wires the wrong view. _localFieldCount goes straight to
   * the base class, which sizes its array of field observers from it.
   */
  protected FragmentEventsByMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * A non-null root with attachToRoot false only supplies layout parameters, while true also adds
   * the inflated tree to it. The default component set through DataBindingUtil may be null.
   */
  @NonNull
  public static FragmentEventsByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventsByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the sibling below, and both pass
    // R.layout.fragment_events_by_me, so the returned binding always belongs to this layout.
    return ViewDataBinding.<FragmentEventsByMeBinding>inflateInternal(inflater, R.layout.fragment_events_by_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters are produced for the root view, and the
   * caller must add it to a container.
   */
  @NonNull
  public static FragmentEventsByMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventsByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view unattached.
    return ViewDataBinding.<FragmentEventsByMeBinding>inflateInternal(inflater, R.layout.fragment_events_by_me, null, false, component);
  }

  /**
   * Use on a view already inflated from fragment_events_by_me; the default component is used.
   */
  @NonNull
  public static FragmentEventsByMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventsByMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class helper returns a ViewDataBinding for this layout id, which is cast here to
    // this class.
    return (FragmentEventsByMeBinding)bind(component, view, R.layout.fragment_events_by_me);
  }
}
