/*
 * Binds the communication success dialog layout, a banner image and three text views under a
 * ConstraintLayout, to typed fields. Calls go from inflate to bind to the private constructor, and
 * a binding is created only when all four child ids resolve. Any exception, a missing view
 * included, is reported to HandleExceptionUtils.handleException with the method name and
 * "MyAccount", and the method returns null.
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

public final class CommunicationSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes in only views it has already found.
   */
  private CommunicationSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBanner, @NonNull TextView tvDes, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvDes = tvDes;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try { 
     return rootView;
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
   } return null;
  }

  @NonNull
  public static CommunicationSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try { 
     // Delegates with a null parent and no attach, so the root is returned detached.
     return inflate(inflater, null, false);
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("inflate", e, "MyAccount");
   } return null;
  }

  @NonNull
  public static CommunicationSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try { 
     // Attach is off here so the returned view is the layout root; attaching, when requested, is
     // the addView just below, and bind runs after it.
     View root = inflater.inflate(R.layout.communication_success_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("inflate", e, "MyAccount");
   } return null;
  }

  @NonNull
  public static CommunicationSuccessDialogBinding bind(@NonNull View rootView) {
    try { 
     // A missing view breaks out with its id kept for the error message.
     int id;
      // Lookups run iv_banner, tv_des, tv_ok, tvTitle; the first one that returns null stops the
      // block, leaving its id in id.
      missingId: {
        id = R.id.iv_banner;
        ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
        if (ivBanner == null) {
          break missingId;
        }
  
        id = R.id.tv_des;
        TextView tvDes = ViewBindings.findChildViewById(rootView, id);
        if (tvDes == null) {
          break missingId;
        }
  
        id = R.id.tv_ok;
        TextView tvOk = ViewBindings.findChildViewById(rootView, id);
        if (tvOk == null) {
          break missingId;
        }
  
        // This dialog's title id is tvTitle, so a layout that names it tv_title would fail this
        // lookup.
        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }
  
        // The cast requires a ConstraintLayout root; another type throws ClassCastException and
        // bind returns null.
        return new CommunicationSuccessDialogBinding((ConstraintLayout) rootView, ivBanner, tvDes,
            tvOk, tvTitle);
      }
      // getResourceName turns the failed numeric id into its readable resource name for the
      // message that handleException receives.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("bind", e, "MyAccount");
   } return null;
  }
}
