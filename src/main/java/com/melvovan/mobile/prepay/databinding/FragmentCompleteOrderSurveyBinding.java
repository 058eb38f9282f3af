/*
 * Binds the views of R.layout.fragment_complete_order_survey to typed fields. inflate builds the
 * view tree and passes its root to bind, which looks up five required children by id and hands
 * them, with the root cast to LinearLayout, to the private constructor. Each public method wraps
 * its body in a try block: any exception goes to HandleExceptionUtils.handleException with the
 * method name and "Checkout", and the method then returns null. A caller therefore receives either
 * a binding whose fields are all non-null, or null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class FragmentCompleteOrderSurveyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout, a type that bind's cast
   * guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView completeOrderSurveyCancel;

  @NonNull
  public final LinearLayout completeOrderSurveyContent;

  @NonNull
  public final LinearLayout completeOrderSurveyDynamicFormContainer;

  @NonNull
  public final TextView completeOrderSurveySubmit;

  @NonNull
  public final RelativeLayout completeOrderSurveyTitle;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned
   * non-null.
   */
  private FragmentCompleteOrderSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView completeOrderSurveyCancel,
      @NonNull LinearLayout completeOrderSurveyContent,
      @NonNull LinearLayout completeOrderSurveyDynamicFormContainer,
      @NonNull TextView completeOrderSurveySubmit,
      @NonNull RelativeLayout completeOrderSurveyTitle) {
    this.rootView = rootView;
    this.completeOrderSurveyCancel = completeOrderSurveyCancel;
    this.completeOrderSurveyContent = completeOrderSurveyContent;
    this.completeOrderSurveyDynamicFormContainer = completeOrderSurveyDynamicFormContainer;
    this.completeOrderSurveySubmit = completeOrderSurveySubmit;
    this.completeOrderSurveyTitle = completeOrderSurveyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
        return rootView;
    } catch (Exception exception) {
        HandleExceptionUtils.handleException("getRoot", exception, "Checkout");
        return null;
    }
  }

  @NonNull
  public static FragmentCompleteOrderSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        // A null result from the three-argument overload is passed through unchanged.
        return inflate(inflater, null, false);
    } catch (Exception exception) {
        HandleExceptionUtils.handleException("inflate", exception, "Checkout");
        return null;
    }
  }

  @NonNull
  public static FragmentCompleteOrderSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
    // Inflating with attachToParent false still lets parent supply layout params, and the view is
    // added only on request. If attachToParent is true and parent is null, addView throws, the
    // exception is reported, and null is returned.
    View root = inflater.inflate(R.layout.fragment_complete_order_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
    } catch (Exception exception) {
        HandleExceptionUtils.handleException("inflate", exception, "Checkout");
        return null;
    }
  }

  @NonNull
  public static FragmentCompleteOrderSurveyBinding bind(@NonNull View rootView) {
    try {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookup order decides which id is named when several are missing. For example, if both the
    // cancel and submit views are absent, the block stops at complete_order_survey_cancel and that
    // name is reported.
    missingId: {
      id = R.id.complete_order_survey_cancel;
      AppCompatImageView completeOrderSurveyCancel = ViewBindings.findChildViewById(rootView, id);
      if (completeOrderSurveyCancel == null) {
        break missingId;
      }

      id = R.id.complete_order_survey_content;
      LinearLayout completeOrderSurveyContent = ViewBindings.findChildViewById(rootView, id);
      if (completeOrderSurveyContent == null) {
        break missingId;
      }

      id = R.id.complete_order_survey_dynamic_form_container;
      LinearLayout completeOrderSurveyDynamicFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (completeOrderSurveyDynamicFormContainer == null) {
        break missingId;
      }

      id = R.id.complete_order_survey_submit;
      TextView completeOrderSurveySubmit = ViewBindings.findChildViewById(rootView, id);
      if (completeOrderSurveySubmit == null) {
        break missingId;
      }

      id = R.id.complete_order_survey_title;
      RelativeLayout completeOrderSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (completeOrderSurveyTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root type throws ClassCastException, which
      // the catch reports before returning null.
      return new FragmentCompleteOrderSurveyBinding((LinearLayout) rootView,
          completeOrderSurveyCancel, completeOrderSurveyContent,
          completeOrderSurveyDynamicFormContainer, completeOrderSurveySubmit,
          completeOrderSurveyTitle);
    }
    // Reached only through a break, so id holds the first missing view's id. The
    // NullPointerException built here is caught just below, so bind returns null instead of
    // propagating it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception exception) {
        HandleExceptionUtils.handleException("bind", exception, "Checkout");
        return null;
    }
  }
}
