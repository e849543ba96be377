/*
 * Keeps the app settings screen in step with an AppSettingsViewModel. setAppSettingsViewModel,
 * invalidateAll and six change handlers set bits in the shared mDirtyFlags under a lock on this.
 * executeBindings takes and clears those bits and reads only the observables whose own bit, the
 * model bit or the invalidate bit is set. It re-registers listeners on them in slots 0 to 5 and
 * writes the values into three switches and three text views. onFieldChange routes a change in
 * each slot to its handler, and a click on the container mboundView7 reaches
 * _internalCallbackOnClick, which calls close on the current model.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public class ControllerAppSettingsBindingImpl extends ControllerAppSettingsBinding implements com.dortevo.aria.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id are found by id, and each value is the view's slot in the
        // array from mapBindings. Slots 1 to 7 hold the views with expressions or a listener,
        // which are found by their binding tags instead. Slot 0 is the root ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remindersBtn, 8);
        sViewsWithIds.put(R.id.appCompatTextView34, 9);
        sViewsWithIds.put(R.id.remindersArrow, 10);
        sViewsWithIds.put(R.id.passcodeBtn, 11);
        sViewsWithIds.put(R.id.appCompatTextView44, 12);
        sViewsWithIds.put(R.id.passcodeArrow, 13);
        sViewsWithIds.put(R.id.appCompatTextView54, 14);
        sViewsWithIds.put(R.id.appCompatTextView10, 15);
        sViewsWithIds.put(R.id.appCompatTextView4, 16);
        sViewsWithIds.put(R.id.switch3, 17);
        sViewsWithIds.put(R.id.appCompatTextView24, 18);
        sViewsWithIds.put(R.id.appCompatTextView9, 19);
        sViewsWithIds.put(R.id.appCompatTextView241, 20);
        sViewsWithIds.put(R.id.appCompatTextView91, 21);
        sViewsWithIds.put(R.id.appLanguageBtn, 22);
        sViewsWithIds.put(R.id.appLanguageTitle, 23);
        sViewsWithIds.put(R.id.appLanguageArrow, 24);
        sViewsWithIds.put(R.id.returnBtn, 25);
        sViewsWithIds.put(R.id.returnTxt, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The container in slot 7 that receives mCallback4. It is kept here because the parent class
     * has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ControllerAppSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at 0, tagged views at 1 to 7 and id-only views at 8 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ControllerAppSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one for each observable registered in executeBindings: five
        // ObservableBooleans in slots 0 to 4 and the language ObservableField in slot 5.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.dortevo.aria.ui.main.adapter.Switch) bindings[17]
            , (com.dortevo.aria.ui.main.adapter.Switch) bindings[4]
            , (com.dortevo.aria.ui.main.adapter.Switch) bindings[3]
            , (com.dortevo.aria.ui.main.adapter.Switch) bindings[5]
            );
        // Tags are cleared only on the tag-located views of slots 0 to 7; the id-located views are
        // left as they are.
        this.appCompatTextView7.setTag(null);
        this.appCompatTextView8.setTag(null);
        this.appLanguageLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.switchCongrats.setTag(null);
        this.switchLocation.setTag(null);
        this.switchSurveys.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dortevo.aria.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, which also attaches the click listener, so the container
        // responds to clicks before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits. 0x80 lies in every mask executeBindings tests
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so it forces a full rebind. It is also the
                // only bit that passes the lone 0x80 check that attaches the listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means changes are waiting for executeBindings, and the all-ones start
            // value counts too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, the same id setAppSettingsViewModel reports. Other ids return
        // false, so the caller knows this layout lacks that variable.
        if (3 == variableId) {
            setAppSettingsViewModel((com.dortevo.aria.viewmodel.main.AppSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppSettingsViewModel(@Nullable com.dortevo.aria.viewmodel.main.AppSettingsViewModel AppSettingsViewModel) {
        this.mAppSettingsViewModel = AppSettingsViewModel;
        synchronized(this) {
            // 0x40 is in each property mask but not in the 0x80 listener check. A new model
            // therefore refreshes all six observables and their views while the click listener is
            // left in place.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 location, 1
        // congrats, 2 reminder, 3 passcode, 4 surveys, 5 language label. Each cast must match what
        // was registered in that slot. Returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppSettingsViewModelEnabledLocation((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAppSettingsViewModelEnabledCongrats((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAppSettingsViewModelIsReminderActive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeAppSettingsViewModelEnabledPassCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAppSettingsViewModelEnabledSurveys((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeAppSettingsViewModelAppLanguageLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppSettingsViewModelEnabledLocation(androidx.databinding.ObservableBoolean AppSettingsViewModelEnabledLocation, int fieldId) {
        // Field id 0 is what ObservableBoolean reports when its value is set. Any other id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the location bit, so the next pass re-reads enabledLocation and
                    // updates switchLocation alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingsViewModelEnabledCongrats(androidx.databinding.ObservableBoolean AppSettingsViewModelEnabledCongrats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The congrats bit: only switchCongrats is rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingsViewModelIsReminderActive(androidx.databinding.ObservableBoolean AppSettingsViewModelIsReminderActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The reminder bit: only the on or off text in appCompatTextView7 is
                    // recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingsViewModelEnabledPassCode(androidx.databinding.ObservableBoolean AppSettingsViewModelEnabledPassCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The passcode bit: only appCompatTextView8 is recomputed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingsViewModelEnabledSurveys(androidx.databinding.ObservableBoolean AppSettingsViewModelEnabledSurveys, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The surveys bit: only switchSurveys is rebound.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingsViewModelAppLanguageLabel(androidx.databinding.ObservableField<java.lang.String> AppSettingsViewModelAppLanguageLabel, int fieldId) {
        // ObservableField also reports a set value as field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    // The language bit: only appLanguageLabel is rewritten.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use. Bits set while this method runs
        // survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean appSettingsViewModelEnabledSurveys = false;
        com.dortevo.aria.viewmodel.main.AppSettingsViewModel appSettingsViewModel = mAppSettingsViewModel;
        boolean appSettingsViewModelEnabledCongrats = false;
        boolean appSettingsViewModelIsReminderActive = false;
        boolean appSettingsViewModelEnabledPassCode = false;
        boolean appSettingsViewModelEnabledLocation = false;
        java.lang.String appSettingsViewModelIsReminderActiveAppCompatTextView7StringOnStringOff = null;
        java.lang.String appSettingsViewModelEnabledPassCodeAppCompatTextView8StringOnStringOff = null;
        java.lang.String viewModelAppLanguageLabelStr = null;
        androidx.databinding.ObservableBoolean appSettingsViewModelEnabledLocationViewModel = null;
        androidx.databinding.ObservableBoolean appSettingsViewModelEnabledCongratsViewModel = null;
        androidx.databinding.ObservableBoolean appSettingsViewModelIsReminderActiveViewModel = null;
        androidx.databinding.ObservableBoolean viewModelEnabledPassCode = null;
        androidx.databinding.ObservableBoolean appSettingsViewModelEnabledSurveysViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppLanguageLabel = null;

        // 0xff covers bits 0 to 7, which are all the bits a setter, a handler or invalidateAll can
        // set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block reads one observable when its own bit, the model bit 0x40 or 0x80 is set.
            // Example: enabledCongrats changes, so dirtyFlags is 0x2. 0x2 & 0xc1 is 0, so location
            // is skipped, while 0x2 & 0xc2 is 0x2, so only congrats is read and its switch
            // rebound.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (appSettingsViewModel != null) {
                        // read appSettingsViewModel.enabledLocation
                        appSettingsViewModelEnabledLocationViewModel = appSettingsViewModel.getEnabledLocation();
                    }
                    // Runs even when the observable is null, which drops the listener from the
                    // previous model's observable. Slot 0 must match case 0 in onFieldChange.
                    updateRegistration(0, appSettingsViewModelEnabledLocationViewModel);


                    // A null model or a null observable leaves the value false, so the switch
                    // shows unchecked.
                    if (appSettingsViewModelEnabledLocationViewModel != null) {
                        // read appSettingsViewModel.enabledLocation.get()
                        appSettingsViewModelEnabledLocation = appSettingsViewModelEnabledLocationViewModel.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (appSettingsViewModel != null) {
                        // read appSettingsViewModel.enabledCongrats
                        appSettingsViewModelEnabledCongratsViewModel = appSettingsViewModel.getEnabledCongrats();
                    }
                    updateRegistration(1, appSettingsViewModelEnabledCongratsViewModel);


                    if (appSettingsViewModelEnabledCongratsViewModel != null) {
                        // read appSettingsViewModel.enabledCongrats.get()
                        appSettingsViewModelEnabledCongrats = appSettingsViewModelEnabledCongratsViewModel.get();
                    }
            }
            // A false or missing reminder value selects the off string, so the label is never left
            // empty.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (appSettingsViewModel != null) {
                        // read appSettingsViewModel.isReminderActive
                        appSettingsViewModelIsReminderActiveViewModel = appSettingsViewModel.isReminderActive();
                    }
                    updateRegistration(2, appSettingsViewModelIsReminderActiveViewModel);


                    if (appSettingsViewModelIsReminderActiveViewModel != null) {
                        // read appSettingsViewModel.isReminderActive.get()
                        appSettingsViewModelIsReminderActive = appSettingsViewModelIsReminderActiveViewModel.get();
                    }

                if((dirtyFlags & 0xc4L) != 0) {
                    if(appSettingsViewModelIsReminderActive) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read appSettingsViewModel.isReminderActive.get() ? @string/on : @string/off
                    appSettingsViewModelIsReminderActiveAppCompatTextView7StringOnStringOff = (appSettingsViewModelIsReminderActive) ? appCompatTextView7.getResources().getString(R.string.on) : appCompatTextView7.getResources().getString(R.string.off);
            }
            // Follows the same pattern as the reminder block: the passcode value picks on or off
            // for appCompatTextView8.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (appSettingsViewModel != null) {
                        // read appSettingsViewModel.enabledPassCode
                        viewModelEnabledPassCode = appSettingsViewModel.getEnabledPassCode();
                    }
                    updateRegistration(3, viewModelEnabledPassCode);


                    if (viewModelEnabledPassCode != null) {
                        // read appSettingsViewModel.enabledPassCode.get()
                        appSettingsViewModelEnabledPassCode = viewModelEnabledPassCode.get();
                    }

                if((dirtyFlags & 0xc8L) != 0) {
                    if(appSettingsViewModelEnabledPassCode) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read appSettingsViewModel.enabledPassCode.get() ? @string/on : @string/off
                    appSettingsViewModelEnabledPassCodeAppCompatTextView8StringOnStringOff = (appSettingsViewModelEnabledPassCode) ? appCompatTextView8.getResources().getString(R.string.on) : appCompatTextView8.getResources().getString(R.string.off);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (appSettingsViewModel != null) {
                        // read appSettingsViewModel.enabledSurveys
                        appSettingsViewModelEnabledSurveysViewModel = appSettingsViewModel.getEnabledSurveys();
                    }
                    updateRegistration(4, appSettingsViewModelEnabledSurveysViewModel);


                    if (appSettingsViewModelEnabledSurveysViewModel != null) {
                        // read appSettingsViewModel.enabledSurveys.get()
                        appSettingsViewModelEnabledSurveys = appSettingsViewModelEnabledSurveysViewModel.get();
                    }
            }
            // Mask 0xe0 pairs bit 0x20 with 0x40 and 0x80. A null field or a null model leaves the
            // string null, and the label is cleared.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (appSettingsViewModel != null) {
                        // read appSettingsViewModel.appLanguageLabel
                        viewModelAppLanguageLabel = appSettingsViewModel.getAppLanguageLabel();
                    }
                    updateRegistration(5, viewModelAppLanguageLabel);


                    if (viewModelAppLanguageLabel != null) {
                        // read appSettingsViewModel.appLanguageLabel.get()
                        viewModelAppLanguageLabelStr = viewModelAppLanguageLabel.get();
                    }
            }
        }
        // Writes use the same masks as the reads, because an unread value is still at its default.
        // Writing it would, for example, uncheck a switch whose observable did not change.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView7, appSettingsViewModelIsReminderActiveAppCompatTextView7StringOnStringOff);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView8, appSettingsViewModelEnabledPassCodeAppCompatTextView8StringOnStringOff);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appLanguageLabel, viewModelAppLanguageLabelStr);
        }
        // mCallback4 is final, so it is attached only on invalidateAll, including the
        // constructor's call and the all-ones start value. It is not attached again when the model
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView7.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCongrats, appSettingsViewModelEnabledCongrats);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLocation, appSettingsViewModelEnabledLocation);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSurveys, appSettingsViewModelEnabledSurveys);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // appSettingsViewModel
        com.dortevo.aria.viewmodel.main.AppSettingsViewModel appSettingsViewModel = mAppSettingsViewModel;
        // appSettingsViewModel != null
        boolean appSettingsViewModelJavaLangObjectNull = false;



        appSettingsViewModelJavaLangObjectNull = (appSettingsViewModel) != (null);
        // sourceId is not checked, because mCallback4, created with id 1, is the only callback
        // here. With no model set, a click does nothing.
        if (appSettingsViewModelJavaLangObjectNull) {


            // The null check and this call use the same local copy, so a model swapped in by
            // setAppSettingsViewModel between them cannot turn this into a call on null.
            appSettingsViewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appSettingsViewModel.enabledLocation
        flag 1 (0x2L): appSettingsViewModel.enabledCongrats
        flag 2 (0x4L): appSettingsViewModel.isReminderActive
        flag 3 (0x8L): appSettingsViewModel.enabledPassCode
        flag 4 (0x10L): appSettingsViewModel.enabledSurveys
        flag 5 (0x20L): appSettingsViewModel.appLanguageLabel
        flag 6 (0x40L): appSettingsViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): appSettingsViewModel.isReminderActive.get() ? @string/on : @string/off
        flag 9 (0x200L): appSettingsViewModel.isReminderActive.get() ? @string/on : @string/off
        flag 10 (0x400L): appSettingsViewModel.enabledPassCode.get() ? @string/on : @string/off
        flag 11 (0x800L): appSettingsViewModel.enabledPassCode.get() ? @string/on : @string/off
    flag mapping end*/
}
