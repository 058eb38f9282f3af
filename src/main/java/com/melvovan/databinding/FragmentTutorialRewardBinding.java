/*
 * Binds the fragment_tutorial_reward layout, exposing nine child views as final fields. Some are
 * platform ImageView and TextView types, others AppCompat types. The inflate overloads create the
 * view tree and hand its root to bind, which can also be called directly on an inflated root. bind
 * checks the views one by one in field order and either returns a fully populated instance or
 * throws NullPointerException naming the first ID not found. Because all fields are set once in a
 * private constructor, every reference held by an instance is non-null.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentTutorialRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView imageGif;

  /**
   * Declared as a plain ImageView, so the layout may use ImageView or any subclass for iv_arrow.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final ConstraintLayout tutorialContainer;

  /**
   * Declared as a plain TextView, so AppCompat-specific methods are not available through this
   * field.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTutorial;

  /**
   * Private, so only bind builds instances, and only after all nine lookups succeed.
   */
  private FragmentTutorialRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatImageView imageGif, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llIndicator, @NonNull ConstraintLayout textContainer,
      @NonNull ConstraintLayout tutorialContainer, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvTutorial) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.closeBtn = closeBtn;
    this.imageGif = imageGif;
    this.ivArrow = ivArrow;
    this.llIndicator = llIndicator;
    this.textContainer = textContainer;
    this.tutorialContainer = tutorialContainer;
    this.tvTitle = tvTitle;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with no parent and no attach. The root then lacks layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the optional addView below does it. A non-null parent
    // is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id, so leaving the block early reports the right view.
    // For example, if the first eight views resolve but tv_tutorial does not, the break happens on
    // the last check, and id equals R.id.tv_tutorial.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.image_gif;
      AppCompatImageView imageGif = rootView.findViewById(id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      // The ID is the camel-case tutorialContainer, while the other IDs here use underscores. The
      // layout must declare this exact name.
      id = R.id.tutorialContainer;
      ConstraintLayout tutorialContainer = rootView.findViewById(id);
      if (tutorialContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tutorial;
      AppCompatTextView tvTutorial = rootView.findViewById(id);
      if (tvTutorial == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root of the layout is a ConstraintLayout.
      return new FragmentTutorialRewardBinding((ConstraintLayout) rootView, arrow, closeBtn,
          imageGif, ivArrow, llIndicator, textContainer, tutorialContainer, tvTitle, tvTutorial);
    }
    // Entered only via break. The resource name of the failing ID is used so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
