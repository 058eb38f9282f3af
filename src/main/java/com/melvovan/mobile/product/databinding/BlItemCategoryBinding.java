/*
 * Binds the bl_item_category layout, whose root is itself a TextView, so the binding holds only
 * that root and does no child lookups. inflate creates the view and passes it to bind. Every
 * public method reports caught exceptions through HandleExceptionUtils.handleException and returns
 * null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BlItemCategoryBinding implements ViewBinding {
   @NonNull
   private final TextView rootView;

   private BlItemCategoryBinding(@NonNull TextView rootView) {
      this.rootView = rootView;
   }

   @NonNull
   @Override
   public TextView getRoot() {
      try {
         return this.rootView;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getRoot", e, "Product");
         return null;
      }
   }

   @NonNull
   public static BlItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
      try {
         return inflate(inflater, (ViewGroup)null, false);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate", e, "Product");
         return null;
      }
   }

   /**
    * The parent only shapes the root's layout parameters during inflation; the root joins the
    * parent through addView, and only when attachToParent is true.
    */
   @NonNull
   public static BlItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      try {
         View root = inflater.inflate(R.layout.bl_item_category, parent, false);
         if (attachToParent) {
            parent.addView(root);
         }

         return bind(root);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate", e, "Product");
         return null;
      }
   }

   /**
    * The explicit null check sits inside the try block, so a null rootView is reported and yields
    * null instead of propagating. A root that is not a TextView fails the cast and ends the same
    * way.
    */
   @NonNull
   public static BlItemCategoryBinding bind(@NonNull View rootView) {
      try {
         if (rootView == null) {
            throw new NullPointerException("rootView");
         } else {
            return new BlItemCategoryBinding((TextView)rootView);
         }
      } catch (Exception e) {
         HandleExceptionUtils.handleException("bind", e, "Product");
         return null;
      }
   }
}
