/*
 * Binds the theme starter screen's views to fixed backgrounds, with no data variables and no
 * observed fields. The constructor maps the root into 26 slots and hands fifteen of them to the
 * superclass fields. It keeps eleven more as private boundView fields, ten of which receive a
 * background, and clears their binding tags. invalidateAll sets the single dirty bit and requests
 * a rebind. executeBindings takes and clears that bit under the instance lock and sets twelve
 * backgrounds through DataBindingFunctionKt.setBackground.
 */
package app.bridavex.taskeep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridavex.taskeep.R;

import ir.bridavex.standardcomponent.utils.DataBindingFunctionKt;

public class FragmentChooseThemeStarterBindingImpl extends FragmentChooseThemeStarterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs map views to slots 13 to 25. Slots 0 to 12 are omitted and come from binding tags:
        // the root at 0, the two seek bar parts at 1 and 2, and the boundView fields at 3 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainParent, 13);
        sViewsWithIds.put(R.id.nestedParent, 14);
        sViewsWithIds.put(R.id.detailParent, 15);
        sViewsWithIds.put(R.id.progressSeekBarParent, 16);
        sViewsWithIds.put(R.id.headerSectionParent, 17);
        sViewsWithIds.put(R.id.dayModeParent, 18);
        sViewsWithIds.put(R.id.dayCheckImageView, 19);
        sViewsWithIds.put(R.id.nightModeParent, 20);
        sViewsWithIds.put(R.id.nightCheckImageView, 21);
        sViewsWithIds.put(R.id.footerNavigatorParent, 22);
        sViewsWithIds.put(R.id.welcomeParent, 23);
        sViewsWithIds.put(R.id.welcomeLogo, 24);
        sViewsWithIds.put(R.id.welcomeText, 25);
    }
    // views
    @NonNull
    private final ir.bridavex.standardcomponent.view.RelativeLayoutComponent boundView0;
    /**
     * The boundView fields hold views with no entry in sViewsWithIds. Slots 3 and 8 are
     * LinearLayoutComponent views and the rest are plain View. Being private, they are reachable
     * only through this class.
     */
    @NonNull
    private final android.view.View boundView10;
    @NonNull
    private final android.view.View boundView11;
    @NonNull
    private final android.view.View boundView12;
    @NonNull
    private final ir.bridavex.standardcomponent.view.LinearLayoutComponent boundView3;
    @NonNull
    private final android.view.View boundView4;
    @NonNull
    private final android.view.View boundView5;
    @NonNull
    private final android.view.View boundView6;
    @NonNull
    private final android.view.View boundView7;
    @NonNull
    private final ir.bridavex.standardcomponent.view.LinearLayoutComponent boundView8;
    @NonNull
    private final android.view.View boundView9;

    public FragmentChooseThemeStarterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest index in use, 25 for welcomeText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentChooseThemeStarterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The root in slot 0 is not passed to the superclass; it
        // is kept as boundView0, so mainParent in slot 13 is a separate view from the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[18]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[15]
            , (ir.bridavex.standardcomponent.view.FooterNavigatorComponent) bindings[22]
            , (ir.bridavex.standardcomponent.view.TitleDescHeaderSectionComponent) bindings[17]
            , (android.view.View) bindings[1]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[13]
            , (ir.bridavex.standardcomponent.view.NestedScrollViewComponent) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[20]
            , (ir.bridavex.standardcomponent.view.ConstraintLayoutComponent) bindings[16]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (ir.bridavex.standardcomponent.view.LinearLayoutComponent) bindings[23]
            , (ir.bridavex.standardcomponent.view.TextViewComponent) bindings[25]
            );
        // The tags served only to locate the tagged views during mapping. Each one is cleared once
        // its reference is stored.
        this.leftSeekBarPart.setTag(null);
        // The root is held here but gets no background in executeBindings.
        this.boundView0 = (ir.bridavex.standardcomponent.view.RelativeLayoutComponent) bindings[0];
        this.boundView0.setTag(null);
        this.boundView10 = (android.view.View) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.view.View) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.view.View) bindings[12];
        this.boundView12.setTag(null);
        this.boundView3 = (ir.bridavex.standardcomponent.view.LinearLayoutComponent) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.view.View) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.view.View) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.view.View) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.view.View) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (ir.bridavex.standardcomponent.view.LinearLayoutComponent) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (android.view.View) bindings[9];
        this.boundView9.setTag(null);
        this.rightSeekBarPart.setTag(null);
        // Records this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // Schedules the first executeBindings pass, which applies all twelve backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit tested in executeBindings, so this alone repaints everything
                // and replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value a new instance starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No binding expression reads a variable, so every id is reported as handled and the
        // argument is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means an invalidateAll that races with this pass
            // leaves a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The left seek bar part uses bg_primary_primary, while the right one, at the end
                // of this block, uses border_primary; both use 2.0f as the first number.
                DataBindingFunctionKt.setBackground(this.leftSeekBarPart, getColorFromResource(this.leftSeekBarPart, R.color.bg_primary_primary), 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 
                0, 0.0f, 0.0f, 0.0f, null);
                // boundView9 to boundView11 share gray_800 and boundView12 gets blue_500, all with
                // 8.0f as the first number. Every later number is zero and the last argument is
                // null.
                DataBindingFunctionKt.setBackground(this.boundView10, getColorFromResource(this.boundView10, R.color.gray_800), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 
                0, 0.0f, 0.0f, 0.0f, null);
                DataBindingFunctionKt.setBackground(this.boundView11, getColorFromResource(this.boundView11, R.color.gray_800), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 
                0, 0.0f, 0.0f, 0.0f, null);
                DataBindingFunctionKt.setBackground(this.boundView12, getColorFromResource(this.boundView12, R.color.blue_500), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 
                0, 0.0f, 0.0f, 0.0f, null);
                // boundView3 gets gray_050 at 16.0f, boundView4 to boundView6 get gray_100, and
                // boundView7 gets blue_700, the last four at 8.0f. This mirrors the darker group
                // from boundView8 to boundView12 in lighter colors.
                DataBindingFunctionKt.setBackground(this.boundView3, getColorFromResource(this.boundView3, R.color.gray_050), 16.0f, 0.0f, 0.0f, 0.0f, 0.0f, 
                0, 0.0f, 0.0f, 0.0f, null);
                DataBindingFunctionKt.setBackground(this.boundView4, getColorFromResource(this.boundView4, R.color.gray_100), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 
                0, 0.0f, 0.0f, 0.0f, null);
                DataBindingFunctionKt.setBackground(this.boundView5, getColorFromResource(this.boundView5, R.color.gray_100), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 
                0, 0.0f, 0.0f, 0.0f, null);
                DataBindingFunctionKt.setBackground(this.boundView6, getColorFromResource(this.boundView6, R.color.gray_100), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 
                0, 0.0f, 0.0f, 0.0f, null);
                DataBindingFunctionKt.setBackground(this.boundView7, getColorFromResource(this.boundView7, R.color.blue_700), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 
                0, 0.0f, 0.0f, 0.0f, null);
                // boundView8 takes the darkest color here, gray_900, and shares 16.0f with
                // boundView3, the other LinearLayoutComponent.
                DataBindingFunctionKt.setBackground(this.boundView8, getColorFromResource(this.boundView8, R.color.gray_900), 16.0f, 0.0f, 0.0f, 0.0f, 0.0f, 
                0, 0.0f, 0.0f, 0.0f, null);
                DataBindingFunctionKt.setBackground(this.boundView9, getColorFromResource(this.boundView9, R.color.gray_800), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 
                0, 0.0f, 0.0f, 0.0f, null);
                DataBindingFunctionKt.setBackground(this.rightSeekBarPart, getColorFromResource(this.rightSeekBarPart, R.color.border_primary), 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 
                0, 0.0f, 0.0f, 0.0f, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
