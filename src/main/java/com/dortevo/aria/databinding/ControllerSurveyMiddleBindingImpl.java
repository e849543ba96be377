/*
 * Keeps the survey middle screen's views in step with a SurveyMiddleViewModel: the question text
 * goes to txtDialogTitle, an integer answer hint to appCompatTextView16, a boolean to nextBtn's
 * enabled state, and a showList flag that makes exactly one of answerListView and answerEditText
 * visible. Setting the view model, or a change in any of its four observables, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, re-registers observers on the current observables and writes only the views whose bits
 * were set.
 */
package com.dortevo.aria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.survey.SurveyMiddleViewModel;

public class ControllerSurveyMiddleBindingImpl extends ControllerSurveyMiddleBinding {

    /**
     * No included layouts are handed to mapBindings, so every view is found in this layout's own
     * tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are found by id and placed in bindings slots 6 to 9,
     * after the root (slot 0) and the five bound views (slots 1 to 5).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.containerScrollView, 8);
        sViewsWithIds.put(R.id.disableBtn, 9);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding runs; every read and write happens under the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout, taken from bindings slot 0.
     */
    private final ConstraintLayout mboundView0;

    public ControllerSurveyMiddleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array: the bound views are found by their
        // binding tags, the rest by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ControllerSurveyMiddleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables tracked, matching local field ids 0 to 3 in
        // onFieldChange; arguments follow the base constructor's order, not slot order, so nextBtn
        // comes from slot 5 and the scroll view from slot 8.
        super(bindingComponent, root, 4, (AppCompatEditText) bindings[3], (RecyclerView) bindings[4], (AppCompatTextView) bindings[2], (NestedScrollView) bindings[8], (AppCompatTextView) bindings[9], (ImageView) bindings[7], (Button) bindings[5], (ProgressBar) bindings[6], (AppCompatTextView) bindings[1]);
        // The tags were needed only to find these views in mapBindings, so they are cleared here.
        this.answerEditText.setTag(null);
        this.answerListView.setTag(null);
        this.appCompatTextView16.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        this.txtDialogTitle.setTag(null);
        // Storing this binding on the root lets a later bind or DataBindingUtil.getBinding on the
        // same view return this instance.
        setRootTag(root);
        // Forces a first pass even with no view model set: that pass shows answerEditText, hides
        // the list, disables nextBtn, clears the title and passes 0 as the hint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside every mask executeBindings tests (0x31, 0x32, 0x34, 0x38), so all
            // four view groups are rewritten.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while a recorded change has not yet been consumed by executeBindings.
     */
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
        // 59 is the same id that setSurveyMiddleViewModel reports through notifyPropertyChanged;
        // any other id is refused with false and changes nothing.
        if (59 == variableId) {
            setSurveyMiddleViewModel((SurveyMiddleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSurveyMiddleViewModel(@Nullable SurveyMiddleViewModel SurveyMiddleViewModel) {
        // Bit 0x10 is part of all four masks, so a new view model, or null, refreshes every bound
        // view and moves every observer registration.
        this.mSurveyMiddleViewModel = SurveyMiddleViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 answerHint, 1
        // showList, 2 questionTxt, 3 nextButtonEnabled. Returning true makes the base class
        // request a rebind, and unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSurveyMiddleViewModelAnswerHint((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSurveyMiddleViewModelShowList((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSurveyMiddleViewModelQuestionTxt((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSurveyMiddleViewModelNextButtonEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSurveyMiddleViewModelAnswerHint(ObservableField<java.lang.Integer> SurveyMiddleViewModelAnswerHint, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField reports when set, marks the
        // hint dirty; other property ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurveyMiddleViewModelShowList(ObservableBoolean SurveyMiddleViewModelShowList, int fieldId) {
        // Same rule as the hint handler, with bit 0x2 for showList.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurveyMiddleViewModelQuestionTxt(ObservableField<java.lang.String> SurveyMiddleViewModelQuestionTxt, int fieldId) {
        // Same rule, with bit 0x4 for questionTxt.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurveyMiddleViewModelNextButtonEnabled(ObservableBoolean SurveyMiddleViewModelNextButtonEnabled, int fieldId) {
        // Same rule, with bit 0x8 for nextButtonEnabled.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being written sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer surveyMiddleViewModelAnswerHintGet = null;
        boolean surveyMiddleViewModelShowListGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSurveyMiddleViewModelShowListGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxSurveyMiddleViewModelAnswerHintGet = 0;
        ObservableField<java.lang.Integer> surveyMiddleViewModelAnswerHint = null;
        java.lang.String surveyMiddleViewModelQuestionTxtGet = null;
        ObservableField<java.lang.String> surveyMiddleViewModelQuestionTxt = null;
        boolean surveyMiddleViewModelNextButtonEnabledGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxSurveyMiddleViewModelShowListInt0VISIBLEViewVISIBLE = 0;
        ObservableBoolean surveyMiddleViewModelShowList = null;
        ObservableBoolean surveyMiddleViewModelNextButtonEnabled = null;
        int surveyMiddleViewModelShowListInt0VISIBLEViewVISIBLE1 = 0;
        SurveyMiddleViewModel surveyMiddleViewModel = mSurveyMiddleViewModel;

        // 0x3f covers bits 0 to 5, so the four observables are fetched on any pass; a null view
        // model leaves all four null.
        if ((dirtyFlags & 0x3fL) != 0) {


// read SurveyMiddleViewModel.answerHint
                if (surveyMiddleViewModel != null) {
                    // read SurveyMiddleViewModel.showList
                    surveyMiddleViewModelShowList = surveyMiddleViewModel.getShowList();
                    // read SurveyMiddleViewModel.questionTxt
                    surveyMiddleViewModelQuestionTxt = surveyMiddleViewModel.getQuestionTxt();
                    // read SurveyMiddleViewModel.nextButtonEnabled
                    surveyMiddleViewModelNextButtonEnabled = surveyMiddleViewModel.getNextButtonEnabled();
                    // read SurveyMiddleViewModel.answerHint
                    surveyMiddleViewModelAnswerHint = surveyMiddleViewModel.getAnswerHint();
                }
            // 0x31 is answerHint, view model and full refresh. updateRegistration moves slot 0's
            // observer to the current field, or drops it when null, so an old view model's field
            // stops causing rebinds.
            if ((dirtyFlags & 0x31L) != 0) {
                    updateRegistration(0, surveyMiddleViewModelAnswerHint);


                // A null field or a null value leaves the hint null, and safeUnbox then turns it
                // into 0.
                if (surveyMiddleViewModelAnswerHint != null) {
                    // read SurveyMiddleViewModel.answerHint.get()
                    surveyMiddleViewModelAnswerHintGet = surveyMiddleViewModelAnswerHint.get();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(SurveyMiddleViewModel.answerHint.get())
                    androidxDatabindingViewDataBindingSafeUnboxSurveyMiddleViewModelAnswerHintGet = androidx.databinding.ViewDataBinding.safeUnbox(surveyMiddleViewModelAnswerHintGet);
            }
            // 0x32 is showList, view model and full refresh.
            if ((dirtyFlags & 0x32L) != 0) {
                    updateRegistration(1, surveyMiddleViewModelShowList);


                // When the field is null, showList stays false, so answerEditText is shown and the
                // list is hidden.
                if (surveyMiddleViewModelShowList != null) {
                    // read SurveyMiddleViewModel.showList.get()
                    surveyMiddleViewModelShowListGet = surveyMiddleViewModelShowList.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(surveyMiddleViewModelShowListGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(!surveyMiddleViewModelShowListGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(SurveyMiddleViewModel.showList.get())
                    androidxDatabindingViewDataBindingSafeUnboxSurveyMiddleViewModelShowListGet = androidx.databinding.ViewDataBinding.safeUnbox(surveyMiddleViewModelShowListGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(SurveyMiddleViewModel.showList.get()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxSurveyMiddleViewModelShowListInt0VISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSurveyMiddleViewModelShowListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(SurveyMiddleViewModel.showList.get()) ? View.GONE : View.VISIBLE
                surveyMiddleViewModelShowListInt0VISIBLEViewVISIBLE1 = ((surveyMiddleViewModelShowListGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x34 is questionTxt, view model and full refresh; a null field leaves the title text
            // null.
            if ((dirtyFlags & 0x34L) != 0) {
                    updateRegistration(2, surveyMiddleViewModelQuestionTxt);


                if (surveyMiddleViewModelQuestionTxt != null) {
                    // read SurveyMiddleViewModel.questionTxt.get()
                    surveyMiddleViewModelQuestionTxtGet = surveyMiddleViewModelQuestionTxt.get();
                }
            }
            // 0x38 is nextButtonEnabled, view model and full refresh; a null field leaves the
            // button disabled.
            if ((dirtyFlags & 0x38L) != 0) {
                    updateRegistration(3, surveyMiddleViewModelNextButtonEnabled);


                if (surveyMiddleViewModelNextButtonEnabled != null) {
                    // read SurveyMiddleViewModel.nextButtonEnabled.get()
                    surveyMiddleViewModelNextButtonEnabledGet = surveyMiddleViewModelNextButtonEnabled.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // For example, showList true gives answerEditText GONE and answerListView VISIBLE;
            // false gives the reverse.
            this.answerEditText.setVisibility(surveyMiddleViewModelShowListInt0VISIBLEViewVISIBLE1);
            this.answerListView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSurveyMiddleViewModelShowListInt0VISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The hint is an int, so this calls setText(int), which treats the value as a string
            // resource id rather than as literal text.
            this.appCompatTextView16.setText(androidxDatabindingViewDataBindingSafeUnboxSurveyMiddleViewModelAnswerHintGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.nextBtn.setEnabled(surveyMiddleViewModelNextButtonEnabledGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The adapter skips the set when the new text equals what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDialogTitle, surveyMiddleViewModelQuestionTxtGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): SurveyMiddleViewModel.answerHint
        flag 1 (0x2L): SurveyMiddleViewModel.showList
        flag 2 (0x4L): SurveyMiddleViewModel.questionTxt
        flag 3 (0x8L): SurveyMiddleViewModel.nextButtonEnabled
        flag 4 (0x10L): SurveyMiddleViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(SurveyMiddleViewModel.showList.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(SurveyMiddleViewModel.showList.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(SurveyMiddleViewModel.showList.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(SurveyMiddleViewModel.showList.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
