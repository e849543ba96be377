/*
 * Binds the start dialog's title and subtitle text to two ObservableField<String> values of a
 * SurveyStartViewModel; the buttons, images and guideline are only located by id. Bits in
 * mDirtyFlags mean 0x1 subtitle changed, 0x2 title changed, 0x4 view model replaced and 0x8 full
 * refresh. executeBindings copies and clears them under the lock, then for each text reads and
 * re-registers only what its mask selects and writes that TextView.
 */
package com.dortevo.aria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.survey.SurveyStartViewModel;

public class ControllerSurveyStartBindingImpl extends ControllerSurveyStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with no binding expression fill slots 3 to 8; slots 1 and 2 are the bound title
        // and subtitle, found by tag.
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.img_dialogImage, 4);
        sViewsWithIds.put(R.id.startBtn, 5);
        sViewsWithIds.put(R.id.laterBtn, 6);
        sViewsWithIds.put(R.id.dontaskBtn, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }

    /**
     * All bits set at first, then narrowed to 0x8 by invalidateAll in the constructor; guarded by
     * the lock on this.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ControllerSurveyStartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root, two bound text views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ControllerSurveyStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables tracked: subtitle in slot 0 and title in slot 1.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[7], (Guideline) bindings[8], (ImageView) bindings[3], (ImageView) bindings[4], (Button) bindings[6], (Button) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These binding tags were needed only by mapBindings and are cleared once the views are
        // found.
        this.txtDialogSubTitle.setTag(null);
        this.txtDialogTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both masks, 0xd and 0xe, so the first pass writes both texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 matches the id reported in setSurveyStartViewModel; other ids return false and change
        // nothing.
        if (60 == variableId) {
            setSurveyStartViewModel((SurveyStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSurveyStartViewModel(@Nullable SurveyStartViewModel SurveyStartViewModel) {
        this.mSurveyStartViewModel = SurveyStartViewModel;
        synchronized (this) {
            // 0x4 is in both masks, so a new view model, or null, rewrites both texts and moves
            // both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the subtitle field and slot 1 the title field, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSurveyStartViewModelSubTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSurveyStartViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSurveyStartViewModelSubTitle(ObservableField<java.lang.String> SurveyStartViewModelSubTitle, int fieldId) {
        // Only fieldId 0, the whole-object change ObservableField reports when set, marks the
        // subtitle dirty.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurveyStartViewModelTitle(ObservableField<java.lang.String> SurveyStartViewModelTitle, int fieldId) {
        // Same rule for the title, with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change made during this pass sets new bits
        // and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String surveyStartViewModelSubTitleGet = null;
        java.lang.String surveyStartViewModelTitleGet = null;
        ObservableField<java.lang.String> surveyStartViewModelTitle = null;
        ObservableField<java.lang.String> surveyStartViewModelSubTitle = null;
        SurveyStartViewModel surveyStartViewModel = mSurveyStartViewModel;

        // 0xd is subtitle, view model and full refresh. For example, a subtitle-only change sets
        // 0x1: 0x1 & 0xd is non-zero, so the subtitle is rebound, while 0x1 & 0xe is 0, so the
        // title is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (surveyStartViewModel != null) {
                    // read SurveyStartViewModel.subTitle
                    surveyStartViewModelSubTitle = surveyStartViewModel.getSubTitle();
                }
                // Runs even when the field is null, which drops the observer left from a previous
                // view model.
                updateRegistration(0, surveyStartViewModelSubTitle);


                if (surveyStartViewModelSubTitle != null) {
                    // read SurveyStartViewModel.subTitle.get()
                    surveyStartViewModelSubTitleGet = surveyStartViewModelSubTitle.get();
                }
        }
        // 0xe is title, view model and full refresh.
        if ((dirtyFlags & 0xeL) != 0) {

                if (surveyStartViewModel != null) {
                    // read SurveyStartViewModel.title
                    surveyStartViewModelTitle = surveyStartViewModel.getTitle();
                }
                // As with the subtitle, a null field unregisters slot 1.
                updateRegistration(1, surveyStartViewModelTitle);


                if (surveyStartViewModelTitle != null) {
                    // read SurveyStartViewModel.title.get()
                    surveyStartViewModelTitleGet = surveyStartViewModelTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model, field or value passes null, which a TextView shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDialogSubTitle, surveyStartViewModelSubTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter skips the set when the text equals what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDialogTitle, surveyStartViewModelTitleGet);
        }
    }
}
