/*
 * Fills the all-members binding fields from the inflated layout and applies the layout's single
 * binding, a background on detailParent. The constructor maps slots 0 to 7 of the view tree,
 * clears binding tags and calls invalidateAll, which sets bit 0x1 and schedules executeBindings.
 * That method snapshots and clears mDirtyFlags under the lock. If bit 0x1 was set, it passes
 * detailParent and the surface_primary color to setBackground. Since only invalidateAll sets the
 * bit, the background is applied on the first rebind and again only after a later invalidateAll.
 */
package app.bridavex.taskeep.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class FragmentAllMembersBindingImpl extends FragmentAllMembersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 7 come from view ids. Slot 0 (the root) and slot 1 (detailParent) are absent, so
     * mapBindings fills them from the tags the layout puts on views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(app.bridavex.taskeep.R.id.parent, 2);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.appbar, 3);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.contentParent, 4);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.nestedParent, 5);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.membersRV, 6);
        sViewsWithIds.put(app.bridavex.taskeep.R.id.addNewMemberButton, 7);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.ConstraintLayoutComponent rootLayout;

    public FragmentAllMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Eight slots, indices 0 through 7, matching the highest index 7 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressLint("unchecked")
    private FragmentAllMembersBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            
            @SuppressWarnings("unchecked") Object[] bindings
    ) {
        // detailParent comes from slot 1, the tagged view, not from an id entry; the other casts
        // follow the ids above.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[7]
                , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[3]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
                , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[6]
                , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[5]
                , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
                );
        // Clears the binding tag on detailParent once it has been found, just as is done for the
        // root below.
        this.detailParent.setTag(null);
        this.rootLayout = (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The background is set on a later pass, not during this call.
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
            // The layout declares no variables; any id is accepted and its value ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. An invalidateAll arriving while the
        // views are being updated then sets a fresh bit and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only bit in use. Both the all-ones initial value and invalidateAll
        // include it, so the first pass applies the background.
        if ((dirtyFlags & 0x1L) != 0) {
            // getColorFromResource resolves R.color.surface_primary using detailParent. Every
            // other argument is a constant, so each pass produces the same call.
            DataBindingFunctionKt.setBackground(this.detailParent, getColorFromResource(detailParent, R.color.surface_primary), 0.0f, 24.0f, 24.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
