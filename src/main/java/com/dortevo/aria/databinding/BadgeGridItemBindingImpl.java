/*
 * A dirty-flag word guarded by this object's lock decides when the cell's views are rewritten.
 * setReward sets bit 0x1 and invalidateAll sets bit 0x2, and both call requestRebind so that the
 * framework later runs executeBindings. That method takes and clears the flags. If any bit in 0x3
 * was set, it reads the reward's image resource and title and writes them to the views.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Copies the image and title of a Reward into the grid cell. Nothing observable is watched, so the
 * views change only through setReward or invalidateAll.
 */
public class BadgeGridItemBindingImpl extends BadgeGridItemBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public BadgeGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the image, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BadgeGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The views were located through their binding tags, and those tags are cleared once the
        // views are held.
        this.badgeGridImg.setTag(null);
        this.badgeGridTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable but lies inside the 0x3 mask, so a full
                // invalidation still rewrites both views.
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
        // 55 is the variable id for reward.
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
            // OR keeps any bit already pending; for example, 0x2 from invalidateAll becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that variable 55 changed.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setReward that arrives while the views
            // are written sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.aria.model.Reward reward = mReward;
        int rewardImage = 0;
        java.lang.String rewardTitle = null;
        android.graphics.drawable.Drawable badgeGridImgAndroidDrawableRewardImage = null;

        // Example: after setReward the flags are 0x1, and 0x1 & 0x3 is 1, so the views are
        // refreshed; the starting value of all ones also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (reward != null) {
                    // read reward.image
                    rewardImage = reward.getImage();
                    // read reward.title
                    rewardTitle = reward.getTitle();
                }


                // resolve reward.image as a drawable
                badgeGridImgAndroidDrawableRewardImage = ContextCompat.getDrawable(getRoot().getContext(), rewardImage);
        }
        // This uses the same mask as above, so the views are written exactly when the values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badgeGridImg, badgeGridImgAndroidDrawableRewardImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeGridTitle, rewardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): null
    flag mapping end*/
}
