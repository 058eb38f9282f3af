/*
 * Inflates or binds the survey text item: a ConstraintLayout root with an EditText for the answer
 * and a TextView for the question, both required. Each inflate passes the tree to bind, which
 * checks the EditText first and then the TextView. bind returns a binding only if both exist;
 * otherwise it throws with the name of the first missing id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class SurveyitemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText surveyitemtextEdittextAnswer;

  @NonNull
  public final TextView surveyitemtextTextQuestion;

  private SurveyitemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText surveyitemtextEdittextAnswer, @NonNull TextView surveyitemtextTextQuestion) {
    this.rootView = rootView;
    this.surveyitemtextEdittextAnswer = surveyitemtextEdittextAnswer;
    this.surveyitemtextTextQuestion = surveyitemtextTextQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyitemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyitemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.surveyitem_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyitemTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The answer field is checked first. If both views are missing, the message names
      // surveyitemtext_edittext_answer.
      id = R.id.surveyitemtext_edittext_answer;
      EditText surveyitemtextEdittextAnswer = rootView.findViewById(id);
      if (surveyitemtextEdittextAnswer == null) {
        break missingId;
      }

      id = R.id.surveyitemtext_text_question;
      TextView surveyitemtextTextQuestion = rootView.findViewById(id);
      if (surveyitemtextTextQuestion == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after both
      // children are found.
      return new SurveyitemTextBinding((ConstraintLayout) rootView, surveyitemtextEdittextAnswer,
          surveyitemtextTextQuestion);
    }
    // The int id is turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
