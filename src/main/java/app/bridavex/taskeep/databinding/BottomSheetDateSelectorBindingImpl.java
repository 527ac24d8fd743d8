/*
 * Concrete binding for the date selector sheet: it finds the layout's views, hands them to the
 * parent class's fields, and keeps a dirty-flag word that the data binding framework reads to
 * decide whether a rebind is pending. The public constructor maps the view tree into an array of
 * 18 slots, and the private one casts each slot to its field type. No variables or observable
 * fields are declared, so a rebind clears the flag and sets nothing on the views.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class BottomSheetDateSelectorBindingImpl extends BottomSheetDateSelectorBinding {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
        // which is why numbering starts at 1 and the size passed to mapBindings is 18 (17 ids plus
        // the root).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 1);
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.quickFilterParametersParent, 5);
        sViewsWithIds.put(R.id.yesterdayAndBeforeFilter, 6);
        sViewsWithIds.put(R.id.todayFilter, 7);
        sViewsWithIds.put(R.id.tomorrowFilter, 8);
        sViewsWithIds.put(R.id.yesterdayFilter, 9);
        sViewsWithIds.put(R.id.untilWeekendFilter, 10);
        sViewsWithIds.put(R.id.nextWeekFilter, 11);
        sViewsWithIds.put(R.id.lastWeekFilter, 12);
        sViewsWithIds.put(R.id.untilNext14DaysFilter, 13);
        sViewsWithIds.put(R.id.sinceLast14DaysFilter, 14);
        sViewsWithIds.put(R.id.fromDateEditText, 15);
        sViewsWithIds.put(R.id.toDateEditText, 16);
        sViewsWithIds.put(R.id.footerButtonsParent, 17);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent mboundView0;

    public BottomSheetDateSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must equal the highest slot index plus one; an id put at slot 18 without
        // raising it would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BottomSheetDateSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[n] index must match the slot given to that view's id above; for example,
        // footerButtonsParent is put at 17 and read from bindings[17].
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.EditTextComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[8]
            , (android.view.View) bindings[3]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[9]
            );
        // Slot 0 holds the root RelativeLayoutComponent. Its tag is cleared first, and then
        // setRootTag records this binding on root.
        this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the object lock, the same lock that hasPendingBindings and executeBindings
        // use, so a flag set here cannot slip between the read and the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings first runs: the field starts with all
     * bits set, and invalidateAll leaves 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and object, stores nothing, and returns true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The switch has no cases because no observable fields are tracked (the base constructor
     * received 0), so every change report returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so an invalidateAll arriving after this
        // block sets a fresh flag and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
