/*
 * Inflates or binds the fragment_complete_order_survey layout under a RelativeLayout root and
 * resolves five child views by id, among them two LinearLayouts and a RelativeLayout separate from
 * the root. Each inflate overload ends in bind. bind either returns a binding with every field
 * non-null or throws NullPointerException with the resource name of the first absent id.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;

public final class FragmentCompleteOrderSurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView completeOrderSurveyCancel;

  @NonNull
  public final LinearLayout completeOrderSurveyContent;

  /**
   * The binding only holds this container and neither adds nor removes children. Its contents are
   * whatever the layout declares plus whatever callers add.
   */
  @NonNull
  public final LinearLayout completeOrderSurveyDynamicFormContainer;

  @NonNull
  public final TextView completeOrderSurveySubmit;

  /**
   * A RelativeLayout found by id. It is separate from rootView unless the root itself carries this
   * id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout completeOrderSurveyTitle;

  private FragmentCompleteOrderSurveyBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteOrderSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteOrderSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the RelativeLayout root is returned. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_complete_order_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteOrderSurveyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.complete_order_survey_cancel;
      AppCompatImageView completeOrderSurveyCancel = rootView.findViewById(id);
      if (completeOrderSurveyCancel == null) {
        break missingId;
      }

      id = R.id.complete_order_survey_content;
      LinearLayout completeOrderSurveyContent = rootView.findViewById(id);
      if (completeOrderSurveyContent == null) {
        break missingId;
      }

      id = R.id.complete_order_survey_dynamic_form_container;
      LinearLayout completeOrderSurveyDynamicFormContainer = rootView.findViewById(id);
      if (completeOrderSurveyDynamicFormContainer == null) {
        break missingId;
      }

      id = R.id.complete_order_survey_submit;
      // Declared as TextView, so any TextView subclass with this id, including AppCompatTextView,
      // passes the implicit cast.
      TextView completeOrderSurveySubmit = rootView.findViewById(id);
      if (completeOrderSurveySubmit == null) {
        break missingId;
      }

      id = R.id.complete_order_survey_title;
      RelativeLayout completeOrderSurveyTitle = rootView.findViewById(id);
      if (completeOrderSurveyTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root cast throws ClassCastException
      // if the layout's top element is not a RelativeLayout.
      return new FragmentCompleteOrderSurveyBinding((RelativeLayout) rootView,
          completeOrderSurveyCancel, completeOrderSurveyContent,
          completeOrderSurveyDynamicFormContainer, completeOrderSurveySubmit,
          completeOrderSurveyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
