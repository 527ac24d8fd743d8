/*
 * Gives typed access to the views of the component_second_item_two_line_with_bg layout: two
 * TextViewComponent texts, two AppCompatImageView icons, and the RelativeLayoutComponent and
 * LinearLayoutComponent that contain them. An instance comes either from one of the static inflate
 * overloads, which inflate the layout, or from bind, which wraps a view that is already inflated.
 * Both paths go through ViewDataBinding, which creates the concrete subclass for this layout id
 * and passes the located views to the constructor.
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
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public abstract class ComponentSecondItemTwoLineWithBgBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so each one refers to the same
   * inflated view for the whole life of the binding.
   */
  public final TextViewComponent SITLDescText;

  public final AppCompatImageView SITLLeftIcon;

  public final RelativeLayoutComponent SITLParent;

  public final AppCompatImageView SITLRightIcon;

  public final LinearLayoutComponent SITLTitleParent;

  public final TextViewComponent SITLTitleText;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks; the view arguments arrive already resolved from the layout.
   */
  protected ComponentSecondItemTwoLineWithBgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewComponent SITLDescText, AppCompatImageView SITLLeftIcon,
      RelativeLayoutComponent SITLParent, AppCompatImageView SITLRightIcon,
      LinearLayoutComponent SITLTitleParent, TextViewComponent SITLTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SITLDescText = SITLDescText;
    this.SITLLeftIcon = SITLLeftIcon;
    this.SITLParent = SITLParent;
    this.SITLRightIcon = SITLRightIcon;
    this.SITLTitleParent = SITLTitleParent;
    this.SITLTitleText = SITLTitleText;
  }

  @NonNull
  public static ComponentSecondItemTwoLineWithBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which may be null.
    // When attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSecondItemTwoLineWithBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with the given inflater and parent and returns the
    // binding built for it.
    return ViewDataBinding.<ComponentSecondItemTwoLineWithBgBinding>inflateInternal(inflater, R.layout.component_second_item_two_line_with_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSecondItemTwoLineWithBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentSecondItemTwoLineWithBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentSecondItemTwoLineWithBgBinding>inflateInternal(inflater, R.layout.component_second_item_two_line_with_bg, null, false, component);
  }

  public static ComponentSecondItemTwoLineWithBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSecondItemTwoLineWithBgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout. The cast relies on that layout id
    // resolving to a binding of this type.
    return (ComponentSecondItemTwoLineWithBgBinding)bind(component, view, R.layout.component_second_item_two_line_with_bg);
  }
}
