/*
 * Binds the complete-primary-data layout to its view fields and gives the edit-avatar button its
 * background color. The public constructor runs mapBindings to collect 11 views into an array
 * indexed by slot. The private constructor then casts each slot to its view type and hands the
 * views up to the parent binding. invalidateAll sets dirty bit 0 and asks for a rebind.
 * executeBindings later reads and clears the flags under the same lock, and redraws the background
 * only when that bit was set. There are no variables or observed fields, so the background is the
 * only binding work.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCompletePrimaryDataBindingImpl extends FragmentCompletePrimaryDataBinding {

    /**
     * Null tells mapBindings that the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 have no entry here, so
     * mapBindings fills them from the layout's binding tags instead of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.bridavex.taskeep.R.id.appBar, 2);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.nestedParent, 3);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.avatarComponent, 4);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.phoneNumberEditText, 5);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.emailEditText, 6);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.firstNameEditText, 7);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.lastNameEditText, 8);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.genderEditText, 9);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.confirmButton, 10);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent mboundView0;

    public FragmentCompletePrimaryDataBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 11 is the array length: the highest slot in sViewsWithIds (10) plus one. A smaller count
        // would leave that slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentCompletePrimaryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                   android.view.View root, Object[] bindings) {
        // Each cast must match the view type in that slot of the layout, or construction throws
        // ClassCastException. For example, slot 10 (confirmButton) must be a ButtonComponent.
        super(bindingComponent, root, 0
                , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[2]
                , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[4]
                , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[10]
                , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[1]
                , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[6]
                , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[7]
                , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[9]
                , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[8]
                , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[3]
                , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[5]
        );
        // Clears the binding tag that mapBindings used to find this view in slot 1.
        this.editAvatarButton.setTag(null);
        this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial value with bit 0 so the first pass applies the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use, so assigning it directly loses nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables. Every id and value is accepted, nothing is stored, and
        // true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed up is 0, so no field change can mark anything dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means an invalidateAll that arrives after this point
        // sets the bit again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The color is resolved through the button's own resources on every pass where bit 0 is
        // set.
        if ((dirtyFlags & 0x1L) != 0) {
            // Round background for the edit-avatar button
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.editAvatarButton, getColorFromResource(editAvatarButton, app.bridavex.taskeep.R.color.surface_primary), 1000f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
