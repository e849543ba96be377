/*
 * Binds the notif_layout_big layout through view binding, holding its LinearLayout root plus an
 * image and two text views. inflate inflates the layout and hands the root to bind, which looks up
 * each child by id and builds the binding only when all three exist. If one is absent, bind throws
 * with that view's resource name.
 */
package com.dortevo.aria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortevo.aria.R;

public final class NotifLayoutBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notiImageBig;

  @NonNull
  public final TextView notiSubTitleBig;

  @NonNull
  public final TextView notiTitleBig;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private NotifLayoutBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView notiImageBig,
      @NonNull TextView notiSubTitleBig, @NonNull TextView notiTitleBig) {
    this.rootView = rootView;
    this.notiImageBig = notiImageBig;
    this.notiSubTitleBig = notiSubTitleBig;
    this.notiTitleBig = notiTitleBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifLayoutBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifLayoutBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root,
    // and the root is added separately below. When attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.notif_layout_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifLayoutBigBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labelled block knows which view was
    // missing.
    int id;
    // The checks run in order: image, subtitle, title. The first null lookup jumps past the return
    // to the throw.
    missingId: {
      id = R.id.notiImageBig;
      ImageView notiImageBig = ViewBindings.findChildViewById(rootView, id);
      if (notiImageBig == null) {
        break missingId;
      }

      id = R.id.notiSubTitleBig;
      TextView notiSubTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (notiSubTitleBig == null) {
        break missingId;
      }

      id = R.id.notiTitleBig;
      TextView notiTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (notiTitleBig == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new NotifLayoutBigBinding((LinearLayout) rootView, notiImageBig, notiSubTitleBig,
          notiTitleBig);
    }
    // Example: if only the subtitle is missing, id still holds R.id.notiSubTitleBig, so its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
