/*
 * Fills one congrats row from a Reward. setReward stores the reward, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears mDirtyFlags under a lock, then sets
 * the reward's image as the image view's background and writes its title and subtitle into two
 * text views. The constructor locates the four views, tags the root and calls invalidateAll, whose
 * bit 0x2 forces a full bind before any reward is set.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

public class CongratsListItemBindingImpl extends CongratsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CongratsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root FrameLayout, and 1 to 3 are the title,
        // subtitle and image, matched to the casts below by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CongratsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: Reward is read as a plain object, so no observable is registered and
        // onFieldChange never marks anything.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each view located through its binding tag has that tag cleared once it is captured.
        this.congratsListImg.setTag(null);
        this.congratsListSubTitle.setTag(null);
        this.congratsListTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x2 falls inside the 0x3 mask in
                // executeBindings, so all three views are rewritten.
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
        // Only id 55 is accepted, the same id setReward reports. Any other id returns false, so
        // the caller knows this layout has no such variable.
        if (55 == variableId) {
            setReward((com.dortevo.aria.model.Reward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReward(@Nullable com.dortevo.aria.model.Reward Reward) {
        this.mReward = Reward;
        synchronized(this) {
            // OR keeps other pending bits. The lock pairs with the snapshot in executeBindings, so
            // a reward set during a rebind still leaves its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then zero under the lock: bits set after this point survive for the next rebind
        // instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.aria.model.Reward reward = mReward;
        int rewardImage = 0;
        java.lang.String rewardTitle = null;
        android.graphics.drawable.Drawable congratsListImgBackground = null;
        java.lang.String rewardSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reward the image id stays 0 and both strings stay null, so the two
                // texts are cleared.
                if (reward != null) {
                    // read reward.image
                    rewardImage = reward.getImage();
                    // read reward.title
                    rewardTitle = reward.getTitle();
                    // read reward.subtitle
                    rewardSubtitle = reward.getSubtitle();
                }


                // resolve reward.image as a drawable
                congratsListImgBackground = ContextCompat.getDrawable(getRoot().getContext(), rewardImage);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.congratsListImg, congratsListImgBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.congratsListSubTitle, rewardSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.congratsListTitle, rewardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): null
    flag mapping end*/
}
