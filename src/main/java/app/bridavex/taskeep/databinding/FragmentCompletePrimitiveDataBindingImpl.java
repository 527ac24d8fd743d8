/*
 * Binds the complete-primitive-data layout to its view fields and gives the edit-avatar button a
 * background color. The public constructor collects 10 views into a slot array through
 * mapBindings. The private constructor casts each slot and passes the views up in the parent's
 * alphabetical parameter order. invalidateAll marks dirty bit 0 and requests a rebind;
 * executeBindings takes and clears the flags under the lock and sets the background only when that
 * bit was set. No variables or observed fields exist, so there is nothing else to bind.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCompletePrimitiveDataBindingImpl extends FragmentCompletePrimitiveDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 through 9 are located by id. Slot 0 (the root) and slot 1 (the edit-avatar button)
     * come from binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.bridavex.taskeep.R.id.appBar, 2);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.nestedParent, 3);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.avatarParent, 4);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.avatarComponent, 5);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.userNameEditText, 6);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.passwordEditText, 7);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.repeatPasswordEditText, 8);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.confirmButton, 9);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent mboundView0;

    public FragmentCompletePrimitiveDataBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 is the array length, one past the highest slot (9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCompletePrimitiveDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                     android.view.View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, avatarParent is slot 4 but goes
        // third, and userNameEditText is slot 6 but goes last. Each cast must match the view type
        // in the layout.
        super(bindingComponent, root, 0
                , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[2]
                , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[9]
                , (ir.bridavex.standardcomponent.view.IconOnlyButtonComponent) bindings[1]
                , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[3]
                , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[7]
                , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[8]
                , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[6]
        );
        // Removes the binding tag that located slot 1.
        this.editAvatarButton.setTag(null);
        this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer with bit 0, so the first pass sets the background.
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
            // Returns true until the first executeBindings, or any later invalidateAll, is
            // followed by a pass that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification ever triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and then zeroing keeps a concurrent invalidateAll from being cleared
        // before it is seen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The color comes from R.color.surface_primary through the button's resources each time
        // this runs.
        if ((dirtyFlags & 0x1L) != 0) {
            // Round background for the edit-avatar button
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.editAvatarButton, getColorFromResource(editAvatarButton, app.bridavex.taskeep.R.color.surface_primary), 1000f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
