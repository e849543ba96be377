/*
 * Exposes the views of the controller_blow layout as final fields and holds the BaseBlowViewModel
 * the layout binds to. The static inflate and bind methods create a binding for that layout, or
 * attach one to an existing view, through ViewDataBinding. A concrete subclass implements
 * setBaseBlowViewModel. The constructor only stores the views it is given, and each field is
 * assigned once and never changes.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.BaseBlowViewModel;

public abstract class ControllerBlowBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final LottieAnimationView anim1;

  @NonNull
  public final LottieAnimationView anim2;

  @NonNull
  public final LottieAnimationView anim3;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout frameAnim;

  /**
   * Each includeBlow field is the binding of an included layout, so the views inside it are
   * reached through that LayoutItemBlowBinding rather than directly.
   */
  @NonNull
  public final LayoutItemBlowBinding includeBlow1;

  @NonNull
  public final LayoutItemBlowBinding includeBlow2;

  @NonNull
  public final LayoutItemBlowBinding includeBlow3;

  @NonNull
  public final Button statusTxt;

  /**
   * Stays null until setBaseBlowViewModel stores a model, and getBaseBlowViewModel returns it as
   * is.
   */
  @Bindable
  protected BaseBlowViewModel mBaseBlowViewModel;

  protected ControllerBlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView anim, LottieAnimationView anim1, LottieAnimationView anim2,
      LottieAnimationView anim3, ImageView closeBtn, FrameLayout frameAnim,
      LayoutItemBlowBinding includeBlow1, LayoutItemBlowBinding includeBlow2,
      LayoutItemBlowBinding includeBlow3, Button statusTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.anim1 = anim1;
    this.anim2 = anim2;
    this.anim3 = anim3;
    this.closeBtn = closeBtn;
    this.frameAnim = frameAnim;
    this.includeBlow1 = includeBlow1;
    this.includeBlow2 = includeBlow2;
    this.includeBlow3 = includeBlow3;
    this.statusTxt = statusTxt;
  }

  public abstract void setBaseBlowViewModel(@Nullable BaseBlowViewModel baseBlowViewModel);

  @Nullable
  public BaseBlowViewModel getBaseBlowViewModel() {
    return mBaseBlowViewModel;
  }

  @NonNull
  public static ControllerBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true and root is non-null, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerBlowBinding>inflateInternal(inflater, R.layout.controller_blow, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerBlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is created detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ControllerBlowBinding>inflateInternal(inflater, R.layout.controller_blow, null, false, component);
  }

  public static ControllerBlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerBlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for controller_blow on an already inflated view and casts the result to
    // this type.
    return (ControllerBlowBinding)bind(component, view, R.layout.controller_blow);
  }
}
