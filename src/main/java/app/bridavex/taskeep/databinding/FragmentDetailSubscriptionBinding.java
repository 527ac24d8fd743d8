/*
 * Declares the binding for the fragment_detail_subscription layout, which exposes one
 * RecyclerView, list. The inflate overloads create that layout through inflateInternal, with or
 * without a parent. The bind overloads wrap a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package app.bridavex.taskeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDetailSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * The subclass supplies the list view it located. Because the field is final, it stays fixed for
   * the life of the binding.
   */
  protected FragmentDetailSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentDetailSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller must
    // add the returned root itself.
    return ViewDataBinding.<FragmentDetailSubscriptionBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.fragment_detail_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the root view.
    return ViewDataBinding.<FragmentDetailSubscriptionBinding>inflateInternal(inflater, app.bridavex.taskeep.R.layout.fragment_detail_subscription, null, false, component);
  }

  public static FragmentDetailSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_detail_subscription.
    return (FragmentDetailSubscriptionBinding)bind(component, view, app.bridavex.taskeep.R.layout.fragment_detail_subscription);
  }
}
