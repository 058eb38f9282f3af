/*
 * Binds the views of R.layout.blik_opt_input_drawer into final typed fields, one of which is the
 * binding of an included input box layout. inflate creates the tree and calls bind. bind looks up
 * each required child by id, wraps the input container in LayoutBlikInputboxFormBinding and passes
 * everything to the private constructor. All public methods catch any exception, report it to
 * HandleExceptionUtils.handleException under the tag Checkout, and return null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class BlikOptInputDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included form's own binding rather than a plain View, so its inner views are reached
   * through this field.
   */
  @NonNull
  public final LayoutBlikInputboxFormBinding blikInputContainer;

  @NonNull
  public final AppCompatButton blinkVerifyOtp;

  @NonNull
  public final LinearLayout flHeader;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvLoginMsg;

  @NonNull
  public final TextView tvNotifyOosTitle;

  /**
   * Only bind calls this constructor, after each argument has been found.
   */
  private BlikOptInputDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBlikInputboxFormBinding blikInputContainer,
      @NonNull AppCompatButton blinkVerifyOtp, @NonNull LinearLayout flHeader,
      @NonNull ImageButton ibClose, @NonNull LinearLayout llContent,
      @NonNull TextView tvLoginMsg, @NonNull TextView tvNotifyOosTitle) {
    this.rootView = rootView;
    this.blikInputContainer = blikInputContainer;
    this.blinkVerifyOtp = blinkVerifyOtp;
    this.flHeader = flHeader;
    this.ibClose = ibClose;
    this.llContent = llContent;
    this.tvLoginMsg = tvLoginMsg;
    this.tvNotifyOosTitle = tvNotifyOosTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static BlikOptInputDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent and no attach, the root is returned detached.
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  @NonNull
  public static BlikOptInputDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false, so the layout root is returned; parent, if given, only supplies
      // LayoutParams before the optional addView.
      View root = inflater.inflate(R.layout.blik_opt_input_drawer, parent, false);
      // A true flag with a null parent throws in addView, and the catch turns that into null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Checkout");
      return null;
    }
  }

  /**
   * Children are searched in a fixed order, starting with the input container; the first missing
   * one ends the search and is the one named in the error.
   */
  @NonNull
  public static BlikOptInputDrawerBinding bind(@NonNull View rootView) {
    try {
      // id always holds the view being looked up, so a failed lookup reports its name.
      int id;
      missingId: {
        id = R.id.blik_input_container;
        View blikInputContainer = ViewBindings.findChildViewById(rootView, id);
        if (blikInputContainer == null) {
          break missingId;
        }
        // The input container view is wrapped in its own binding as soon as it is found, before
        // the remaining lookups run.
        LayoutBlikInputboxFormBinding binding_blikInputContainer = LayoutBlikInputboxFormBinding.bind(blikInputContainer);

        id = R.id.blink_verify_otp;
        AppCompatButton blinkVerifyOtp = ViewBindings.findChildViewById(rootView, id);
        if (blinkVerifyOtp == null) {
          break missingId;
        }

        id = R.id.fl_header;
        LinearLayout flHeader = ViewBindings.findChildViewById(rootView, id);
        if (flHeader == null) {
          break missingId;
        }

        id = R.id.ib_close;
        ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
        if (ibClose == null) {
          break missingId;
        }

        id = R.id.ll_content;
        LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
        if (llContent == null) {
          break missingId;
        }

        id = R.id.tv_login_msg;
        TextView tvLoginMsg = ViewBindings.findChildViewById(rootView, id);
        if (tvLoginMsg == null) {
          break missingId;
        }

        id = R.id.tv_notify_oos_title;
        TextView tvNotifyOosTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvNotifyOosTitle == null) {
          break missingId;
        }

        return new BlikOptInputDrawerBinding((LinearLayout) rootView, binding_blikInputContainer,
            blinkVerifyOtp, flHeader, ibClose, llContent, tvLoginMsg, tvNotifyOosTitle);
      }
      // Reached only by a break; id still names the view whose lookup failed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e){
      // Any failure, including the missing-view exception, is reported here and becomes a null
      // result for the caller.
      HandleExceptionUtils.handleException("bind",e,"Checkout");
      return null;
    }
  }
}
