/*
 * Binds a row layout by mapping its root and six id-tagged views into the fields declared by
 * ItemProjectsInTeamBinding, and its only binding work is painting the root's background with the
 * ripple_primary colour. Construction runs mapBindings, hands the views to the superclass, tags
 * the root, then calls invalidateAll, which sets dirty bit 0x1 and schedules a rebind.
 * executeBindings later takes and clears the flags under the object lock and applies the
 * background only when bit 0x1 was set. No variables or observed fields are tracked, so after that
 * first pass only another invalidateAll sets the bit again.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class ItemProjectsInTeamBindingImpl extends ItemProjectsInTeamBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array from mapBindings; slot 0 is kept for the root,
        // which is why numbering starts at 1 and the array size below is 7.
        sViewsWithIds.put(R.id.detailParent, 1);
        sViewsWithIds.put(R.id.userAvatarComponent, 2);
        sViewsWithIds.put(R.id.primaryTitleText, 3);
        sViewsWithIds.put(R.id.secondaryTitleText, 4);
        sViewsWithIds.put(R.id.leftIcon, 5);
        sViewsWithIds.put(R.id.dividerComponent, 6);
    }

    public ItemProjectsInTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProjectsInTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its parameter order, not slot order: leftIcon is slot 5
        // and dividerComponent slot 6, yet the divider is passed before the icon.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[2]
            );
        // The root's tag was read by mapBindings and is cleared here; setRootTag then stores this
        // binding on the root so binding the same view again finds it.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it replaces the all-ones initial value, and
                // hasPendingBindings stays true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
        // The flags are copied and zeroed under the lock, so an invalidateAll from another thread
        // during the work below sets the bit afresh for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The colour is resolved from R.color.ripple_primary and passed as the last
                // argument; every other argument is a fixed literal, so each pass produces the
                // same background.
                DataBindingFunctionKt.setBackground(this.parent, 0, 0F, 0F, 0F, 0F, 0F, 0, 0F, 0F, 0F, getColorFromResource(this.parent, R.color.ripple_primary));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
