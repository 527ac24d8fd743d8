/*
 * Gives typed access to the six views of the fragment_add_application_for_traffic layout: an app
 * bar, a confirm button, a detail container, a members field, a title field and the root
 * container. The static inflate overloads create the view tree from that layout, and the bind
 * overloads attach to a tree already inflated. All of them finish in a ViewDataBinding helper
 * given the same layout id. The concrete subclass supplies the views through the protected
 * constructor, and the fields never change afterwards.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.EditTextWithItemComponent;

/**
 * Only a subclass can construct this type, so every instance callers receive comes from the
 * inflate or bind methods below.
 */
public abstract class FragmentAddApplicationForTrafficBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ButtonComponent confirmButton;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  /**
   * Typed as EditTextWithItemComponent, unlike titleEditText, which is a plain EditTextComponent.
   */
  @NonNull
  public final EditTextWithItemComponent membersEditText;

  /**
   * Holds the root view of the layout, which the subclass takes from slot 0 of its lookup array.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final EditTextComponent titleEditText;

  /**
   * Arguments follow the alphabetical order of the fields rather than their order in the layout,
   * and each is stored as passed.
   */
  protected FragmentAddApplicationForTrafficBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appbar, ButtonComponent confirmButton,
      ConstraintLayoutComponent detailParent, EditTextWithItemComponent membersEditText,
      ConstraintLayoutComponent parent, EditTextComponent titleEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.confirmButton = confirmButton;
    this.detailParent = detailParent;
    this.membersEditText = membersEditText;
    this.parent = parent;
    this.titleEditText = titleEditText;
  }

  /**
   * Delegates with the default component; with attachToRoot false, root supplies only layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentAddApplicationForTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddApplicationForTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddApplicationForTrafficBinding>inflateInternal(inflater, R.layout.fragment_add_application_for_traffic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root starts without any parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentAddApplicationForTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddApplicationForTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddApplicationForTrafficBinding>inflateInternal(inflater, R.layout.fragment_add_application_for_traffic, null, false, component);
  }

  /**
   * Binds a view inflated from fragment_add_application_for_traffic using the default component.
   */
  public static FragmentAddApplicationForTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the view was inflated from this layout; for a view from another
   * layout the library returns a different binding type and the cast throws.
   */
  @Deprecated
  public static FragmentAddApplicationForTrafficBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddApplicationForTrafficBinding)bind(component, view, R.layout.fragment_add_application_for_traffic);
  }
}
