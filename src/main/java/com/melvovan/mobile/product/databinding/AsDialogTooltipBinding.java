/*
 * Binds the as_dialog_tooltip layout, a ConstraintLayout root holding two AppCompatTextView
 * children, button and message. inflate builds the layout and hands the root to bind, which looks
 * both children up by id. If either child is missing or any step throws, bind reports through
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class AsDialogTooltipBinding implements ViewBinding {
   @NonNull
   public final AppCompatTextView button;
   @NonNull
   public final AppCompatTextView message;
   @NonNull
   private final ConstraintLayout rootView;

   private AsDialogTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView button, @NonNull AppCompatTextView message) {
      this.rootView = rootView;
      this.button = button;
      this.message = message;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      try {
         return this.rootView;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getRoot", e, "Product");
         return null;
      }
   }

   @NonNull
   public static AsDialogTooltipBinding inflate(@NonNull LayoutInflater inflater) {
      try {
         return inflate(inflater, (ViewGroup)null, false);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate", e, "Product");
         return null;
      }
   }

   /**
    * When a parent is given, the inflater uses it only for layout parameters; attaching happens
    * afterwards through addView, and only when attachToParent is true.
    */
   @NonNull
   public static AsDialogTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      try {
         View root = inflater.inflate(R.layout.as_dialog_tooltip, parent, false);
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
    * button is looked up before message, so if both are absent the reported id is button; if only
    * message is absent, id has already moved on and message is reported.
    */
   @NonNull
   public static AsDialogTooltipBinding bind(@NonNull View rootView) {
      try {
         int id = R.id.button;
         AppCompatTextView button = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
         if (button != null) {
            id = R.id.message;
            AppCompatTextView message = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (message != null) {
               return new AsDialogTooltipBinding((ConstraintLayout)rootView, button, message);
            }
         }

         // Reached only when a lookup returned null; the NullPointerException thrown next is
         // caught just below, so callers see null rather than the exception.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
         HandleExceptionUtils.handleException("bind", e, "Product");
         return null;
      }
   }
}
