/*
 * Abstract data binding for the asthma_plan_what_to_do_item layout, giving direct access to its
 * LinearLayout container and its number and title text views. There are no bindable variables. All
 * inflate and bind overloads delegate to ViewDataBinding with that layout id, and the
 * non-deprecated ones use the default component.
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

public abstract class AsthmaPlanWhatToDoItemBinding extends ViewDataBinding {
  /**
   * An inner LinearLayout child, distinct from the root, which the Impl class keeps privately.
   */
  @NonNull
  public final LinearLayout toDoItem;

  @NonNull
  public final AppCompatTextView toDoNumber;

  @NonNull
  public final AppCompatTextView toDoTitle;

  /**
   * Parameter order matches the slot order 1, 2, 3 that the Impl class reads from its bindings
   * array.
   */
  protected AsthmaPlanWhatToDoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout toDoItem, AppCompatTextView toDoNumber,
      AppCompatTextView toDoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toDoItem = toDoItem;
    this.toDoNumber = toDoNumber;
    this.toDoTitle = toDoTitle;
  }

  @NonNull
  public static AsthmaPlanWhatToDoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; with attachToRoot true, the inflated view joins root
    // at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AsthmaPlanWhatToDoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AsthmaPlanWhatToDoItemBinding>inflateInternal(inflater, R.layout.asthma_plan_what_to_do_item, root, attachToRoot, component);
  }

  @NonNull
  public static AsthmaPlanWhatToDoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AsthmaPlanWhatToDoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so no container layout params are applied.
    return ViewDataBinding.<AsthmaPlanWhatToDoItemBinding>inflateInternal(inflater, R.layout.asthma_plan_what_to_do_item, null, false, component);
  }

  @NonNull
  public static AsthmaPlanWhatToDoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AsthmaPlanWhatToDoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AsthmaPlanWhatToDoItemBinding)bind(component, view, R.layout.asthma_plan_what_to_do_item);
  }
}
