/*
 * Binds the fragment_survey_dynamic_form_desc layout, a LinearLayout root holding an EditText and
 * two TextViews, into final fields. The inflate overloads inflate it detached, optionally add it
 * to a parent, and hand the root to bind, which builds the binding only when all three children
 * are found by ID. Each public method catches any exception, reports it to
 * HandleExceptionUtils.handleException with the method name and the "Checkout" tag, and returns
 * null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.prepay.R;

/**
 * Instances come only from bind through the private constructor, so every field in a returned
 * instance is set once and non-null.
 */
public final class FragmentSurveyDynamicFormDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText descText;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView maxLengthDesc;

  private FragmentSurveyDynamicFormDescBinding(@NonNull LinearLayout rootView,
      @NonNull EditText descText, @NonNull TextView descriptionTitle,
      @NonNull TextView maxLengthDesc) {
    this.rootView = rootView;
    this.descText = descText;
    this.descriptionTitle = descriptionTitle;
    this.maxLengthDesc = maxLengthDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
 return rootView;
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
    }
  }

  @NonNull
  public static FragmentSurveyDynamicFormDescBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        // Same as the three-argument form with no parent, so nothing is attached and no container
        // supplies layout parameters.
        return inflate(inflater, null, false);
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
    }
  }

  @NonNull
  public static FragmentSurveyDynamicFormDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
            // Detached inflation returns the LinearLayout root itself, which bind casts; a given
            // parent only supplies layout parameters until addView below attaches the root.
            View root = inflater.inflate(R.layout.fragment_survey_dynamic_form_desc, parent, false);
            // With a null parent, addView throws here and the catch returns null.
            if (attachToParent) {
              parent.addView(root);
            }
            return bind(root);
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
    }
  }

  @NonNull
  public static FragmentSurveyDynamicFormDescBinding bind(@NonNull View rootView) {
    try {
            int id;
            // id holds the ID being sought, so a break leaves the first missing one; if desc_text
            // exists but description_title does not, id is R.id.description_title.
            missingId: {
              id = R.id.desc_text;
              EditText descText = ViewBindings.findChildViewById(rootView, id);
              if (descText == null) {
                break missingId;
              }

              id = R.id.description_title;
              TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
              if (descriptionTitle == null) {
                break missingId;
              }

              id = R.id.max_length_desc;
              TextView maxLengthDesc = ViewBindings.findChildViewById(rootView, id);
              if (maxLengthDesc == null) {
                break missingId;
              }

              // Reached only when all three lookups succeed; a root that is not a LinearLayout
              // throws here and ends in the catch with a null result.
              return new FragmentSurveyDynamicFormDescBinding((LinearLayout) rootView, descText,
                  descriptionTitle, maxLengthDesc);
            }
            String missingId = rootView.getResources().getResourceName(id);
            // Caught by the enclosing catch, so a missing view is reported with its resource name
            // in the message and bind returns null.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
    }
  }
}
