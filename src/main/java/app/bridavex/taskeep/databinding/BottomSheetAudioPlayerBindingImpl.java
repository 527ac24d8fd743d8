/*
 * Concrete binding for bottom_sheet_audio_player. It maps the inflated tree into a 22-slot array,
 * passes the views to the parent constructor, and on its first binding pass paints backgrounds on
 * detailParent and playPauseParent. Dirty state is the single bit 0x1 in mDirtyFlags:
 * invalidateAll sets it, and executeBindings reads and clears it under the instance lock.
 * setVariable stores nothing and onFieldChange reports no change, so the two fixed backgrounds are
 * the only values this class applies.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class BottomSheetAudioPlayerBindingImpl extends BottomSheetAudioPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 have no entry; the
        // constructor reads them as the root, playPauseParent and detailParent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedParent, 3);
        sViewsWithIds.put(R.id.mainParent, 4);
        sViewsWithIds.put(R.id.topView, 5);
        sViewsWithIds.put(R.id.headerSectionParent, 6);
        sViewsWithIds.put(R.id.playerSeekBar, 7);
        sViewsWithIds.put(R.id.timePastText, 8);
        sViewsWithIds.put(R.id.totalTimeText, 9);
        sViewsWithIds.put(R.id.actionParent, 10);
        sViewsWithIds.put(R.id.menuIcon, 11);
        sViewsWithIds.put(R.id.speedIcon, 12);
        sViewsWithIds.put(R.id.backwardIcon, 13);
        sViewsWithIds.put(R.id.playPauseIcon, 14);
        sViewsWithIds.put(R.id.playPauseLoadingProgress, 15);
        sViewsWithIds.put(R.id.forwardIcon, 16);
        sViewsWithIds.put(R.id.headerAvatarSection, 17);
        sViewsWithIds.put(R.id.headerAvatarComponent, 18);
        sViewsWithIds.put(R.id.headerCreatorNameText, 19);
        sViewsWithIds.put(R.id.headerDateText, 20);
        sViewsWithIds.put(R.id.descText, 21);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent mboundView0;

    public BottomSheetAudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length, covering slots 0 through 21; the highest slot, 21, holds
        // descText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type its field expects; for example, bindings[10] becomes
     * actionParent because R.id.actionParent maps to 10. If the layout puts a different view type
     * in a slot, construction fails with ClassCastException.
     */
    private BottomSheetAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[21]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (ir.bridavex.standardcomponent.view.ProgressBarComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.SeekBarWithThumbnailComponent) bindings[7]
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[12]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[8]
            , (android.view.View) bindings[5]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[9]
            );
        this.detailParent.setTag(null);
        // The root is kept privately as a RelativeLayoutComponent; no public field exposes it.
        this.mboundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        this.mboundView0.setTag(null);
        this.playPauseParent.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, so the backgrounds are applied without
        // any call from the owner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so scheduling the rebind does not hold the
        // lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; that holds from construction until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, so the call never triggers a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no field change can
        // mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock; an invalidateAll that arrives during
        // the pass sets the bit again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // The two calls differ only in target view, color resource and third argument:
            // detailParent gets card_secondary with 8.0f, and playPauseParent gets
            // bg_primary_primary with 28.0f.
            DataBindingFunctionKt.setBackground(this.detailParent, getColorFromResource(this.detailParent, R.color.card_secondary), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
            DataBindingFunctionKt.setBackground(this.playPauseParent, getColorFromResource(this.playPauseParent, R.color.bg_primary_primary), 28.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
