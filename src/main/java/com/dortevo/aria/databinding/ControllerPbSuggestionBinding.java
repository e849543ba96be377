/*
 * Gives typed access to the close button, the suggestion list and the two text views of the
 * controller_pb_suggestion layout. Instances come only from the static inflate and bind methods.
 * The short overloads add DataBindingUtil's default component and forward to deprecated overloads
 * that pass the layout id to ViewDataBinding. The library creates the concrete subclass, which
 * finds the views and hands them to this constructor.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevo.aria.R;

/**
 * Base binding for the personal-best suggestion screen: a title, a description, the list of
 * choices and a close button. It has no variables; the controller fills the texts.
 */
public abstract class ControllerPbSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  /**
   * This binding sets no adapter; the list's content must be supplied by the code that owns the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerSuggestions;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The parameter order, not the slot order, decides which view goes to which field. The two
   * AppCompatTextView arguments share a type, so swapping them would still compile yet fill the
   * wrong fields.
   */
  protected ControllerPbSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, RecyclerView recyclerSuggestions,
      AppCompatTextView txtDescription, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.recyclerSuggestions = recyclerSuggestions;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ControllerPbSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the top view and the tree
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerPbSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControllerPbSuggestionBinding>inflateInternal(inflater, R.layout.controller_pb_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ControllerPbSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControllerPbSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControllerPbSuggestionBinding>inflateInternal(inflater, R.layout.controller_pb_suggestion, null, false, component);
  }

  public static ControllerPbSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControllerPbSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a controller_pb_suggestion layout.
    return (ControllerPbSuggestionBinding)bind(component, view, R.layout.controller_pb_suggestion);
  }
}
