/*
 * Declares the views of the item_quick_access layout as final fields and offers static ways to get
 * a binding for it, either by inflating the layout or by attaching to a view already inflated from
 * it. Each inflate and bind call without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind with R.layout.item_quick_access. A concrete subclass
 * supplies the views through the protected constructor and performs the binding work.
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

public abstract class ItemQuickAccessBinding extends ViewDataBinding {
  @NonNull
  public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent detailParent;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ir.bridavex.standardcomponent.view.ProgressBarComponent loadingDoneView;

  @NonNull
  public final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final ir.bridavex.standardcomponent.view.TextViewComponent titleText;

  /**
   * Views must arrive in this parameter order, which the subclass fills from its own slot table;
   * swapping two views of one type, such as leftIcon and rightIcon or detailParent and parent,
   * would compile but bind the wrong views.
   */
  protected ItemQuickAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ir.bridavex.standardcomponent.view.ConstraintLayoutComponent detailParent,
      AppCompatImageView leftIcon,
      ir.bridavex.standardcomponent.view.ProgressBarComponent loadingDoneView,
      ir.bridavex.standardcomponent.view.ConstraintLayoutComponent parent,
      AppCompatImageView rightIcon, ir.bridavex.standardcomponent.view.TextViewComponent titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailParent = detailParent;
    this.leftIcon = leftIcon;
    this.loadingDoneView = loadingDoneView;
    this.parent = parent;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuickAccessBinding>inflateInternal(inflater, R.layout.item_quick_access, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemQuickAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuickAccessBinding>inflateInternal(inflater, R.layout.item_quick_access, null, false, component);
  }

  @NonNull
  public static ItemQuickAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuickAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view, so the cast succeeds only for a
    // view inflated from item_quick_access.
    return (ItemQuickAccessBinding)bind(component, view, R.layout.item_quick_access);
  }
}
