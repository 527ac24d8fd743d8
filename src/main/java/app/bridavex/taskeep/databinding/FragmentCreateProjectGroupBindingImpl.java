/*
 * Creates the group binding from an inflated tree. mapBindings walks the root once into a 7-slot
 * array, where slots 1 to 6 are found by id and slot 0 is the tagged root layout. The private
 * constructor casts each slot into the super parameters. With no binding expressions in the
 * layout, executeBindings has nothing to apply beyond clearing the pending flag.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;

public class FragmentCreateProjectGroupBindingImpl extends FragmentCreateProjectGroupBinding {

    /**
     * Null, since no layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is the index the private constructor casts from. For example,
        // nameEditText at 4 becomes the super constructor's nameEditText argument.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.nameEditText, 4);
        sViewsWithIds.put(R.id.descriptionEditText, 5);
        sViewsWithIds.put(R.id.confirmButton, 6);
    }

    public FragmentCreateProjectGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, confirmButton at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCreateProjectGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields; a mismatched slot type throws ClassCastException when the layout
        // is inflated.
        super(bindingComponent, root, 0
            , (AppBarLayoutComponent) bindings[1]
            , (ButtonComponent) bindings[6]
            , (EditTextComponent) bindings[5]
            , (ConstraintLayoutComponent) bindings[3]
            , (EditTextComponent) bindings[4]
            , (NestedScrollViewComponent) bindings[2]
            , (ConstraintLayoutComponent) bindings[0]
            );
        // Clears the binding tag that let mapBindings place the root in slot 0.
        this.parent.setTag(null);
        // Makes the binding retrievable from the root through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit only marks a pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the id and value are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
