/*
 * Abstract data-binding holder for issue_list_item that exposes six child views and two bindable
 * variables, an Issue and an IssuesViewModel, whose setters a subclass supplies. Every inflate and
 * bind overload resolves to the ViewDataBinding helpers with this layout id, and the shorter ones
 * use DataBindingUtil's default component.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.model.Issue;
import com.dortevo.aria.viewmodel.blowing.IssuesViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class IssueListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSettings;

  @NonNull
  public final Button button12;

  @NonNull
  public final AppCompatTextView editMyNote;

  @NonNull
  public final CircleImageView imgDialogImage2;

  @NonNull
  public final LinearLayout noteLnr;

  @NonNull
  public final AppCompatTextView tvIssueListItem;

  /**
   * Supplies the text, image and mic flag that IssueListItemBindingImpl shows in the row; getIssue
   * returns it as last set, or null.
   */
  @Bindable
  protected Issue mIssue;

  /**
   * getIssueViewModel returns whatever was last stored, null by default.
   */
  @Bindable
  protected IssuesViewModel mIssueViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to. The views are
   * stored in the order the subclass passes them.
   */
  protected IssueListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSettings, Button button12, AppCompatTextView editMyNote,
      CircleImageView imgDialogImage2, LinearLayout noteLnr, AppCompatTextView tvIssueListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
    this.button12 = button12;
    this.editMyNote = editMyNote;
    this.imgDialogImage2 = imgDialogImage2;
    this.noteLnr = noteLnr;
    this.tvIssueListItem = tvIssueListItem;
  }

  public abstract void setIssue(@Nullable Issue issue);

  @Nullable
  public Issue getIssue() {
    return mIssue;
  }

  public abstract void setIssueViewModel(@Nullable IssuesViewModel issueViewModel);

  @Nullable
  public IssuesViewModel getIssueViewModel() {
    return mIssueViewModel;
  }

  @NonNull
  public static IssueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IssueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root, so root must be non-null in that case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.issue_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static IssueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IssueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new row is not attached to anything.
    return ViewDataBinding.<IssueListItemBinding>inflateInternal(inflater, R.layout.issue_list_item, null, false, component);
  }

  public static IssueListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IssueListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an issue_list_item tree, and the cast ties the library's result
    // to this type.
    return (IssueListItemBinding)bind(component, view, R.layout.issue_list_item);
  }
}
