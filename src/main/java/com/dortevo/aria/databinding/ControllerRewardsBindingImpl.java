/*
 * Concrete binding for controller_rewards that shows two badge lists from a RewardsViewModel in
 * two NonScrollGridView views and sends clicks on a LinearLayout to the model's close method.
 * Changes are tracked in a four-bit dirty mask. Setting the model, a change reported by either
 * list, and invalidateAll each set bits, and requestRebind leads to executeBindings, which reads
 * only what the set bits require. The lists are watched through registration slots 0 and 1 and
 * re-registered whenever they are re-read, so replacing the model moves the listeners to the new
 * model's lists.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public class ControllerRewardsBindingImpl extends ControllerRewardsBinding implements com.dortevo.aria.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 4 to 6 because slots 0 to 3 hold the root ScrollView, the two grids and
        // the LinearLayout. That gives the 7 slots requested from mapBindings.
        sViewsWithIds.put(R.id.appCompatTextView15, 4);
        sViewsWithIds.put(R.id.returnBtn, 5);
        sViewsWithIds.put(R.id.returnTxt, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.dortevo.aria.ui.listview.NonScrollGridView mboundView1;
    @NonNull
    private final com.dortevo.aria.ui.listview.NonScrollGridView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1. It is built once and reused
     * each time the listener is attached.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ControllerRewardsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControllerRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves the two registration slots that updateRegistration uses for the
        // badge lists.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dortevo.aria.ui.listview.NonScrollGridView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dortevo.aria.ui.listview.NonScrollGridView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.dortevo.aria.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback16 exists, because the first pass attaches it to the LinearLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, yet 0x8 lies inside both 0xd and 0xe in executeBindings. A full
                // pass therefore re-reads both lists, rebinds both grids and reattaches the click
                // listener.
                mDirtyFlags = 0x8L;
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
        // 56 is the id of the rewardsViewModel variable
        if (56 == variableId) {
            setRewardsViewModel((com.dortevo.aria.viewmodel.gains.RewardsViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRewardsViewModel(@Nullable com.dortevo.aria.viewmodel.gains.RewardsViewModel RewardsViewModel) {
        this.mRewardsViewModel = RewardsViewModel;
        synchronized(this) {
            // Flag 0x4 lies inside 0xd and 0xe but not 0x8. The next pass re-reads both lists from
            // the new model without reattaching the click listener. A null model passes null lists
            // to bindList and drops both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the action list, 1 for the
        // endurance list.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardsViewModelActionBadgesList((androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Reward>) object, fieldId);
            case 1 :
                return onChangeRewardsViewModelEndurenceBadgesList((androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Reward>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardsViewModelActionBadgesList(androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Reward> RewardsViewModelActionBadgesList, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 is inside 0xd only (0x1 & 0xe is 0), so the next pass refreshes
                    // just the first grid.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            // Any other fieldId leaves the mask unchanged and reports no change.
            return false;
        }
    }
    private boolean onChangeRewardsViewModelEndurenceBadgesList(androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Reward> RewardsViewModelEndurenceBadgesList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x2 is inside 0xe only (0x2 & 0xd is 0), so the next pass refreshes
                    // just the second grid.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock. A change arriving during this pass then
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.firebase.analytics.FirebaseAnalytics rewardsViewModelFirebaseAnalytics = null;
        com.dortevo.aria.viewmodel.gains.RewardsViewModel rewardsViewModel = mRewardsViewModel;
        androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Reward> rewardsViewModelEndurenceBadgesList = null;
        androidx.databinding.ObservableArrayList<com.dortevo.aria.model.Reward> rewardsViewModelActionBadgesList = null;

        // 0xf covers all four flags, so any set bit means some input must be read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8: a changed action list, a new model or a full invalidation.
            // For example, a pass with mask 0x2 skips this block, so the action list stays null
            // and the first grid is not rebound below.
            if ((dirtyFlags & 0xdL) != 0) {

                if (rewardsViewModel != null) {
                    // read rewardsViewModel.actionBadgesList
                    rewardsViewModelActionBadgesList = rewardsViewModel.getActionBadgesList();
                }
                // Moves slot 0's listener to the list just read, or removes it when the list is
                // null.
                updateRegistration(0, rewardsViewModelActionBadgesList);
            }

                // Read on every pass with any bit set, because both grid bindings take it as their
                // third argument.
                if (rewardsViewModel != null) {
                    // read rewardsViewModel.firebaseAnalytics
                    rewardsViewModelFirebaseAnalytics = rewardsViewModel.getFirebaseAnalytics();
                }
            // 0xe is 0x2, 0x4 and 0x8, mirroring the block above for the endurance list and slot
            // 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (rewardsViewModel != null) {
                        // read rewardsViewModel.endurenceBadgesList
                        rewardsViewModelEndurenceBadgesList = rewardsViewModel.getEndurenceBadgesList();
                    }
                updateRegistration(1, rewardsViewModelEndurenceBadgesList);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Guarded by the same mask as the read, so the grid never receives a list this pass
            // did not load.
            com.dortevo.aria.viewmodel.gains.GridBinder.bindList(this.mboundView1, rewardsViewModelActionBadgesList, rewardsViewModelFirebaseAnalytics);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.dortevo.aria.viewmodel.gains.GridBinder.bindList(this.mboundView2, rewardsViewModelEndurenceBadgesList, rewardsViewModelFirebaseAnalytics);
        }
        // 0x8 comes from invalidateAll, which the constructor calls, so the listener is attached
        // on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rewardsViewModel != null
        boolean rewardsViewModelJavaLangObjectNull = false;
        // rewardsViewModel
        com.dortevo.aria.viewmodel.gains.RewardsViewModel rewardsViewModel = mRewardsViewModel;


        // The model is read into a local once, so the null check and the close call see the same
        // reference. With no model the click does nothing. sourceId is not consulted, since
        // mCallback16 is the only callback.
        rewardsViewModelJavaLangObjectNull = (rewardsViewModel) != (null);
        if (rewardsViewModelJavaLangObjectNull) {



            rewardsViewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardsViewModel.actionBadgesList
        flag 1 (0x2L): rewardsViewModel.endurenceBadgesList
        flag 2 (0x4L): rewardsViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
