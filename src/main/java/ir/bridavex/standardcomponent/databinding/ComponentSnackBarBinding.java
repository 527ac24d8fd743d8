/*
 * Exposes the views of the component_snack_bar layout as public final fields: a title and a
 * description text, an icon, a ButtonComponent, a plain View, and the two containers that hold
 * them. Static inflate overloads inflate the layout, and bind wraps an existing root view. Both
 * reach ViewDataBinding, which builds the concrete subclass for this layout id and passes the
 * views it found to the constructor.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ComponentSnackBarBinding extends ViewDataBinding {
  public final TextViewComponent SNBDescText;

  /**
   * The only ButtonComponent in the layout, held by the binding.
   */
  public final ButtonComponent SNBLeftButton;

  public final RelativeLayoutComponent SNBMainParent;

  /**
   * Typed only as View, so callers get no component-specific methods on it without a cast.
   */
  public final View SNBRightView;

  public final AppCompatImageView SNBSnackBarIcon;

  public final LinearLayoutComponent SNBTitleParent;

  public final TextViewComponent SNBTitleText;

  /**
   * The seven views are assigned once here, in the order they are given. _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected ComponentSnackBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewComponent SNBDescText, ButtonComponent SNBLeftButton,
      RelativeLayoutComponent SNBMainParent, View SNBRightView, AppCompatImageView SNBSnackBarIcon,
      LinearLayoutComponent SNBTitleParent, TextViewComponent SNBTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SNBDescText = SNBDescText;
    this.SNBLeftButton = SNBLeftButton;
    this.SNBMainParent = SNBMainParent;
    this.SNBRightView = SNBRightView;
    this.SNBSnackBarIcon = SNBSnackBarIcon;
    this.SNBTitleParent = SNBTitleParent;
    this.SNBTitleText = SNBTitleText;
  }

  @NonNull
  public static ComponentSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless one was
    // registered. attachToRoot controls whether the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.component_snack_bar through ViewDataBinding.inflateInternal and returns
    // the typed binding.
    return ViewDataBinding.<ComponentSnackBarBinding>inflateInternal(inflater, R.layout.component_snack_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the snack bar root is created detached and without layout
    // params from any container.
    return ViewDataBinding.<ComponentSnackBarBinding>inflateInternal(inflater, R.layout.component_snack_bar, null, false, component);
  }

  public static ComponentSnackBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSnackBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of component_snack_bar. The cast assumes that layout id yields a
    // binding of this type.
    return (ComponentSnackBarBinding)bind(component, view, R.layout.component_snack_bar);
  }
}
