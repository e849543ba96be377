/*
 * Keeps the fourth tutorial page in step with a TutorialViewModel through a bit mask of dirty
 * flags. Setting the view model, or a change in one of its four observables (footer, title,
 * calibrating, calibratingString), sets a bit and requests a rebind. executeBindings then takes
 * and clears the mask, re-reads only the values whose bits are set, re-registers listeners on
 * those observables, and writes them to two text views and the finish button. Bit 0x20 marks a
 * full refresh and 0x10 a new view model, and each observable's mask includes both; every access
 * to mDirtyFlags is under the instance lock.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FourthTutorialItemBindingImpl extends FourthTutorialItemBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings fills its four slots only from tagged views.
     */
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
    private final FrameLayout mboundView0;
    /**
     * Index 1 shows the title and index 2 the footer; index 3 is the public finish button.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public FourthTutorialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the three bound views into a four-element array by
        // index, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FourthTutorialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        // The views' tags served only to locate them during mapping, so they are reset to null;
        // setRootTag then links the root back to this binding.
        this.btnFinishTutorial.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20 alone, which every group mask in
                // executeBindings contains, so the next pass refreshes all four values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction until the first
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65: id of the tutorialViewModel variable
        if (65 == variableId) {
            setTutorialViewModel((com.dortevo.aria.viewmodel.onboarding.TutorialViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported as false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorialViewModel(@Nullable com.dortevo.aria.viewmodel.onboarding.TutorialViewModel TutorialViewModel) {
        this.mTutorialViewModel = TutorialViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four group masks because a new view model means every observable
            // must be fetched and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 footer, 1
        // title, 2 calibrating, 3 calibratingString. Each cast matches what was registered in that
        // slot, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTutorialViewModelFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTutorialViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTutorialViewModelCalibrating((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTutorialViewModelCalibratingString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTutorialViewModelFooter(androidx.databinding.ObservableField<java.lang.String> TutorialViewModelFooter, int fieldId) {
        // Only fieldId 0 marks the footer dirty (bit 0x1), and true tells the base class a rebind
        // is needed. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutorialViewModelTitle(androidx.databinding.ObservableField<java.lang.String> TutorialViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutorialViewModelCalibrating(androidx.databinding.ObservableBoolean TutorialViewModelCalibrating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutorialViewModelCalibratingString(androidx.databinding.ObservableField<java.lang.String> TutorialViewModelCalibratingString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a change that lands during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tutorialViewModelFooterGet = null;
        com.dortevo.aria.viewmodel.onboarding.TutorialViewModel tutorialViewModel = mTutorialViewModel;
        java.lang.String tutorialViewModelTitleGet = null;
        java.lang.String tutorialViewModelCalibratingStringGet = null;
        androidx.databinding.ObservableBoolean tutorialViewModelCalibrating = null;
        boolean tutorialViewModelCalibratingGet = false;
        androidx.databinding.ObservableField<java.lang.String> tutorialViewModelFooter = null;
        boolean tutorialViewModelCalibratingGetTutorialViewModelEndVarTutorialViewModelCalibratingGetBooleanFalseBooleanTrue = false;
        androidx.databinding.ObservableField<java.lang.String> tutorialViewModelCalibratingString = null;
        androidx.databinding.ObservableField<java.lang.String> tutorialViewModelTitle = null;

        // 0x3f covers bits 0x1 through 0x20, so nothing is read when none of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is footer 0x1 plus 0x10 and 0x20. For example, a footer change alone gives 0x1
            // & 0x31 = 0x1, so only the footer is re-read and only mboundView2 is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (tutorialViewModel != null) {
                        // read tutorialViewModel.footer
                        tutorialViewModelFooter = tutorialViewModel.getFooter();
                    }
                    // Registering slot 0 with the footer just read, or with null when there is no
                    // view model, moves the change listener to that observable, so later footer
                    // changes reach onFieldChange.
                    updateRegistration(0, tutorialViewModelFooter);


                    if (tutorialViewModelFooter != null) {
                        // read tutorialViewModel.footer.get()
                        tutorialViewModelFooterGet = tutorialViewModelFooter.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (tutorialViewModel != null) {
                        // read tutorialViewModel.title
                        tutorialViewModelTitle = tutorialViewModel.getTitle();
                    }
                    updateRegistration(1, tutorialViewModelTitle);


                    if (tutorialViewModelTitle != null) {
                        // read tutorialViewModel.title.get()
                        tutorialViewModelTitleGet = tutorialViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (tutorialViewModel != null) {
                        // read tutorialViewModel.calibrating
                        tutorialViewModelCalibrating = tutorialViewModel.getCalibrating();
                    }
                    updateRegistration(2, tutorialViewModelCalibrating);


                    if (tutorialViewModelCalibrating != null) {
                        // read tutorialViewModel.calibrating.get()
                        tutorialViewModelCalibratingGet = tutorialViewModelCalibrating.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(tutorialViewModelCalibratingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read tutorialViewModel.calibrating.get() ? false : true
                    tutorialViewModelCalibratingGetTutorialViewModelEndVarTutorialViewModelCalibratingGetBooleanFalseBooleanTrue = ((tutorialViewModelCalibratingGet) ? (false) : (true));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (tutorialViewModel != null) {
                        // read tutorialViewModel.calibratingString
                        tutorialViewModelCalibratingString = tutorialViewModel.getCalibratingString();
                    }
                    updateRegistration(3, tutorialViewModelCalibratingString);


                    if (tutorialViewModelCalibratingString != null) {
                        // read tutorialViewModel.calibratingString.get()
                        tutorialViewModelCalibratingStringGet = tutorialViewModelCalibratingString.get();
                    }
            }
        }
        // Each write is guarded by the same mask as its read, so a view is touched only when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            // The button is enabled only while calibrating is false. With no view model,
            // calibrating reads as false, so the button is enabled.
            this.btnFinishTutorial.setEnabled(tutorialViewModelCalibratingGetTutorialViewModelEndVarTutorialViewModelCalibratingGetBooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // calibratingString becomes the button's label, and is null when the view model or the
            // field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFinishTutorial, tutorialViewModelCalibratingStringGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tutorialViewModelTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tutorialViewModelFooterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
