/*
 * Declares the API of the suggestion row binding: two row views as final fields and the
 * pbsuggestion variable. The static factories inflate or wrap the pb_suggestion_list_item layout
 * and return the concrete binding the data binding runtime creates for that layout id. That
 * binding's setter stores the suggestion and schedules the view update.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;
import com.dortevo.aria.model.PBSuggestion;

/**
 * Abstract binding for pb_suggestion_list_item with one variable, pbsuggestion. container is the
 * tappable row and editMyNote shows the suggestion's text.
 */
public abstract class PbSuggestionListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView editMyNote;

  /**
   * Assigned only by setPbsuggestion in the subclass, which also marks the binding dirty; callers
   * read it back through getPbsuggestion.
   */
  @Bindable
  protected PBSuggestion mPbsuggestion;

  /**
   * Receives views the subclass has already found, so both final fields are non-null for the whole
   * life of the binding.
   */
  protected PbSuggestionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatTextView editMyNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editMyNote = editMyNote;
  }

  public abstract void setPbsuggestion(@Nullable PBSuggestion pbsuggestion);

  @Nullable
  public PBSuggestion getPbsuggestion() {
    // Returns null until a suggestion has been set.
    return mPbsuggestion;
  }

  @NonNull
  public static PbSuggestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; then nothing is attached and no parent layout parameters are applied,
   * whatever attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static PbSuggestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PbSuggestionListItemBinding>inflateInternal(inflater, R.layout.pb_suggestion_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PbSuggestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PbSuggestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<PbSuggestionListItemBinding>inflateInternal(inflater, R.layout.pb_suggestion_list_item, null, false, component);
  }

  public static PbSuggestionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PbSuggestionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (PbSuggestionListItemBinding)bind(component, view, R.layout.pb_suggestion_list_item);
  }
}
