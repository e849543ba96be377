/*
 * Turns three observables of VoiceRecordingProcessViewModel, plus the view model itself, into text
 * and visibility on the recording screen. Setters and observable callbacks only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * those bits and runs each block whose mask meets them. Flag 3 (new view model) and flag 4 (full
 * refresh) are in every mask, so either one recomputes every value and re-registers listeners on
 * the current observables. When the model or one of its observables is null, the defaults apply:
 * count 0, both booleans false.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

/**
 * Binds the voice recording screen to VoiceRecordingProcessViewModel: the title and description
 * name the instructions or the current task, textTask names the task being recorded, and
 * isRecordingProcess shows the recording views (textView7, textTask, chronometer, btnRecord,
 * textTapToRec) in place of the task info (title, description, btnStepForward).
 */
public class ControllerVoiceRecordingBindingImpl extends ControllerVoiceRecordingBinding  {

    /**
     * No included layouts, so mapBindings has nothing to bind through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 9 to 19 to views that carry no expression; mapBindings fills these slots by view
     * id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are the views with expressions, found by tag; the root (constraintLayout)
        // is slot 0.
        sViewsWithIds = new SparseIntArray();
        // Every slot here must stay below 20, the array size passed to mapBindings, and must match
        // the index the constructor reads for that field.
        sViewsWithIds.put(R.id.horizontalGuideline4, 9);
        sViewsWithIds.put(R.id.btnClose, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.circleAnimation, 12);
        sViewsWithIds.put(R.id.btnTapToPlayInstructions, 13);
        sViewsWithIds.put(R.id.textTapToPlay, 14);
        sViewsWithIds.put(R.id.playingControllers, 15);
        sViewsWithIds.put(R.id.btnPause, 16);
        sViewsWithIds.put(R.id.btnPlay, 17);
        sViewsWithIds.put(R.id.voiceRecordingAnim, 18);
        sViewsWithIds.put(R.id.textRecording, 19);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ControllerVoiceRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 20-element array: tagged views by their
        // binding tag, the others by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order. For example, bindings[10] becomes btnClose,
     * bindings[1] becomes btnStepForward and bindings[0], the root, becomes constraintLayout.
     */
    private ControllerVoiceRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watched fields: slot 0 taskCount, slot 1 isInstructionPlaying, slot 2
        // isRecordingProcess.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ToggleButton) bindings[16]
            , (android.widget.ToggleButton) bindings[17]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Chronometer) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            );
        // Once the tagged views are stored in fields, their binding tags have served their purpose
        // and are cleared, root included through constraintLayout.
        this.btnRecord.setTag(null);
        this.btnStepForward.setTag(null);
        this.chronometer.setTag(null);
        this.constraintLayout.setTag(null);
        this.description.setTag(null);
        this.textTapToRec.setTag(null);
        this.textTask.setTag(null);
        this.textView7.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces any pending bits with flag 4 alone. Every mask in executeBindings contains 0x10, so
     * the next pass recomputes and rewrites all values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Schedules a binding pass instead of running executeBindings here.
        requestRebind();
    }

    /**
     * True from the moment a setter or callback sets a bit until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other variable id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is BR.voiceRecordingProcessViewModel.
        if (69 == variableId) {
            setVoiceRecordingProcessViewModel((com.dortevo.aria.viewmodel.voicerecording.VoiceRecordingProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing a new model, or null, sets flag 3. The next pass then reads all three observables
     * from the new model and moves the registrations in slots 0 to 2 off the old ones.
     */
    @Override
    public void setVoiceRecordingProcessViewModel(@Nullable com.dortevo.aria.viewmodel.voicerecording.VoiceRecordingProcessViewModel VoiceRecordingProcessViewModel) {
        this.mVoiceRecordingProcessViewModel = VoiceRecordingProcessViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its bindable view model property changed.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoiceRecordingProcessViewModelTaskCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVoiceRecordingProcessViewModelIsInstructionPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVoiceRecordingProcessViewModelIsRecordingProcess((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 (BR._all) is the whole-value change an ObservableInt reports when it is set. It
     * sets flag 0, which masks 0x1b and 0x19 pick up to rebuild the task string for textTask and
     * title.
     */
    private boolean onChangeVoiceRecordingProcessViewModelTaskCount(androidx.databinding.ObservableInt VoiceRecordingProcessViewModelTaskCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1, which masks 0x1b and 0x1a pick up, so title and description are rebuilt.
     * Visibility is untouched.
     */
    private boolean onChangeVoiceRecordingProcessViewModelIsInstructionPlaying(androidx.databinding.ObservableBoolean VoiceRecordingProcessViewModelIsInstructionPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2, which appears only in mask 0x1c, so it refreshes the eight visibilities and no
     * text.
     */
    private boolean onChangeVoiceRecordingProcessViewModelIsRecordingProcess(androidx.databinding.ObservableBoolean VoiceRecordingProcessViewModelIsRecordingProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each local below starts at null, 0 or false. Those defaults are what reach the views when
     * the model or an observable is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevo.aria.viewmodel.voicerecording.VoiceRecordingProcessViewModel voiceRecordingProcessViewModel = mVoiceRecordingProcessViewModel;
        androidx.databinding.ObservableInt voiceRecordingProcessViewModelTaskCount = null;
        int voiceRecordingProcessViewModelTaskCountGet = 0;
        androidx.databinding.ObservableBoolean voiceRecordingProcessViewModelIsInstructionPlaying = null;
        boolean voiceRecordingProcessViewModelIsInstructionPlayingGet = false;
        androidx.databinding.ObservableBoolean voiceRecordingProcessViewModelIsRecordingProcess = null;
        boolean voiceRecordingProcessViewModelIsRecordingProcessGet = false;
        java.lang.String textTaskAndroidStringVrTaskTitleVoiceRecordingProcessViewModelTaskCountInt10 = null;
        java.lang.String voiceRecordingProcessViewModelIsInstructionPlayingTitle = null;
        java.lang.String voiceRecordingProcessViewModelIsInstructionPlayingDescription = null;
        int voiceRecordingProcessViewModelIsRecordingProcessViewVISIBLEViewINVISIBLE = 0;
        int voiceRecordingProcessViewModelIsRecordingProcessViewINVISIBLEViewVISIBLE = 0;

        // 0x1f is the union of all five flags, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers flags 0, 1, 3 and 4. Flag 1 is included because the title built further
            // down reuses this task string. Example: flag 1 alone gives 0x2 & 0x1b = 0x2, so the
            // count is reread and the string rebuilt.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (voiceRecordingProcessViewModel != null) {
                        // read voiceRecordingProcessViewModel.taskCount
                        voiceRecordingProcessViewModelTaskCount = voiceRecordingProcessViewModel.getTaskCount();
                    }
                    // Registering null removes any listener held in slot 0, so an old model's
                    // taskCount stops requesting passes.
                    updateRegistration(0, voiceRecordingProcessViewModelTaskCount);


                    // A null ObservableInt leaves the count at 0, so vr_task_title is formatted
                    // with 0 and the constant 10.
                    if (voiceRecordingProcessViewModelTaskCount != null) {
                        // read voiceRecordingProcessViewModel.taskCount.get()
                        voiceRecordingProcessViewModelTaskCountGet = voiceRecordingProcessViewModelTaskCount.get();
                    }


                    // read @string/vr_task_title(voiceRecordingProcessViewModel.taskCount.get(), 10)
                    textTaskAndroidStringVrTaskTitleVoiceRecordingProcessViewModelTaskCountInt10 = textTask.getResources().getString(R.string.vr_task_title, voiceRecordingProcessViewModelTaskCountGet, 10);
            }
            // Same mask as the block above. isInstructionPlaying true picks the instructions title
            // and description. False makes the title equal to the task string and picks
            // vr_task_description.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (voiceRecordingProcessViewModel != null) {
                        // read voiceRecordingProcessViewModel.isInstructionPlaying
                        voiceRecordingProcessViewModelIsInstructionPlaying = voiceRecordingProcessViewModel.isInstructionPlaying();
                    }
                    // Slot 1 now listens to the current isInstructionPlaying, or to nothing when
                    // it is null.
                    updateRegistration(1, voiceRecordingProcessViewModelIsInstructionPlaying);


                    if (voiceRecordingProcessViewModelIsInstructionPlaying != null) {
                        // read voiceRecordingProcessViewModel.isInstructionPlaying.get()
                        voiceRecordingProcessViewModelIsInstructionPlayingGet = voiceRecordingProcessViewModelIsInstructionPlaying.get();
                    }


                    // read voiceRecordingProcessViewModel.isInstructionPlaying.get() ? @string/vr_instructions_title : @string/vr_task_title(voiceRecordingProcessViewModel.taskCount.get(), 10)
                    voiceRecordingProcessViewModelIsInstructionPlayingTitle = ((voiceRecordingProcessViewModelIsInstructionPlayingGet) ? (title.getResources().getString(R.string.vr_instructions_title)) : (textTaskAndroidStringVrTaskTitleVoiceRecordingProcessViewModelTaskCountInt10));
                    // read voiceRecordingProcessViewModel.isInstructionPlaying.get() ? @string/vr_instructions_description : @string/vr_task_description
                    voiceRecordingProcessViewModelIsInstructionPlayingDescription = description.getResources().getString((voiceRecordingProcessViewModelIsInstructionPlayingGet) ? (R.string.vr_instructions_description) : (R.string.vr_task_description));
            }
            // 0x1c covers flags 2, 3 and 4. Both visibility values are derived from one boolean,
            // so they are always opposites: VISIBLE with INVISIBLE, or INVISIBLE with VISIBLE.
            // INVISIBLE keeps each view's layout space, so the layout does not shift between the
            // two states.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (voiceRecordingProcessViewModel != null) {
                        // read voiceRecordingProcessViewModel.isRecordingProcess
                        voiceRecordingProcessViewModelIsRecordingProcess = voiceRecordingProcessViewModel.isRecordingProcess();
                    }
                    // Slot 2 now listens to the current isRecordingProcess, or to nothing when it
                    // is null.
                    updateRegistration(2, voiceRecordingProcessViewModelIsRecordingProcess);


                    // A null observable leaves false, which shows title, description and
                    // btnStepForward and hides the five recording views.
                    if (voiceRecordingProcessViewModelIsRecordingProcess != null) {
                        // read voiceRecordingProcessViewModel.isRecordingProcess.get()
                        voiceRecordingProcessViewModelIsRecordingProcessGet = voiceRecordingProcessViewModelIsRecordingProcess.get();
                    }


                    // read voiceRecordingProcessViewModel.isRecordingProcess.get() ? View.VISIBLE : View.INVISIBLE
                    voiceRecordingProcessViewModelIsRecordingProcessViewVISIBLEViewINVISIBLE = ((voiceRecordingProcessViewModelIsRecordingProcessGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read voiceRecordingProcessViewModel.isRecordingProcess.get() ? View.INVISIBLE : View.VISIBLE
                    voiceRecordingProcessViewModelIsRecordingProcessViewINVISIBLEViewVISIBLE = ((voiceRecordingProcessViewModelIsRecordingProcessGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.btnRecord.setVisibility(voiceRecordingProcessViewModelIsRecordingProcessViewVISIBLEViewINVISIBLE);
            // btnStepForward, description and title take the inverse value of the other five
            // views, so one group is visible while the other is invisible.
            this.btnStepForward.setVisibility(voiceRecordingProcessViewModelIsRecordingProcessViewINVISIBLEViewVISIBLE);
            this.chronometer.setVisibility(voiceRecordingProcessViewModelIsRecordingProcessViewVISIBLEViewINVISIBLE);
            this.description.setVisibility(voiceRecordingProcessViewModelIsRecordingProcessViewINVISIBLEViewVISIBLE);
            this.textTapToRec.setVisibility(voiceRecordingProcessViewModelIsRecordingProcessViewVISIBLEViewINVISIBLE);
            this.textTask.setVisibility(voiceRecordingProcessViewModelIsRecordingProcessViewVISIBLEViewINVISIBLE);
            this.textView7.setVisibility(voiceRecordingProcessViewModelIsRecordingProcessViewVISIBLEViewINVISIBLE);
            this.title.setVisibility(voiceRecordingProcessViewModelIsRecordingProcessViewINVISIBLEViewVISIBLE);
        }
        // 0x1a covers flags 1, 3 and 4. The description text depends on isInstructionPlaying
        // alone, so a taskCount change does not rewrite it.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, voiceRecordingProcessViewModelIsInstructionPlayingDescription);
        }
        // 0x19 covers flags 0, 3 and 4. textTask shows the task string whichever way
        // isInstructionPlaying is set.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTask, textTaskAndroidStringVrTaskTitleVoiceRecordingProcessViewModelTaskCountInt10);
        }
        // 0x1b covers flags 0, 1, 3 and 4, because the title depends on both isInstructionPlaying
        // and, through the task string, taskCount.
        if ((dirtyFlags & 0x1bL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, voiceRecordingProcessViewModelIsInstructionPlayingTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voiceRecordingProcessViewModel.taskCount
        flag 1 (0x2L): voiceRecordingProcessViewModel.isInstructionPlaying
        flag 2 (0x4L): voiceRecordingProcessViewModel.isRecordingProcess
        flag 3 (0x8L): voiceRecordingProcessViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
