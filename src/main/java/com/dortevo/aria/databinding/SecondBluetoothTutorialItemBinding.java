/*
 * Holds only the root FrameLayout of second_bluetooth_tutorial_item and returns it from getRoot,
 * with no child views or data. Both inflate overloads inflate the layout detached, add it to the
 * parent if asked, and build the instance through bind. bind rejects null and casts the view to
 * FrameLayout.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevo.aria.R;

/**
 * A view binding class for the layout second_bluetooth_tutorial_item.xml
 * Generated based on the ids and tags set for each view
 * and the XML node hierarchy.
 */
public final class SecondBluetoothTutorialItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SecondBluetoothTutorialItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondBluetoothTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind can cast; the
    // parent still supplies layout params. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.second_bluetooth_tutorial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondBluetoothTutorialItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new SecondBluetoothTutorialItemBinding((FrameLayout) rootView);
  }
}
