/*
 * Declares the views of the controller_app_settings screen as public final fields and holds the
 * AppSettingsViewModel that feeds them. The constructor assigns each view field once, from views
 * the subclass has already located. The static inflate and bind methods obtain an instance for
 * R.layout.controller_app_settings through ViewDataBinding. The subclass implements
 * setAppSettingsViewModel, keeps three switches, two on/off labels and the language label in step
 * with the model's observables, and forwards a click on a container view to the model's close
 * method.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.ui.main.adapter.Switch;
import com.dortevo.aria.viewmodel.main.AppSettingsViewModel;

public abstract class ControllerAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button appLanguageArrow;

  @NonNull
  public final LinearLayout appLanguageBtn;

  /**
   * Its text follows the view model's appLanguageLabel field; a null field or a null model clears
   * it.
   */
  @NonNull
  public final AppCompatTextView appLanguageLabel;

  @NonNull
  public final AppCompatTextView appLanguageTitle;

  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView24;

  @NonNull
  public final AppCompatTextView appCompatTextView241;

  @NonNull
  public final AppCompatTextView appCompatTextView34;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView44;

  @NonNull
  public final AppCompatTextView appCompatTextView54;

  /**
   * The subclass sets this to the on or off string, chosen by the view model's isReminderActive
   * value.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView7;

  /**
   * Holds the same kind of on or off text as above, driven by enabledPassCode.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final AppCompatTextView appCompatTextView91;

  @NonNull
  public final Button passcodeArrow;

  @NonNull
  public final LinearLayout passcodeBtn;

  @NonNull
  public final Button remindersArrow;

  @NonNull
  public final LinearLayout remindersBtn;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final AppCompatTextView returnTxt;

  /**
   * This Switch is com.dortevo.aria.ui.main.adapter.Switch. The subclass passes the switches to
   * CompoundButtonBindingAdapter.setChecked, so the type must remain a CompoundButton.
   */
  @NonNull
  public final Switch switch3;

  /**
   * Its checked state is pushed from enabledCongrats. The binding sets no checked-change listener,
   * so it never writes a user toggle back to the model.
   */
  @NonNull
  public final Switch switchCongrats;

  /**
   * Its checked state is pushed one way from enabledLocation, as above.
   */
  @NonNull
  public final Switch switchLocation;

  /**
   * Its checked state is pushed one way from enabledSurveys, as above.
   */
  @NonNull
  public final Switch switchSurveys;

  /**
   * The subclass reads this in executeBindings and in its click callback. Assign it through
   * setAppSettingsViewModel, since that sets the dirty bit that refreshes the views.
   */
  @Bindable
  protected AppSettingsViewModel mAppSettingsViewModel;

  /**
   * The parameter order differs from the field order, and the subclass passes views by position.
   * Changing either list puts views into the wrong fields, and the compiler catches this only when
   * the types differ.
   */
  protected ControllerAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView24,
      AppCompatTextView appCompatTextView241, AppCompatTextView appCompatTextView34,
      AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView44,
      AppCompatTextView appCompatTextView54, AppCompatTextView appCompatTextView7,
      AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9,
      AppCompatTextView appCompatTextView91, Button appLanguageArrow,
      LinearLayout appLanguageBtn, AppCompatTextView appLanguageLabel,
      AppCompatTextView appLanguageTitle, Button passcodeArrow, LinearLayout passcodeBtn,
      Button remindersArrow, LinearLayout remindersBtn, ImageView returnBtn,
      AppCompatTextView returnTxt, Switch switch3, Switch switchCongrats, Switch switchLocation,
      Switch switchSurveys) {
    // The subclass passes 6 here, one for each observable it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLanguageArrow = appLanguageArrow;
    this.appLanguageBtn = appLanguageBtn;
    this.appLanguageLabel = appLanguageLabel;
    this.appLanguageTitle = appLanguageTitle;
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView24 = appCompatTextView24;
    this.appCompatTextView241 = appCompatTextView241;
    this.appCompatTextView34 = appCompatTextView34;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView44 = appCompatTextView44;
    this.appCompatTextView54 = appCompatTextView54;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.appCompatTextView91 = appCompatTextView91;
    this.passcodeArrow = passcodeArrow;
    this.passcodeBtn = passcodeBtn;
    this.remindersArrow = remindersArrow;
    this.remindersBtn = remindersBtn;
    this.returnBtn = returnBtn;
    this.returnTxt = returnTxt;
    this.switch3 = switch3;
    this.switchCongrats = switchCongrats;
    this.switchLocation = switchLocation;
    this.switchSurveys = switchSurveys;
  }

  /**
   * Null is allowed: the three bound switches become unchecked, the reminder and passcode labels
   * show the off string, and the language label is cleared.
   */
  public abstract void setAppSettingsViewModel(@Nullable AppSettingsViewModel appSettingsViewModel);

  @Nullable
  public AppSettingsViewModel getAppSettingsViewModel() {
    return mAppSettingsViewModel;
  }

  @NonNull
  public static ControllerAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class picks the binding class from this layout id, so the layout must stay paired
    // with this type for the cast to hold.
    return ViewDataBinding.<ControllerAppSettingsBinding>inflateInternal(inflater, R.layout.controller_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the view is not attached, and the caller must add it.
    return ViewDataBinding.<ControllerAppSettingsBinding>inflateInternal(inflater, R.layout.controller_app_settings, null, false, component);
  }

  public static ControllerAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a controller_app_settings layout.
    return (ControllerAppSettingsBinding)bind(component, view, R.layout.controller_app_settings);
  }
}
