/*
 * Builds the upload-file binding by locating each view once at construction and passing it to the
 * abstract parent. The static table gives the bindings-array slot for each view id, mapBindings
 * fills the array, and the constructor casts each slot to its field type. No variables or
 * expressions are bound, so the dirty flag only records that the initial pass is pending, and
 * executeBindings just clears it.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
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

public class FragmentUploadFileBindingImpl extends FragmentUploadFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view, which the constructor casts to
        // parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.detailParent, 3);
        sViewsWithIds.put(R.id.filesRV, 4);
        sViewsWithIds.put(R.id.uploadFileButton, 5);
        sViewsWithIds.put(R.id.submitReplyStickyHeader, 6);
        sViewsWithIds.put(R.id.descEditText, 7);
        sViewsWithIds.put(R.id.confirmButton, 8);
    }

    public FragmentUploadFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root in slot 0 plus the eight id-mapped views in slots 1 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUploadFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayoutComponent) bindings[1]
            , (ButtonComponent) bindings[8]
            , (EditTextComponent) bindings[7]
            , (ConstraintLayoutComponent) bindings[3]
            , (RecyclerViewComponent) bindings[4]
            , (NestedScrollViewComponent) bindings[2]
            , (ConstraintLayoutComponent) bindings[0]
            , (StickyHeaderComponent) bindings[6]
            , (AddNewItemComponent) bindings[5]
            );
        // Clears the root's own tag; setRootTag then stores this binding on the root so it can be
        // looked up from the view later.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed up is 0), so no field change ever calls
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to apply, a pass only resets the flags, which makes hasPendingBindings
        // report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. This initializer runs when super returns and before the
     * constructor body, so the constructor's invalidateAll then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
