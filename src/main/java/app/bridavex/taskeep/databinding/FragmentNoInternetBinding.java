/*
 * Abstract binding for the no-internet fragment layout. It holds final references to a title
 * header, the parent constraint layout, and two buttons named retryButton and wifi. The inflate
 * overloads build R.layout.fragment_no_internet with or without a parent, and the bind overloads
 * attach to a view that already exists. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public abstract class FragmentNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final TitleDescHeaderSectionComponent noNetTitle;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ButtonComponent retryButton;

  @NonNull
  public final ButtonComponent wifi;

  /**
   * The subclass constructor must pass the four views in this order. Each reference is final and
   * set only here.
   */
  protected FragmentNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleDescHeaderSectionComponent noNetTitle, ConstraintLayout parent,
      ButtonComponent retryButton, ButtonComponent wifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetTitle = noNetTitle;
    this.parent = parent;
    this.retryButton = retryButton;
    this.wifi = wifi;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoInternetBinding>inflateInternal(inflater, R.layout.fragment_no_internet, root, attachToRoot, component);
  }

  /**
   * Without a parent the root view gets no parent layout parameters, which matters if the caller
   * later adds it to a container.
   */
  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoInternetBinding>inflateInternal(inflater, R.layout.fragment_no_internet, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_no_internet layout.
   */
  public static FragmentNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is forwarded to the generic bind, and the result is cast back to this
   * type.
   */
  @Deprecated
  public static FragmentNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoInternetBinding)bind(component, view, R.layout.fragment_no_internet);
  }
}
