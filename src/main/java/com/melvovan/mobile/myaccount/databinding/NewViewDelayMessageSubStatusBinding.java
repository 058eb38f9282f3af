/*
 * Binds the delay-message sub-status layout, whose root is a ConstraintLayout, and gives typed
 * access to its warning icon and two text views. Both inflate overloads pass the inflated root to
 * bind. bind looks up iv_warning, tv_learn_more and tv_message in that order and builds the
 * binding only if all three are present. Any exception in any method is passed to
 * HandleExceptionUtils.handleException with the method name and "MyAccount", and the method then
 * returns null.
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

import com.melvovan.mobile.myaccount.R;

public final class NewViewDelayMessageSubStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvMessage;

  /**
   * The constructor is private, so instances exist only after bind has found all three children.
   */
  private NewViewDelayMessageSubStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWarning, @NonNull TextView tvLearnMore, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.tvLearnMore = tvLearnMore;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {

      return rootView;
    } catch (java.lang.Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
      return null;
    }
    
  }

  @NonNull
  public static NewViewDelayMessageSubStatusBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with a null parent and no attaching.
      return inflate(inflater, null, false);
    } catch (java.lang.Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
    
  }

  @NonNull
  public static NewViewDelayMessageSubStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToParent false makes the inflater return the layout root. parent only supplies
      // layout params, so bind gets the root it expects.
      View root = inflater.inflate(R.layout.new_view_delay_message_sub_status, parent, false);
      // A true flag with a null parent throws on the next line, and the catch returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (java.lang.Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "MyAccount");
      return null;
    }
    
  }

  @NonNull
  public static NewViewDelayMessageSubStatusBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out with the id of the first missing view.
      int id;
      // The block is left only by a break or by the return at its end. The lines after it run only
      // when a lookup came back null.
      missingId: {
        id = R.id.iv_warning;
        ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
        if (ivWarning == null) {
          break missingId;
        }

        id = R.id.tv_learn_more;
        TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
        if (tvLearnMore == null) {
          break missingId;
        }

        id = R.id.tv_message;
        TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
          break missingId;
        }

        // Casting a root that is not a ConstraintLayout throws ClassCastException, which the catch
        // turns into null.
        return new NewViewDelayMessageSubStatusBinding((ConstraintLayout) rootView, ivWarning,
            tvLearnMore, tvMessage);
      }
      // Example: if iv_warning is found but tv_learn_more is not, id still equals
      // R.id.tv_learn_more, and its resource name is appended to the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (java.lang.Exception e) {
      // This also catches the NullPointerException thrown above, so bind never throws to its
      // caller.
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "MyAccount");
      return null;
    }
    
  }
}
