/*
 * Gives typed, final access to the nine views of the fragment_upload_file layout, and provides the
 * static entry points that produce a binding for that layout. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with the same layout id. The concrete subclass in
 * this document finds the views and passes them to the protected constructor. Overloads without a
 * component argument forward DataBindingUtil's default component, so the deprecated forms are
 * needed only to pass a specific one.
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

import ir.bridavex.standardcomponent.view.AddNewItemComponent;
import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.StickyHeaderComponent;

public abstract class FragmentUploadFileBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayoutComponent appbar;

  @NonNull
  public final ButtonComponent confirmButton;

  @NonNull
  public final EditTextComponent descEditText;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final RecyclerViewComponent filesRV;

  @NonNull
  public final NestedScrollViewComponent nestedParent;

  /**
   * Root container of the layout. The subclass fills it from slot 0 of its bindings array, the
   * slot reserved for the root view.
   */
  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final StickyHeaderComponent submitReplyStickyHeader;

  @NonNull
  public final AddNewItemComponent uploadFileButton;

  /**
   * Only subclasses call this, and each view argument is stored exactly as passed. A subclass must
   * therefore pass views in this parameter order. Because detailParent and parent share a type,
   * swapping them would still compile.
   */
  protected FragmentUploadFileBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppBarLayoutComponent appbar,
      @NonNull ButtonComponent confirmButton, @NonNull EditTextComponent descEditText,
      @NonNull ConstraintLayoutComponent detailParent, @NonNull RecyclerViewComponent filesRV,
      @NonNull NestedScrollViewComponent nestedParent, @NonNull ConstraintLayoutComponent parent,
      @NonNull StickyHeaderComponent submitReplyStickyHeader,
      @NonNull AddNewItemComponent uploadFileButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.confirmButton = confirmButton;
    this.descEditText = descEditText;
    this.detailParent = detailParent;
    this.filesRV = filesRV;
    this.nestedParent = nestedParent;
    this.parent = parent;
    this.submitReplyStickyHeader = submitReplyStickyHeader;
    this.uploadFileButton = uploadFileButton;
  }

  /**
   * With attachToRoot false, a non-null root still supplies layout params to the inflated root
   * view without the view being added to it.
   */
  @NonNull
  public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadFileBinding>inflateInternal(inflater, R.layout.fragment_upload_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadFileBinding>inflateInternal(inflater, R.layout.fragment_upload_file, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from this layout instead of creating a new one.
   */
  public static FragmentUploadFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUploadFileBinding)bind(component, view, R.layout.fragment_upload_file);
  }
}
