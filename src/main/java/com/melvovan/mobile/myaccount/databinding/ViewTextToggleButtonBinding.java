/*
 * Binds the view_text_toggle_button layout, a RelativeLayout root with a CustomTextView title and
 * a SwitchAnimView toggle, to typed fields. The one-argument inflate delegates to the
 * three-argument one, which inflates and then calls bind; bind checks both children exist before
 * constructing. Failures in any method are reported through HandleExceptionUtils with the method
 * name and "MyAccount", and null is returned.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView;
import com.melvovan.mobile.myaccount.R;

public final class ViewTextToggleButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView textTitle;

  @NonNull
  public final SwitchAnimView toggleButton;

  private ViewTextToggleButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView textTitle, @NonNull SwitchAnimView toggleButton) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    try {
      return rootView;
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("getRoot", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  /**
   * Passes a null parent and no attachment, so the root gets no parent layout params.
   */
  @NonNull
  public static ViewTextToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("inflate", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  @NonNull
  public static ViewTextToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater must not attach here: with attach true it would return parent, not the
      // inflated root, and bind would search the wrong view.
      View root = inflater.inflate(R.layout.view_text_toggle_button, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("inflate", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  /**
   * A root that is not a RelativeLayout fails the cast on construction, which is caught like a
   * missing child; text_title is checked before toggle_button, so if both are absent only
   * text_title is named.
   */
  @NonNull
  public static ViewTextToggleButtonBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        id = R.id.text_title;
        CustomTextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
          break missingId;
        }

        id = R.id.toggle_button;
        SwitchAnimView toggleButton = ViewBindings.findChildViewById(rootView, id);
        if (toggleButton == null) {
          break missingId;
        }

        return new ViewTextToggleButtonBinding((RelativeLayout) rootView, textTitle, toggleButton);
      }
      // getResourceName turns the numeric id into a readable resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("bind", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }
}
