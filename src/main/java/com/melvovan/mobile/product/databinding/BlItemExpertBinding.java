/*
 * Binds the views of layout bl_item_expert to typed fields: a card root holding an avatar image
 * and an expert name text view. The inflate overloads build the view tree and pass its root to
 * bind, which looks up each required child by ID and creates the holder only when every child is
 * found. Each public method catches any exception, passes it to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag, and then
 * returns null, so a failed inflate or bind reaches the caller as null rather than as a thrown
 * exception.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BlItemExpertBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatTextView txtExpertName;

  /**
   * Private, so the only way to get an instance is through bind, after both children have been
   * found.
   */
  private BlItemExpertBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgAvatar, @NonNull AppCompatTextView txtExpertName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.txtExpertName = txtExpertName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlItemExpertBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and no attachment, so the inflater has no parent to resolve the
      // layout's root layout attributes against.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlItemExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Always inflates with attach set to false, so parent only supplies layout params here;
      // attaching is done separately by the next step. If attachToParent is true and parent is
      // null, addView throws and the catch turns it into a null result.
      View root = inflater.inflate(R.layout.bl_item_expert, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static BlItemExpertBinding bind(@NonNull View rootView) {
    try {
      // Each lookup breaks out of the block with the ID of the first missing view.
      int id;
      missingId: {
        id = R.id.img_avatar;
        AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
        if (imgAvatar == null) {
          break missingId;
        }

        id = R.id.txt_expert_name;
        AppCompatTextView txtExpertName = ViewBindings.findChildViewById(rootView, id);
        if (txtExpertName == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a MaterialCardView; any other root raises
        // ClassCastException, which the catch below handles by returning null.
        return new BlItemExpertBinding((MaterialCardView) rootView, imgAvatar, txtExpertName);
      }
      // id still holds the ID of the failed lookup. For example, if the avatar was found but the
      // name was not, it is R.id.txt_expert_name, and getResourceName turns it into the full
      // resource name used in the message.
      String missingId = rootView.getResources().getResourceName(id);
      // This exception is caught by the enclosing catch, so its message goes to handleException
      // and the caller gets null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind",e,"Product");
      return null;
    }
  }
}
