/*
 * Binds the privacy dialog layout. The static table gives each view id a slot index, and the
 * constructor fills a 25-slot array from the inflated tree, then hands the views to the superclass
 * in a fixed order. The dirty-flag methods tell the framework whether a pass is pending. An issues
 * view model can be set by variable id, but it is only stored: executeBindings writes nothing to
 * any view and just clears the flags.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public class ControllerPrivacyBindingImpl extends ControllerPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a layout id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the ids fill slots 1 through 24, and the constructor's casts must use the same
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.img_dialogImage, 3);
        sViewsWithIds.put(R.id.txt_dialogTitle, 4);
        sViewsWithIds.put(R.id.appCompatTextView16, 5);
        sViewsWithIds.put(R.id.constraintLayout3, 6);
        sViewsWithIds.put(R.id.checkBox1, 7);
        sViewsWithIds.put(R.id.checkText1, 8);
        sViewsWithIds.put(R.id.btnPrivacyNotice, 9);
        sViewsWithIds.put(R.id.edit_my_note2, 10);
        sViewsWithIds.put(R.id.button12, 11);
        sViewsWithIds.put(R.id.checkStar1, 12);
        sViewsWithIds.put(R.id.constraintLayout5, 13);
        sViewsWithIds.put(R.id.checkBox2, 14);
        sViewsWithIds.put(R.id.checkText2, 15);
        sViewsWithIds.put(R.id.checkStar2, 16);
        sViewsWithIds.put(R.id.constraintLayout6, 17);
        sViewsWithIds.put(R.id.checkBox3, 18);
        sViewsWithIds.put(R.id.checkText3, 19);
        sViewsWithIds.put(R.id.checkStar3, 20);
        sViewsWithIds.put(R.id.constraintLayout7, 21);
        sViewsWithIds.put(R.id.checkBox, 22);
        sViewsWithIds.put(R.id.edit_my_note, 23);
        sViewsWithIds.put(R.id.signUpBtn, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ControllerPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 is the array size: the root at index 0 plus the 24 id slots. A view added
        // to the table needs a larger count, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ControllerPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. The cast arguments
        // must follow the superclass constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.Button) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Slot 0 is the root ConstraintLayout itself, which has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The all-ones field initializer has already run at this point and is overwritten with
        // 0x2. That nonzero value makes the first pass happen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a value set on another thread is
        // seen. Any nonzero bit means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 32: issuesViewModel variable id
            if (32 == variableId) {
                setIssuesViewModel((com.dortevo.aria.viewmodel.blowing.IssuesViewModel) variable);
            }
            else {
                // Unknown ids return false so the caller can tell this layout does not use that
                // variable. The view model id is accepted even when the value is null.
                variableSet = false;
            }
            return variableSet;
        }

    @Override
    public void setIssuesViewModel(@Nullable com.dortevo.aria.viewmodel.blowing.IssuesViewModel IssuesViewModel) {
        // Stores the model without marking any flag or requesting a rebind, so setting it alone
        // schedules no pass.
        this.mIssuesViewModel = IssuesViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change notification reaches this method with work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flags. After it, hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
