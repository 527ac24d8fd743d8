/*
 * Builds the organization-selection binding from an inflated view tree and applies its one binding
 * expression: a background drawn on detailParent in the surface_primary color. The constructor
 * maps 16 slots through the id table, hands 15 of them to the parent class and keeps the root. It
 * then calls invalidateAll, which schedules executeBindings, and that pass applies the background
 * whenever the 0x1 flag is set. The flags are copied and cleared in one locked step, so each pass
 * works on a stable snapshot.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class FragmentSelectOrganizationBindingImpl extends FragmentSelectOrganizationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 2: slot 0 holds the root and slot 1 holds detailParent, which has no
        // entry here. mapBindings still fills slot 1, and the constructor reads detailParent from
        // it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.appbarLayout, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.toolbarDetailParent, 5);
        sViewsWithIds.put(R.id.invitedOrganizationParent, 6);
        sViewsWithIds.put(R.id.invitedOrganizationRV, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.nestedParent, 10);
        sViewsWithIds.put(R.id.personalProjectItem, 11);
        sViewsWithIds.put(R.id.organizationHeader, 12);
        sViewsWithIds.put(R.id.organizationRV, 13);
        sViewsWithIds.put(R.id.createNewOrganizationButton, 14);
        sViewsWithIds.put(R.id.loadingParent, 15);
    }
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent mboundView0;

    public FragmentSelectOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSelectOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters, so slot numbers appear out of order;
        // detailParent comes from slot 1.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (ir.bridavex.standardcomponent.view.CollapsingToolbarLayoutComponent) bindings[4]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[14]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.LinearLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.HeaderSectionComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.CoordinatorLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ItemTwoLineCardComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ToolbarComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.LinearLayoutComponent) bindings[5]
            );
        // Clears detailParent's tag after mapBindings has found it, in the same way as the root
        // below.
        this.detailParent.setTag(null);
        this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x1 flag, so the first executeBindings pass applies the background.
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
                // Accepts any id and stores nothing, because the layout declares no variables.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy so the lock is not held while views are updated; a new
        // invalidateAll during the pass sets the flag again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxConstraintlayoutWidgetConstraintLayoutColorSurfacePrimary = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            // Resolves the color through detailParent, so it uses that view's context. For
            // example, after invalidateAll sets 0x1, 0x1 & 0x1 is nonzero, so both this block and
            // the next one run.
            androidxConstraintlayoutWidgetConstraintLayoutColorSurfacePrimary = getColorFromResource(detailParent, R.color.surface_primary);
        }
        // Tests the same bit again, so the color is used only when it was resolved above.
        if ((dirtyFlags & 0x1L) != 0) {
            // surface background with rounded top corners
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.detailParent, androidxConstraintlayoutWidgetConstraintLayoutColorSurfacePrimary, 0.0f, 24.0f, 24.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
