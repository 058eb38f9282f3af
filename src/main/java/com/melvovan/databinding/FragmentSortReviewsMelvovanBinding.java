/*
 * Binds fragment_sort_reviews_melvovan by finding four RadioButtons by ID under the root. It
 * exposes the root twice, once through getRoot and once as radiogroup. inflate builds the tree and
 * passes it to bind. bind checks the buttons in a fixed order: most helpful, most relevant,
 * newest, oldest. It stops at the first absent button with a NullPointerException naming it.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/**
 * Holds the views of fragment_sort_reviews_melvovan, whose root is itself the RadioGroup holding the
 * four sort buttons.
 */
public final class FragmentSortReviewsMelvovanBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton mostHelpfulRadioButton;

  @NonNull
  public final RadioButton mostRelevantRadioButton;

  @NonNull
  public final RadioButton newestRadioButton;

  @NonNull
  public final RadioButton oldestRadioButton;

  /**
   * Same object as rootView, so both references lead to the one RadioGroup.
   */
  @NonNull
  public final RadioGroup radiogroup;

  private FragmentSortReviewsMelvovanBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton mostHelpfulRadioButton, @NonNull RadioButton mostRelevantRadioButton,
      @NonNull RadioButton newestRadioButton, @NonNull RadioButton oldestRadioButton,
      @NonNull RadioGroup radiogroup) {
    this.rootView = rootView;
    this.mostHelpfulRadioButton = mostHelpfulRadioButton;
    this.mostRelevantRadioButton = mostRelevantRadioButton;
    this.newestRadioButton = newestRadioButton;
    this.oldestRadioButton = oldestRadioButton;
    this.radiogroup = radiogroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortReviewsMelvovanBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortReviewsMelvovanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching requires a non-null parent, since addView is then called on it directly; the
    // inflater itself is always told not to attach.
    View root = inflater.inflate(R.layout.fragment_sort_reviews_melvovan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortReviewsMelvovanBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.most_helpful_radio_button;
      // Lookup order decides which ID is reported. If both the newest and oldest buttons are
      // missing, the newest_radio_button check breaks first, so only that one is named.
      RadioButton mostHelpfulRadioButton = rootView.findViewById(id);
      if (mostHelpfulRadioButton == null) {
        break missingId;
      }
      id = R.id.most_relevant_radio_button;
      RadioButton mostRelevantRadioButton = rootView.findViewById(id);
      if (mostRelevantRadioButton == null) {
        break missingId;
      }
      id = R.id.newest_radio_button;
      RadioButton newestRadioButton = rootView.findViewById(id);
      if (newestRadioButton == null) {
        break missingId;
      }
      id = R.id.oldest_radio_button;
      RadioButton oldestRadioButton = rootView.findViewById(id);
      if (oldestRadioButton == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as the group. A root that is not a
      // RadioGroup therefore throws ClassCastException here, not a missing-view error.
      RadioGroup radiogroup = (RadioGroup) rootView;

      return new FragmentSortReviewsMelvovanBinding((RadioGroup) rootView, mostHelpfulRadioButton,
          mostRelevantRadioButton, newestRadioButton, oldestRadioButton, radiogroup);
    }
    // id holds the ID assigned just before the failed lookup. getResourceName turns it into a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
