/*
 * Binds the communication choice dialog layout, a banner image and four text views under a
 * ConstraintLayout, to typed fields. Control runs from inflate to bind to the private constructor:
 * inflate builds and optionally attaches the tree, bind looks up each child by id, and the
 * constructor stores only what bind found. Each method catches its own exceptions, reports them to
 * HandleExceptionUtils.handleException with its name and "MyAccount", and then returns null.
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

public final class CommunicationChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Private; bind calls it only after each of the five children was found.
   */
  private CommunicationChoiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBanner, @NonNull TextView tvDes, @NonNull TextView tvMaybeLater,
      @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvDes = tvDes;
    this.tvMaybeLater = tvMaybeLater;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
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
  public static CommunicationChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try { 
     // Delegates with no parent and no attach, so the binding's root is detached and the caller
     // must add it to a container.
     return inflate(inflater, null, false);
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("inflate", e, "MyAccount");
   } return null;
  }

  @NonNull
  public static CommunicationChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try { 
     // Inflates with attach off so the returned view is the layout root; when attachToParent is
     // true, the root is added to the parent before bind runs.
     View root = inflater.inflate(R.layout.communication_choice_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("inflate", e, "MyAccount");
   } return null;
  }

  @NonNull
  public static CommunicationChoiceDialogBinding bind(@NonNull View rootView) {
    try { 
     // A missing view breaks out with its id kept for the error message.
     int id;
      // The five ids are tried in the order below; id always holds the one last tried, so when a
      // lookup returns null, id names that view.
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
  
        id = R.id.tv_maybe_later;
        TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
        if (tvMaybeLater == null) {
          break missingId;
        }
  
        // Looked up by the resource named tvTitle, not tv_title, so the layout must declare the
        // title view under that exact name.
        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }
  
        id = R.id.tv_yes;
        TextView tvYes = ViewBindings.findChildViewById(rootView, id);
        if (tvYes == null) {
          break missingId;
        }
  
        // Built only after all five lookups succeed; the ConstraintLayout cast throws
        // ClassCastException for any other root type, which ends in a null return.
        return new CommunicationChoiceDialogBinding((ConstraintLayout) rootView, ivBanner, tvDes,
            tvMaybeLater, tvTitle, tvYes);
      }
      // The readable resource name goes into the message handed to handleException.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("bind", e, "MyAccount");
   } return null;
  }
}
