/*
 * Concrete binding for the delete-workgroup sheet: the public constructor maps the inflated tree
 * into a 7-slot array, and the private one casts the slots into the parent's fields. A single
 * dirty-flag word tells the framework whether a rebind is pending. The layout has no variables or
 * observable fields, so each rebind only clears that word.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class BottomSheetDeleteWorkgroupBindingImpl extends BottomSheetDeleteWorkgroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 1 to 6 are looked up by id; slot 0 belongs to the root, giving the 7 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.workgroupNameEditText, 5);
        sViewsWithIds.put(R.id.footerButtonsParent, 6);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent mboundView0;

    public BottomSheetDeleteWorkgroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetDeleteWorkgroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must agree with the table above: workgroupNameEditText is put at 5 and
        // read from bindings[5].
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
            , (android.view.View) bindings[3]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[5]
            );
        // The root here is a ConstraintLayoutComponent; if the layout's root changed type, this
        // cast would throw ClassCastException at construction.
        this.mboundView0 = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock as the reads below; 0x1 is the only flag this class sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true between construction and the first executeBindings, because invalidateAll
     * leaves 0x1 until then.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields were registered, so there is nothing to match and the result is always
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so hasPendingBindings reports
        // false afterwards until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
