/*
 * Holds typed, final references to the views of the fragment_create_organization layout. Callers
 * get an instance only through the static inflate or bind methods. Each of those resolves a
 * component, using DataBindingUtil's default when none is given, and hands
 * R.layout.fragment_create_organization to the base class. The base class builds the concrete
 * binding, whose constructor assigns every field exactly once.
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
import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ColorSelectorComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.IconOnlyButtonComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;

/**
 * Abstract; FragmentCreateOrganizationBindingImpl supplies each view by casting slots of its
 * mapped bindings array.
 */
public abstract class FragmentCreateOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  /**
   * Unlike the create-event binding, this avatar field is an AvatarComponent, and here it is
   * reached by id rather than styled in executeBindings.
   */
  @NonNull
  public final AvatarComponent avatarComponent;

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
  public final IconOnlyButtonComponent editAvatarButton;

  @NonNull
  public final EditTextComponent groupingEditText;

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

  /**
   * loadingParent is a separate container from parent; which one is visible at a time is
   * controlled outside this binding.
   */
  @NonNull
  public final ConstraintLayoutComponent loadingParent;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final EditTextComponent organizationDescriptionEditText;

  @NonNull
  public final EditTextComponent organizationNameEditText;

  /**
   * The root of this layout is a RelativeLayoutComponent, not the ConstraintLayoutComponent root
   * used by the create-event binding.
   */
  @NonNull
  public final RelativeLayoutComponent parent;

  /**
   * Copies each argument into the field of the same name. Several parameters share a type, such as
   * the six ColorSelectorComponent values and the five Guideline values. Order mistakes among them
   * compile but attach fields to the wrong views.
   */
  protected FragmentCreateOrganizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appbar, AvatarComponent avatarComponent,
      ColorSelectorComponent colorSelector1, ColorSelectorComponent colorSelector2,
      ColorSelectorComponent colorSelector3, ColorSelectorComponent colorSelector4,
      ColorSelectorComponent colorSelector5, ColorSelectorComponent colorSelector6,
      ConstraintLayoutComponent colorSelectorParent, ButtonComponent confirmButton,
      IconOnlyButtonComponent editAvatarButton, EditTextComponent groupingEditText,
      Guideline guideLine1, Guideline guideLine2, Guideline guideLine3, Guideline guideLine4,
      Guideline guideLine5, ConstraintLayoutComponent loadingParent,
      NestedScrollViewComponent nestedParent, EditTextComponent organizationDescriptionEditText,
      EditTextComponent organizationNameEditText, RelativeLayoutComponent parent) {
    // Must precede the field assignments; the base class keeps the root and the observable-field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.avatarComponent = avatarComponent;
    this.colorSelector1 = colorSelector1;
    this.colorSelector2 = colorSelector2;
    this.colorSelector3 = colorSelector3;
    this.colorSelector4 = colorSelector4;
    this.colorSelector5 = colorSelector5;
    this.colorSelector6 = colorSelector6;
    this.colorSelectorParent = colorSelectorParent;
    this.confirmButton = confirmButton;
    this.editAvatarButton = editAvatarButton;
    this.groupingEditText = groupingEditText;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideLine4 = guideLine4;
    this.guideLine5 = guideLine5;
    this.loadingParent = loadingParent;
    this.nestedParent = nestedParent;
    this.organizationDescriptionEditText = organizationDescriptionEditText;
    this.organizationNameEditText = organizationNameEditText;
    this.parent = parent;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or only takes layout parameters
   * from it.
   */
  @NonNull
  public static FragmentCreateOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; an explicit component goes straight to inflateInternal together with this
   * layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrganizationBinding>inflateInternal(inflater, R.layout.fragment_create_organization, root, attachToRoot, component);
  }

  /**
   * No parent, so the returned root is detached and has no container layout parameters.
   */
  @NonNull
  public static FragmentCreateOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrganizationBinding>inflateInternal(inflater, R.layout.fragment_create_organization, null, false, component);
  }

  /**
   * For a view already inflated from fragment_create_organization, using the default component.
   */
  @NonNull
  public static FragmentCreateOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateOrganizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind's ViewDataBinding result; the layout id selects which binding the base
    // class creates.
    return (FragmentCreateOrganizationBinding)bind(component, view, R.layout.fragment_create_organization);
  }
}
