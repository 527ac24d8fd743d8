/*
 * Holds typed, final references to the views of the fragment_create_event layout, so a fragment
 * can reach each view without looking it up by id. The static inflate and bind methods are the
 * entry points. The overloads without a component argument pass DataBindingUtil's default
 * component on. Every path ends in the base class's inflateInternal or bind with
 * R.layout.fragment_create_event, which build the concrete binding whose constructor fills these
 * fields. The fields are set once in the constructor and never reassigned, so a binding stays tied
 * to the view tree it was created for.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ColorSelectorComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.EditTextWithItemComponent;
import ir.bridavex.standardcomponent.view.IconOnlyButtonComponent;
import ir.bridavex.standardcomponent.view.ItemTwoLineFullWidthComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

/**
 * Abstract, so instances come only through the static factories; FragmentCreateEventBindingImpl
 * supplies every constructor argument from the inflated tree.
 */
public abstract class FragmentCreateEventBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayoutComponent PersonalEventParent;

  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ConstraintLayoutComponent avatarComponent;

  @NonNull
  public final TextViewComponent avatarTextView;

  /**
   * The six color selectors are separate fields, not an array, so code that treats them as a group
   * has to name all six.
   */
  @NonNull
  public final ColorSelectorComponent colorSelector1;

  @NonNull
  public final ColorSelectorComponent colorSelector2;

  @NonNull
  public final ColorSelectorComponent colorSelector3;

  @NonNull
  public final ColorSelectorComponent colorSelector4;

  @NonNull
  public final ColorSelectorComponent colorSelector5;

  @NonNull
  public final ColorSelectorComponent colorSelector6;

  @NonNull
  public final ConstraintLayoutComponent colorSelectorParent;

  @NonNull
  public final ButtonComponent confirmButton;

  @NonNull
  public final EditTextComponent descriptionEditText;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final EditTextComponent durationEditText;

  @NonNull
  public final IconOnlyButtonComponent editAvatarButton;

  @NonNull
  public final EditTextComponent eventDateEditText;

  /**
   * The five guidelines are plain androidx Guideline views, unlike the component-library types
   * used for the other fields.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final Guideline guideLine4;

  @NonNull
  public final Guideline guideLine5;

  @NonNull
  public final ItemTwoLineFullWidthComponent markAsPersonalEventItem;

  @NonNull
  public final EditTextWithItemComponent membersEditText;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final EditTextComponent startTimeEditText;

  @NonNull
  public final EditTextComponent summaryEditText;

  @NonNull
  public final EditTextComponent titleEditText;

  /**
   * Stores each view in the field of the same name, in parameter order, and passes
   * _bindingComponent, _root and _localFieldCount to ViewDataBinding unchanged. Many parameters
   * share a type, for example several EditTextComponent values. Swapping two of them would still
   * compile but would point a field at the wrong view.
   */
  protected FragmentCreateEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayoutComponent PersonalEventParent, AppBarLayoutComponent appbar,
      ConstraintLayoutComponent avatarComponent, TextViewComponent avatarTextView,
      ColorSelectorComponent colorSelector1, ColorSelectorComponent colorSelector2,
      ColorSelectorComponent colorSelector3, ColorSelectorComponent colorSelector4,
      ColorSelectorComponent colorSelector5, ColorSelectorComponent colorSelector6,
      ConstraintLayoutComponent colorSelectorParent, ButtonComponent confirmButton,
      EditTextComponent descriptionEditText, ConstraintLayoutComponent detailParent,
      EditTextComponent durationEditText, IconOnlyButtonComponent editAvatarButton,
      EditTextComponent eventDateEditText, Guideline guideLine1, Guideline guideLine2,
      Guideline guideLine3, Guideline guideLine4, Guideline guideLine5,
      ItemTwoLineFullWidthComponent markAsPersonalEventItem,
      EditTextWithItemComponent membersEditText, NestedScrollViewComponent nestedParent,
      ConstraintLayoutComponent parent, EditTextComponent startTimeEditText,
      EditTextComponent summaryEditText, EditTextComponent titleEditText) {
    // The base class has to be initialised first; it keeps the root view and the count of
    // observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.PersonalEventParent = PersonalEventParent;
    this.appbar = appbar;
    this.avatarComponent = avatarComponent;
    this.avatarTextView = avatarTextView;
    this.colorSelector1 = colorSelector1;
    this.colorSelector2 = colorSelector2;
    this.colorSelector3 = colorSelector3;
    this.colorSelector4 = colorSelector4;
    this.colorSelector5 = colorSelector5;
    this.colorSelector6 = colorSelector6;
    this.colorSelectorParent = colorSelectorParent;
    this.confirmButton = confirmButton;
    this.descriptionEditText = descriptionEditText;
    this.detailParent = detailParent;
    this.durationEditText = durationEditText;
    this.editAvatarButton = editAvatarButton;
    this.eventDateEditText = eventDateEditText;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideLine4 = guideLine4;
    this.guideLine5 = guideLine5;
    this.markAsPersonalEventItem = markAsPersonalEventItem;
    this.membersEditText = membersEditText;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.startTimeEditText = startTimeEditText;
    this.summaryEditText = summaryEditText;
    this.titleEditText = titleEditText;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root, if given, only
   * supplies layout parameters. The default component may be null when none has been set.
   */
  @NonNull
  public static FragmentCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes an explicit component and goes straight to inflateInternal with this
   * layout's id, which creates the concrete binding for the new tree.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateEventBinding>inflateInternal(inflater, R.layout.fragment_create_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the same detached result as the parentless
    // overload above.
    return ViewDataBinding.<FragmentCreateEventBinding>inflateInternal(inflater, R.layout.fragment_create_event, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_create_event instead of inflating a new one.
   */
  @NonNull
  public static FragmentCreateEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast; the layout id tells the base
    // class which binding to build for this view.
    return (FragmentCreateEventBinding)bind(component, view, R.layout.fragment_create_event);
  }
}
