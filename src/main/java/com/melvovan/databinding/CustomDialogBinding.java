/*
 * Holds the views of the custom_dialog layout, whose root is a LinearLayout: a title inside
 * titleWrap, a content text, a CustomFloatingEditText, and three CustomTextView buttons, where
 * btn2 and btn3 each sit in a wrapper layout. Both inflate overloads create the tree and pass it
 * to bind. bind looks up each view by ID in a fixed order and aborts at the first absent one with
 * an exception that names it. The resulting fields are final and all non-null.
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
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditText;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn1 has no wrapper field, unlike btn2 and btn3, so only the button view itself is exposed.
   */
  @NonNull
  public final CustomTextView btn1;

  @NonNull
  public final CustomTextView btn2;

  /**
   * Exposed separately from btn2, so the enclosing LinearLayout can be changed without going
   * through the button view.
   */
  @NonNull
  public final LinearLayout btn2Wrapper;

  @NonNull
  public final CustomTextView btn3;

  @NonNull
  public final LinearLayout btn3Wrapper;

  @NonNull
  public final CustomTextView content;

  @NonNull
  public final CustomFloatingEditText editTextWithError;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout titleWrap;

  private CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btn1,
      @NonNull CustomTextView btn2, @NonNull LinearLayout btn2Wrapper, @NonNull CustomTextView btn3,
      @NonNull LinearLayout btn3Wrapper, @NonNull CustomTextView content,
      @NonNull CustomFloatingEditText editTextWithError, @NonNull CustomTextView title,
      @NonNull LinearLayout titleWrap) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn2Wrapper = btn2Wrapper;
    this.btn3 = btn3;
    this.btn3Wrapper = btn3Wrapper;
    this.content = content;
    this.editTextWithError = editTextWithError;
    this.title = title;
    this.titleWrap = titleWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; the view is not added to
    // it at this step.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it identifies the first
    // missing view for the message below.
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

      id = R.id.btn2_wrapper;
      LinearLayout btn2Wrapper = rootView.findViewById(id);
      if (btn2Wrapper == null) {
        break missingId;
      }

      id = R.id.btn3;
      CustomTextView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn3_wrapper;
      LinearLayout btn3Wrapper = rootView.findViewById(id);
      if (btn3Wrapper == null) {
        break missingId;
      }

      id = R.id.content;
      CustomTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_text_with_error;
      // The lookup is typed CustomFloatingEditText; a view of another class under this ID throws
      // ClassCastException instead of the missing-view error.
      CustomFloatingEditText editTextWithError = rootView.findViewById(id);
      if (editTextWithError == null) {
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

      // The root is cast to LinearLayout without a check, so binding a tree with a different root
      // class throws ClassCastException even when every lookup succeeded.
      return new CustomDialogBinding((LinearLayout) rootView, btn1, btn2, btn2Wrapper, btn3,
          btn3Wrapper, content, editTextWithError, title, titleWrap);
    }
    // For example, a layout without btn3_wrapper yields "Missing required view with ID: " followed
    // by a resource name ending in :id/btn3_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
