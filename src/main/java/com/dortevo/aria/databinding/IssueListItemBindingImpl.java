/*
 * Fills one issue row from an Issue: its text goes to editMyNote, its image to imgDialogImage2,
 * and its mic flag shows or hides btnSettings. setIssue sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the mask under the instance lock and, if the issue bit or the
 * refresh bit 0x4 is set, re-reads the Issue and writes all three views. No observables are
 * registered, so changes inside an Issue appear only after setIssue or invalidateAll is called
 * again.
 */
package com.dortevo.aria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.model.Issue;
import com.dortevo.aria.viewmodel.blowing.IssuesViewModel;

public class IssueListItemBindingImpl extends IssueListItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The three views that have ids but no bound expression go in slots 4 to 6, after the tagged
    // views in slots 0 to 3, so mapBindings gets seven slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.note_lnr, 4);
    sViewsWithIds.put(R.id.tv_issue_list_item, 5);
    sViewsWithIds.put(R.id.button12, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public IssueListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private IssueListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches onFieldChange always returning false. Slot order: 3
    // settings layout, 6 button, 2 note text, 1 image, 4 note layout, 5 list text.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (Button) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.btnSettings.setTag(null);
    this.editMyNote.setTag(null);
    this.imgDialogImage2.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside the 0x5 mask read in executeBindings, so the first pass fills every view.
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
    // 30: id of the issue variable, 31: id of the issueViewModel variable
    if (30 == variableId) {
      setIssue((com.dortevo.aria.model.Issue) variable);
    }
    else if (31 == variableId) {
      setIssueViewModel((com.dortevo.aria.viewmodel.blowing.IssuesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIssue(@Nullable Issue Issue) {
    this.mIssue = Issue;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setIssueViewModel(@Nullable IssuesViewModel IssueViewModel) {
    // Only stores the view model. executeBindings does not read it, so setting it changes no view.
    this.mIssueViewModel = IssueViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and zeroing under the lock means a setIssue during this pass queues another
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean issueMic = false;
    Issue issue = mIssue;
    java.lang.String issueText = null;
    android.graphics.drawable.Drawable issueImage = null;
    int issueMicViewVisibleViewGone = 0;

    if ((dirtyFlags & 0x5L) != 0) {



        // With a null issue, text and image stay null and mic stays false, so the row shows empty
        // text, no image and a hidden settings button.
        if (issue != null) {
          // read issue.text
          issueText = issue.getText();
          // read issue.image
          issueImage = issue.getImage();
          // read issue.mic
          issueMic = issue.isMic();
        }
      if((dirtyFlags & 0x5L) != 0) {
        if(issueMic) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read issue.mic ? View.VISIBLE : View.GONE
        issueMicViewVisibleViewGone = ((issueMic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // For example, isMic() true gives View.VISIBLE, and false gives View.GONE, which also
      // removes the space the settings layout took.
      this.btnSettings.setVisibility(issueMicViewVisibleViewGone);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMyNote, issueText);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgDialogImage2, issueImage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
