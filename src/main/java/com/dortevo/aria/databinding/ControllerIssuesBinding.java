/*
 * Declares typed fields for ten views of the controller_issues layout and an IssuesViewModel
 * variable, plus static factories that create the binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.controller_issues. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setIssuesViewModel, which subclasses
 * implement, stores the view model, and getIssuesViewModel returns it.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.blowing.IssuesViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerIssuesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final Button btnContactSupport;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView closeBtn2;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CircleImageView imgDialogImage;

  @NonNull
  public final RecyclerView recyclerIssues;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  @Bindable
  protected IssuesViewModel mIssuesViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored in the order the subclass passes them.
   */
  protected ControllerIssuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView16, Button btnContactSupport, ConstraintLayout clTop,
      ImageView closeBtn2, ConstraintLayout constraintLayout2, ImageView imageView2,
      CircleImageView imgDialogImage, RecyclerView recyclerIssues, ScrollView scrollView,
      AppCompatTextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView16 = appCompatTextView16;
    this.btnContactSupport = btnContactSupport;
    this.clTop = clTop;
    this.closeBtn2 = closeBtn2;
    this.constraintLayout2 = constraintLayout2;
    this.imageView2 = imageView2;
    this.imgDialogImage = imgDialogImage;
    this.recyclerIssues = recyclerIssues;
    this.scrollView = scrollView;
    this.txtDialogTitle = txtDialogTitle;
  }

  public abstract void setIssuesViewModel(@Nullable IssuesViewModel issuesViewModel);

  @Nullable
  public IssuesViewModel getIssuesViewModel() {
    return mIssuesViewModel;
  }

  /**
   * Inflates against root; with attachToRoot false, root only supplies layout parameters and the
   * view is not added to it.
   */
  @NonNull
  public static ControllerIssuesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerIssuesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerIssuesBinding>inflateInternal(inflater, R.layout.controller_issues, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerIssuesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ControllerIssuesBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerIssuesBinding>inflateInternal(inflater, R.layout.controller_issues, null, false, component);
  }

  public static ControllerIssuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from controller_issues instead of inflating a new one.
   */
  @Deprecated
  public static ControllerIssuesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerIssuesBinding)bind(component, view, R.layout.controller_issues);
  }
}
