/*
 * Binds the controller_onboarding_result layout to an OnboardingResultViewModel. The model's
 * personalBest integer is shown as text, its enabledLocation flag drives the checked state of
 * switchLocation, and a tap on doneBtn calls the model's done method. Four bits in mDirtyFlags
 * record what changed: the view model setter, the observable callbacks and invalidateAll set bits
 * and request a rebind. executeBindings takes and clears those bits under the lock, then re-reads
 * only the parts whose masks match. Each read re-registers its observable, so later changes flow
 * back through onFieldChange.
 */
package com.dortevo.aria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.dortevo.aria.R;
import com.dortevo.aria.generated.callback.OnClickListener;

/**
 * DataBinding-ready variant of layout controller_onboarding_result.
 */
public class ControllerOnboardingResultBindingImpl extends ControllerOnboardingResultBinding implements OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the four views with IDs go here, at slots 4 to 7. Slots 1 to 3 hold the bound views
    // whose tags the constructor clears, and slot 0 is the root.
    sViewsWithIds.put(R.id.btn_changePersonalBest, 4);
    sViewsWithIds.put(R.id.btn_setReminders, 5);
    sViewsWithIds.put(R.id.appCompatTextView54, 6);
    sViewsWithIds.put(R.id.appCompatTextView10, 7);
  }

  // views
  @NonNull
  private final android.widget.ScrollView rootLayout;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView personalBestText;

  /**
   * All bits are set before construction, and the constructor's invalidateAll then replaces them
   * with 0x8 alone.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * One listener instance serves for the life of the binding and is attached during the first
   * rebind. It forwards clicks to _internalCallbackOnClick with source id 1.
   */
  @NonNull
  private final View.OnClickListener doneClickListener;

  public ControllerOnboardingResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root at 0, the three bound views at 1 to 3 and the four ID views at 4 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ControllerOnboardingResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves registration slots 0 and 1, the ids executeBindings passes
    // to updateRegistration for enabledLocation and personalBest.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (com.dortevo.aria.ui.main.adapter.Switch) bindings[2]
    );
    this.doneBtn.setTag(null);
    this.rootLayout = (android.widget.ScrollView) bindings[0];
    this.rootLayout.setTag(null);
    this.personalBestText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.personalBestText.setTag(null);
    this.switchLocation.setTag(null);
    setRootTag(root);
    // listeners
    doneClickListener = new OnClickListener(this, 1);
    // Comes after the listener is created, because the rebind it schedules attaches
    // doneClickListener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone is enough for a full rebind, because both read masks, 0xd and 0xe, contain it,
      // as does the listener check.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 39 is accepted and routed to the view model setter. Any other id returns
    // false, so callers can tell the layout does not use it.
    if (39 == variableId) {
      setOnboardingResultViewModel((com.dortevo.aria.viewmodel.onboarding.OnboardingResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnboardingResultViewModel(
      @Nullable com.dortevo.aria.viewmodel.onboarding.OnboardingResultViewModel OnboardingResultViewModel) {
    // The field is written before the flag, so the rebind reads the new model. 0x4 falls in both
    // 0xd and 0xe, so both observables are re-read and re-registered.
    this.mOnboardingResultViewModel = OnboardingResultViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Reports id 39 as changed to observers of this binding, then schedules executeBindings.
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field ids match the updateRegistration calls in executeBindings: 0 is
        // enabledLocation and 1 is personalBest. Any other id reports no change.
        return onChangeOnboardingResultViewModelEnabledLocation((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeOnboardingResultViewModelPersonalBest((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeOnboardingResultViewModelEnabledLocation(
      ObservableBoolean OnboardingResultViewModelEnabledLocation, int fieldId) {
    // Only fieldId 0 marks the switch dirty and returns true, and other field ids leave the flags
    // untouched.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeOnboardingResultViewModelPersonalBest(
      ObservableInt OnboardingResultViewModelPersonalBest, int fieldId) {
    // Sets only 0x2, so the next rebind passes the 0xe mask but not 0xd. The text is refreshed and
    // the switch is left alone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a change that arrives while the rest of
      // this method runs sets fresh bits and triggers another rebind, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean onboardingResultViewModelEnabledLocation = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxOnboardingResultViewModelEnabledLocationGet = false;
    androidx.databinding.ObservableInt onboardingResultViewModelPersonalBest = null;
    java.lang.String personalBestTextAndroidStringInt0 = null;
    int onboardingResultViewModelPersonalBestGet = 0;
    com.dortevo.aria.viewmodel.onboarding.OnboardingResultViewModel onboardingResultViewModel = mOnboardingResultViewModel;

    // 0xf means any of the four flags. Inside it, 0xd groups enabledLocation, the model and a full
    // rebind, and 0xe groups personalBest, the model and a full rebind.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {

        if (onboardingResultViewModel != null) {
          // read onboardingResultViewModel.enabledLocation
          onboardingResultViewModelEnabledLocation = onboardingResultViewModel.getEnabledLocation();
        }
        // Registers whatever observable was read under id 0, so later changes to it come back
        // through onFieldChange case 0.
        updateRegistration(0, onboardingResultViewModelEnabledLocation);


        // A null model or null observable leaves the value false, so the switch shows unchecked.
        if (onboardingResultViewModelEnabledLocation != null) {
          // read onboardingResultViewModel.enabledLocation.get()
          androidxDatabindingViewDataBindingSafeUnboxOnboardingResultViewModelEnabledLocationGet = onboardingResultViewModelEnabledLocation.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (onboardingResultViewModel != null) {
          // read onboardingResultViewModel.personalBest
          onboardingResultViewModelPersonalBest = onboardingResultViewModel.getPersonalBest();
        }
        // Registers personalBest under id 1, so its changes arrive as onFieldChange case 1 and set
        // 0x2.
        updateRegistration(1, onboardingResultViewModelPersonalBest);


        if (onboardingResultViewModelPersonalBest != null) {
          // read onboardingResultViewModel.personalBest.get()
          onboardingResultViewModelPersonalBestGet = onboardingResultViewModelPersonalBest.get();
        }


        // read String.valueOf(onboardingResultViewModel.personalBest.get())
        personalBestTextAndroidStringInt0 = java.lang.String.valueOf(onboardingResultViewModelPersonalBestGet);
      }
    }
    // Only a full rebind attaches the click listener, since the listener object never changes.
    if ((dirtyFlags & 0x8L) != 0) {

      this.doneBtn.setOnClickListener(doneClickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalBestText, personalBestTextAndroidStringInt0);
    }
    // This mask is the same one that guarded the read above, so the switch is set only when its
    // value was recomputed.
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLocation, androidxDatabindingViewDataBindingSafeUnboxOnboardingResultViewModelEnabledLocationGet);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.dortevo.aria.viewmodel.onboarding.OnboardingResultViewModel onboardingResultViewModel = mOnboardingResultViewModel;
    // onboardingResultViewModel != null
    boolean onboardingResultViewModelJavaLangObjectNull = false;



    // With no model set, the tap is dropped. sourceId is not checked because the only listener
    // created here uses id 1.
    onboardingResultViewModelJavaLangObjectNull = (onboardingResultViewModel) != (null);
    if (onboardingResultViewModelJavaLangObjectNull) {


      onboardingResultViewModel.done();
    }
  }
  /* flag mapping
        flag 0 (0x1L): onboardingResultViewModel.enabledLocation
        flag 1 (0x2L): onboardingResultViewModel.personalBest
        flag 2 (0x4L): onboardingResultViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
