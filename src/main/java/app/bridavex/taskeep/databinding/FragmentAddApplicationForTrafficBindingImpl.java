/*
 * Concrete binding for fragment_add_application_for_traffic: the public constructor gathers the
 * root plus five views with ids into a six-slot array through mapBindings, passes them to the
 * parent class, tags the root and requests a first rebind. A dirty flag guarded by synchronized
 * blocks ties the remaining methods together: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. No variables or observed fields are
 * handled, so rebinding never changes any view.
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
import ir.bridavex.standardcomponent.view.EditTextWithItemComponent;

public class FragmentAddApplicationForTrafficBindingImpl extends FragmentAddApplicationForTrafficBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns each view id a slot from 1 to 5 in the array filled by mapBindings; slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.detailParent, 2);
        sViewsWithIds.put(R.id.titleEditText, 3);
        sViewsWithIds.put(R.id.membersEditText, 4);
        sViewsWithIds.put(R.id.confirmButton, 5);
    }

    public FragmentAddApplicationForTrafficBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the five mapped ids plus the root; any id absent from the tree leaves a
        // null in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddApplicationForTrafficBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's argument order, not slot order: confirmButton comes
        // second from slot 5, and parent comes fifth from slot 0.
        super(bindingComponent, root, 0
            , (AppBarLayoutComponent) bindings[1]
            , (ButtonComponent) bindings[5]
            , (ConstraintLayoutComponent) bindings[2]
            , (EditTextWithItemComponent) bindings[4]
            , (ConstraintLayoutComponent) bindings[0]
            , (EditTextComponent) bindings[3]
            );
        // Removes the marker tag from the root after lookup, then setRootTag stores this binding
        // on the root view.
        this.parent.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flag with 0x1 and schedules the first executeBindings.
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
        // True while mDirtyFlags is non-zero, which holds from construction or invalidateAll until
        // executeBindings runs.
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
