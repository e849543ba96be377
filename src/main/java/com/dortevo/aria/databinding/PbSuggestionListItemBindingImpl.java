package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.model.PBSuggestion;

/**
 * Dirty bits: 0x1 is the pbsuggestion variable and 0x2 is invalidateAll. Mask 0x3 covers both.
 */
public class PbSuggestionListItemBindingImpl extends PbSuggestionListItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // container is found by id and carries no bound expression. Its index 2 follows the tagged
    // views 0 and 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PbSuggestionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PbSuggestionListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With 0 local fields nothing is observed. Only setPbsuggestion or invalidateAll triggers a
    // rebind.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.editMyNote.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // 43: id of the pbsuggestion variable
    if (43 == variableId) {
      setPbsuggestion((com.dortevo.aria.model.PBSuggestion) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPbsuggestion(@Nullable PBSuggestion Pbsuggestion) {
    this.mPbsuggestion = Pbsuggestion;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The text is read once per bind. A change inside the PBSuggestion shows only after
    // setPbsuggestion is called again.
    PBSuggestion pbsuggestion = mPbsuggestion;
    java.lang.String pbsuggestionText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null suggestion the text becomes null.
        if (pbsuggestion != null) {
          // read pbsuggestion.text
          pbsuggestionText = pbsuggestion.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMyNote, pbsuggestionText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
