/*
 * Binds the all-teams fragment layout: the constructor collects its views into an array with
 * mapBindings, hands them to the superclass, then marks everything dirty so that one rebind runs.
 * The only bound value is a background on detailParent. executeBindings applies it when bit 0 of
 * mDirtyFlags is set. invalidateAll sets that bit and requestRebind schedules the pass, while
 * hasPendingBindings reads the same flags under the same lock.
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

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;

public class FragmentAllTeamsBindingImpl extends FragmentAllTeamsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 has no id entry here. The array size of 8 passed to
        // mapBindings covers slots 0 to 7, so a new id needs both a new slot and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.contentParent, 4);
        sViewsWithIds.put(R.id.nestedParent, 5);
        sViewsWithIds.put(R.id.teamsRV, 6);
        sViewsWithIds.put(R.id.createTeamButton, 7);
    }
    // views
    @NonNull
    private final ConstraintLayoutComponent mboundView0;

    public FragmentAllTeamsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAllTeamsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayoutComponent) bindings[3]
            , (ConstraintLayoutComponent) bindings[4]
            , (ExtendedFloatingActionButton) bindings[7]
            , (ConstraintLayoutComponent) bindings[1]
            , (NestedScrollViewComponent) bindings[5]
            , (ConstraintLayoutComponent) bindings[2]
            , (RecyclerViewComponent) bindings[6]
            );
        // Tags are cleared only after the views are captured, and setRootTag then associates this
        // binding with the root view.
        this.detailParent.setTag(null);
        this.mboundView0 = (ConstraintLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones starting value; executeBindings tests
                // exactly that bit.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a concurrent invalidateAll is
            // not lost: it sets the bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only on a full invalidation, so the same fixed background values are applied
            // again after each invalidateAll, not on every frame.
            DataBindingFunctionKt.setBackground(this.detailParent, getColorFromResource(this.detailParent, R.color.surface_primary), 0.0f, 24.0f, 24.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
