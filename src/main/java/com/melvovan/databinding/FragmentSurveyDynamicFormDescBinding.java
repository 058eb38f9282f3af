/*
 * Binds a survey form block whose LinearLayout root holds an EditText, a title TextView and a
 * TextView with ID max_length_desc. bind checks desc_text, description_title and max_length_desc
 * in that order and throws on the first one not found, so any binding it returns has all three
 * views. The constructor just stores what bind found.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentSurveyDynamicFormDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view found under desc_text must be an EditText or subclass or the
   * assignment in bind throws ClassCastException.
   */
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
    return rootView;
  }

  @NonNull
  public static FragmentSurveyDynamicFormDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyDynamicFormDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey_dynamic_form_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyDynamicFormDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both desc_text and max_length_desc are missing, only desc_text appears in the
      // exception, since the block exits at the first failed lookup.
      id = R.id.desc_text;
      EditText descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = rootView.findViewById(id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.max_length_desc;
      TextView maxLengthDesc = rootView.findViewById(id);
      if (maxLengthDesc == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a missing child is reported before a wrong root type.
      return new FragmentSurveyDynamicFormDescBinding((LinearLayout) rootView, descText,
          descriptionTitle, maxLengthDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
