/*
 * Wraps the inflated activity_product_info_slideout layout, a RelativeLayout root with close,
 * content and title text views, and exposes them as final fields. Both inflate overloads end in
 * bind, which checks close_btn, content and title in that order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ActivityProductInfoSlideoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView closeBtn;

  @NonNull
  public final CustomTextView content;

  @NonNull
  public final CustomTextView title;

  private ActivityProductInfoSlideoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView closeBtn, @NonNull CustomTextView content,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductInfoSlideoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInfoSlideoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root takes parent's layout params without being added. The
    // addView below attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_info_slideout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductInfoSlideoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_btn;
      CustomTextView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content;
      CustomTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's top view is that type, and another root type
      // throws ClassCastException.
      return new ActivityProductInfoSlideoutBinding((RelativeLayout) rootView, closeBtn, content,
          title);
    }
    // If both content and title are missing, only content is reported, because the first failed
    // check breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
