/*
 * Concrete voice-research dialog binding with no bound expressions. It finds the nine id-bearing
 * views plus the root ConstraintLayout and runs an empty update pass. mDirtyFlags only records
 * whether a pass is still pending.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public class ControllerStartVoiceResearchDialogBindingImpl extends ControllerStartVoiceResearchDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1–9. Slot 0 is the root, which is stored as mboundView0.
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.textView3, 2);
    sViewsWithIds.put(R.id.textView6, 3);
    sViewsWithIds.put(R.id.btn_agree_voice_recording, 4);
    sViewsWithIds.put(R.id.btn_voice_recording_later, 5);
    sViewsWithIds.put(R.id.btn_close, 6);
    sViewsWithIds.put(R.id.guideline4, 7);
    sViewsWithIds.put(R.id.guideline5, 8);
    sViewsWithIds.put(R.id.btn_why_do_i_see_this, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ControllerStartVoiceResearchDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root plus nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ControllerStartVoiceResearchDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Argument order differs from slot order: btnAgreeVoiceRecording comes from slot 4 and
    // btnClose from slot 6. Keep the map and this call in step when the layout changes.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (ImageView) bindings[6]
        , (Button) bindings[5]
        , (AppCompatButton) bindings[9]
        , (Guideline) bindings[7]
        , (Guideline) bindings[8]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding marker tag on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The only bit. It keeps hasPendingBindings true until executeBindings clears it.
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so resetting the mask is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
/* flag mapping
    flag 0 (0x1L): any
flag mapping end*/
