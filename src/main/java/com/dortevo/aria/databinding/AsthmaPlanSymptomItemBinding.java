/*
 * Abstract data binding for the asthma plan symptom row, holding its info ImageView and title text
 * view as final public fields. It declares no variables, so these fields are the only way to reach
 * its views. Every overload resolves to ViewDataBinding with the asthma_plan_symptom_item layout
 * id.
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

import com.dortevo.aria.R;

public abstract class AsthmaPlanSymptomItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView info;

  @NonNull
  public final AppCompatTextView symptomTitle;

  /**
   * Assigned once here from the views the Impl class found by id; both are non-null by annotation.
   */
  protected AsthmaPlanSymptomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView info, AppCompatTextView symptomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.symptomTitle = symptomTitle;
  }

  @NonNull
  public static AsthmaPlanSymptomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads plug in DataBindingUtil's default component, which is null unless
    // the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AsthmaPlanSymptomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AsthmaPlanSymptomItemBinding>inflateInternal(inflater, R.layout.asthma_plan_symptom_item, root, attachToRoot, component);
  }

  @NonNull
  public static AsthmaPlanSymptomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AsthmaPlanSymptomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is forced to false.
    return ViewDataBinding.<AsthmaPlanSymptomItemBinding>inflateInternal(inflater, R.layout.asthma_plan_symptom_item, null, false, component);
  }

  @NonNull
  public static AsthmaPlanSymptomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AsthmaPlanSymptomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is resolved against this layout id, and the generic result is cast to this type.
    return (AsthmaPlanSymptomItemBinding)bind(component, view, R.layout.asthma_plan_symptom_item);
  }
}
