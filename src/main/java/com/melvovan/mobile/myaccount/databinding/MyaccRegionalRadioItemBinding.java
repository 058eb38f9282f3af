/*
 * Wraps the view tree of R.layout.myacc_regional_radio_item, a ConstraintLayout with a check-mark
 * ImageView and two TextViews for a code and a display name. inflate loads the layout and passes
 * the root to bind, which finds the three ids in order and throws a NullPointerException naming
 * the first one missing. Every public method catches any exception, passes it to
 * HandleExceptionUtils.handleException with the method name and "MyAccount", and then returns
 * null, so callers must check for null.
 */
package com.melvovan.mobile.myaccount.databinding;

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
import com.melvovan.mobile.myaccount.R;

public final class MyaccRegionalRadioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from an ImageView-typed lookup, so a child with id iv_check of an unrelated type
   * fails the cast and bind returns null.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView regionalradioitemTextCode;

  @NonNull
  public final TextView regionalradioitemTextDisplayname;

  /**
   * Private; only bind calls it, after all three lookups have succeeded.
   */
  private MyaccRegionalRadioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView regionalradioitemTextCode,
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
      HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
    }
    return null;
  }

  /**
   * Uses no parent, so the returned root is unattached and lacks container layout parameters.
   */
  @NonNull
  public static MyaccRegionalRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    }
    return null;
  }

  @NonNull
  public static MyaccRegionalRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Parent is passed only so the inflater can build matching layout parameters; attaching is
      // left to the addView below.
      View root = inflater.inflate(R.layout.myacc_regional_radio_item, parent, false);
      if (attachToParent) {
        // Throws with attachToParent true and a null parent; the catch returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "MyAccount");
    }
    return null;
  }

  @NonNull
  public static MyaccRegionalRadioItemBinding bind(@NonNull View rootView) {
    try {
      // A missing child view breaks out of the block with its id left in 'id'.
      int id;
      missingId: {
        // Order is check icon, code, display name; e.g. if regionalradioitem_text_code is missing,
        // id keeps that id and the display-name lookup never runs.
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

        // The root is cast only here, so a wrong root type is found only when all three children
        // exist.
        return new MyaccRegionalRadioItemBinding((ConstraintLayout) rootView, ivCheck,
            regionalradioitemTextCode, regionalradioitemTextDisplayname);
      }
      // Reached only through a break; the missing id's resource name goes into the exception
      // message before the catch handles it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "MyAccount");
    }
    return null;
  }
}
