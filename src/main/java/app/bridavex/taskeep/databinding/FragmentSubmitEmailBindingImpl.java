/*
 * Maps the views of the fragment_submit_email layout into the fields of FragmentSubmitEmailBinding
 * and tracks whether a rebind is pending. The constructor has mapBindings fill a five-slot array,
 * passes slots 1 to 4 to the superclass and keeps slot 0, the root, as mboundView0. No variables
 * or observed fields are kept, so the remaining methods only set, read and clear mDirtyFlags under
 * the object's lock.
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
import ir.bridavex.standardcomponent.view.EditTextComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;

public class FragmentSubmitEmailBindingImpl extends FragmentSubmitEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.nestedParent, 2);
        sViewsWithIds.put(R.id.phoneNumberOrEmailEditText, 3);
        sViewsWithIds.put(R.id.sendCodeButton, 4);
    }
    /**
     * Root RelativeLayoutComponent, held here because the superclass has no field for it.
     */
    @NonNull
    private final RelativeLayoutComponent mboundView0;
    /**
     * Every bit is set at first; invalidateAll narrows the flags to 0x1 and executeBindings clears
     * them to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentSubmitEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayoutComponent) bindings[1]
            , (NestedScrollViewComponent) bindings[2]
            , (EditTextComponent) bindings[3]
            , (ButtonComponent) bindings[4]
            );
        // Clears the root's plain tag; setRootTag then records this binding on root, and
        // invalidateAll schedules the first rebind.
        this.mboundView0 = (RelativeLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it, and does so outside the lock.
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
        // Stores nothing and returns true for any variableId and any value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observed change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
