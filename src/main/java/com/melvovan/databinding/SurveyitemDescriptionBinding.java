/*
 * Inflates or binds the survey description item, a FrameLayout root with one required TextView.
 * Each inflate passes the tree to bind, which returns a binding when that TextView is found and
 * otherwise throws an exception naming its id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class SurveyitemDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView surveyitemdescriptionText;

  private SurveyitemDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView surveyitemdescriptionText) {
    this.rootView = rootView;
    this.surveyitemdescriptionText = surveyitemdescriptionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyitemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyitemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.surveyitem_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyitemDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single lookup, the only possible missing id is surveyitemdescription_text. A null
    // rootView fails at findViewById before that path is reached.
    missingId: {
      id = R.id.surveyitemdescription_text;
      TextView surveyitemdescriptionText = rootView.findViewById(id);
      if (surveyitemdescriptionText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the child was
      // found.
      return new SurveyitemDescriptionBinding((FrameLayout) rootView, surveyitemdescriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
