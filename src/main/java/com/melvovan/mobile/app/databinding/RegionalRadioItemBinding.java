/*
 * Binds the regional radio item layout, a ConstraintLayout root with a check image and two text
 * views, to typed fields. Either inflate overload leads to bind, which looks up the three views in
 * order and builds the binding only when all are present. Any exception in a public method is
 * passed with the method name to HandleExceptionUtils.handleException, and the method returns
 * null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class RegionalRadioItemBinding implements ViewBinding {
  /**
   * Same view bind received, cast to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView regionalradioitemTextCode;

  @NonNull
  public final TextView regionalradioitemTextDisplayname;

  private RegionalRadioItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView regionalradioitemTextCode,
      @NonNull TextView regionalradioitemTextDisplayname) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.regionalradioitemTextCode = regionalradioitemTextCode;
    this.regionalradioitemTextDisplayname = regionalradioitemTextDisplayname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static RegionalRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      
      // Delegates with a null parent and no attach, so the root stays detached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static RegionalRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      
      // attachToParent is never passed to the inflater; the root is added below instead, and a
      // null parent with attachToParent true makes addView throw, giving null.
      View root = inflater.inflate(R.layout.regional_radio_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static RegionalRadioItemBinding bind(@NonNull View rootView) {
    try {
      // On the first missing view, break out with its id still in "id".
      int id;
      missingId: {
        // Lookups run in field order starting with iv_check, so when several views are absent the
        // first one in this order is the one reported.
        id = R.id.iv_check;
        ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
        if (ivCheck == null) {
          break missingId;
        }

        id = R.id.regionalradioitem_text_code;
        TextView regionalradioitemTextCode = ViewBindings.findChildViewById(rootView, id);
        if (regionalradioitemTextCode == null) {
          break missingId;
        }

        id = R.id.regionalradioitem_text_displayname;
        TextView regionalradioitemTextDisplayname = ViewBindings.findChildViewById(rootView, id);
        if (regionalradioitemTextDisplayname == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, which the catch
        // turns into null.
        return new RegionalRadioItemBinding((ConstraintLayout) rootView, ivCheck,
            regionalradioitemTextCode, regionalradioitemTextDisplayname);
      }
      // getResourceName maps the saved id to its full resource name; this line runs only when a
      // lookup broke out of the block.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
