/*
 * Concrete binding for the username screen. A static table gives five view ids the slots 1–5,
 * mapBindings fills an array of 6 from the root, and the constructor passes those slots to the
 * parent in alphabetical field order while keeping slot 0, the root element, privately. The
 * parent's parent field is therefore slot 3, a nested view, not the root. No variable or
 * observable field is read, so the dirty flag only marks a pending rebind. invalidateAll sets it
 * and executeBindings clears it.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentSubmitUsernameBindingImpl extends FragmentSubmitUsernameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.userNameEditText, 4);
        sViewsWithIds.put(R.id.confirmButton, 5);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent mboundView0;

    public FragmentSubmitUsernameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus five id slots, one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitUsernameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds, not parameter order. For example, confirmButton is the
        // second parameter but reads bindings[5], the slot of R.id.confirmButton.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[4]
            );
        // Slot 0 is the root element, which has no public field, so it is kept here.
        this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        // Clears the root element's plain tag. setRootTag next records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag from construction, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1L is the only one used. Any nonzero value means pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts all variable ids and keeps nothing, as this class reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
