/*
 * View binding for the main activity layout. inflate turns the layout into views, and bind looks
 * up the one required child, a Conductor ChangeHandlerFrameLayout container, wrapping both in an
 * immutable holder.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.dortevo.aria.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChangeHandlerFrameLayout controllerContainer;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull ChangeHandlerFrameLayout controllerContainer) {
    this.rootView = rootView;
    this.controllerContainer = controllerContainer;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached because attaching here would return the parent, not the layout root that
    // bind expects; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    ChangeHandlerFrameLayout controllerContainer = ViewBindings.findChildViewById(rootView, R.id.controller_container);
    // A layout lacking controller_container throws NullPointerException naming the missing
    // resource, rather than returning a half-filled binding.
    if (controllerContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.controller_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
    return new ActivityMainBinding((FrameLayout) rootView, controllerContainer);
  }
}
