/*
 * Inflates or binds R.layout.fragment_sort_reviews_melvovan and holds its four radio buttons plus
 * the group that contains them. bind looks up the buttons in a fixed order and stops at the first
 * one that is absent. It then casts the root to RadioGroup and stores that one object as both
 * rootView and radiogroup. Any exception, including the one raised for a missing button, reaches
 * HandleExceptionUtils.handleException with the method name and "Product". A null return follows
 * if that handler returns.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Binds R.layout.fragment_sort_reviews_melvovan. In this layout the root view is itself the
 * RadioGroup and holds the four sort buttons.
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

  @NonNull
  public final RadioGroup radiogroup;

  /**
   * Only bind calls this, and only after all four buttons were found. rootView and radiogroup
   * receive the same object.
   */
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
    try {
        return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e,"Product");
    }
    return null;
  }

  @NonNull
  public static FragmentSortReviewsMelvovanBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        // With no parent, attachToParent is false here, so the root stays detached and no addView
        // happens.
        return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e,"Product");
    }
    return null;
  }

  @NonNull
  public static FragmentSortReviewsMelvovanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // Passing false lets parent supply layout params without attaching. Attaching happens in
        // the next step, and with a null parent that step throws and is handled.
        View root = inflater.inflate(R.layout.fragment_sort_reviews_melvovan, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e,"Product");
    }
    return null;
  }

  @NonNull
  public static FragmentSortReviewsMelvovanBinding bind(@NonNull View rootView) {
    try {
        // The body of this method is generated in a way you would not otherwise write.
int id;
missingId: {
// The lookups run in the order most helpful, most relevant, newest, oldest. The first miss wins:
// if both newest and oldest are absent, the message names newest_radio_button.
id = R.id.most_helpful_radio_button;
RadioButton mostHelpfulRadioButton = ViewBindings.findChildViewById(rootView, id);
if (mostHelpfulRadioButton == null) {
  break missingId;
}

id = R.id.most_relevant_radio_button;
RadioButton mostRelevantRadioButton = ViewBindings.findChildViewById(rootView, id);
if (mostRelevantRadioButton == null) {
  break missingId;
}

id = R.id.newest_radio_button;
RadioButton newestRadioButton = ViewBindings.findChildViewById(rootView, id);
if (newestRadioButton == null) {
  break missingId;
}

id = R.id.oldest_radio_button;
RadioButton oldestRadioButton = ViewBindings.findChildViewById(rootView, id);
if (oldestRadioButton == null) {
  break missingId;
}

// This cast runs only after every button was found. A root of another type therefore fails here
// with ClassCastException rather than with the missing-view message.
RadioGroup radiogroup = (RadioGroup) rootView;

return new FragmentSortReviewsMelvovanBinding((RadioGroup) rootView, mostHelpfulRadioButton,
    mostRelevantRadioButton, newestRadioButton, oldestRadioButton, radiogroup);
}
// id keeps the value of the failed lookup, and getResourceName makes it readable for the exception
// thrown next. That exception is caught below.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e,"Product");
    }
    return null;
  }
}
