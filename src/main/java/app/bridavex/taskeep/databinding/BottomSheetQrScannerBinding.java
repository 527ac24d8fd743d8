/*
 * Holds typed references to the three views of the bottom_sheet_qr_scanner layout: the cancel
 * button, the main constraint layout and the code scanner view. It also offers static entry points
 * that either inflate that layout or wrap a view tree already inflated from it. Every entry point
 * hands off to ViewDataBinding, which creates the binding object and passes the views to the
 * protected constructor. Callers then read the public final fields instead of looking views up by
 * id.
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

import com.budiyev.android.codescanner.CodeScannerView;

import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;

public abstract class BottomSheetQrScannerBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ButtonComponent cancelButton;
  @NonNull
  public final ConstraintLayoutComponent mainParent;
  @NonNull
  public final CodeScannerView scannerView;

  /**
   * Each field is set once here from an already cast view, so the order of the view arguments must
   * match the order the concrete subclass passes them in.
   */
  protected BottomSheetQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonComponent cancelButton, ConstraintLayoutComponent mainParent,
      CodeScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.mainParent = mainParent;
    this.scannerView = scannerView;
  }

  @NonNull
  public static BottomSheetQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetQrScannerBinding>inflateInternal(inflater, R.layout.bottom_sheet_qr_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<BottomSheetQrScannerBinding>inflateInternal(inflater, R.layout.bottom_sheet_qr_scanner, null, false, component);
  }

  public static BottomSheetQrScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetQrScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the bottom_sheet_qr_scanner layout id, and the
    // cast narrows it to this type.
    return (BottomSheetQrScannerBinding) bind(component, view, R.layout.bottom_sheet_qr_scanner);
  }
}
