/*
 * Implements the execute-times binding with two slots. The root container sits at slot 0 and is
 * found through its binding tag; the recycler sits at slot 1 and is found through sViewsWithIds.
 * Nothing is bound from data, so executeBindings only clears the dirty flags.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public class FragmentDetailTaskExecuteTimesBindingImpl extends FragmentDetailTaskExecuteTimesBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 must match the bindings[1] cast in the private constructor.
        sViewsWithIds.put(R.id.executeTimesRV, 1);
    }

    public FragmentDetailTaskExecuteTimesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 is the slot count: the root plus the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentDetailTaskExecuteTimesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerViewComponent) bindings[1]
                , (ConstraintLayoutComponent) bindings[0]
        );
        // Clears the root's binding tag after it is captured; setRootTag then attaches this
        // binding to the root.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
                    // Only resets the flags, so hasPendingBindings turns false after the first
                    // pass.
                    mDirtyFlags = 0;
        }
    }

    /**
     * Although declared last, it is set to -1 right after super() returns, before the constructor
     * body runs invalidateAll.
     */
    private long mDirtyFlags = -1L;
}
