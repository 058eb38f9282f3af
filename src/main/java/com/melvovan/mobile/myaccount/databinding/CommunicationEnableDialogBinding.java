/*
 * Binds the communication enable dialog layout, a close icon and four text views under a
 * ConstraintLayout, to typed fields. inflate builds the tree from its layout resource, attaches it
 * to the parent only if asked, and passes the root to bind. bind resolves the five ids in a fixed
 * order and calls the private constructor only when every one is found. Each method reports any
 * exception to HandleExceptionUtils.handleException under its own name and the tag "MyAccount",
 * and then returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class CommunicationEnableDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so the view with id iv_close_review in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivCloseReview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Reached only from bind, with each argument already checked for null.
   */
  private CommunicationEnableDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCloseReview, @NonNull TextView tvContent,
      @NonNull TextView tvMaybeLater, @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ivCloseReview = ivCloseReview;
    this.tvContent = tvContent;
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
  public static CommunicationEnableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    try { 
     // Uses no parent and no attach; the caller owns placing the returned root.
     return inflate(inflater, null, false);
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("inflate", e, "MyAccount");
   } return null;
  }

  @NonNull
  public static CommunicationEnableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try { 
     // Inflates without attaching so the returned view is the layout root; a null parent combined
     // with attachToParent true makes addView throw, and the method returns null.
     View root = inflater.inflate(R.layout.communication_enable_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("inflate", e, "MyAccount");
   } return null;
  }

  @NonNull
  public static CommunicationEnableDialogBinding bind(@NonNull View rootView) {
    try { 
     // A missing view breaks out with its id kept for the error message.
     int id;
      // The first missing view ends the block; for example, with tv_content and tv_yes both
      // absent, the message names tv_content, because it is tried first.
      missingId: {
        id = R.id.iv_close_review;
        // The generic lookup is cast to AppCompatImageView on assignment; a plain ImageView under
        // this id throws ClassCastException here, which the catch turns into a null return.
        AppCompatImageView ivCloseReview = ViewBindings.findChildViewById(rootView, id);
        if (ivCloseReview == null) {
          break missingId;
        }
  
        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }
  
        id = R.id.tv_maybe_later;
        TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
        if (tvMaybeLater == null) {
          break missingId;
        }
  
        // The title is resolved through the id named tv_title.
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }
  
        id = R.id.tv_yes;
        TextView tvYes = ViewBindings.findChildViewById(rootView, id);
        if (tvYes == null) {
          break missingId;
        }
  
        // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return new CommunicationEnableDialogBinding((ConstraintLayout) rootView, ivCloseReview,
            tvContent, tvMaybeLater, tvTitle, tvYes);
      }
      // id still holds the failed lookup's id; getResourceName converts it to the
      // package:type/entry form used in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("bind", e, "MyAccount");
   } return null;
  }
}
