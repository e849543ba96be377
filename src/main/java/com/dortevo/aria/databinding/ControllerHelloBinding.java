/*
 * Base binding for the controller_hello layout, exposing its four views that have ids as public
 * fields and holding the HelloViewModel variable. The static inflate and bind methods create a
 * binding by inflating R.layout.controller_hello or by wrapping an existing view of it. The
 * implementing subclass supplies setHelloViewModel, which stores into mHelloViewModel and
 * schedules the view update.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.viewmodel.onboarding.HelloViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ControllerHelloBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnWebpage;

  @NonNull
  public final AppCompatButton letsStartedBtn;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final AppCompatTextView txtWeAreHappy;

  /**
   * Written by setHelloViewModel in the subclass and read back through getHelloViewModel; null
   * until a model is set.
   */
  @Bindable
  protected HelloViewModel mHelloViewModel;

  protected ControllerHelloBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnWebpage, AppCompatButton letsStartedBtn, CircleImageView profileImage,
      AppCompatTextView txtWeAreHappy) {
    // _localFieldCount sets how many observables the binding can watch; ControllerHelloBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWebpage = btnWebpage;
    this.letsStartedBtn = letsStartedBtn;
    this.profileImage = profileImage;
    this.txtWeAreHappy = txtWeAreHappy;
  }

  public abstract void setHelloViewModel(@Nullable HelloViewModel helloViewModel);

  @Nullable
  public HelloViewModel getHelloViewModel() {
    return mHelloViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ControllerHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerHelloBinding>inflateInternal(inflater, R.layout.controller_hello, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static ControllerHelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerHelloBinding>inflateInternal(inflater, R.layout.controller_hello, null, false, component);
  }

  /**
   * Wraps a view already inflated from controller_hello instead of inflating a new one; the cast
   * in the two-argument form assumes the view belongs to that layout.
   */
  public static ControllerHelloBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerHelloBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControllerHelloBinding)bind(component, view, R.layout.controller_hello);
  }
}
