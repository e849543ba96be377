/*
 * Fills the voice-recording pop-up's title, its seven description lines and the decline button's
 * visibility from a single boolean: the view model's isMoreInfoThrowing observable. Setting the
 * view model, or a change in that observable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock, moves the observer onto
 * the current observable and writes every view. All writers of mDirtyFlags lock this binding, so
 * bits set while a pass runs are carried into the next pass.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.voicerecording.VoiceRecordingPopUpViewModel;

public class ControllerVoiceRecordingPopUpBindingImpl extends ControllerVoiceRecordingPopUpBinding  {

    /**
     * There are no included layouts, so this binding manages no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and get the fixed slots 10 to 13 in the
        // array built by mapBindings. The remaining slots, 0 to 9, hold the root and the views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.img_dialogImage, 11);
        sViewsWithIds.put(R.id.closeBtn, 12);
        sViewsWithIds.put(R.id.btnOkay, 13);
    }
    /**
     * The root ConstraintLayout from slot 0. It is kept only so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ControllerVoiceRecordingPopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13. The highest is slot 13, which is mapped to
        // btnOkay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ControllerVoiceRecordingPopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, local field 0, for the isMoreInfoThrowing observable.
        // The casts pick views by index: for example, slot 9 becomes btnDeclineResearch and slot 1
        // becomes txtDialogTitle. Each index must therefore match the layout's numbering.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that located the expression-bound views during mapping, leaving each
        // view's tag free once the views are held in fields.
        this.btnDeclineResearch.setTag(null);
        this.description1.setTag(null);
        this.description2.setTag(null);
        this.description3.setTag(null);
        this.description4.setTag(null);
        this.description5.setTag(null);
        this.description6.setTag(null);
        this.description7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDialogTitle.setTag(null);
        // setRootTag records this binding on the root so that a later bind on the same view finds
        // it. invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough, because executeBindings
                // recomputes everything whenever any bit in 0x7 is set. The assignment also
                // replaces the all-ones value that the field starts with.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68: id of the voiceRecordingPopUpViewModel variable
        if (68 == variableId) {
            // A value of any other type makes this cast throw ClassCastException rather than
            // return false.
            setVoiceRecordingPopUpViewModel((VoiceRecordingPopUpViewModel) variable);
        }
        else {
            // Any other variable id is rejected by returning false, and the binding is left
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoiceRecordingPopUpViewModel(@Nullable VoiceRecordingPopUpViewModel VoiceRecordingPopUpViewModel) {
        // Stores the model before setting bit 0x2, so the pass requested below reads the new
        // reference.
        this.mVoiceRecordingPopUpViewModel = VoiceRecordingPopUpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 68 that the variable changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, registered through updateRegistration in
        // executeBindings. Changes reported for any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVoiceRecordingPopUpViewModelIsMoreInfoThrowing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoiceRecordingPopUpViewModelIsMoreInfoThrowing(androidx.databinding.ObservableBoolean VoiceRecordingPopUpViewModelIsMoreInfoThrowing, int fieldId) {
        // 0: change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting bit 0x1 lets the base class schedule a rebind
                    // that shows the new boolean value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // An ObservableBoolean reports a change of its value with field id 0. Any other id is not
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A change that arrives while the views
            // are being written therefore sets fresh bits and causes another pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults for a null model or observable. The boolean default of false
        // selects the why-do-I-see-this texts.
        boolean androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowing0 = false;
        // The digit in these local names does not follow the view each one feeds. For example,
        // ...Description30 ends up on description1 and ...Description10 on description3, so trace
        // each local through the setText calls below.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription10 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription70 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription20 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription50 = null;
        // Read once into a local so that the whole pass works on one view model, even if the
        // setter runs meanwhile.
        com.dortevo.aria.viewmodel.voicerecording.VoiceRecordingPopUpViewModel voiceRecordingPopUpViewModel = mVoiceRecordingPopUpViewModel;
        int voiceRecordingPopUpViewModelIsMoreInfoThrowingViewButtonVrVISIBLEMoreInfoThrowingVisible = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription60 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription30 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription40 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingTitle = null;
        androidx.databinding.ObservableBoolean voiceRecordingPopUpViewModelIsMoreInfoThrowing = null;

        // Any of the three bits causes every text to be recomputed; the work is not narrowed to
        // the bit that changed. Each string is resolved through its own view's getResources(), so
        // it follows that view's current configuration.
        if ((dirtyFlags & 0x7L) != 0) {



                if (voiceRecordingPopUpViewModel != null) {
                    // read voiceRecordingPopUpViewModel.isMoreInfoThrowing
                    voiceRecordingPopUpViewModelIsMoreInfoThrowing = voiceRecordingPopUpViewModel.isMoreInfoThrowing();
                }
                // Moves observer slot 0 onto the observable just read, which drops the listener on
                // the previous one. With a null model or a null observable the slot is cleared,
                // and nothing is observed until a model with an observable is set.
                updateRegistration(0, voiceRecordingPopUpViewModelIsMoreInfoThrowing);


                // Unboxes null-safely, so a missing model or observable leaves the flag false. For
                // example, with no view model set, the pass shows the why_do_i_see_this title, the
                // vr_why_do_i_see_this_description_1 to _7 texts and a visible btnDeclineResearch.
                if (voiceRecordingPopUpViewModelIsMoreInfoThrowing != null) {
                    // read voiceRecordingPopUpViewModel.isMoreInfoThrowing.get()
                    androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowing0 = voiceRecordingPopUpViewModelIsMoreInfoThrowing.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowing0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }


                // read voiceRecordingPopUpViewModel.isMoreInfoThrowing ? @string/vr_more_info_description_3 : @string/vr_why_do_i_see_this_description_3
                androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription10 = this.description3.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowing0) ? (R.string.vr_more_info_description_3) : (R.string.vr_why_do_i_see_this_description_3));
                // read voiceRecordingPopUpViewModel.isMoreInfoThrowing ? @string/vr_more_info_description_7 : @string/vr_why_do_i_see_this_description_7
                androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription70 = this.description7.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowing0) ? (R.string.vr_more_info_description_7) : (R.string.vr_why_do_i_see_this_description_7));
                // read voiceRecordingPopUpViewModel.isMoreInfoThrowing ? @string/vr_more_info_description_2 : @string/vr_why_do_i_see_this_description_2
                androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription20 = this.description2.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowing0) ? (R.string.vr_more_info_description_2) : (R.string.vr_why_do_i_see_this_description_2));
                // read voiceRecordingPopUpViewModel.isMoreInfoThrowing ? @string/vr_more_info : @string/why_do_i_see_this
                androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingTitle = this.txtDialogTitle.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowing0) ? (R.string.vr_more_info) : (R.string.why_do_i_see_this));
                // read voiceRecordingPopUpViewModel.isMoreInfoThrowing ? @string/vr_more_info_description_5 : @string/vr_why_do_i_see_this_description_5
                androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription50 = this.description5.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowing0) ? (R.string.vr_more_info_description_5) : (R.string.vr_why_do_i_see_this_description_5));
                // The flag decides the button's visibility: true gives GONE, which hides the
                // button and takes no space, and false gives VISIBLE.
                voiceRecordingPopUpViewModelIsMoreInfoThrowingViewButtonVrVISIBLEMoreInfoThrowingVisible = ((androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowing0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read voiceRecordingPopUpViewModel.isMoreInfoThrowing ? @string/vr_more_info_description_6 : @string/vr_why_do_i_see_this_description_6
                androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription60 = this.description6.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowing0) ? (R.string.vr_more_info_description_6) : (R.string.vr_why_do_i_see_this_description_6));
                // read voiceRecordingPopUpViewModel.isMoreInfoThrowing ? @string/vr_more_info_description_1 : @string/vr_why_do_i_see_this_description_1
                androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription30 = this.description1.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowing0) ? (R.string.vr_more_info_description_1) : (R.string.vr_why_do_i_see_this_description_1));
                // read voiceRecordingPopUpViewModel.isMoreInfoThrowing ? @string/vr_more_info_description_4 : @string/vr_why_do_i_see_this_description_4
                androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription40 = this.description4.getResources().getString((androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowing0) ? (R.string.vr_more_info_description_4) : (R.string.vr_why_do_i_see_this_description_4));
        }
        // Writes all nine views under the same 0x7 test, and only after every string has been
        // resolved.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnDeclineResearch.setVisibility(voiceRecordingPopUpViewModelIsMoreInfoThrowingViewButtonVrVISIBLEMoreInfoThrowingVisible);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one, so passes that do not flip the flag cause no redundant text
            // updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description1, androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription30);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description2, androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description3, androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description4, androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription40);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description5, androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription50);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description6, androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription60);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description7, androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingDescription70);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDialogTitle, androidxDatabindingViewDataBindingSafeUnboxVoiceRecordingPopUpViewModelIsMoreInfoThrowingTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voiceRecordingPopUpViewModel.isMoreInfoThrowing
        flag 1 (0x2L): voiceRecordingPopUpViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
