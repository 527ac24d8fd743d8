/*
 * Wires up the views of the submit-work-leave layout. The constructor maps the inflated tree into
 * an eight-slot array, casts each slot to its view type and hands the views to the parent binding.
 * The layout has no variables or observed fields. Because of that, the dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears one bit and never
 * touches a view.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class FragmentSubmitWorkLeaveBindingImpl extends FragmentSubmitWorkLeaveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 has no entry
        // here because it is filled from the tagged container that is later cast as parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.typeEditText, 4);
        sViewsWithIds.put(R.id.valueEditText, 5);
        sViewsWithIds.put(R.id.descEditText, 6);
        sViewsWithIds.put(R.id.confirmButton, 7);
    }

    public FragmentSubmitWorkLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers slots 0 through 7: the tagged parent plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitWorkLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[5]
            );
        // Clears the tag that marked this view for mapping. setRootTag then stores this binding on
        // root, so a later bind or getBinding on that view returns this instance.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to the single bit
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
