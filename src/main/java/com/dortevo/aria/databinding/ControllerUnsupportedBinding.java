/*
 * Gives typed access to six views of the controller_unsupported layout: a button, three text
 * views, a progress bar and a frame layout; no variables are bound. The inflate overloads build a
 * new view tree from that layout and bind attaches to a view already inflated from it. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated ones that take it as an Object.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public abstract class ControllerUnsupportedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnWebsite;

  @NonNull
  public final FrameLayout layoutProgressBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView unsupportedBtnTitle;

  @NonNull
  public final AppCompatTextView unsupportedSubtitle;

  @NonNull
  public final AppCompatTextView unsupportedTitle;

  /**
   * The subclass must pass each view found in the layout in this parameter order; every field is
   * final and annotated non-null.
   */
  protected ControllerUnsupportedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnWebsite, FrameLayout layoutProgressBg,
      ProgressBar progressBar, AppCompatTextView unsupportedBtnTitle,
      AppCompatTextView unsupportedSubtitle, AppCompatTextView unsupportedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWebsite = btnWebsite;
    this.layoutProgressBg = layoutProgressBg;
    this.progressBar = progressBar;
    this.unsupportedBtnTitle = unsupportedBtnTitle;
    this.unsupportedSubtitle = unsupportedSubtitle;
    this.unsupportedTitle = unsupportedTitle;
  }

  /**
   * Same as the two-argument inflate with the default component, which may be null if none was
   * registered.
   */
  @NonNull
  public static ControllerUnsupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ControllerUnsupportedBinding>inflateInternal(inflater, R.layout.controller_unsupported, null, false, component);
  }

  @NonNull
  public static ControllerUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated tree to
    // root.
    return ViewDataBinding.<ControllerUnsupportedBinding>inflateInternal(inflater, R.layout.controller_unsupported, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerUnsupportedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ControllerUnsupportedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast narrows
    // the base-type result.
    return (ControllerUnsupportedBinding)bind(component, view, R.layout.controller_unsupported);
  }
}
