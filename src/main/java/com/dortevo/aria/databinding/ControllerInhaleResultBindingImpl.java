/*
 * Binds InhaleResultViewModel to the inhale-result screen. Three ObservableBoolean flags
 * (goodBlow, averageBlow, badBlow) choose the title, subtitle and title colour, and the dot
 * background and text colour of btnWhatDoesItMean. The note is bound both ways to editMyNote.
 * Setting the view model, or a flag change reported through onFieldChange, ORs bits into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, adds branch bits, reads only the flags it needs, and writes the views, with goodBlow
 * taking priority over averageBlow and averageBlow over badBlow.
 */
package com.dortevo.aria.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.inhalation.InhaleResultViewModel;

public class ControllerInhaleResultBindingImpl extends ControllerInhaleResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps layout ids to slots 5–42 of the 43-slot bindings array. Slots 0–4
        // hold the root and the four views that carry binding expressions, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topStatusBar3, 5);
        sViewsWithIds.put(R.id.view29, 6);
        sViewsWithIds.put(R.id.view24, 7);
        sViewsWithIds.put(R.id.view26, 8);
        sViewsWithIds.put(R.id.view27, 9);
        sViewsWithIds.put(R.id.view28, 10);
        sViewsWithIds.put(R.id.topStatusBar6, 11);
        sViewsWithIds.put(R.id.view9, 12);
        sViewsWithIds.put(R.id.view4, 13);
        sViewsWithIds.put(R.id.view6, 14);
        sViewsWithIds.put(R.id.view7, 15);
        sViewsWithIds.put(R.id.view8, 16);
        sViewsWithIds.put(R.id.view11, 17);
        sViewsWithIds.put(R.id.view56, 18);
        sViewsWithIds.put(R.id.view113, 19);
        sViewsWithIds.put(R.id.view566, 20);
        sViewsWithIds.put(R.id.view115, 21);
        sViewsWithIds.put(R.id.view567, 22);
        sViewsWithIds.put(R.id.blowResultScrollView, 23);
        sViewsWithIds.put(R.id.view13, 24);
        sViewsWithIds.put(R.id.dot6, 25);
        sViewsWithIds.put(R.id.resultLayout, 26);
        sViewsWithIds.put(R.id.dot, 27);
        sViewsWithIds.put(R.id.apsv, 28);
        sViewsWithIds.put(R.id.estimate, 29);
        sViewsWithIds.put(R.id.percent, 30);
        sViewsWithIds.put(R.id.value, 31);
        sViewsWithIds.put(R.id.view14, 32);
        sViewsWithIds.put(R.id.note_lnr, 33);
        sViewsWithIds.put(R.id.pencilBtn, 34);
        sViewsWithIds.put(R.id.myNoteBtn, 35);
        sViewsWithIds.put(R.id.view15, 36);
        sViewsWithIds.put(R.id.btn_claimMyQuote, 37);
        sViewsWithIds.put(R.id.btnShareBg, 38);
        sViewsWithIds.put(R.id.btnShare, 39);
        sViewsWithIds.put(R.id.txt_discard, 40);
        sViewsWithIds.put(R.id.bottomBar, 41);
        sViewsWithIds.put(R.id.btnNext, 42);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 is the title view: executeBindings sets its text and colour, and uses it as the
     * source for title colours and strings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editMyNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editMyNote's text changes and pushes that text into the view model's note,
        // which makes the note binding two-way. Nothing is written while no view model is set. The
        // watcher that calls it is attached only in a full rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.note
            String viewModelNote = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editMyNote);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            InhaleResultViewModel viewModel = mInhaleResultViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setNote(((java.lang.String) viewModelNote));
            }
        }
    };
    // bits 0-2: badBlow, goodBlow, averageBlow; bit 3: view model; bit 4: full rebind.
    // Higher bits select the branches taken in executeBindings.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into a 43-slot array using sViewsWithIds; the private
     * constructor then casts those slots into fields.
     */
    public ControllerInhaleResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ControllerInhaleResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of locally observed fields: the badBlow, goodBlow and averageBlow
        // ObservableBooleans at local ids 0, 1 and 2, which updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (devlight.io.library.ArcProgressStackView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[42]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[38]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (com.daasuu.cat.CountAnimationTextView) bindings[30]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (com.daasuu.cat.CountAnimationTextView) bindings[31]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            );
        // The tags on the bound views are set to null once their slots are filled; setRootTag then
        // associates this binding with the root view.
        this.appCompatTextView20.setTag(null);
        this.btnWhatDoesItMean.setTag(null);
        this.editMyNote.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings write every view and
        // install the note watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough, because every gate in executeBindings (0x1f, 0x1e, 0x18,
                // 0x10) includes it, so each branch runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work stays pending while any dirty bit remains, which is until executeBindings clears
        // them.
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
        // Only the id used for the view model is accepted. Any other id leaves the binding
        // untouched and returns false, so the caller knows it was not applied.
        if (29 == variableId) {
            setInhaleResultViewModel((com.dortevo.aria.viewmodel.inhalation.InhaleResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInhaleResultViewModel(@Nullable com.dortevo.aria.viewmodel.inhalation.InhaleResultViewModel InhaleResultViewModel) {
        // The field is assigned before bit 3 is marked, so a rebind that sees the bit also sees
        // the new view model. notifyPropertyChanged then reports the variable change to this
        // binding's listeners.
        this.mInhaleResultViewModel = InhaleResultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Called when an ObservableBoolean registered through updateRegistration changes; localFieldId
     * is the slot it was registered in. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInhaleResultViewModelBadBlow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInhaleResultViewModelGoodBlow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInhaleResultViewModelAverageBlow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableBoolean.set reports.
     * Any other id is ignored and returns false.
     */
    private boolean onChangeInhaleResultViewModelBadBlow(androidx.databinding.ObservableBoolean InhaleResultViewModelBadBlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the badBlow handler, marking bit 1.
     */
    private boolean onChangeInhaleResultViewModelGoodBlow(androidx.databinding.ObservableBoolean InhaleResultViewModelGoodBlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the badBlow handler, marking bit 2.
     */
    private boolean onChangeInhaleResultViewModelAverageBlow(androidx.databinding.ObservableBoolean InhaleResultViewModelAverageBlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so changes that arrive during the pass
     * schedule another pass, then works only on the local copy. Example: a new view model with
     * goodBlow false and averageBlow true gives dirty 0x8. goodBlow false adds 0x2000, 0x80000,
     * 0x200000, 0x2000000 and 0x8000000. averageBlow true then picks the orange quite-good title
     * and subtitle, the yellow dot and orange button text, and badBlow is never read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0 and stay so when their branch does not run.
        java.lang.String viewModelNote = null;
        com.dortevo.aria.viewmodel.inhalation.InhaleResultViewModel viewModel = mInhaleResultViewModel;
        boolean viewModelGoodBlowGet = false;
        boolean viewModelAverageBlowGet = false;
        java.lang.String subtitleText = null;
        java.lang.String titleText = null;
        int titleTextColor = 0;
        Drawable buttonBackground = null;
        int buttonTextColor = 0;
        int buttonTextColorValue = 0;

        // Any tracked change (bits 0–4) needs goodBlow, because it decides every later choice.
        // Registering slot 1 even with a null observable drops the old observer, so a replaced
        // view model's flag stops triggering rebinds.
        if ((dirtyFlags & 0x1fL) != 0) {
                ObservableBoolean viewModelGoodBlow = null;
                if (viewModel != null) {
                    // read viewModel.goodBlow
                    viewModelGoodBlow = viewModel.getGoodBlow();
                }
                updateRegistration(1, viewModelGoodBlow);
                if (viewModelGoodBlow != null) {
                    viewModelGoodBlowGet = viewModelGoodBlow.get();
                }
                // For the button, goodBlow false sets 0x2000 and 0x80000, which lead to reading
                // averageBlow for the background and text colour.
                if ((dirtyFlags & 0x1fL) != 0) {
                    if (viewModelGoodBlowGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Title and subtitle depend only on goodBlow and averageBlow, so 0x1e leaves out
                // bit 0 and a badBlow-only change skips this step. goodBlow false sets 0x200000,
                // 0x2000000 and 0x8000000 so that title colour, title and subtitle come from
                // averageBlow.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModelGoodBlowGet) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // The note is re-read only when the view model was set or in a full rebind; flag
                // changes do not touch it.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                }
        }
        // 0xa282000 is the union of the five not-good bits, so averageBlow is read and registered
        // in slot 2 only when goodBlow is false.
        if ((dirtyFlags & 0xa282000L) != 0) {
                ObservableBoolean viewModelAverageBlow = null;
                if (viewModel != null) {
                    // read viewModel.averageBlow
                    viewModelAverageBlow = viewModel.getAverageBlow();
                }
                updateRegistration(2, viewModelAverageBlow);
                if (viewModelAverageBlow != null) {
                    viewModelAverageBlowGet = viewModelAverageBlow.get();
                }

                if ((dirtyFlags & 0x8000000L) != 0) {
                    if (viewModelAverageBlowGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (viewModelAverageBlowGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Neither good nor average sets 0x800, which hands the button background choice to
                // badBlow below.
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (viewModelAverageBlowGet) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    if (viewModelAverageBlowGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Likewise, 0x800000 hands the button text colour to badBlow.
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (viewModelAverageBlowGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // averageBlow true gives the quite-good texts in orange; false gives the
                // don't-give-up texts in red.
                if ((dirtyFlags & 0x8000000L) != 0) {
                    // read viewModel.averageBlow ? quite good subtitle : don't give up subtitle
                    subtitleText = appCompatTextView20.getResources().getString(viewModelAverageBlowGet
                            ? R.string.inhale_result_quite_good_subtitle
                            : R.string.inhale_result_dont_give_up_subtitle);
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    // read viewModel.averageBlow ? @color/orange : @color/red
                    titleTextColor = viewModelAverageBlowGet
                            ? getColorFromResource(this.mboundView1, R.color.orange)
                            : getColorFromResource(this.mboundView1, R.color.red);
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    // read viewModel.averageBlow ? quite good title : don't give up title
                    titleText = mboundView1.getResources().getString(viewModelAverageBlowGet
                            ? R.string.inhale_result_quite_good_title
                            : R.string.inhale_result_dont_give_up_title);
                }
        }

        // goodBlow true overrides the values chosen above with the awesome texts in green. When
        // only badBlow changed, the locals are cleared, but the 0x1e gate below then skips writing
        // them, so the views keep their text.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (viewModelGoodBlowGet) {
                titleTextColor = getColorFromResource(this.mboundView1, R.color.green);

                titleText = mboundView1.getResources().getString(R.string.inhale_result_awesome_title);


                subtitleText = appCompatTextView20.getResources().getString(R.string.inhale_result_awesome_subtitle);
            }
        }
        else {
            subtitleText = null;
            titleTextColor = 0;
            titleText = null;
        }
        // 0x800800 holds only when goodBlow and averageBlow are both false, so badBlow is read and
        // registered in slot 0 only then. True gives the red dot and red text; false gives the
        // green ones.
        if ((dirtyFlags & 0x800800L) != 0) {
                ObservableBoolean viewModelBadBlow = null;
                if (viewModel != null) {
                    // read viewModel.badBlow
                    viewModelBadBlow = viewModel.getBadBlow();
                }
                updateRegistration(0, viewModelBadBlow);
                boolean viewModelBadBlowGet = false;
                if (viewModelBadBlow != null) {
                    viewModelBadBlowGet = viewModelBadBlow.get();
                }

                if ((dirtyFlags & 0x800L) != 0) {
                    if (viewModelBadBlowGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    if (viewModelBadBlowGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    buttonBackground = viewModelBadBlowGet
                            ? AppCompatResources.getDrawable(btnWhatDoesItMean.getContext(), R.drawable.dot_empty_red)
                            : AppCompatResources.getDrawable(btnWhatDoesItMean.getContext(), R.drawable.dot_empty_green);
                }
                if ((dirtyFlags & 0x800000L) != 0) {
                    buttonTextColor = viewModelBadBlowGet
                            ? getColorFromResource(this.btnWhatDoesItMean, R.color.red)
                            : getColorFromResource(this.btnWhatDoesItMean, R.color.green);
                }
        }
        // With goodBlow false, averageBlow true replaces the badBlow result with the yellow dot.
        // With goodBlow true, the background is cleared here and set to green in the final step.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModelAverageBlowGet) {
                buttonBackground = AppCompatResources.getDrawable(btnWhatDoesItMean.getContext(), R.drawable.dot_empty_yellow);
            }
        }
        else {
            buttonBackground = null;
        }
        // Same pattern for the text colour: orange for averageBlow, otherwise the badBlow colour,
        // and 0 when goodBlow is true, which the next step replaces with green.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModelAverageBlowGet) {
                buttonTextColor = getColorFromResource(this.btnWhatDoesItMean, R.color.orange);
            }
        }
        else {
            buttonTextColor = 0;
        }
        // Final pick for the button: goodBlow true forces the green dot and green text. Example:
        // with all three flags false, the badBlow false branch also yields the green dot and green
        // text.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModelGoodBlowGet) {
                buttonBackground = AppCompatResources.getDrawable(btnWhatDoesItMean.getContext(), R.drawable.dot_empty_green);
            }
            buttonTextColorValue = viewModelGoodBlowGet
                    ? getColorFromResource(this.btnWhatDoesItMean, R.color.green)
                    : buttonTextColor;
        }
        else {
            buttonTextColorValue = 0;
            buttonBackground = null;
        }
        // Writes happen only under the gates that computed these values, so a badBlow-only change
        // leaves the title and subtitle as they were.
        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewBindingAdapter.setText(this.appCompatTextView20, subtitleText);
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
            this.mboundView1.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            ViewBindingAdapter.setBackground(this.btnWhatDoesItMean, buttonBackground);
            this.btnWhatDoesItMean.setTextColor(buttonTextColorValue);
        }
        // Writes the note only when it was re-read above.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.editMyNote, viewModelNote);
        }
        // The watcher that feeds editMyNoteandroidTextAttrChanged is attached only in a full
        // rebind (bit 4), such as the first pass after construction.
        if ((dirtyFlags & 0x10L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMyNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editMyNoteandroidTextAttrChanged);
        }
    }
}
