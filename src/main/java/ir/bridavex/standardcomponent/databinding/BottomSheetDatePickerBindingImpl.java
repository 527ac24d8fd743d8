/*
 * Concrete binding for the date picker sheet. A static table sends each view with an id to a fixed
 * slot, and mapBindings walks the inflated tree into an array of 16 slots that the constructor
 * casts into the parent's fields. The layout declares nothing to compute, so the dirty-flag cycle
 * only records whether a rebind is due. executeBindings therefore clears the flag without changing
 * any view.
 */
package ir.bridavex.standardcomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.bridavex.standardcomponent.R;
import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.ButtonComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TagComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public class BottomSheetDatePickerBindingImpl extends BottomSheetDatePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, and the fifteen ids fill slots 1 to 15, which is why mapBindings
        // below is told 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainParent, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.headerSectionParent, 3);
        sViewsWithIds.put(R.id.topButton, 4);
        sViewsWithIds.put(R.id.publicHolidayTag, 5);
        sViewsWithIds.put(R.id.verticalGuideLine1, 6);
        sViewsWithIds.put(R.id.verticalGuideLine2, 7);
        sViewsWithIds.put(R.id.horizontalGuideLine1, 8);
        sViewsWithIds.put(R.id.horizontalGuideLine2, 9);
        sViewsWithIds.put(R.id.horizontalDivider1, 10);
        sViewsWithIds.put(R.id.horizontalDivider2, 11);
        sViewsWithIds.put(R.id.yearRV, 12);
        sViewsWithIds.put(R.id.monthRV, 13);
        sViewsWithIds.put(R.id.dayRV, 14);
        sViewsWithIds.put(R.id.footerButtonsParent, 15);
    }
    @NonNull
    private final RelativeLayoutComponent mboundView0;

    public BottomSheetDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order: dayRV comes
        // first but reads bindings[14] because R.id.dayRV maps to 14, and yearRV comes last from
        // bindings[12].
        super(bindingComponent, root, 0
            , (RecyclerViewComponent) bindings[14]
            , (BottomSheetFooterButtonsComponent) bindings[15]
            , (TitleDescHeaderSectionComponent) bindings[3]
            , (DividerComponent) bindings[10]
            , (DividerComponent) bindings[11]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (LinearLayoutComponent) bindings[1]
            , (RecyclerViewComponent) bindings[13]
            , (TagComponent) bindings[5]
            , (ButtonComponent) bindings[4]
            , (View) bindings[2]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (RecyclerViewComponent) bindings[12]
            );
        this.mboundView0 = (RelativeLayoutComponent) bindings[0];
        // Clears the layout's tag on the root before setRootTag stores this binding there, so that
        // looking the root view up later finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit under the lock keeps the write from racing with the
                // read-and-clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from creation until the first executeBindings, since the flag
            // starts nonzero and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, as nothing in this binding consumes a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count given
        // to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so completing a rebind only means clearing the flag under
            // the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
