/*
 * Connects the event detail layout's views to the fields of FragmentDetailEventBinding and gives
 * eight of them one shared bordered background. The public constructor has mapBindings walk the
 * inflated tree into a 38-slot array. Views listed in sViewsWithIds fill slots 9 to 37 by id, and
 * the nine views in slots 0 to 8 are found by the tags they carry; the private constructor then
 * casts each slot into its superclass field. The long mDirtyFlags is the only mutable state:
 * invalidateAll sets bit 0 and requests a rebind, and executeBindings takes and clears the flags
 * under the same lock before drawing. No variables or observable fields are bound, so after the
 * first pass nothing is redrawn unless invalidateAll runs again.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;
import ir.bridavex.standardcomponent.view.AppBarLayoutComponent;
import ir.bridavex.standardcomponent.view.ConstraintLayoutComponent;
import ir.bridavex.standardcomponent.view.HeaderSectionComponent;
import ir.bridavex.standardcomponent.view.NestedScrollViewComponent;
import ir.bridavex.standardcomponent.view.RecyclerViewComponent;
import ir.bridavex.standardcomponent.view.SecondTagComponent;
import ir.bridavex.standardcomponent.view.StackAvatarComponent;
import ir.bridavex.standardcomponent.view.TextViewComponent;

public class FragmentDetailEventBindingImpl extends FragmentDetailEventBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 8 are left to the nine views
     * found by tag, and the highest slot, 37, is why mapBindings is asked for 38 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.nestedParent, 10);
        sViewsWithIds.put(R.id.detailParent, 11);
        sViewsWithIds.put(R.id.personalTag, 12);
        sViewsWithIds.put(R.id.detailTitleParent, 13);
        sViewsWithIds.put(R.id.headerBarrier, 14);
        sViewsWithIds.put(R.id.holdingTimeParent, 15);
        sViewsWithIds.put(R.id.holdingTimeTitle, 16);
        sViewsWithIds.put(R.id.holdingTimeValueTitle, 17);
        sViewsWithIds.put(R.id.startTimeParent, 18);
        sViewsWithIds.put(R.id.startTimeTitle, 19);
        sViewsWithIds.put(R.id.startTimeValueTitle, 20);
        sViewsWithIds.put(R.id.durationParent, 21);
        sViewsWithIds.put(R.id.durationTitle, 22);
        sViewsWithIds.put(R.id.durationValueTitle, 23);
        sViewsWithIds.put(R.id.summaryParent, 24);
        sViewsWithIds.put(R.id.summaryTitle, 25);
        sViewsWithIds.put(R.id.summaryValueTitle, 26);
        sViewsWithIds.put(R.id.descriptionParent, 27);
        sViewsWithIds.put(R.id.descriptionTitle, 28);
        sViewsWithIds.put(R.id.descriptionValueTitle, 29);
        sViewsWithIds.put(R.id.repeatParent, 30);
        sViewsWithIds.put(R.id.repeatTitle, 31);
        sViewsWithIds.put(R.id.repeatValueTitle, 32);
        sViewsWithIds.put(R.id.membersParent, 33);
        sViewsWithIds.put(R.id.membersTitle, 34);
        sViewsWithIds.put(R.id.membersAvatar, 35);
        sViewsWithIds.put(R.id.remindersTitleParent, 36);
        sViewsWithIds.put(R.id.remindersRV, 37);
    }

    /**
     * Starts at -1 (every bit set) so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows it to bit 0; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 38 passed to mapBindings must exceed every slot the private constructor reads; with a
     * smaller size, bindings[37] would be out of range.
     */
    public FragmentDetailEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass constructor's parameter order, not slot order, so each cast
     * must match the view stored in that slot. The 0 passed as the local field count means no
     * observable fields are watched.
     */
    private FragmentDetailEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppBarLayoutComponent) bindings[9],
                (AppCompatImageView) bindings[5],
                (ConstraintLayoutComponent) bindings[27],
                (TextViewComponent) bindings[28],
                (TextViewComponent) bindings[29],
                (ConstraintLayoutComponent) bindings[11],
                (HeaderSectionComponent) bindings[13],
                (AppCompatImageView) bindings[3],
                (ConstraintLayoutComponent) bindings[21],
                (TextViewComponent) bindings[22],
                (TextViewComponent) bindings[23],
                (TextViewComponent) bindings[8],
                (Barrier) bindings[14],
                (AppCompatImageView) bindings[1],
                (ConstraintLayoutComponent) bindings[15],
                (TextViewComponent) bindings[16],
                (TextViewComponent) bindings[17],
                (StackAvatarComponent) bindings[35],
                (AppCompatImageView) bindings[7],
                (ConstraintLayoutComponent) bindings[33],
                (TextViewComponent) bindings[34],
                (NestedScrollViewComponent) bindings[10],
                (ConstraintLayoutComponent) bindings[0],
                (SecondTagComponent) bindings[12],
                (RecyclerViewComponent) bindings[37],
                (HeaderSectionComponent) bindings[36],
                (AppCompatImageView) bindings[6],
                (ConstraintLayoutComponent) bindings[30],
                (TextViewComponent) bindings[31],
                (TextViewComponent) bindings[32],
                (AppCompatImageView) bindings[2],
                (ConstraintLayoutComponent) bindings[18],
                (TextViewComponent) bindings[19],
                (TextViewComponent) bindings[20],
                (AppCompatImageView) bindings[4],
                (ConstraintLayoutComponent) bindings[24],
                (TextViewComponent) bindings[25],
                (TextViewComponent) bindings[26]);
        // Clears the tags on the nine views taken from slots 0 to 8; those tags are only needed
        // while mapBindings locates them.
        this.descriptionIcon.setTag(null);
        this.durationIcon.setTag(null);
        this.emptyReminderText.setTag(null);
        this.holdingTimeIcon.setTag(null);
        this.membersIcon.setTag(null);
        this.parent.setTag(null);
        this.repeatIcon.setTag(null);
        this.startTimeIcon.setTag(null);
        this.summaryIcon.setTag(null);
        // Records this binding on the root view, which lets the library look the binding up from
        // the root later.
        setRootTag(root);
        // Schedules the first pass, so the backgrounds are drawn without any call from outside.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag executeBindings tests, then asks the base class to schedule
     * executeBindings. The lock pairs with the one in executeBindings so that a flag set meanwhile
     * is not lost.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the next executeBindings, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared: the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so no change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock before drawing. An invalidateAll that arrives
     * during drawing therefore sets a fresh bit and triggers another pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll, including the call in the constructor. When it is
        // set, each of the eight views below gets identical setBackground arguments, except that
        // the int colour is resolved from R.color.border_secondary through that same view.
        if ((dirtyFlags & 0x1L) != 0) {
            DataBindingFunctionKt.setBackground(this.descriptionIcon, (int) 0, (float) 8, (float) 0, (float) 0, (float) 0, (float) 0, (int) ViewDataBinding.getColorFromResource(this.descriptionIcon, R.color.border_secondary), (float) 1, (float) 0, (float) 0, (java.lang.Integer) null);
            DataBindingFunctionKt.setBackground(this.durationIcon, (int) 0, (float) 8, (float) 0, (float) 0, (float) 0, (float) 0, (int) ViewDataBinding.getColorFromResource(this.durationIcon, R.color.border_secondary), (float) 1, (float) 0, (float) 0, (java.lang.Integer) null);
            DataBindingFunctionKt.setBackground(this.emptyReminderText, (int) 0, (float) 8, (float) 0, (float) 0, (float) 0, (float) 0, (int) ViewDataBinding.getColorFromResource(this.emptyReminderText, R.color.border_secondary), (float) 1, (float) 0, (float) 0, (java.lang.Integer) null);
            DataBindingFunctionKt.setBackground(this.holdingTimeIcon, (int) 0, (float) 8, (float) 0, (float) 0, (float) 0, (float) 0, (int) ViewDataBinding.getColorFromResource(this.holdingTimeIcon, R.color.border_secondary), (float) 1, (float) 0, (float) 0, (java.lang.Integer) null);
            DataBindingFunctionKt.setBackground(this.membersIcon, (int) 0, (float) 8, (float) 0, (float) 0, (float) 0, (float) 0, (int) ViewDataBinding.getColorFromResource(this.membersIcon, R.color.border_secondary), (float) 1, (float) 0, (float) 0, (java.lang.Integer) null);
            DataBindingFunctionKt.setBackground(this.repeatIcon, (int) 0, (float) 8, (float) 0, (float) 0, (float) 0, (float) 0, (int) ViewDataBinding.getColorFromResource(this.repeatIcon, R.color.border_secondary), (float) 1, (float) 0, (float) 0, (java.lang.Integer) null);
            DataBindingFunctionKt.setBackground(this.startTimeIcon, (int) 0, (float) 8, (float) 0, (float) 0, (float) 0, (float) 0, (int) ViewDataBinding.getColorFromResource(this.startTimeIcon, R.color.border_secondary), (float) 1, (float) 0, (float) 0, (java.lang.Integer) null);
            DataBindingFunctionKt.setBackground(this.summaryIcon, (int) 0, (float) 8, (float) 0, (float) 0, (float) 0, (float) 0, (int) ViewDataBinding.getColorFromResource(this.summaryIcon, R.color.border_secondary), (float) 1, (float) 0, (float) 0, (java.lang.Integer) null);
        }
    }
}
