/*
 * Wraps an inflated R.layout.alert_dialog view tree and exposes its root LinearLayout and four
 * child views as final fields. Callers either go through one of the two inflate overloads, which
 * both end in bind, or pass an already inflated view straight to bind. bind looks each child up
 * once, so the fields never change afterwards.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btn1;

  @NonNull
  public final CustomTextView content;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout titleWrap;

  /**
   * Private, so instances only come from bind, after every view was found non-null.
   */
  private AlertDialogBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btn1,
      @NonNull CustomTextView content, @NonNull CustomTextView title,
      @NonNull LinearLayout titleWrap) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.content = content;
    this.title = title;
    this.titleWrap = titleWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params. A true flag
    // then needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btn1;
      CustomTextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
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

      id = R.id.title_wrap;
      LinearLayout titleWrap = rootView.findViewById(id);
      if (titleWrap == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout, even when all
      // four children were found.
      return new AlertDialogBinding((LinearLayout) rootView, btn1, content, title, titleWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
