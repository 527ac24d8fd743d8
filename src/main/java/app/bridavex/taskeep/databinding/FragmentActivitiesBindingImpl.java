/*
 * Concrete binding for fragment_activities: the public constructor asks mapBindings to collect the
 * tagged root and three views with ids into a four-slot array, hands them to the parent class,
 * then marks itself dirty. The remaining methods form a small cycle: invalidateAll sets the dirty
 * flag and schedules a rebind, hasPendingBindings reports whether the flag is non-zero, and
 * executeBindings clears it without touching any view.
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
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public class FragmentActivitiesBindingImpl extends FragmentActivitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
        // root, so the numbers start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.itemsRV, 2);
        sViewsWithIds.put(R.id.loadingParent, 3);
    }

    public FragmentActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the three table entries plus the root slot; a view not found in the tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes parent; each cast throws ClassCastException if the layout
        // holds a different view type at that id.
        super(bindingComponent, root, 0
            , (AppBarLayoutComponent) bindings[1]
            , (RecyclerViewComponent) bindings[2]
            , (ConstraintLayoutComponent) bindings[3]
            , (ConstraintLayoutComponent) bindings[0]
            );
        // Clears the root's marker tag after it has been matched, and setRootTag then records this
        // binding on the root view.
        this.parent.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set all 64 dirty bits, so the flag ends as 0x1
        // and a rebind is requested.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
