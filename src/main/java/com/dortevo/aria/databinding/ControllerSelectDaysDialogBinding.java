/*
 * Provides typed fields for the controller_select_days_dialog layout: a NonScrollListView, an
 * ImageView, a Button and a TextView, with no bound variable. The static inflate methods build the
 * tree from that layout and bind it, and bind attaches to an existing tree. Each returns the
 * concrete subclass, which finds the views and passes them to the protected constructor.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.ui.listview.NonScrollListView;

public abstract class ControllerSelectDaysDialogBinding extends ViewDataBinding {
  @NonNull
  public final NonScrollListView daysOfWeek;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final Button dialogDone;

  @NonNull
  public final TextView textView6;

  /**
   * Keeps each view found in the tree. ControllerSelectDaysDialogBindingImpl passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected ControllerSelectDaysDialogBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull NonScrollListView daysOfWeek,
      @NonNull ImageView dialogClose, @NonNull Button dialogDone, @NonNull TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysOfWeek = daysOfWeek;
    this.dialogClose = dialogClose;
    this.dialogDone = dialogDone;
    this.textView6 = textView6;
  }

  @NonNull
  public static ControllerSelectDaysDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSelectDaysDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters. A null root leaves the tree
    // unattached.
    return ViewDataBinding.<ControllerSelectDaysDialogBinding>inflateInternal(inflater, R.layout.controller_select_days_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerSelectDaysDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSelectDaysDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<ControllerSelectDaysDialogBinding>inflateInternal(inflater, R.layout.controller_select_days_dialog, null, false, component);
  }

  @NonNull
  public static ControllerSelectDaysDialogBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerSelectDaysDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from controller_select_days_dialog.
    return (ControllerSelectDaysDialogBinding)bind(component, view, R.layout.controller_select_days_dialog);
  }
}
