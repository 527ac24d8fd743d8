/*
 * Builds the contributors binding from an inflated tree. mapBindings walks the root once into a
 * 6-slot array, where slots 1 to 5 are found by id and slot 0 is the tagged root layout. The
 * private constructor then casts each slot into the matching super parameter. The layout has no
 * binding expressions, so the dirty flag only records whether the scheduled pass has run.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public class FragmentCreateProjectContributorsBindingImpl extends FragmentCreateProjectContributorsBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices the private constructor reads: addNewItemButton
        // is slot 4 and loadingParent is slot 5.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.detailParent, 2);
        sViewsWithIds.put(R.id.contributorsRV, 3);
        sViewsWithIds.put(R.id.addNewItemButton, 4);
        sViewsWithIds.put(R.id.loadingParent, 5);
    }

    public FragmentCreateProjectContributorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreateProjectContributorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; a slot holding the wrong view type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (ExtendedFloatingActionButton) bindings[4]
            , (AppBarLayoutComponent) bindings[1]
            , (RecyclerViewComponent) bindings[3]
            , (ConstraintLayoutComponent) bindings[2]
            , (ConstraintLayoutComponent) bindings[5]
            , (ConstraintLayoutComponent) bindings[0]
            );
        // Removes the binding tag used to find the root view for slot 0.
        this.parent.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks that a pass is pending, because there are no expressions to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the arguments are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so the pass only clears the flags, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
