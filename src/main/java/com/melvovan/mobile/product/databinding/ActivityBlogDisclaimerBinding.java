package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.mobile.product.R;

/**
 * Holds the views of activity_blog_disclaimer.
 */
public final class ActivityBlogDisclaimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView disclaimerBody;

  @NonNull
  public final TextView disclaimerTitle;

  @NonNull
  public final View topDivider;

  private ActivityBlogDisclaimerBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView btnClose,
      @NonNull TextView disclaimerBody, @NonNull TextView disclaimerTitle,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnClose = btnClose;
    this.disclaimerBody = disclaimerBody;
    this.disclaimerTitle = disclaimerTitle;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so that the binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.activity_blog_disclaimer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogDisclaimerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // id is set before every lookup so that the failure path can name whichever view was missing
    // first.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.disclaimer_body;
      TextView disclaimerBody = rootView.findViewById(id);
      if (disclaimerBody == null) {
        break missingId;
      }

      id = R.id.disclaimer_title;
      TextView disclaimerTitle = rootView.findViewById(id);
      if (disclaimerTitle == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws.
      return new ActivityBlogDisclaimerBinding((RelativeLayout) rootView, bottomDivider,
          btnClose, disclaimerBody, disclaimerTitle, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
