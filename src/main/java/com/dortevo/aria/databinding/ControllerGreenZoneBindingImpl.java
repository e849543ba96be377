/*
 * Binding for controller_green_zone that shows the view model's zone title in a text view. Setting
 * vm, a change in its zoneTitle field, or invalidateAll each set a bit in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits, reads vm.zoneTitle again, moves the
 * observer to the current field and writes the text. The flag mapping comment at the end names the
 * source behind each bit.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.ui.colors.ColorZoneViewModel;

public class ControllerGreenZoneBindingImpl extends ControllerGreenZoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // closeBtn is found by this id and stored at index 2 of the bindings array. Indices 0 and 1
    // hold the root and the text view, which mapBindings locates by tag.
    sViewsWithIds.put(R.id.closeBtn, 2);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;

  // State
  private long mDirtyFlags = -1L;

  public ControllerGreenZoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ControllerGreenZoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observable slot, index 0, which updateRegistration uses for vm.zoneTitle.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. 0x4 falls inside the 0x7 mask in executeBindings, so the
      // next pass recomputes everything.
      mDirtyFlags = 0x4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the id that setVm also notifies is accepted. Any other id returns false, which tells
    // the caller that the variable does not belong to this layout.
    if (67 == variableId) {
      setVm((ColorZoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ColorZoneViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmZoneTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmZoneTitle(androidx.databinding.ObservableField<java.lang.String> VmZoneTitle, int fieldId) {
    // Only a change reported with fieldId 0 sets bit 0x1 and returns true, which makes
    // ViewDataBinding schedule a rebind. Other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the bits under the lock means that a change arriving mid-pass sets a
      // fresh bit and triggers another pass.
      mDirtyFlags = 0;
    }
    com.dortevo.aria.ui.colors.ColorZoneViewModel vm = mVm;
    androidx.databinding.ObservableField<java.lang.String> vmZoneTitle = null;
    java.lang.String vmZoneTitleGet = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.zoneTitle
                    vmZoneTitle = vm.getZoneTitle();
                }
                // This runs even when the field is null, so the listener on a previous vm's field
                // is dropped.
                updateRegistration(0, vmZoneTitle);


                if (vmZoneTitle != null) {
                    // read vm.zoneTitle.get()
                    vmZoneTitleGet = vmZoneTitle.get();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

            // If vm or its zoneTitle is null, vmZoneTitleGet stays null and the text is set from
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmZoneTitleGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm.zoneTitle
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
