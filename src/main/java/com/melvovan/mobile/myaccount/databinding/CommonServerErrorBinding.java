/*
 * Binds the server-error layout, a LinearLayout holding an illustration and four text views, to
 * typed fields. inflate creates the view tree, attaches it to the given parent only when asked,
 * and passes the root to bind. bind resolves each child id in turn and builds the instance only
 * when all five are present. Any exception in these methods is reported to
 * HandleExceptionUtils.handleException with the method name and "MyAccount", and the method then
 * returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class CommonServerErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Reached only through bind, after each of the five views was found.
   */
  private CommonServerErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIllustration,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvTitle,
      @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try { 
     return rootView;
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
   } return null;
  }

  @NonNull
  public static CommonServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    try { 
     // No parent and no attach: the returned root stands alone until the caller places it.
     return inflate(inflater, null, false);
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("inflate", e, "MyAccount");
   } return null;
  }

  @NonNull
  public static CommonServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try { 
     // The parent is used only for layout params; attaching happens in the explicit addView below,
     // so bind receives the inflated root and not the parent.
     View root = inflater.inflate(R.layout.common_server_error, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("inflate", e, "MyAccount");
   } return null;
  }

  @NonNull
  public static CommonServerErrorBinding bind(@NonNull View rootView) {
    try { 
     // A missing view breaks out with its id kept for the error message.
     int id;
      // Lookup order is iv_illustration, tv_1, tv_2, tv_title, tv_try_again, and the first absent
      // view stops the search. With tv_1 and tv_try_again both missing, the message names tv_1
      // only.
      missingId: {
        id = R.id.iv_illustration;
        ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
        if (ivIllustration == null) {
          break missingId;
        }
  
        id = R.id.tv_1;
        TextView tv1 = ViewBindings.findChildViewById(rootView, id);
        if (tv1 == null) {
          break missingId;
        }
  
        id = R.id.tv_2;
        TextView tv2 = ViewBindings.findChildViewById(rootView, id);
        if (tv2 == null) {
          break missingId;
        }
  
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }
  
        id = R.id.tv_try_again;
        TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
        if (tvTryAgain == null) {
          break missingId;
        }
  
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException, which ends in a null return like a missing view.
        return new CommonServerErrorBinding((LinearLayout) rootView, ivIllustration, tv1, tv2,
            tvTitle, tvTryAgain);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Caught a few lines below, so the message reaches handleException rather than the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("bind", e, "MyAccount");
   } return null;
  }
}
