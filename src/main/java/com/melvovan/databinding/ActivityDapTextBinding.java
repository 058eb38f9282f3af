/*
 * Binds the single TextView of the activity_dap_text layout, whose root is a CustomScrollView,
 * through the same inflate-then-bind path as the other bindings. A missing dapText id ends in a
 * NullPointerException naming it, and a root of another type fails the cast.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomScrollView;

public final class ActivityDapTextBinding implements ViewBinding {
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final TextView dapText;

  /**
   * Private, so instances come only from bind, after dapText has been found.
   */
  private ActivityDapTextBinding(@NonNull CustomScrollView rootView, @NonNull TextView dapText) {
    this.rootView = rootView;
    this.dapText = dapText;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDapTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDapTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dap_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDapTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.dapText;
      TextView dapText = rootView.findViewById(id);
      if (dapText == null) {
        break missingId;
      }

      // Casting the root lets getRoot return CustomScrollView. A root that is not a
      // CustomScrollView throws ClassCastException here.
      return new ActivityDapTextBinding((CustomScrollView) rootView, dapText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
