/*
 * Declares the view references of the theme starter layout and the static factories that create a
 * binding for it. The constructor receives one view per field, in alphabetical parameter order,
 * and assigns each final field once. The inflate overloads inflate
 * R.layout.fragment_choose_theme_starter, and bind attaches to a view already inflated from that
 * layout. Each overload without a component argument forwards to its deprecated sibling, passing
 * DataBindingUtil.getDefaultComponent().
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.FooterNavigatorComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

/**
 * Holds references only; rebinding behaviour comes from ViewDataBinding and from the subclass that
 * supplies the constructor arguments.
 */
public abstract class FragmentChooseThemeStarterBinding extends ViewDataBinding {

  /**
   * All fifteen fields are final and assigned exactly once, in the constructor, so they never
   * change after construction.
   */
  @NonNull
  public final AppCompatImageView dayCheckImageView;

  @NonNull
  public final RelativeLayoutComponent dayModeParent;

  @NonNull
  public final RelativeLayoutComponent detailParent;

  @NonNull
  public final FooterNavigatorComponent footerNavigatorParent;

  @NonNull
  public final TitleDescHeaderSectionComponent headerSectionParent;

  @NonNull
  public final View leftSeekBarPart;

  @NonNull
  public final RelativeLayoutComponent mainParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final AppCompatImageView nightCheckImageView;

  @NonNull
  public final RelativeLayoutComponent nightModeParent;

  @NonNull
  public final ConstraintLayoutComponent progressSeekBarParent;

  @NonNull
  public final View rightSeekBarPart;

  @NonNull
  public final AppCompatImageView welcomeLogo;

  @NonNull
  public final LinearLayoutComponent welcomeParent;

  @NonNull
  public final TextViewComponent welcomeText;

  protected FragmentChooseThemeStarterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView dayCheckImageView,
      RelativeLayoutComponent dayModeParent, RelativeLayoutComponent detailParent,
      FooterNavigatorComponent footerNavigatorParent,
      TitleDescHeaderSectionComponent headerSectionParent, View leftSeekBarPart,
      RelativeLayoutComponent mainParent, NestedScrollViewComponent nestedParent,
      AppCompatImageView nightCheckImageView, RelativeLayoutComponent nightModeParent,
      ConstraintLayoutComponent progressSeekBarParent, View rightSeekBarPart,
      AppCompatImageView welcomeLogo, LinearLayoutComponent welcomeParent,
      TextViewComponent welcomeText) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    // FragmentChooseThemeStarterBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayCheckImageView = dayCheckImageView;
    this.dayModeParent = dayModeParent;
    this.detailParent = detailParent;
    this.footerNavigatorParent = footerNavigatorParent;
    this.headerSectionParent = headerSectionParent;
    this.leftSeekBarPart = leftSeekBarPart;
    this.mainParent = mainParent;
    this.nestedParent = nestedParent;
    this.nightCheckImageView = nightCheckImageView;
    this.nightModeParent = nightModeParent;
    this.progressSeekBarParent = progressSeekBarParent;
    this.rightSeekBarPart = rightSeekBarPart;
    this.welcomeLogo = welcomeLogo;
    this.welcomeParent = welcomeParent;
    this.welcomeText = welcomeText;
  }

  @NonNull
  public static FragmentChooseThemeStarterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and the view is not attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseThemeStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // null and false match the one-argument overload. Use the ViewGroup overload when the root's
    // layout params must come from a parent.
    return ViewDataBinding.inflateInternal(inflater, app.bridavex.taskeep.R.layout.fragment_choose_theme_starter, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentChooseThemeStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseThemeStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument fixes the generic return type to this binding class.
    return ViewDataBinding.<FragmentChooseThemeStarterBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.fragment_choose_theme_starter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentChooseThemeStarterBinding bind(@NonNull View view) {
    // view is expected to be the root of a fragment_choose_theme_starter inflation.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentChooseThemeStarterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class is built for the view. The cast is needed because
    // the shared bind method is typed as ViewDataBinding.
    return (FragmentChooseThemeStarterBinding)bind(bindingComponent, view, app.bridavex.taskeep.R.layout.fragment_choose_theme_starter);
  }
}
