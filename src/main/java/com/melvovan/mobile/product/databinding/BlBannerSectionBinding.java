/*
 * Binds the bl_banner_section layout, which is a single ComposeView with no child lookups, so the
 * root itself serves as cvBanner. inflate wraps its steps in a try block that reports failures
 * through HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class BlBannerSectionBinding implements ViewBinding {
   @NonNull
   public final ComposeView cvBanner;
   @NonNull
   private final ComposeView rootView;

   private BlBannerSectionBinding(@NonNull ComposeView rootView, @NonNull ComposeView cvBanner) {
      this.rootView = rootView;
      this.cvBanner = cvBanner;
   }

   @NonNull
   @Override
   public ComposeView getRoot() {
      try {
         return this.rootView;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getRoot", e, "Product");
         return null;
      }
   }

   @NonNull
   public static BlBannerSectionBinding inflate(@NonNull LayoutInflater inflater) {
      try {
         return inflate(inflater, (ViewGroup)null, false);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate", e, "Product");
         return null;
      }
   }

   @NonNull
   public static BlBannerSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      try {
         View root = inflater.inflate(R.layout.bl_banner_section, parent, false);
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
    * Unlike inflate, this method has no try block. A null rootView throws NullPointerException,
    * and a view that is not a ComposeView throws ClassCastException, both straight to the caller.
    * When bind is reached through inflate, both are caught there instead.
    */
   @NonNull
   public static BlBannerSectionBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // cvBanner and rootView hold the same object, so getRoot() and cvBanner refer to one
         // view.
         ComposeView cvBanner = (ComposeView)rootView;
         return new BlBannerSectionBinding((ComposeView)rootView, cvBanner);
      }
   }
}
