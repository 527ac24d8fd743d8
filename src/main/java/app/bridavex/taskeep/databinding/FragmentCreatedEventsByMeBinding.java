/*
 * Declares the typed view holder for the created-events-by-me layout and the static factories that
 * produce it. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.fragment_created_events_by_me, while bind wraps a view already inflated from that
 * layout; the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The four view fields are final and set once by the protected constructor, called from a concrete
 * subclass.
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
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

@SuppressWarnings("unchecked")
public abstract class FragmentCreatedEventsByMeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final RecyclerViewComponent itemsRV;

  @NonNull
  public final ConstraintLayoutComponent parent;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its observed-field tracking
   * from it.
   */
  protected FragmentCreatedEventsByMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayoutComponent appbar, ConstraintLayoutComponent detailParent,
      RecyclerViewComponent itemsRV, ConstraintLayoutComponent parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.detailParent = detailParent;
    this.itemsRV = itemsRV;
    this.parent = parent;
  }

  @NonNull
  public static FragmentCreatedEventsByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatedEventsByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout resolves to a subclass of this type; otherwise it throws
    // ClassCastException.
    return (FragmentCreatedEventsByMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_created_events_by_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatedEventsByMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatedEventsByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the root is inflated detached and its
    // layout params are not taken from any parent.
    return (FragmentCreatedEventsByMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_created_events_by_me, null, false, component);
  }

  @NonNull
  public static FragmentCreatedEventsByMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatedEventsByMeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view tree under this layout id rather than inflating a
    // new one.
    return (FragmentCreatedEventsByMeBinding)bind(component, view, R.layout.fragment_created_events_by_me);
  }
}
