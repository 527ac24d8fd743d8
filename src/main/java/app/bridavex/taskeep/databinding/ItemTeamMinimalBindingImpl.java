/*
 * Binds item_team_minimal: it finds seven views once and afterwards styles only the root. The
 * constructor maps the views into slots, hands them to the superclass, registers on the root and
 * calls invalidateAll. The scheduled executeBindings then sets a ripple_primary background on
 * parent once for each invalidation.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.AvatarComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class ItemTeamMinimalBindingImpl extends ItemTeamMinimalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detailParent, 1);
        sViewsWithIds.put(R.id.teamAvatarComponent, 2);
        sViewsWithIds.put(R.id.primaryTitleText, 3);
        sViewsWithIds.put(R.id.secondaryTitleText, 4);
        sViewsWithIds.put(R.id.leftIcon, 5);
        sViewsWithIds.put(R.id.dividerComponent, 6);
    }

    public ItemTeamMinimalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the slot numbers set in sViewsWithIds. Slot 0 goes to parent and slot 1
     * goes to detailParent, even though both have the same type.
     */
    private ItemTeamMinimalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayoutComponent) bindings[1]
            , (DividerComponent) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayoutComponent) bindings[0]
            , (TextViewComponent) bindings[3]
            , (TextViewComponent) bindings[4]
            , (AvatarComponent) bindings[2]
            );
        // Clears the plain tag that mapBindings used to match the root.
        parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough, because the background step is the only thing that
                // tests a bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings clears the flags.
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
        // The flags are snapshotted and reset under the lock, so an invalidation made during the
        // pass is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: 0x1 & 0x1 is nonzero, so the background is set. Once the flags are cleared, 0 &
        // 0x1 is zero and the call is skipped.
        if ((dirtyFlags & 0x1L) != 0) {
            // The colour comes from R.color.ripple_primary, looked up through parent's context.
            // Every other argument is a literal zero.
            DataBindingFunctionKt.setBackground(this.parent, 0, 0f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.parent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
