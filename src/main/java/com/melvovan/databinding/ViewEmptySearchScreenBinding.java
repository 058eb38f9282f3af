/*
 * Gives typed access to the empty search screen layout, which has a ScrollView root, and to
 * fourteen of its views: texts, dividers, two constraint Groups, a chip, a CustomRecyclerView and
 * a SupplementsGroup. inflate builds the tree and hands its root to bind, which resolves the
 * fourteen ids one by one. The first missing id stops the search and is reported, so later ids are
 * never checked. The binding only stores references and keeps no other state.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;
import com.melvovan.mobile.content.plp.view.supplements.SupplementsGroup;

public final class ViewEmptySearchScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Chip chip1;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, but here it is
   * looked up like any other view.
   */
  @NonNull
  public final Group exploreArea;

  @NonNull
  public final View exploreDivider;

  @NonNull
  public final TextView exploreTheseCategories;

  @NonNull
  public final TextView firstBullet;

  @NonNull
  public final TextView inspiredBy;

  @NonNull
  public final Group inspiredByArea;

  @NonNull
  public final CustomRecyclerView inspiredByRecyclerview;

  @NonNull
  public final TextView secondBullet;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final TextView suggestBrandLink;

  @NonNull
  public final SupplementsGroup suggestedCategories;

  @NonNull
  public final TextView title;

  /**
   * The constructor takes the fourteen children in the same order in which bind finds them, after
   * the root.
   */
  private ViewEmptySearchScreenBinding(@NonNull ScrollView rootView, @NonNull Chip chip1,
      @NonNull View divider, @NonNull Group exploreArea, @NonNull View exploreDivider,
      @NonNull TextView exploreTheseCategories, @NonNull TextView firstBullet,
      @NonNull TextView inspiredBy, @NonNull Group inspiredByArea,
      @NonNull CustomRecyclerView inspiredByRecyclerview, @NonNull TextView secondBullet,
      @NonNull View sectionDivider, @NonNull TextView suggestBrandLink,
      @NonNull SupplementsGroup suggestedCategories, @NonNull TextView title) {
    this.rootView = rootView;
    this.chip1 = chip1;
    this.divider = divider;
    this.exploreArea = exploreArea;
    this.exploreDivider = exploreDivider;
    this.exploreTheseCategories = exploreTheseCategories;
    this.firstBullet = firstBullet;
    this.inspiredBy = inspiredBy;
    this.inspiredByArea = inspiredByArea;
    this.inspiredByRecyclerview = inspiredByRecyclerview;
    this.secondBullet = secondBullet;
    this.sectionDivider = sectionDivider;
    this.suggestBrandLink = suggestBrandLink;
    this.suggestedCategories = suggestedCategories;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptySearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the screen with no parent, so the root is not attached and gets no parent-based
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptySearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ScrollView itself; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_search_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptySearchScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every break leaves this block with id set to the view just looked up, and that view is the
    // one named in the exception.
    missingId: {
      id = R.id.chip1;
      Chip chip1 = rootView.findViewById(id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider, exploreDivider and sectionDivider are typed as plain View, so a view of any class
      // with these ids passes.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.explore_area;
      Group exploreArea = rootView.findViewById(id);
      if (exploreArea == null) {
        break missingId;
      }

      id = R.id.explore_divider;
      View exploreDivider = rootView.findViewById(id);
      if (exploreDivider == null) {
        break missingId;
      }

      id = R.id.explore_these_categories;
      TextView exploreTheseCategories = rootView.findViewById(id);
      if (exploreTheseCategories == null) {
        break missingId;
      }

      id = R.id.first_bullet;
      TextView firstBullet = rootView.findViewById(id);
      if (firstBullet == null) {
        break missingId;
      }

      id = R.id.inspired_by;
      TextView inspiredBy = rootView.findViewById(id);
      if (inspiredBy == null) {
        break missingId;
      }

      id = R.id.inspired_by_area;
      Group inspiredByArea = rootView.findViewById(id);
      if (inspiredByArea == null) {
        break missingId;
      }

      id = R.id.inspired_by_recyclerview;
      CustomRecyclerView inspiredByRecyclerview = rootView.findViewById(id);
      if (inspiredByRecyclerview == null) {
        break missingId;
      }

      id = R.id.second_bullet;
      TextView secondBullet = rootView.findViewById(id);
      if (secondBullet == null) {
        break missingId;
      }

      id = R.id.section_divider;
      View sectionDivider = rootView.findViewById(id);
      if (sectionDivider == null) {
        break missingId;
      }

      id = R.id.suggest_brand_link;
      TextView suggestBrandLink = rootView.findViewById(id);
      if (suggestBrandLink == null) {
        break missingId;
      }

      id = R.id.suggested_categories;
      // SupplementsGroup is looked up like any other view; a view with this id but of another
      // class throws ClassCastException at this assignment.
      SupplementsGroup suggestedCategories = rootView.findViewById(id);
      if (suggestedCategories == null) {
        break missingId;
      }

      // title is checked last, so it is reported only when all thirteen earlier ids were found.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new ViewEmptySearchScreenBinding((ScrollView) rootView, chip1, divider, exploreArea,
          exploreDivider, exploreTheseCategories, firstBullet, inspiredBy, inspiredByArea,
          inspiredByRecyclerview, secondBullet, sectionDivider, suggestBrandLink,
          suggestedCategories, title);
    }
    // For example, if explore_area were absent, id would hold R.id.explore_area and the message
    // would end with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
