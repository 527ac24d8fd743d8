/*
 * Exposes the views of the fragment_create_project layout that carry ids as final fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory passes the layout id to ViewDataBinding's inflateInternal or bind and
 * returns the result as this abstract type. The protected constructor is the only place the fields
 * are set, so a subclass must hand over every view in the parameter order shown. Callers read the
 * views directly, since the type declares no variables or setters.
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
import ir.bridavex.standardcomponent.view.EditTextWithItemComponent;
import ir.bridavex.standardcomponent.view.IconOnlyButtonComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;

/**
 * Abstract so that callers depend only on the view fields, while a subclass built from the
 * inflated tree fills them.
 */
public abstract class FragmentCreateProjectBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final AvatarComponent avatarComponent;

  /**
   * The six selectors are separate fields rather than an array because each maps to its own id, so
   * code that treats them as a group must name all six.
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
  public final EditTextWithItemComponent contributorsEditText;

  @NonNull
  public final EditTextComponent descriptionEditText;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final IconOnlyButtonComponent editAvatarButton;

  @NonNull
  public final EditTextComponent groupingEditText;

  /**
   * Guidelines are ConstraintLayout anchors that are never drawn and are kept here only because
   * they carry ids.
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
  public final EditTextWithItemComponent managementsEditText;

  @NonNull
  public final EditTextComponent nameEditText;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * Top view of the inflated layout; the subclass passes the first mapped view, slot 0, into this
   * field.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final EditTextWithItemComponent teamsEditText;

  protected FragmentCreateProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appbar, AvatarComponent avatarComponent,
      ColorSelectorComponent colorSelector1, ColorSelectorComponent colorSelector2,
      ColorSelectorComponent colorSelector3, ColorSelectorComponent colorSelector4,
      ColorSelectorComponent colorSelector5, ColorSelectorComponent colorSelector6,
      ConstraintLayoutComponent colorSelectorParent, ButtonComponent confirmButton,
      EditTextWithItemComponent contributorsEditText, EditTextComponent descriptionEditText,
      ConstraintLayoutComponent detailParent, IconOnlyButtonComponent editAvatarButton,
      EditTextComponent groupingEditText, Guideline guideLine1, Guideline guideLine2,
      Guideline guideLine3, Guideline guideLine4, Guideline guideLine5,
      EditTextWithItemComponent managementsEditText, EditTextComponent nameEditText,
      NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent,
      EditTextWithItemComponent teamsEditText) {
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
    this.contributorsEditText = contributorsEditText;
    this.descriptionEditText = descriptionEditText;
    this.detailParent = detailParent;
    this.editAvatarButton = editAvatarButton;
    this.groupingEditText = groupingEditText;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideLine4 = guideLine4;
    this.guideLine5 = guideLine5;
    this.managementsEditText = managementsEditText;
    this.nameEditText = nameEditText;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.teamsEditText = teamsEditText;
  }

  @NonNull
  public static FragmentCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component held by DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When it is false, a non-null root
    // only supplies layout parameters for the tree's top view.
    return ViewDataBinding.<FragmentCreateProjectBinding>inflateInternal(inflater, R.layout.fragment_create_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentCreateProjectBinding>inflateInternal(inflater, R.layout.fragment_create_project, null, false, component);
  }

  /**
   * For a view already inflated from fragment_create_project, where only the binding still has to
   * be created.
   */
  public static FragmentCreateProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind helper returns the base binding type.
    return (FragmentCreateProjectBinding)bind(component, view, R.layout.fragment_create_project);
  }
}
