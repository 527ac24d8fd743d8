/*
 * Holds typed references to the views of the fragment_choose_calendar_type_starter layout and
 * offers static inflate and bind factories for it. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate to deprecated twins that call
 * ViewDataBinding.inflateInternal or bind. A subclass that has located the views passes them to
 * the protected constructor, which stores each one once.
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
import ir.bridavex.standardcomponent.view.FooterNavigatorComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

/**
 * The georgian and shamsi groups each have the same four fields: a parent, a detail parent, a
 * title text and a check image view.
 */
public abstract class FragmentChooseCalendarTypeStarterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayoutComponent detailParent;

  @NonNull
  public final FooterNavigatorComponent footerNavigatorParent;

  @NonNull
  public final AppCompatImageView georgianCheckImageView;

  @NonNull
  public final ConstraintLayoutComponent georgianDetailParent;

  @NonNull
  public final RelativeLayoutComponent georgianParent;

  @NonNull
  public final TextViewComponent georgianTitleText;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  /**
   * leftSeekBarPart and rightSeekBarPart are plain View instances, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View leftSeekBarPart;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final RelativeLayoutComponent parent;

  @NonNull
  public final ConstraintLayoutComponent progressSeekBarParent;

  @NonNull
  public final View rightSeekBarPart;

  @NonNull
  public final AppCompatImageView shamsiCheckImageView;

  @NonNull
  public final ConstraintLayoutComponent shamsiDetailParent;

  @NonNull
  public final RelativeLayoutComponent shamsiParent;

  @NonNull
  public final TextViewComponent shamsiTitleText;

  /**
   * Parameters are ordered by field name, and several share a type, such as the four
   * RelativeLayoutComponent values. Swapping two of them still compiles but wires the wrong view.
   */
  protected FragmentChooseCalendarTypeStarterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayoutComponent detailParent,
      FooterNavigatorComponent footerNavigatorParent,
      AppCompatImageView georgianCheckImageView,
      ConstraintLayoutComponent georgianDetailParent, RelativeLayoutComponent georgianParent,
      TextViewComponent georgianTitleText, TitleDescHeaderSectionComponent headerSectionParent,
      View leftSeekBarPart, NestedScrollViewComponent nestedParent,
      RelativeLayoutComponent parent, ConstraintLayoutComponent progressSeekBarParent,
      View rightSeekBarPart, AppCompatImageView shamsiCheckImageView,
      ConstraintLayoutComponent shamsiDetailParent, RelativeLayoutComponent shamsiParent,
      TextViewComponent shamsiTitleText) {
    // _localFieldCount reaches ViewDataBinding before any reference is stored; it sizes the
    // observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailParent = detailParent;
    this.footerNavigatorParent = footerNavigatorParent;
    this.georgianCheckImageView = georgianCheckImageView;
    this.georgianDetailParent = georgianDetailParent;
    this.georgianParent = georgianParent;
    this.georgianTitleText = georgianTitleText;
    this.headerSectionParent = headerSectionParent;
    this.leftSeekBarPart = leftSeekBarPart;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.progressSeekBarParent = progressSeekBarParent;
    this.rightSeekBarPart = rightSeekBarPart;
    this.shamsiCheckImageView = shamsiCheckImageView;
    this.shamsiDetailParent = shamsiDetailParent;
    this.shamsiParent = shamsiParent;
    this.shamsiTitleText = shamsiTitleText;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, attaching is left to
   * the caller.
   */
  @NonNull
  public static FragmentChooseCalendarTypeStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCalendarTypeStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentChooseCalendarTypeStarterBinding>inflateInternal(inflater, R.layout.fragment_choose_calendar_type_starter, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as passing a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentChooseCalendarTypeStarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload passes a null root, so its result is never attached.
   */
  @NonNull
  @Deprecated
  public static FragmentChooseCalendarTypeStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentChooseCalendarTypeStarterBinding>inflateInternal(inflater, R.layout.fragment_choose_calendar_type_starter, null, false, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static FragmentChooseCalendarTypeStarterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCalendarTypeStarterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to create, and the cast assumes it produced
    // this type.
    return (FragmentChooseCalendarTypeStarterBinding)bind(bindingComponent, view, R.layout.fragment_choose_calendar_type_starter);
  }
}
