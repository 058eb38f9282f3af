/*
 * Binds the survey thank-you screen: a ConstraintLayout root with a share Button, a container view
 * and five TextViews (header, two body labels, footnote and the one with ID
 * surveythanks_label_shopshareearn). Inflation always goes through bind. bind resolves the seven
 * children in a fixed order and throws a NullPointerException carrying the resource name of the
 * first absent one, so a constructed binding never holds a null field.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentSurveyThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button surveythanksButtonShare;

  /**
   * Typed as plain View, so any view class under surveythanks_container passes the cast in bind;
   * callers needing layout-specific methods must cast it themselves.
   */
  @NonNull
  public final View surveythanksContainer;

  @NonNull
  public final TextView surveythanksLabelBody1;

  @NonNull
  public final TextView surveythanksLabelBody2;

  @NonNull
  public final TextView surveythanksLabelFootnote;

  @NonNull
  public final TextView surveythanksLabelHeader;

  @NonNull
  public final TextView surveythanksLabelShopshareearn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSurveyThanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button surveythanksButtonShare, @NonNull View surveythanksContainer,
      @NonNull TextView surveythanksLabelBody1, @NonNull TextView surveythanksLabelBody2,
      @NonNull TextView surveythanksLabelFootnote, @NonNull TextView surveythanksLabelHeader,
      @NonNull TextView surveythanksLabelShopshareearn) {
    this.rootView = rootView;
    this.surveythanksButtonShare = surveythanksButtonShare;
    this.surveythanksContainer = surveythanksContainer;
    this.surveythanksLabelBody1 = surveythanksLabelBody1;
    this.surveythanksLabelBody2 = surveythanksLabelBody2;
    this.surveythanksLabelFootnote = surveythanksLabelFootnote;
    this.surveythanksLabelHeader = surveythanksLabelHeader;
    this.surveythanksLabelShopshareearn = surveythanksLabelShopshareearn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the layout root, which bind
    // could not cast to ConstraintLayout; hence false here and a manual addView.
    View root = inflater.inflate(R.layout.fragment_survey_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyThanksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the failed ID; if
      // surveythanks_label_body2 is missing, the first three lookups succeed and the message names
      // body2.
      id = R.id.surveythanks_button_share;
      Button surveythanksButtonShare = rootView.findViewById(id);
      if (surveythanksButtonShare == null) {
        break missingId;
      }

      id = R.id.surveythanks_container;
      View surveythanksContainer = rootView.findViewById(id);
      if (surveythanksContainer == null) {
        break missingId;
      }

      id = R.id.surveythanks_label_body1;
      TextView surveythanksLabelBody1 = rootView.findViewById(id);
      if (surveythanksLabelBody1 == null) {
        break missingId;
      }

      id = R.id.surveythanks_label_body2;
      TextView surveythanksLabelBody2 = rootView.findViewById(id);
      if (surveythanksLabelBody2 == null) {
        break missingId;
      }

      id = R.id.surveythanks_label_footnote;
      TextView surveythanksLabelFootnote = rootView.findViewById(id);
      if (surveythanksLabelFootnote == null) {
        break missingId;
      }

      id = R.id.surveythanks_label_header;
      TextView surveythanksLabelHeader = rootView.findViewById(id);
      if (surveythanksLabelHeader == null) {
        break missingId;
      }

      id = R.id.surveythanks_label_shopshareearn;
      TextView surveythanksLabelShopshareearn = rootView.findViewById(id);
      if (surveythanksLabelShopshareearn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // seven children were found.
      return new FragmentSurveyThanksBinding((ConstraintLayout) rootView, surveythanksButtonShare,
          surveythanksContainer, surveythanksLabelBody1, surveythanksLabelBody2,
          surveythanksLabelFootnote, surveythanksLabelHeader, surveythanksLabelShopshareearn);
    }
    // The message reads "Missing required view with ID: " followed by the full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
