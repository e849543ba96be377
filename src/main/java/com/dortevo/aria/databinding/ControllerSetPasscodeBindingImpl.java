/*
 * Concrete binding that keeps the set-passcode views in step with SetPasscodeViewModel. The long
 * mask mDirtyFlags records what changed: 0x1 for the isTouchHardware observable, 0x2 for
 * enabledPassCode, 0x4 for a new model and 0x8 for a full refresh. invalidateAll, the model setter
 * and the field-change callbacks set bits and request a rebind. executeBindings later takes the
 * mask, rereads the model and applies only the view updates those bits select. The close icon is
 * wired to an OnClickListener that calls back into _internalCallbackOnClick, which closes the
 * model.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortevo.aria.R;
import com.dortevo.aria.generated.callback.OnClickListener;
import com.dortevo.aria.ui.main.adapter.Switch;
import com.dortevo.aria.viewmodel.main.SetPasscodeViewModel;

/**
 * Implements OnClickListener.Listener so that clicks on mCallback6 arrive at
 * _internalCallbackOnClick with the source id given at construction.
 */
public class ControllerSetPasscodeBindingImpl extends ControllerSetPasscodeBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only views located by id are listed, in slots 6–8. Slots 0–5 hold views that carry binding
    // expressions; mapBindings finds those through their tags, and the constructor then clears the
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.passcodeSwitch, 6);
    sViewsWithIds.put(R.id.appCompatTextView9, 7);
    sViewsWithIds.put(R.id.appCompatTextView4, 8);
  }
  @NonNull
  private final ScrollView mboundView0;
  /**
   * Unnamed LinearLayout whose visibility follows isTouchHardware.
   */
  @NonNull
  private final LinearLayout mboundView3;
  /**
   * One listener instance for closeBtn. It is attached only when bit 0x8 is dirty, so it is set
   * once per full refresh.
   */
  @Nullable
  private final View.OnClickListener mCallback6;

  /**
   * -1 starts with every bit set. The constructor's invalidateAll immediately replaces it with
   * 0x8.
   */
  private long mDirtyFlags = -1L;

  public ControllerSetPasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 9-element array, one slot per tracked view: the highest index used is 8,
    // plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ControllerSetPasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves two observable slots: 0 for isTouchHardware and 1 for enabledPassCode. These
    // are the ids used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (AppCompatButton) bindings[2]
        , (ImageView) bindings[5]
        , (Switch) bindings[6]
        , (Switch) bindings[4]
        );
    // Clearing these tags removes the binding markers that the layout put on the
    // expression-bearing views.
    this.appCompatTextView24.setTag(null);
    this.cangePasscodeBtn.setTag(null);
    this.closeBtn.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.touchSwitch.setTag(null);
    // Tags the root with this binding so that a later bind on the same view can find it.
    setRootTag(root);
    // Source id 1 comes back to _internalCallbackOnClick. Only one callback exists, so that method
    // does not check the id.
    mCallback6 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Every mask tested in executeBindings (0xf, 0xd, 0xe and 0x8)
      // includes 0x8, so this bit alone triggers every update.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock the writers use, so a bit set by a concurrent setter is seen.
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
    // Only variable id 57 is handled, and it goes to the typed setter. Any other id returns false
    // to report that the variable is not part of this layout.
    if (57 == variableId) {
      setSetPasscodeViewModel((SetPasscodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSetPasscodeViewModel(@Nullable SetPasscodeViewModel setPasscodeViewModel) {
    this.mSetPasscodeViewModel = setPasscodeViewModel;
    synchronized(this) {
      // 0x4 is contained in both 0xd and 0xe, so the next pass rereads and re-registers both
      // observables from the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  /**
   * Called when a registered observable fires. localFieldId is the slot passed to
   * updateRegistration; slots other than 0 and 1 are ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSetPasscodeViewModelIsTouchHardware((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeSetPasscodeViewModelEnabledPassCode((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSetPasscodeViewModelIsTouchHardware(ObservableBoolean SetPasscodeViewModelIsTouchHardware, int fieldId) {
    // ObservableBoolean reports a change with field id 0. Returning true tells the base class that
    // a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSetPasscodeViewModelEnabledPassCode(ObservableBoolean SetPasscodeViewModelEnabledPassCode, int fieldId) {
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
    // Snapshots and resets the mask under the lock. A change that arrives during this pass sets
    // fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean setPasscodeViewModelIsTouchHardware = null;
    // Copied to a local so that a concurrent setter cannot swap the model halfway through the
    // pass.
    SetPasscodeViewModel setPasscodeViewModel = mSetPasscodeViewModel;
    ObservableBoolean setPasscodeViewModelEnabledPassCode = null;
    String appCompatTextView24AndroidStringPasscodeStatusText = null;
    boolean setPasscodeViewModelIsTouchHardwareGet = false;
    boolean setPasscodeViewModelEnabledPassCodeGet = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelIsTouchHardware = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCode = false;
    int androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCodeViewVISIBLEViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelIsTouchHardwareViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0xfL) != 0) {

        // Runs for 0x1, 0x4 or 0x8. For example, after setSetPasscodeViewModel the mask is 0x4,
        // and 0x4 & 0xd = 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {
                if (setPasscodeViewModel != null) {
                    // read SetPasscodeViewModel.isTouchHardware
                    setPasscodeViewModelIsTouchHardware = setPasscodeViewModel.isTouchHardware();
                }
                // Moves the slot-0 listener to the current observable. Passing null when there is
                // no model drops the old registration.
                updateRegistration(0, setPasscodeViewModelIsTouchHardware);

                // With no model or no observable the value stays false, so mboundView3 becomes
                // GONE.
                if (setPasscodeViewModelIsTouchHardware != null) {
                    // read SetPasscodeViewModel.isTouchHardware.get()
                    setPasscodeViewModelIsTouchHardwareGet = setPasscodeViewModelIsTouchHardware.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(SetPasscodeViewModel.isTouchHardware.get())
            androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelIsTouchHardware = ViewDataBinding.safeUnbox(setPasscodeViewModelIsTouchHardwareGet);

                if ((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelIsTouchHardware) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(SetPasscodeViewModel.isTouchHardware.get()) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelIsTouchHardwareViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelIsTouchHardware) ? (View.VISIBLE) : (View.GONE));
        }

        // Mirrors the block above for enabledPassCode, running on 0x2, 0x4 or 0x8. For example, a
        // change to isTouchHardware alone leaves the mask at 0x1, and 0x1 & 0xe = 0, so this block
        // is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
                if (setPasscodeViewModel != null) {
                    // read SetPasscodeViewModel.enabledPassCode
                    setPasscodeViewModelEnabledPassCode = setPasscodeViewModel.getEnabledPassCode();
                }
                updateRegistration(1, setPasscodeViewModelEnabledPassCode);

                if (setPasscodeViewModelEnabledPassCode != null) {
                    // read SetPasscodeViewModel.enabledPassCode.get()
                    setPasscodeViewModelEnabledPassCodeGet = setPasscodeViewModelEnabledPassCode.get();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(SetPasscodeViewModel.enabledPassCode.get())
            androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCode = ViewDataBinding.safeUnbox(setPasscodeViewModelEnabledPassCodeGet);

                if ((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCode) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(SetPasscodeViewModel.enabledPassCode.get()) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCodeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCode) ? (View.VISIBLE) : (View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(SetPasscodeViewModel.enabledPassCode.get()) ? @string/passcode_is_active : @string/passcode_is_inactive
            appCompatTextView24AndroidStringPasscodeStatusText = ((androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCode) ? (appCompatTextView24.getResources()
            .getString(R.string.passcode_is_active)) : (appCompatTextView24.getResources()
            .getString(R.string.passcode_is_inactive)));
        }
    }
    // The status text, the change-button visibility and touchSwitch's enabled state are updated
    // together under one mask. With no model they show the inactive text, hide the button and
    // disable touchSwitch.
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.appCompatTextView24, appCompatTextView24AndroidStringPasscodeStatusText);
        this.cangePasscodeBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCodeViewVISIBLEViewGONE);
        this.touchSwitch.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelEnabledPassCode);
    }
    // Runs only on a full refresh, so the listener is attached once rather than on every change.
    if ((dirtyFlags & 0x8L) != 0) {
        this.closeBtn.setOnClickListener(mCallback6);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSetPasscodeViewModelIsTouchHardwareViewVISIBLEViewGONE);
    }
}
    /**
     * Reads the model at click time, so the model that gets closed is whichever one is set when
     * the click happens. With no model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // setPasscodeViewModel != null
        boolean setPasscodeViewModelJavaLangObjectNull = false;
        SetPasscodeViewModel setPasscodeViewModel = mSetPasscodeViewModel;

        setPasscodeViewModelJavaLangObjectNull = (setPasscodeViewModel) != (null);
        if (setPasscodeViewModelJavaLangObjectNull) {
            setPasscodeViewModel.close();
        }
    }
}
/* flag mapping
    flag 0 (0x1L): setPasscodeViewModel.isTouchHardware
    flag 1 (0x2L): setPasscodeViewModel.enabledPassCode
    flag 2 (0x4L): setPasscodeViewModel
    flag 3 (0x8L): null
    flags 4-11 (0x10L-0x800L): branches of the conditional expressions
flag mapping end*/
