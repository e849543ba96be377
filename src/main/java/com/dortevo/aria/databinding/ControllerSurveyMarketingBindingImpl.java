/*
 * Keeps the marketing layout's three text views in step with a SurveyMarketingViewModel. Setting
 * the model, or any of its three ObservableField<String> values (btnTitle, text, title), sets a
 * bit in mDirtyFlags and schedules a pass. executeBindings takes and clears the bits under the
 * lock, re-reads only the fields whose bits are set, and re-registers listeners on them. It then
 * writes the strings to nextBtn, txtMarketingText and txtMarketingTitle. The local ids 0 to 2
 * passed to updateRegistration are the ids onFieldChange switches on, so each field's change
 * reaches its own handler.
 */
package com.dortevo.aria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public class ControllerSurveyMarketingBindingImpl extends ControllerSurveyMarketingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only views without expressions. Slots 1 to 3 (title, text, button) are found by
     * mapBindings through their tags, which is why the constructor clears those three tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.disableBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ControllerSurveyMarketingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ControllerSurveyMarketingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can listen to at once, matching local
        // ids 0 to 2.
        super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.Button) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        this.txtMarketingText.setTag(null);
        this.txtMarketingTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, yet every update mask (0x19, 0x1a, 0x1c) includes it, so a full
                // invalidation re-reads all three fields.
                mDirtyFlags = 0x10L;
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
        // 35: binding id of marketingViewModel
        if (35 == variableId) {
            // A value of another type makes this cast throw ClassCastException. Any other id
            // returns false and changes nothing.
            setMarketingViewModel((com.dortevo.aria.viewmodel.survey.SurveyMarketingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMarketingViewModel(@Nullable com.dortevo.aria.viewmodel.survey.SurveyMarketingViewModel MarketingViewModel) {
        // The model is assigned before its flag is raised, so any pass that sees the flag also
        // sees the new model. Bit 0x8 is in all three masks, so a new model refreshes every text
        // view and moves all three listeners to its fields.
        this.mMarketingViewModel = MarketingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's own properties that the model changed, then schedules
        // the pass.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // executeBindings registers ids 0 to 2 only with ObservableField<String> values,
                // so these casts match.
                return onChangeMarketingViewModelBtnTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMarketingViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMarketingViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeMarketingViewModelBtnTitle(androidx.databinding.ObservableField<java.lang.String> MarketingViewModelBtnTitle, int fieldId) {
        // Only a whole-value change marks bit 0x1 (btnTitle). Returning true asks the base class
        // to schedule a rebind; returning false leaves things as they are.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarketingViewModelText(androidx.databinding.ObservableField<java.lang.String> MarketingViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarketingViewModelTitle(androidx.databinding.ObservableField<java.lang.String> MarketingViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A change that arrives
            // while the pass runs sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String marketingViewModelText = null;
        com.dortevo.aria.viewmodel.survey.SurveyMarketingViewModel marketingViewModel = mMarketingViewModel;
        androidx.databinding.ObservableField<java.lang.String> marketingViewModelBtnTitle = null;
        androidx.databinding.ObservableField<java.lang.String> marketingViewModelText1 = null;
        java.lang.String marketingViewModelBtnTitleGet1 = null;
        java.lang.String marketingViewModelTitleGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> marketingViewModelTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only the title changed, dirtyFlags is 0x4. Both 0x4 & 0x19 and 0x4 &
            // 0x1a are 0, and only 0x4 & 0x1c is nonzero. So only the title is re-read and only
            // txtMarketingTitle is set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (marketingViewModel != null) {
                        // read marketingViewModel.btnTitle
                        marketingViewModelBtnTitle = marketingViewModel.getBtnTitle();
                    }
                    // Runs even when the model is null, passing null, so a listener left on the
                    // old model's field is dropped.
                    updateRegistration(0, marketingViewModelBtnTitle);


                    if (marketingViewModelBtnTitle != null) {
                        // read marketingViewModel.btnTitle.get()
                        marketingViewModelBtnTitleGet1 = marketingViewModelBtnTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (marketingViewModel != null) {
                        // read marketingViewModel.text
                        marketingViewModelText1 = marketingViewModel.getText();
                    }
                    updateRegistration(1, marketingViewModelText1);


                    if (marketingViewModelText1 != null) {
                        // read marketingViewModel.text.get()
                        marketingViewModelText = marketingViewModelText1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (marketingViewModel != null) {
                        // read marketingViewModel.title
                        marketingViewModelTitle = marketingViewModel.getTitle();
                    }
                    updateRegistration(2, marketingViewModelTitle);


                    if (marketingViewModelTitle != null) {
                        // read marketingViewModel.title.get()
                        marketingViewModelTitleGet1 = marketingViewModelTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask as the read above, so the text is set only when its value was
            // just re-read. A null model or field sends null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextBtn, marketingViewModelBtnTitleGet1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMarketingText, marketingViewModelText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMarketingTitle, marketingViewModelTitleGet1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): marketingViewModel.btnTitle
        flag 1 (0x2L): marketingViewModel.text
        flag 2 (0x4L): marketingViewModel.title
        flag 3 (0x8L): marketingViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
