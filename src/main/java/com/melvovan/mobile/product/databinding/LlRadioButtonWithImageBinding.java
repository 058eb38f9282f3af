/*
 * Binds the ll_radio_button_with_image layout, a LinearLayout root holding a RadioButton and an
 * ImageView. inflate builds the views and bind looks up both children by ID. Any exception in
 * these methods is passed to HandleExceptionUtils.handleException, and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class LlRadioButtonWithImageBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final RadioButton llradioButton;

   public final ImageView llradioImage;

   private LlRadioButtonWithImageBinding(LinearLayout rootView, RadioButton llradioButton,
       ImageView llradioImage) {
      this.rootView = rootView;
      this.llradioButton = llradioButton;
      this.llradioImage = llradioImage;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      try {
         return rootView;
      }
      catch (Exception e) {
         HandleExceptionUtils.handleException("getRoot", e, "Product");
         return null;
      }
   }

   /**
    * Inflates with no parent, so the root gets no container layout params.
    */
   public static @NonNull LlRadioButtonWithImageBinding inflate(@NonNull LayoutInflater inflater) {
      try {
         return inflate(inflater, null, false);
      }
      catch (Exception e) {
         HandleExceptionUtils.handleException("inflate", e, "Product");
         return null;
      }
   }

   public static @NonNull LlRadioButtonWithImageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      try {
         // Inflates unattached and adds the root afterwards when asked. attachToParent true with a
         // null parent makes addView throw, and the result is null.
         View root = inflater.inflate(R.layout.ll_radio_button_with_image, parent, false);
         if (attachToParent) {
            parent.addView(root);
         }
         return bind(root);
      }
      catch (Exception e) {
         HandleExceptionUtils.handleException("inflate", e, "Product");
         return null;
      }
   }

   public static @NonNull LlRadioButtonWithImageBinding bind(@NonNull View rootView) {
      try {
         int id;
         // llradio_button is looked up first, so if both children are missing the message names
         // it; id keeps the failing ID for the message after the break.
         missingId: {
            id = R.id.llradio_button;
            RadioButton llradioButton = ViewBindings.findChildViewById(rootView, id);
            if (llradioButton == null) {
               break missingId;
            }

            id = R.id.llradio_image;
            ImageView llradioImage = ViewBindings.findChildViewById(rootView, id);
            if (llradioImage == null) {
               break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException for any other root type,
            // which the catch turns into null.
            return new LlRadioButtonWithImageBinding((LinearLayout) rootView, llradioButton, llradioImage);
         }
         String name = rootView.getResources().getResourceName(id);
         // Thrown inside the try, so the catch reports it and the caller gets null instead.
         throw new NullPointerException("Missing required view with ID: ".concat(name));
      }
      catch (Exception e) {
         HandleExceptionUtils.handleException("bind", e, "Product");
         return null;
      }
   }
}
