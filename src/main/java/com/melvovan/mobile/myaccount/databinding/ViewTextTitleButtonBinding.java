/*
 * Binds the view_text_title_button layout, a ConstraintLayout root holding an ImageView and a
 * CustomTextView, to typed fields. Both inflate overloads end in bind, which finds each required
 * child by id and builds the binding only if all exist. Every method sends any exception to
 * HandleExceptionUtils under the "MyAccount" tag and returns null instead.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.myaccount.R;

public final class ViewTextTitleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final CustomTextView titlePreference;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private ViewTextTitleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandIcon, @NonNull CustomTextView titlePreference) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.titlePreference = titlePreference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("getRoot", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  @NonNull
  public static ViewTextTitleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("inflate", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  /**
   * Inflating with attach false keeps the new root as the return value while parent still supplies
   * layout params; addView then attaches it on request, and throws if parent is null.
   */
  @NonNull
  public static ViewTextTitleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.view_text_title_button, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("inflate", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }

  @NonNull
  public static ViewTextTitleButtonBinding bind(@NonNull View rootView) {
    try {
      int id;
      missingId: {
        // Each lookup sets id first, so a break leaves id naming the first child not found; with
        // expand_icon present but title_preference absent, the message names title_preference.
        id = R.id.expand_icon;
        ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
        if (expandIcon == null) {
          break missingId;
        }

        id = R.id.title_preference;
        CustomTextView titlePreference = ViewBindings.findChildViewById(rootView, id);
        if (titlePreference == null) {
          break missingId;
        }

        return new ViewTextTitleButtonBinding((ConstraintLayout) rootView, expandIcon,
            titlePreference);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // This throw is caught just below, so a missing view is reported and yields null instead of
      // crashing the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception sherlockExceptionMessage) {
      HandleExceptionUtils.handleException("bind", sherlockExceptionMessage, "MyAccount");
      return null;
    }

  }
}
