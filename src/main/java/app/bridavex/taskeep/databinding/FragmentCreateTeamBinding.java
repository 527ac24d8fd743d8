/*
 * Gives typed access to the twenty-two views of the fragment_create_team layout through Android
 * data binding. The views are an avatar with its edit button, six color selectors with their
 * container, five ConstraintLayout guidelines, name, description and members inputs, and a confirm
 * button. The static inflate methods inflate the layout, and bind(View) attaches to a tree that is
 * already inflated. Both go through ViewDataBinding, which builds the concrete subclass that
 * passes the found views to the protected constructor. Every public field is final and is set only
 * there. Overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated overloads that take one.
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
 * Abstract, so a concrete subclass must look up the views and supply them to the constructor.
 */
public abstract class FragmentCreateTeamBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final AvatarComponent avatarComponent;

  /**
   * One of six ColorSelectorComponent fields numbered 1 to 6. They are separate fields and not an
   * array, so code that handles all of them must name each one.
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

  /**
   * The ConstraintLayoutComponent that holds the color selectors, exposed so code can reach the
   * group as a whole.
   */
  @NonNull
  public final ConstraintLayoutComponent colorSelectorParent;

  @NonNull
  public final ButtonComponent confirmButton;

  @NonNull
  public final EditTextComponent descriptionEditText;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final IconOnlyButtonComponent editAvatarButton;

  /**
   * An androidx Guideline, a helper that ConstraintLayout uses to place other views. It is exposed
   * so code can move its position at runtime.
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
  public final EditTextWithItemComponent membersEditText;

  @NonNull
  public final EditTextComponent nameEditText;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * The layout's root ConstraintLayoutComponent.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * Parameters are in alphabetical order of field name, for example colorSelector1 before
   * colorSelectorParent. A subclass must pass its views in exactly this order.
   */
  protected FragmentCreateTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appbar, AvatarComponent avatarComponent,
      ColorSelectorComponent colorSelector1, ColorSelectorComponent colorSelector2,
      ColorSelectorComponent colorSelector3, ColorSelectorComponent colorSelector4,
      ColorSelectorComponent colorSelector5, ColorSelectorComponent colorSelector6,
      ConstraintLayoutComponent colorSelectorParent, ButtonComponent confirmButton,
      EditTextComponent descriptionEditText, ConstraintLayoutComponent detailParent,
      IconOnlyButtonComponent editAvatarButton, Guideline guideLine1, Guideline guideLine2,
      Guideline guideLine3, Guideline guideLine4, Guideline guideLine5,
      EditTextWithItemComponent membersEditText, EditTextComponent nameEditText,
      NestedScrollViewComponent nestedParent, ConstraintLayoutComponent parent) {
    // The binding component, the root view and the local field count go unchanged to
    // ViewDataBinding.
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
    this.descriptionEditText = descriptionEditText;
    this.detailParent = detailParent;
    this.editAvatarButton = editAvatarButton;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideLine4 = guideLine4;
    this.guideLine5 = guideLine5;
    this.membersEditText = membersEditText;
    this.nameEditText = nameEditText;
    this.nestedParent = nestedParent;
    this.parent = parent;
  }

  @NonNull
  public static FragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing R.layout.fragment_create_team here makes ViewDataBinding return a binding of this
    // type.
    return ViewDataBinding.<FragmentCreateTeamBinding>inflateInternal(inflater, R.layout.fragment_create_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component so this overload behaves like the deprecated one it calls.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<FragmentCreateTeamBinding>inflateInternal(inflater, R.layout.fragment_create_team, null, false, component);
  }

  public static FragmentCreateTeamBinding bind(@NonNull View view) {
    // Use this when the fragment_create_team tree was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can choose the binding class for that layout; the
    // result is then cast to this type.
    return (FragmentCreateTeamBinding)bind(component, view, R.layout.fragment_create_team);
  }
}
