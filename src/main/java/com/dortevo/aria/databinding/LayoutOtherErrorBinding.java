/*
 * Declares the binding type for the layout_other_error layout, exposing two text views and three
 * linear layouts as public final fields, plus static inflate and bind entry points. The forms
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take one, which pass the layout id to ViewDataBinding. The type declares no bindable variables.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public abstract class LayoutOtherErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView tvDeviceError;

  @NonNull
  public final LinearLayout txtErrorList;

  @NonNull
  public final LinearLayout txtFocusErrorList;

  @NonNull
  public final AppCompatTextView txtOtherDialogMessage;

  /**
   * Stores each view in the matching field; a subclass supplies them, cast from its bindings
   * array, in exactly this parameter order.
   */
  protected LayoutOtherErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, AppCompatTextView tvDeviceError, LinearLayout txtErrorList,
      LinearLayout txtFocusErrorList, AppCompatTextView txtOtherDialogMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvDeviceError = tvDeviceError;
    this.txtErrorList = txtErrorList;
    this.txtFocusErrorList = txtFocusErrorList;
    this.txtOtherDialogMessage = txtOtherDialogMessage;
  }

  @NonNull
  public static LayoutOtherErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtherErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_other_error under root, attaching it only when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<LayoutOtherErrorBinding>inflateInternal(inflater, R.layout.layout_other_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOtherErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOtherErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root to a
    // view tree itself.
    return ViewDataBinding.<LayoutOtherErrorBinding>inflateInternal(inflater, R.layout.layout_other_error, null, false, component);
  }

  @NonNull
  public static LayoutOtherErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOtherErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, passing the layout id so the result can be
    // cast to this type.
    return (LayoutOtherErrorBinding)bind(component, view, R.layout.layout_other_error);
  }
}
