/*
 * Concrete binding for bottom_sheet_filter. It finds the thirteen id-bearing views and the root in
 * one pass over the inflated tree and feeds them into the base class's final fields. The binding
 * holds no variables and observes no fields, so its rebind cycle only raises and clears one dirty
 * bit. The constructor calls invalidateAll, which sets the bit and requests a rebind;
 * executeBindings later clears it without touching any view.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextBannerComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public class BottomSheetFilterBindingImpl extends BottomSheetFilterBinding {

    /**
     * No included sub-layouts, so mapBindings gets null here and relies on the id table alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // mapBindings finds by tag rather than by id, so ids start at 1. For example,
        // R.id.projectsRV goes to slot 12, which the constructor casts to RecyclerViewComponent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.manualFilterButton, 5);
        sViewsWithIds.put(R.id.quickAccessHeader, 6);
        sViewsWithIds.put(R.id.quickAccessRVParent, 7);
        sViewsWithIds.put(R.id.quickAccessRV, 8);
        sViewsWithIds.put(R.id.emptyQuickAccessBanner, 9);
        sViewsWithIds.put(R.id.projectsHeader, 10);
        sViewsWithIds.put(R.id.projectsRVParent, 11);
        sViewsWithIds.put(R.id.projectsRV, 12);
        sViewsWithIds.put(R.id.emptyProjectBanner, 13);
    }

    public BottomSheetFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: thirteen id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 is the local field count, which agrees with onFieldChange handling no
        // field. The indices jump around because arguments follow the base constructor's order:
        // bindings[13] becomes emptyProjectBanner since the id table put that view at 13.
        super(bindingComponent, root, 0
            , (TextBannerComponent) bindings[13]
            , (TextBannerComponent) bindings[9]
            , (TitleDescHeaderSectionComponent) bindings[4]
            , (ConstraintLayoutComponent) bindings[2]
            , (ButtonComponent) bindings[5]
            , (NestedScrollViewComponent) bindings[1]
            , (RelativeLayoutComponent) bindings[0]
            , (HeaderSectionComponent) bindings[10]
            , (RecyclerViewComponent) bindings[12]
            , (ConstraintLayoutComponent) bindings[11]
            , (HeaderSectionComponent) bindings[6]
            , (RecyclerViewComponent) bindings[8]
            , (ConstraintLayoutComponent) bindings[7]
            , (View) bindings[3]
            );
        // Clears the tag that mapBindings used to recognise the root, then setRootTag ties this
        // binding to root so the view can be mapped back to it.
        this.parent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taken on the same lock as hasPendingBindings and executeBindings, so changes to the flag
        // never interleave.
        synchronized(this) {
                // Only bit 0 is used; assigning it replaces any earlier value rather than adding
                // to it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, so a variable set here does not reach any
        // view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: there are no expressions to evaluate, so the
            // views keep whatever state callers gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
