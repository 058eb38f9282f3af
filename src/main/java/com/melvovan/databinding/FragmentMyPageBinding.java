/*
 * Wraps the views of the fragment_my_page layout, whose root is a ConstraintLayout, in final
 * public fields. Callers get an instance through either inflate overload, or through bind on an
 * existing tree. bind looks up seven ids in a set order, stops at the first one not found and
 * throws a NullPointerException naming it. A returned binding therefore always has every field
 * set.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentMyPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so binding a tree with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonPageInformation;

  @NonNull
  public final Button buttonProfileInformation;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View containerMyPageHeader;

  @NonNull
  public final TextView labelMyPage;

  @NonNull
  public final TextView labelMyPageInformation;

  @NonNull
  public final TextView labelMypageInstructions;

  /**
   * This is the platform android.widget.Switch; the layout element must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchShowRankingOnProfile;

  private FragmentMyPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonPageInformation, @NonNull Button buttonProfileInformation,
      @NonNull View containerMyPageHeader, @NonNull TextView labelMyPage,
      @NonNull TextView labelMyPageInformation, @NonNull TextView labelMypageInstructions,
      @NonNull Switch switchShowRankingOnProfile) {
    this.rootView = rootView;
    this.buttonPageInformation = buttonPageInformation;
    this.buttonProfileInformation = buttonProfileInformation;
    this.containerMyPageHeader = containerMyPageHeader;
    this.labelMyPage = labelMyPage;
    this.labelMyPageInformation = labelMyPageInformation;
    this.labelMypageInstructions = labelMypageInstructions;
    this.switchShowRankingOnProfile = switchShowRankingOnProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and leaves it unattached; the caller adds getRoot() wherever it
   * is needed.
   */
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView, so the binding wraps the layout root and not
    // parent; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path, with
    // id naming the missing view.
    missingId: {
      id = R.id.button_page_information;
      Button buttonPageInformation = rootView.findViewById(id);
      if (buttonPageInformation == null) {
        break missingId;
      }

      id = R.id.button_profile_information;
      Button buttonProfileInformation = rootView.findViewById(id);
      if (buttonProfileInformation == null) {
        break missingId;
      }

      id = R.id.container_my_page_header;
      View containerMyPageHeader = rootView.findViewById(id);
      if (containerMyPageHeader == null) {
        break missingId;
      }

      id = R.id.label_my_page;
      TextView labelMyPage = rootView.findViewById(id);
      if (labelMyPage == null) {
        break missingId;
      }

      id = R.id.label_my_page_information;
      TextView labelMyPageInformation = rootView.findViewById(id);
      if (labelMyPageInformation == null) {
        break missingId;
      }

      id = R.id.label_mypage_instructions;
      TextView labelMypageInstructions = rootView.findViewById(id);
      if (labelMypageInstructions == null) {
        break missingId;
      }

      id = R.id.switch_show_ranking_on_profile;
      Switch switchShowRankingOnProfile = rootView.findViewById(id);
      if (switchShowRankingOnProfile == null) {
        break missingId;
      }

      return new FragmentMyPageBinding((ConstraintLayout) rootView, buttonPageInformation,
          buttonProfileInformation, containerMyPageHeader, labelMyPage, labelMyPageInformation,
          labelMypageInstructions, switchShowRankingOnProfile);
    }
    // For example, a missing switch_show_ranking_on_profile yields a name ending in
    // id/switch_show_ranking_on_profile, and the six ids before it must all have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
