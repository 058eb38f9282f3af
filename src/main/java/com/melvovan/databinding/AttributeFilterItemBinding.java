/*
 * Wraps the attribute_filter_item layout, whose root LinearLayout also serves as the
 * attributeWrapper field. The inflate overloads inflate the layout detached and pass it to bind.
 * bind finds the two CustomTextView children by ID and throws a NullPointerException naming the
 * first absent one. The binding keeps the three views and the root, all fixed at construction.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class AttributeFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView attributeName;

  /**
   * This is the same object as rootView, so getRoot and this field can be used interchangeably.
   */
  @NonNull
  public final LinearLayout attributeWrapper;

  @NonNull
  public final CustomTextView selectedAttributeTypes;

  private AttributeFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView attributeName, @NonNull LinearLayout attributeWrapper,
      @NonNull CustomTextView selectedAttributeTypes) {
    this.rootView = rootView;
    this.attributeName = attributeName;
    this.attributeWrapper = attributeWrapper;
    this.selectedAttributeTypes = selectedAttributeTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.attribute_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributeFilterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.attribute_name;
      CustomTextView attributeName = rootView.findViewById(id);
      if (attributeName == null) {
        break missingId;
      }

      // There is no lookup here, because the wrapper is the root itself. id still holds
      // attribute_name, which is harmless: that lookup already succeeded, and the next step
      // overwrites id before any break.
      LinearLayout attributeWrapper = (LinearLayout) rootView;

      id = R.id.selected_attribute_types;
      CustomTextView selectedAttributeTypes = rootView.findViewById(id);
      if (selectedAttributeTypes == null) {
        break missingId;
      }

      // Both this cast and the attributeWrapper cast require the layout root to be a LinearLayout;
      // any other root type throws ClassCastException.
      return new AttributeFilterItemBinding((LinearLayout) rootView, attributeName,
          attributeWrapper, selectedAttributeTypes);
    }
    // Only attribute_name or selected_attribute_types can reach this line, since the wrapper
    // involves no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
