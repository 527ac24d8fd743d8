/*
 * Builds an ItemTimePickerBinding from an inflated time-picker item. It keeps the
 * RelativeLayoutComponent root in a private field and passes the numberTitle view to the
 * superclass. mapBindings fills a two-slot array, with root at slot 0 and numberTitle at slot 1.
 * The class holds no variables, so its overrides only manage one dirty bit.
 */
package ir.bridavex.standardcomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;

public class ItemTimePickerBindingImpl extends ItemTimePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.numberTitle, 1);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent mboundView0;

    public ItemTimePickerBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTimePickerBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 1 goes to the superclass; slot 0 is read on the next line because the superclass
        // needs only numberTitle.
        super(bindingComponent, root, 0, (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[1]);
        this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; setting it and calling requestRebind schedules one
            // executeBindings pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int interfaceId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
