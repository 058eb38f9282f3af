/*
 * Binds the activity_cart_country_message layout, a LinearLayout root with a close button, a
 * description and a title, to typed final fields. Both inflate overloads end in bind, which looks
 * each child up by id and builds the binding only when all three exist. Each public method hands
 * any exception to HandleExceptionUtils.handleException with its method name and this package, and
 * then returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class ActivityCartCountryMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final CustomTextView title;

  private ActivityCartCountryMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeButton, @NonNull TextView description,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ActivityCartCountryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }

  @NonNull
  public static ActivityCartCountryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating with attachToRoot false lets a given parent supply layout params while keeping
      // the layout's own root as the result; attaching is done by hand below. A true
      // attachToParent with a null parent fails at addView and ends in a null return.
      View root = inflater.inflate(R.layout.activity_cart_country_message, parent, false);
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
  public static ActivityCartCountryMessageBinding bind(@NonNull View rootView) {
    try {
      // On the first missing view, break out with its id to report it.
      int id;
      missingId: {
        // Lookups run close_button, description, title; if close_button is found but description
        // is not, the break leaves id as R.id.description and the message names that view.
        id = R.id.close_button;
        TextView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
          break missingId;
        }

        id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
          break missingId;
        }

        id = R.id.title;
        CustomTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        return new ActivityCartCountryMessageBinding((LinearLayout) rootView, closeButton,
            description, title);
      }
      // This NullPointerException is caught below, so bind reports it through handleException and
      // returns null rather than throwing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    catch (Exception e){
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
    }
}
