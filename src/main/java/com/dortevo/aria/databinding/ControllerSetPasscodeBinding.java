/*
 * Abstract binding for the controller_set_passcode layout. It holds final references to three text
 * views, the change-passcode button, the close icon and two Switch views, plus the
 * SetPasscodeViewModel that drives them. Callers get an instance from the static inflate or bind
 * factories, which hand the layout resource to ViewDataBinding. The concrete subclass supplies the
 * model setter and the logic that refreshes the views. After creation, callers reach the views
 * directly through the public fields.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.ui.main.adapter.Switch;
import com.dortevo.aria.viewmodel.main.SetPasscodeViewModel;

@SuppressWarnings("unused")
public abstract class ControllerSetPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView24;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final AppCompatButton cangePasscodeBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Switch passcodeSwitch;

  @NonNull
  public final Switch touchSwitch;

  @Bindable
  protected SetPasscodeViewModel mSetPasscodeViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots this binding tracks. The view
   * arguments arrive already located in the inflated hierarchy.
   */
  protected ControllerSetPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView24, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView9, AppCompatButton cangePasscodeBtn, ImageView closeBtn,
      Switch passcodeSwitch, Switch touchSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView24 = appCompatTextView24;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView9 = appCompatTextView9;
    this.cangePasscodeBtn = cangePasscodeBtn;
    this.closeBtn = closeBtn;
    this.passcodeSwitch = passcodeSwitch;
    this.touchSwitch = touchSwitch;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted.
   */
  public abstract void setSetPasscodeViewModel(@Nullable SetPasscodeViewModel setPasscodeViewModel);

  @Nullable
  public SetPasscodeViewModel getSetPasscodeViewModel() {
    return mSetPasscodeViewModel;
  }

  @NonNull
  public static ControllerSetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, using the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot follows LayoutInflater rules. When it is true the inflated tree is added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ControllerSetPasscodeBinding>inflateInternal(inflater, R.layout.controller_set_passcode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControllerSetPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ControllerSetPasscodeBinding>inflateInternal(inflater, R.layout.controller_set_passcode, null, false, bindingComponent);
  }

  @NonNull
  public static ControllerSetPasscodeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControllerSetPasscodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of controller_set_passcode, because that layout id is
    // what the lookup uses.
    return (ControllerSetPasscodeBinding)bind(bindingComponent, view, R.layout.controller_set_passcode);
  }
}
