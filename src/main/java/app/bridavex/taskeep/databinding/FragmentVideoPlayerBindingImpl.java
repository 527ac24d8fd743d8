/*
 * Wires a video player screen's inflated view tree to typed view references and paints fixed
 * backgrounds on four of them. The public constructor has mapBindings walk the tree into a 28-slot
 * array, finding id-only views through sViewsWithIds and slots 0 to 4 through their binding tags.
 * The private constructor then casts each slot into the superclass fields and ends with
 * invalidateAll, which marks bit 0 dirty and requests a rebind. executeBindings later consumes
 * that bit and applies the backgrounds. mDirtyFlags is the only mutable state, and every read or
 * write of it holds this object's monitor.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

public class FragmentVideoPlayerBindingImpl extends FragmentVideoPlayerBinding {

    /**
     * No included layouts exist here, so mapBindings gets null and does no include handling.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots 1 to 4 have no entry, so mapBindings
     * finds those views by their binding tags; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id playerView lands in bindings[5], which the private
        // constructor casts to PlayerView.
        sViewsWithIds.put(R.id.playerView, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
        sViewsWithIds.put(R.id.backward5SecondsText, 7);
        sViewsWithIds.put(R.id.backwardIcon, 8);
        sViewsWithIds.put(R.id.forward5SecondsText, 9);
        sViewsWithIds.put(R.id.forwardIcon, 10);
        sViewsWithIds.put(R.id.newTimeText, 11);
        sViewsWithIds.put(R.id.swipeChangeTimeText, 12);
        sViewsWithIds.put(R.id.swipeProgress, 13);
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.lockAppbar, 15);
        sViewsWithIds.put(R.id.bottomParent, 16);
        sViewsWithIds.put(R.id.headerParent, 17);
        sViewsWithIds.put(R.id.headerAvatarSection, 18);
        sViewsWithIds.put(R.id.headerAvatarComponent, 19);
        sViewsWithIds.put(R.id.headerCreatorNameText, 20);
        sViewsWithIds.put(R.id.headerDateText, 21);
        sViewsWithIds.put(R.id.descText, 22);
        sViewsWithIds.put(R.id.videoSeekBarControllerParent, 23);
        sViewsWithIds.put(R.id.playerSeekBar, 24);
        sViewsWithIds.put(R.id.timePastText, 25);
        sViewsWithIds.put(R.id.totalTimeText, 26);
        sViewsWithIds.put(R.id.speedTag, 27);
    }

    /**
     * Length 28 covers slots 0 through 27, the highest being speedTag's 27; a slot whose view is
     * absent from the tree stays null.
     */
    public FragmentVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, and a
        // view whose class differs from its cast throws ClassCastException here. The 0 means no
        // observed local fields, which matches onFieldChange never tracking any.
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[14]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[22]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.AvatarComponent) bindings[19]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[21]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.ProgressBarComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.AppBarLayoutComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (ir.bridavex.standardcomponent.view.SeekBarWithThumbnailComponent) bindings[24]
            , (androidx.media3.ui.PlayerView) bindings[5]
            , (ir.bridavex.standardcomponent.view.TagComponent) bindings[27]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[4]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[25]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[26]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[23]
            );
        // These five views were located through their binding tags; clearing the tags frees them
        // once mapping is done.
        this.backwardParent.setTag(null);
        this.forwardParent.setTag(null);
        this.parent.setTag(null);
        this.playPauseActionIcon.setTag(null);
        this.swipeTimeTextParent.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Must come after the fields are assigned, since the scheduled executeBindings reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag; assigning it replaces any leftover bits, including the all-ones
        // initial value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true whatever the id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields, no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means an invalidateAll that arrives
        // during the work below sets bit 0 again and earns another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial value or invalidateAll sets bit 0, so these backgrounds are reapplied
        // only after a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                // All four calls pass the black_50 color, resolved through each view's own
                // context, together with the same constant arguments.
                ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.backwardParent, getColorFromResource(backwardParent, R.color.black_50), 16.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
                ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.forwardParent, getColorFromResource(forwardParent, R.color.black_50), 16.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
                ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.playPauseActionIcon, getColorFromResource(playPauseActionIcon, R.color.black_50), 16.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
                ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.swipeTimeTextParent, getColorFromResource(swipeTimeTextParent, R.color.black_50), 16.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0.0f, 0.0f, 0.0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dirty
    flag mapping end*/
}
