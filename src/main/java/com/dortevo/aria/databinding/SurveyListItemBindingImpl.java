/*
 * Fills the answer text view of a survey row from Answer.getAnswer(). mDirtyFlags uses bit 0x1 for
 * a new answer, set by setAnswer, and bit 0x2 for a full refresh, set by invalidateAll.
 * executeBindings takes and clears the mask under the lock and sets the text when either bit is
 * present. The other three views are only resolved and exposed, not bound to data. The constructor
 * ends with invalidateAll so the text is set once even with no answer.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public class SurveyListItemBindingImpl extends SurveyListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are resolved by id into slots 2, 3 and 4; the constructor takes
        // answerTxt from slot 1 and the root from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.note_lnr, 2);
        sViewsWithIds.put(R.id.answerColor, 3);
        sViewsWithIds.put(R.id.answerImg, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SurveyListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 sizes the bindings array for slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SurveyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, which is answerColor,
        // answerImg, answerTxt, noteLnr, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.answerTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, which still matches the 0x3 test in
                // executeBindings, so the text is reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 1, the answer, is handled; other ids return false and change nothing.
        if (1 == variableId) {
            setAnswer((com.dortevo.aria.model.Answer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable com.dortevo.aria.model.Answer Answer) {
        this.mAnswer = Answer;
        synchronized(this) {
            // The bit is set before the rebind request so the next pass knows the answer changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If answer is null, answerAnswer stays null and the text view is cleared with null.
        com.dortevo.aria.model.Answer answer = mAnswer;
        java.lang.String answerAnswer = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (answer != null) {
                    // read answer.answer
                    answerAnswer = answer.getAnswer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerTxt, answerAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): null
    flag mapping end*/
}
