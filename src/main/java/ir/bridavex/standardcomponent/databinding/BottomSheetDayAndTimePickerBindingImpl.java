/*
 * Concrete binding for the day and time picker sheet. A static table gives each view with an id a
 * slot, and mapBindings fills a 19-slot array that the constructor casts into the parent's fields.
 * One view, dayAndTimeSeparatorView, carries a binding expression. Because of it, executeBindings
 * applies a background whenever the single dirty bit is set, which happens at construction and
 * after each invalidateAll. The flag is read and cleared under a lock shared with invalidateAll
 * and hasPendingBindings.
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
import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.BottomSheetFooterButtonsComponent;
import ir.bridavex.standardcomponent.view.DividerComponent;
import ir.bridavex.standardcomponent.view.LinearLayoutComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.RelativeLayoutComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;
import ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent;

public class BottomSheetDayAndTimePickerBindingImpl extends BottomSheetDayAndTimePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is the tagged separator view, so the seventeen ids start
        // at 2 and end at 18, giving mapBindings a count of 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainParent, 2);
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.headerSectionParent, 4);
        sViewsWithIds.put(R.id.dayTitleText, 5);
        sViewsWithIds.put(R.id.hourTitleText, 6);
        sViewsWithIds.put(R.id.minuteTitleText, 7);
        sViewsWithIds.put(R.id.verticalGuideLine1, 8);
        sViewsWithIds.put(R.id.verticalGuideLine2, 9);
        sViewsWithIds.put(R.id.horizontalGuideLine1, 10);
        sViewsWithIds.put(R.id.horizontalGuideLine2, 11);
        sViewsWithIds.put(R.id.horizontalDivider1, 12);
        sViewsWithIds.put(R.id.horizontalDivider2, 13);
        sViewsWithIds.put(R.id.timeSeparatorText, 14);
        sViewsWithIds.put(R.id.dayRV, 15);
        sViewsWithIds.put(R.id.hourRV, 16);
        sViewsWithIds.put(R.id.minuteRV, 17);
        sViewsWithIds.put(R.id.footerButtonsParent, 18);
    }
    @NonNull
    private final RelativeLayoutComponent mboundView0;

    public BottomSheetDayAndTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BottomSheetDayAndTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slots: the separator comes first from
        // bindings[1], dayRV reads bindings[15] because R.id.dayRV maps to 15, and the two
        // TextViewComponent arguments for minute title and time separator come from slots 7 and
        // 14.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerViewComponent) bindings[15]
            , (TextViewComponent) bindings[5]
            , (BottomSheetFooterButtonsComponent) bindings[18]
            , (TitleDescHeaderSectionComponent) bindings[4]
            , (DividerComponent) bindings[12]
            , (DividerComponent) bindings[13]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (RecyclerViewComponent) bindings[16]
            , (TextViewComponent) bindings[6]
            , (LinearLayoutComponent) bindings[2]
            , (RecyclerViewComponent) bindings[17]
            , (TextViewComponent) bindings[7]
            , (TextViewComponent) bindings[14]
            , (View) bindings[3]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            );
        // Clears the separator's binding tag once it has been found, in the same way the root's
        // tag is cleared below.
        this.dayAndTimeSeparatorView.setTag(null);
        this.mboundView0 = (RelativeLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so a later lookup of that view returns this
        // instance; invalidateAll then schedules the first pass that paints the separator.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and it stands for the separator
                // background that needs applying.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flag, and again after
            // any invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and ignored with a true result; the separator's background depends on
        // no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields are registered, in line with the count of 0
        // passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them in one locked step, so an invalidateAll
        // arriving during the update sets the bit again and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skipped when no rebind is due; after invalidateAll the flag is 1, so 1 & 0x1 is nonzero
        // and the background is applied.
        if ((dirtyFlags & 0x1L) != 0) {

                // The separator's color comes from border_secondary, resolved against the view's
                // own context by getColorFromResource, and is passed to the helper together with
                // fixed numeric values.
                DataBindingFunctionKt.setBackground(this.dayAndTimeSeparatorView, 0, 0f, 0f, 0f, 0f, 0f
                , getColorFromResource(dayAndTimeSeparatorView, R.color.border_secondary)
                , 1f
                , 6f
                , 6f
                , null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
