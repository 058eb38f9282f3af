/*
 * Binds the machine_translation_indicator layout, a RelativeLayout whose only looked-up child is
 * an IconicsImageView. inflate creates the views and passes the root to bind, which requires that
 * child. The root itself doubles as machineTranslationContainer. Exceptions in any method are
 * given to HandleExceptionUtils.handleException, after which the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.mikepenz.iconics.view.IconicsImageView;

public final class MachineTranslationIndicatorBinding implements ViewBinding {
   private final RelativeLayout rootView;

   /**
    * Same object as rootView; bind assigns the root to both.
    */
   public final RelativeLayout machineTranslationContainer;

   public final IconicsImageView machineTranslationExclamationMark;

   private MachineTranslationIndicatorBinding(RelativeLayout rootView,
       RelativeLayout machineTranslationContainer, IconicsImageView machineTranslationExclamationMark) {
      this.rootView = rootView;
      this.machineTranslationContainer = machineTranslationContainer;
      this.machineTranslationExclamationMark = machineTranslationExclamationMark;
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      try {
         return rootView;
      }
      catch (Exception e) {
         HandleExceptionUtils.handleException("getRoot", e, "Product");
         return null;
      }
   }

   public static @NonNull MachineTranslationIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
      try {
         return inflate(inflater, null, false);
      }
      catch (Exception e) {
         HandleExceptionUtils.handleException("inflate", e, "Product");
         return null;
      }
   }

   public static @NonNull MachineTranslationIndicatorBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      try {
         // Inflates unattached and adds the root only when attachToParent is true; a null parent
         // in that case ends in a null result.
         View root = inflater.inflate(R.layout.machine_translation_indicator, parent, false);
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

   public static @NonNull MachineTranslationIndicatorBinding bind(@NonNull View rootView) {
      try {
         // The container is the root, not a child looked up by ID. A root that is not a
         // RelativeLayout makes this cast throw, and bind returns null.
         RelativeLayout machineTranslationContainer = (RelativeLayout) rootView;

         // With a single required child there is no labelled block: the missing-view error is
         // raised right here.
         int id = R.id.machine_translation_exclamation_mark;
         IconicsImageView machineTranslationExclamationMark = ViewBindings.findChildViewById(rootView, id);
         if (machineTranslationExclamationMark == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
         }

         return new MachineTranslationIndicatorBinding((RelativeLayout) rootView,
             machineTranslationContainer, machineTranslationExclamationMark);
      }
      catch (Exception e) {
         // Reached for the missing icon as well as a wrong root type, so callers must handle a
         // null result.
         HandleExceptionUtils.handleException("bind", e, "Product");
         return null;
      }
   }
}
