/*
 * Exposes two CustomTextView buttons and a title with its wrapper from the custom_filter_dialog
 * layout, whose root is a LinearLayout. Both inflate overloads create the tree and pass it to
 * bind, which resolves the four views by ID and throws an exception naming the first one absent.
 * CustomDialogBinding looks up the same resource IDs btn1, btn2, title and title_wrap, so each
 * binding only finds the matching views within the tree it is given.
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

public final class CustomFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btn1;

  @NonNull
  public final CustomTextView btn2;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout titleWrap;

  private CustomFilterDialogBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btn1,
      @NonNull CustomTextView btn2, @NonNull CustomTextView title,
      @NonNull LinearLayout titleWrap) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.title = title;
    this.titleWrap = titleWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a detached root whose XML layout params
    // are not yet applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is added to it below, and only on
    // request.
    View root = inflater.inflate(R.layout.custom_filter_dialog, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFilterDialogBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the message below names exactly the view whose lookup
    // broke out of the block.
    int id;
    missingId: {
      id = R.id.btn1;
      CustomTextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      CustomTextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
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

      // The root is cast without a check; a tree whose root is not a LinearLayout throws
      // ClassCastException here.
      return new CustomFilterDialogBinding((LinearLayout) rootView, btn1, btn2, title, titleWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
