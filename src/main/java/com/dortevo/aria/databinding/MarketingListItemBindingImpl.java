/*
 * Shows the answer text of the bound Answer in the answer text view. setAnswerItem stores the
 * item, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags and, when either bit is set, reads getAnswer from the item and writes it to
 * the text view.
 */
package com.dortevo.aria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MarketingListItemBindingImpl extends MarketingListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view14 is mapped to slot 2, while the answer text sits in slot 1 and the root in slot 0,
        // as the constructor's casts show.
        sViewsWithIds.put(com.dortevo.aria.R.id.view14, 2);
    }
    /**
     * The ConstraintLayout root, held here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarketingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, answer text and view14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MarketingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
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
                // 0x2 alone stands for a full refresh and falls inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable, so any other id returns false. A value that is not an Answer
        // throws ClassCastException, while null is accepted.
        if (2 == variableId) {
            setAnswerItem((com.dortevo.aria.model.Answer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswerItem(@Nullable com.dortevo.aria.model.Answer AnswerItem) {
        // Stores before flagging, so the pass that sees bit 0x1 also reads the new item.
        this.mAnswerItem = AnswerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Copies and clears the flags under the lock, so a setter running during this pass
            // flags the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.aria.model.Answer answerItem = mAnswerItem;
        java.lang.String answerItemAnswer = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves answerItemAnswer null, and the adapter then receives null
                // instead of the previous answer.
                if (answerItem != null) {
                    // read answerItem.answer
                    answerItemAnswer = answerItem.getAnswer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setAnswerItem gives flags 0x1, and 0x1 & 0x3 is non-zero, so the text is
            // written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerTxt, answerItemAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answerItem
        flag 1 (0x2L): null
    flag mapping end*/
}
