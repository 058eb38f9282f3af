/*
 * Binds the activity_product_info_slideout layout, a RelativeLayout root with three
 * CustomTextViews: a close button, content and a title. Both inflate overloads end in bind, which
 * finds close_btn, content and title in that order and builds the binding only when all exist.
 * Every method hands any exception to HandleExceptionUtils.handleException with its method name
 * and package and then returns null, so failure reaches callers as null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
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
    try {
      return rootView;
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityProductInfoSlideoutBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent, the root gets no parent layout params and is left unattached.
      return inflate(inflater, null, false);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }

  @NonNull
  public static ActivityProductInfoSlideoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only supplies layout params during inflation; attaching happens next when
      // attachToParent is true, and a null parent there ends in the catch with a null result.
      View root = inflater.inflate(R.layout.activity_product_info_slideout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }

  @NonNull
  public static ActivityProductInfoSlideoutBinding bind(@NonNull View rootView) {
    try {
      // On the first missing view, break out with its id to report it.
      int id;
      missingId: {
        id = R.id.close_btn;
        CustomTextView closeBtn = ViewBindings.findChildViewById(rootView, id);
        if (closeBtn == null) {
          break missingId;
        }

        // Reached only when close_btn exists; a missing content leaves id as R.id.content, so the
        // exception text names content, not title.
        id = R.id.content;
        CustomTextView content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
          break missingId;
        }

        id = R.id.title;
        CustomTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The root must be a RelativeLayout; otherwise the ClassCastException is caught and null
        // is returned.
        return new ActivityProductInfoSlideoutBinding((RelativeLayout) rootView, closeBtn, content,
            title);
      }
      // getResourceName turns the numeric id into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }
}
