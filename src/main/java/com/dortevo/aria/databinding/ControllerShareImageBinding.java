/*
 * Abstract binding for the controller_share_image layout. It exposes the share and close icons,
 * the header frame, the root ConstraintLayout and a PhotoView for the image. It declares no
 * bindable variables, so callers use it only to reach these views. Instances come from the inflate
 * or bind factories, all of which pass the same layout resource to ViewDataBinding.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dortevo.aria.R;

@SuppressWarnings("unused")
public abstract class ControllerShareImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final PhotoView imageView;

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observables. The views arrive
   * already located in the inflated tree.
   */
  protected ControllerShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnShare, ImageView closeBtn, ConstraintLayout container, FrameLayout header,
      PhotoView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.closeBtn = closeBtn;
    this.container = container;
    this.header = header;
    this.imageView = imageView;
  }

  @NonNull
  public static ControllerShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ControllerShareImageBinding>inflateInternal(inflater, R.layout.controller_share_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControllerShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<ControllerShareImageBinding>inflateInternal(inflater, R.layout.controller_share_image, null, false, bindingComponent);
  }

  @NonNull
  public static ControllerShareImageBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerShareImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of controller_share_image.
    return (ControllerShareImageBinding)bind(bindingComponent, view, R.layout.controller_share_image);
  }
}
