/*
 * Fills in the suggestion-screen binding with a binding cycle that has nothing to write.
 * mapBindings walks the ScrollView root into five slots, and the private constructor casts them
 * into the base fields. invalidateAll then schedules the first pass, whose executeBindings only
 * clears the dirty flags.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.aria.R;

public class ControllerPbSuggestionBindingImpl extends ControllerPbSuggestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1-4 are found by id. The root takes slot 0 through its tag, which makes up the 5 slots
    // passed to mapBindings.
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.txtDescription, 2);
    sViewsWithIds.put(R.id.recyclerSuggestions, 3);
    sViewsWithIds.put(R.id.closeBtn, 4);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the single flag
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public ControllerPbSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ControllerPbSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so the slots go in reverse: closeBtn comes
    // from slot 4 and txtTitle from slot 1. A wrong slot here either fails the cast at runtime, as
    // with a RecyclerView cast to ImageView, or swaps the two text views.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    // Only the root carried a binding tag. It is cleared once the view has been found.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so the view can be traced back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The base was given 0 local fields, so there is no case to handle and nothing is observed.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
/* flag mapping
    flag 0 (0x1L): any
flag mapping end*/
