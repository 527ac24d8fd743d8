/*
 * Gives typed access to the views of the fragment_download_traffic_excel layout: an app bar, a
 * detail layout, a members field, two date fields and a confirm button. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which builds the concrete binding and hands
 * this constructor the views it found. Each view is stored in a final field. The overloads without
 * a component argument forward to the ones that accept one, supplying DataBindingUtil's default
 * component.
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

@SuppressWarnings("unchecked")
public abstract class FragmentDownloadTrafficExcelBinding extends ViewDataBinding {

  /**
   * Every view field is assigned once in the constructor and marked non-null, so callers read
   * views directly from these fields.
   */
  @NonNull
  public final AppBarLayoutComponent appBar;

  @NonNull
  public final ButtonComponent confirmButton;

  @NonNull
  public final ConstraintLayoutComponent detailParent;

  @NonNull
  public final EditTextComponent fromDateEditText;

  @NonNull
  public final EditTextWithItemComponent membersEditText;

  @NonNull
  public final ConstraintLayoutComponent parent;

  @NonNull
  public final EditTextComponent toDateEditText;

  /**
   * Arguments arrive in the order the subclass passes them. fromDateEditText and toDateEditText
   * share a type, as do detailParent and parent, so swapping either pair would compile but bind
   * the wrong view, for example saving the end date into the start field.
   */
  protected FragmentDownloadTrafficExcelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayoutComponent appBar, ButtonComponent confirmButton,
      ConstraintLayoutComponent detailParent, EditTextComponent fromDateEditText,
      EditTextWithItemComponent membersEditText, ConstraintLayoutComponent parent,
      EditTextComponent toDateEditText) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.confirmButton = confirmButton;
    this.detailParent = detailParent;
    this.fromDateEditText = fromDateEditText;
    this.membersEditText = membersEditText;
    this.parent = parent;
    this.toDateEditText = toDateEditText;
  }

  @NonNull
  public static FragmentDownloadTrafficExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root provides layout params but the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static FragmentDownloadTrafficExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and creates the matching binding, typed by the
    // type argument.
    return ViewDataBinding.<FragmentDownloadTrafficExcelBinding>inflateInternal(inflater, R.layout.fragment_download_traffic_excel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadTrafficExcelBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static FragmentDownloadTrafficExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach return a view with no parent; the caller must place it in a
    // container.
    return ViewDataBinding.<FragmentDownloadTrafficExcelBinding>inflateInternal(inflater, R.layout.fragment_download_traffic_excel, null, false, component);
  }

  @NonNull
  public static FragmentDownloadTrafficExcelBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_download_traffic_excel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static FragmentDownloadTrafficExcelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding type the library creates. The cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentDownloadTrafficExcelBinding)bind(component, view, R.layout.fragment_download_traffic_excel);
  }
}
