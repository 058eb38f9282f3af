/*
 * Binds the attribute_filter_item layout, whose root LinearLayout carries two CustomTextView
 * children, attributeName and selectedAttributeTypes. inflate creates the view tree and passes its
 * root to bind. bind resolves the children by id and stores them together with the root. Any
 * failure is reported via HandleExceptionUtils.handleException and turned into a null result.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;
import com.melvovan.mobile.product.R;

public final class AttributeFilterItemBinding implements ViewBinding {
   @NonNull
   public final CustomTextView attributeName;
   /**
    * Refers to the same LinearLayout as rootView, since bind takes it from the root itself rather
    * than from a child lookup.
    */
   @NonNull
   public final LinearLayout attributeWrapper;
   @NonNull
   public final CustomTextView selectedAttributeTypes;
   @NonNull
   private final LinearLayout rootView;

   private AttributeFilterItemBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView attributeName, @NonNull LinearLayout attributeWrapper, @NonNull CustomTextView selectedAttributeTypes) {
      this.rootView = rootView;
      this.attributeName = attributeName;
      this.attributeWrapper = attributeWrapper;
      this.selectedAttributeTypes = selectedAttributeTypes;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      try {
         return this.rootView;
      } catch (Exception e) {
         HandleExceptionUtils.handleException("getRoot", e, "Product");
         return null;
      }
   }

   @NonNull
   public static AttributeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
      try {
         return inflate(inflater, (ViewGroup)null, false);
      } catch (Exception e) {
         HandleExceptionUtils.handleException("inflate", e, "Product");
         return null;
      }
   }

   /**
    * The root is inflated against the parent but not attached by the inflater; the explicit
    * addView runs only when attachToParent is true, and throws into the catch if parent is null.
    */
   @NonNull
   public static AttributeFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      try {
         View root = inflater.inflate(R.layout.attribute_filter_item, parent, false);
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
    * A root that is not a LinearLayout throws ClassCastException at the attributeWrapper cast.
    * That cast runs only after attribute_name was found, so the exception is caught and null is
    * returned without the missing-view message.
    */
   @NonNull
   public static AttributeFilterItemBinding bind(@NonNull View rootView) {
      try {
         int id = R.id.attribute_name;
         CustomTextView attributeName = (CustomTextView)ViewBindings.findChildViewById(rootView, id);
         if (attributeName != null) {
            // No lookup happens here, so id still holds attribute_name until the next line
            // reassigns it.
            LinearLayout attributeWrapper = (LinearLayout)rootView;
            id = R.id.selected_attribute_types;
            CustomTextView selectedAttributeTypes = (CustomTextView)ViewBindings.findChildViewById(rootView, id);
            if (selectedAttributeTypes != null) {
               return new AttributeFilterItemBinding((LinearLayout)rootView, attributeName, attributeWrapper, selectedAttributeTypes);
            }
         }

         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } catch (Exception e) {
         HandleExceptionUtils.handleException("bind", e, "Product");
         return null;
      }
   }
}
