/*
 * Abstract data-binding holder for layout_item_blow that exposes the container and three text
 * views. It keeps five bindable values, title, enabled, value, dotVisible and dotBg, whose setters
 * a subclass must supply, while the getters just return the stored fields. Every inflate and bind
 * overload reaches the ViewDataBinding helpers with this layout id, and the shorter ones use
 * DataBindingUtil's default component.
 */
package com.dortevo.aria.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.R;

public abstract class LayoutItemBlowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBlow;

  @NonNull
  public final TextView txtBlowTitle;

  @NonNull
  public final TextView txtBlowUnit;

  @NonNull
  public final TextView txtBlowValue;

  /**
   * Each bindable field holds the last value passed to its setter and starts as null, except
   * mValue, which starts at 0.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mEnabled;

  /**
   * A primitive int, so unlike the boxed Boolean fields it is never null and its getter cannot
   * return null.
   */
  @Bindable
  protected int mValue;

  @Bindable
  protected Boolean mDotVisible;

  @Bindable
  protected Drawable mDotBg;

  /**
   * The four views are stored exactly as the subclass passes them, and _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected LayoutItemBlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBlow, TextView txtBlowTitle, TextView txtBlowUnit,
      TextView txtBlowValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBlow = layoutBlow;
    this.txtBlowTitle = txtBlowTitle;
    this.txtBlowUnit = txtBlowUnit;
    this.txtBlowValue = txtBlowValue;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  /**
   * Takes a primitive, so a caller holding a null Integer gets a NullPointerException from
   * unboxing before the setter runs.
   */
  public abstract void setValue(int value);

  public int getValue() {
    return mValue;
  }

  public abstract void setDotVisible(@Nullable Boolean dotVisible);

  @Nullable
  public Boolean getDotVisible() {
    return mDotVisible;
  }

  public abstract void setDotBg(@Nullable Drawable dotBg);

  @Nullable
  public Drawable getDotBg() {
    return mDotBg;
  }

  @NonNull
  public static LayoutItemBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root, so root must not be null in that case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_blow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemBlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemBlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemBlowBinding>inflateInternal(inflater, R.layout.layout_item_blow, null, false, component);
  }

  public static LayoutItemBlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemBlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_item_blow, and the library's result is cast to this type.
    return (LayoutItemBlowBinding)bind(component, view, R.layout.layout_item_blow);
  }
}
