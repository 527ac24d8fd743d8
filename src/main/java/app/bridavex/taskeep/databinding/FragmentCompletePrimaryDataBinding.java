/*
 * Declares the view references of the primary-data completion layout and the static factories that
 * build a binding for R.layout.fragment_complete_primary_data. The ten final fields are set once
 * in the constructor from arguments in alphabetical order, and the class adds no other state. Each
 * factory without a component argument forwards to a deprecated overload with
 * DataBindingUtil.getDefaultComponent(). That overload then calls ViewDataBinding.inflateInternal
 * or bind with the layout id.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.IconOnlyButtonComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;

/**
 * Holds references only; the subclass that calls the constructor supplies the views and any
 * binding logic.
 */
public abstract class FragmentCompletePrimaryDataBinding extends ViewDataBinding {

  /**
   * Every field is final and assigned once in the constructor. Five of them, the email, first
   * name, gender, last name and phone number fields, share the EditTextComponent type.
   */
  @NonNull
  public final AppBarLayoutComponent appBar;

  @NonNull
  public final AvatarComponent avatarComponent;

  @NonNull
  public final ButtonComponent confirmButton;

  @NonNull
  public final IconOnlyButtonComponent editAvatarButton;

  @NonNull
  public final EditTextComponent emailEditText;

  @NonNull
  public final EditTextComponent firstNameEditText;

  @NonNull
  public final EditTextComponent genderEditText;

  @NonNull
  public final EditTextComponent lastNameEditText;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  @NonNull
  public final EditTextComponent phoneNumberEditText;

  protected FragmentCompletePrimaryDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appBar, AvatarComponent avatarComponent,
      ButtonComponent confirmButton, IconOnlyButtonComponent editAvatarButton,
      EditTextComponent emailEditText, EditTextComponent firstNameEditText,
      EditTextComponent genderEditText, EditTextComponent lastNameEditText,
      NestedScrollViewComponent nestedParent, EditTextComponent phoneNumberEditText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatarComponent = avatarComponent;
    this.confirmButton = confirmButton;
    this.editAvatarButton = editAvatarButton;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.genderEditText = genderEditText;
    this.lastNameEditText = lastNameEditText;
    this.nestedParent = nestedParent;
    this.phoneNumberEditText = phoneNumberEditText;
  }

  @NonNull
  public static FragmentCompletePrimaryDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCompletePrimaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // null and false match the one-argument overload. Use the ViewGroup overload when the root
    // needs a parent's layout params.
    return ViewDataBinding.inflateInternal(inflater, app.bridavex.taskeep.R.layout.fragment_complete_primary_data, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCompletePrimaryDataBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentCompletePrimaryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument fixes the generic return type to this binding class.
    return ViewDataBinding.<FragmentCompletePrimaryDataBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.fragment_complete_primary_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCompletePrimaryDataBinding bind(@NonNull View view) {
    // view is expected to be the root of a fragment_complete_primary_data inflation.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCompletePrimaryDataBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding is built for the view. The cast is needed because the
    // shared bind method returns ViewDataBinding.
    return (FragmentCompletePrimaryDataBinding)bind(bindingComponent, view, app.bridavex.taskeep.R.layout.fragment_complete_primary_data);
  }
}
