/*
 * Concrete binding for fragment_main. It locates every view of an inflated hierarchy, passes them
 * to the abstract parent's fields, and paints fixed backgrounds on six of them. The constructor
 * maps the root into a 31-slot array, casts each slot in the parent's parameter order, clears
 * leftover tags, and then calls invalidateAll. invalidateAll sets bit 0x1 and requests a rebind,
 * and the library later runs executeBindings, which takes and clears the flags under the object's
 * lock and applies the backgrounds when that bit is set. No variables or observable fields are
 * involved, so the dirty flag changes only through its initial value, invalidateAll and
 * executeBindings.
 */
package app.bridavex.taskeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridavex.taskeep.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, covering slots 7 through 30. Slots 0 to 6 have
     * no entry here; they are the seven views whose tags the constructor clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id mainNavHostFragment lands in bindings[7], which the
        // constructor casts to FragmentContainerView.
        sViewsWithIds.put(R.id.mainNavHostFragment, 7);
        sViewsWithIds.put(R.id.bottomNavigationView, 8);
        sViewsWithIds.put(R.id.audioTitleParent, 9);
        sViewsWithIds.put(R.id.audioNameText, 10);
        sViewsWithIds.put(R.id.audioTimeText, 11);
        sViewsWithIds.put(R.id.audioPanelShowMoreIcon, 12);
        sViewsWithIds.put(R.id.audioPanelPlayPauseIcon, 13);
        sViewsWithIds.put(R.id.liveTaskTitleParent, 14);
        sViewsWithIds.put(R.id.liveTaskInProgressTitleText, 15);
        sViewsWithIds.put(R.id.liveTaskTimePastText, 16);
        sViewsWithIds.put(R.id.liveTaskTaskInProgressText, 17);
        sViewsWithIds.put(R.id.liveTaskChevronLeftIcon, 18);
        sViewsWithIds.put(R.id.bottomNavigationAlphaView, 19);
        sViewsWithIds.put(R.id.bottomViewDetailParent, 20);
        sViewsWithIds.put(R.id.bnDivider, 21);
        sViewsWithIds.put(R.id.liveServiceIcon, 22);
        sViewsWithIds.put(R.id.liveServiceTitleParent, 23);
        sViewsWithIds.put(R.id.liveServiceTitleText, 24);
        sViewsWithIds.put(R.id.liveServiceDescText, 25);
        sViewsWithIds.put(R.id.liveServiceChevronLeftIcon, 26);
        sViewsWithIds.put(R.id.topView, 27);
        sViewsWithIds.put(R.id.reorderButton, 28);
        sViewsWithIds.put(R.id.otherBottomNavigationItemsRV, 29);
        sViewsWithIds.put(R.id.bottomNavigationItemsRV, 30);
    }

    /**
     * The count 31 must exceed the highest slot, 30, because the array is indexed 0 to 30. A
     * smaller count would leave no room for bottomNavigationItemsRV.
     */
    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot that matches the parent's parameter order. For instance,
     * audioNameText is the first view parameter and takes bindings[10], which matches its id entry
     * in sViewsWithIds.
     */
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[10]
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.IconMenuComponent) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[1]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[11]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[9]
            , (ir.bridavex.standardcomponent.view.DividerComponent) bindings[21]
            , (android.view.View) bindings[19]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[30]
            , (ir.bridavex.standardcomponent.view.BottomNavigationComponent) bindings[8]
            , (ir.bridavex.standardcomponent.view.LinearLayoutComponent) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[5]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[23]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[3]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[17]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[16]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (ir.bridavex.standardcomponent.view.RecyclerViewComponent) bindings[29]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[6]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[0]
            , (ir.bridavex.standardcomponent.view.ButtonComponent) bindings[28]
            , (android.view.View) bindings[27]
            );
        // These seven views fill slots 0 to 6; their tags are reset to null after mapping so they
        // do not stay on the views.
        this.audioPlayerAudioIcon.setTag(null);
        this.audioPlayerPanel.setTag(null);
        this.liveServicePanel.setTag(null);
        this.liveTaskIconIcon.setTag(null);
        this.liveTaskPanel.setTag(null);
        this.otherItemsCustomBottomNavigation.setTag(null);
        this.parent.setTag(null);
        // Stores this binding on the root view so that the library can later find it from that
        // view.
        setRootTag(root);
        // Schedules the first executeBindings; the backgrounds appear only once that pass runs,
        // not during construction.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing into them, because 0x1 is the only bit
     * executeBindings tests. The lock is the same one executeBindings holds while it reads and
     * clears the field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never happens while the flags are held.
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings consumes the 0x1 set by invalidateAll,
     * and again after each later invalidateAll.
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
     * Nothing is stored: every id and value is ignored and true is returned.
     */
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
        // Copying and then zeroing inside one lock means an invalidateAll arriving during the work
        // below sets the bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 covers every binding in this class, so when it is set all six backgrounds are
        // reapplied together.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each call resolves its color resource through the target view and passes fixed
            // numbers, so every pass gives the same result. The three panels also receive a
            // ripple_primary color as the last argument, while the two icons and the bottom
            // container pass null.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.audioPlayerAudioIcon, getColorFromResource(this.audioPlayerAudioIcon, R.color.black_40), 8f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, null);
            // audioPlayerPanel and liveTaskPanel share the card_header color; liveServicePanel
            // uses bg_neutral_primary instead.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.audioPlayerPanel, getColorFromResource(this.audioPlayerPanel, R.color.card_header), 0f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.audioPlayerPanel, R.color.ripple_primary));
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.liveServicePanel, getColorFromResource(this.liveServicePanel, R.color.bg_neutral_primary), 0f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.liveServicePanel, R.color.ripple_primary));
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.liveTaskIconIcon, getColorFromResource(this.liveTaskIconIcon, R.color.black_40), 8f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, null);
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.liveTaskPanel, getColorFromResource(this.liveTaskPanel, R.color.card_header), 0f, 0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, getColorFromResource(this.liveTaskPanel, R.color.ripple_primary));
            // The bottom container is the only call with nonzero values, 12f each, in the second
            // and third numeric positions.
            ir.bridavex.standardcomponent.utils.DataBindingFunctionKt.setBackground(this.otherItemsCustomBottomNavigation, getColorFromResource(this.otherItemsCustomBottomNavigation, R.color.surface_primary), 0f, 12f, 12f, 0f, 0f, 0, 0f, 0f, 0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
