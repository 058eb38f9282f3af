/*
 * Gives typed access to the item_calling_codes layout: a ConstraintLayout root with an ImageView
 * and a TextView child. inflate creates the view tree and passes its root to bind. bind finds both
 * children by id before building an instance. Every public method catches any Exception, reports
 * it to HandleExceptionUtils.handleException with its method name and "MyAccount", and returns
 * null.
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

public final class ItemCallingCodesBinding implements ViewBinding {
  /**
   * Set only from bind after a cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCallingCode;

  private ItemCallingCodesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvCallingCode) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvCallingCode = tvCallingCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
         return null;}
      
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is detached and has no
   * parent layout params.
   */
  @NonNull
  public static ItemCallingCodesBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate",e,"MyAccount");
         return null;}
      
  }

  /**
   * The inflater never attaches; parent only shapes layout params, and addView below attaches only
   * when asked, which needs a non-null parent.
   */
  @NonNull
  public static ItemCallingCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_calling_codes, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate",e,"MyAccount");
         return null;}
      
  }

  /**
   * Looks up iv_check first and then tv_calling_code; when iv_check is missing, the break leaves
   * id at R.id.iv_check and tv_calling_code is never searched.
   */
  @NonNull
  public static ItemCallingCodesBinding bind(@NonNull View rootView) {
    try {
      // On a missing child view, id holds the id that was not found.
      int id;
      missingId: {
        id = R.id.iv_check;
        ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
        if (ivCheck == null) {
          break missingId;
        }

        id = R.id.tv_calling_code;
        TextView tvCallingCode = ViewBindings.findChildViewById(rootView, id);
        if (tvCallingCode == null) {
          break missingId;
        }

        // The cast needs a ConstraintLayout root; a different root type throws, and the catch
        // returns null.
        return new ItemCallingCodesBinding((ConstraintLayout) rootView, ivCheck, tvCallingCode);
      }
      // Converts the missing id to its full resource name; the exception thrown next is caught
      // right away, so bind returns null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
         HandleExceptionUtils.handleException("bind",e,"MyAccount");
         return null;}
  }
}
