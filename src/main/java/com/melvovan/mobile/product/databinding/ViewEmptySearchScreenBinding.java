/*
 * Binds the view_empty_search_screen layout, a ScrollView holding fourteen required child views.
 * These are six TextViews, three plain Views, a Chip, two ConstraintLayout Groups, a
 * FixedHeightRecyclerView and a SupplementsGroup. inflate builds the tree and passes its root to
 * bind, which looks up each child by id in field order and constructs the binding only when all
 * fourteen are present. The first missing id is turned into its resource name and thrown as a
 * NullPointerException. That exception, like any other here, goes to
 * HandleExceptionUtils.handleException with the method name and "Product", and the method returns
 * null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.content.plp.view.supplements.SupplementsGroup;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.sections.FixedHeightRecyclerView;

public final class ViewEmptySearchScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Chip chip1;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group is a helper that sets visibility for the views it references as a
   * unit; it holds no children itself.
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
  public final FixedHeightRecyclerView inspiredByRecyclerview;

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
   * Stores the views exactly as bind found them. Being private, it can only be reached through
   * bind, which checks every view first.
   */
  private ViewEmptySearchScreenBinding(@NonNull ScrollView rootView, @NonNull Chip chip1,
      @NonNull View divider, @NonNull Group exploreArea, @NonNull View exploreDivider,
      @NonNull TextView exploreTheseCategories, @NonNull TextView firstBullet,
      @NonNull TextView inspiredBy, @NonNull Group inspiredByArea,
      @NonNull FixedHeightRecyclerView inspiredByRecyclerview, @NonNull TextView secondBullet,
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * Inflates without a parent, so the ScrollView gets no layout params from the XML until it is
   * added somewhere.
   */
  @NonNull
  public static ViewEmptySearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ViewEmptySearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Attachment is done here with addView rather than by the inflater, so bind always receives
      // the layout's own root view and not the parent.
      View root = inflater.inflate(R.layout.view_empty_search_screen, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static ViewEmptySearchScreenBinding bind(@NonNull View rootView) {
    try {
      // id holds the view being looked up, so the first missing one can be reported by name.
      int id;
      // Fourteen lookups follow, each setting id first so the labelled exit carries the failing
      // id. For example, if chip1 and title are both missing, the break at chip1 happens first and
      // only chip1 is reported.
      missingId: {
        id = R.id.chip1;
        Chip chip1 = ViewBindings.findChildViewById(rootView, id);
        if (chip1 == null) {
          break missingId;
        }

        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
          break missingId;
        }

        id = R.id.explore_area;
        Group exploreArea = ViewBindings.findChildViewById(rootView, id);
        if (exploreArea == null) {
          break missingId;
        }

        id = R.id.explore_divider;
        View exploreDivider = ViewBindings.findChildViewById(rootView, id);
        if (exploreDivider == null) {
          break missingId;
        }

        id = R.id.explore_these_categories;
        TextView exploreTheseCategories = ViewBindings.findChildViewById(rootView, id);
        if (exploreTheseCategories == null) {
          break missingId;
        }

        id = R.id.first_bullet;
        TextView firstBullet = ViewBindings.findChildViewById(rootView, id);
        if (firstBullet == null) {
          break missingId;
        }

        id = R.id.inspired_by;
        TextView inspiredBy = ViewBindings.findChildViewById(rootView, id);
        if (inspiredBy == null) {
          break missingId;
        }

        id = R.id.inspired_by_area;
        Group inspiredByArea = ViewBindings.findChildViewById(rootView, id);
        if (inspiredByArea == null) {
          break missingId;
        }

        // The cast to FixedHeightRecyclerView comes from the assignment type. A view with this id
        // of another type fails with ClassCastException, which also ends in the handler.
        id = R.id.inspired_by_recyclerview;
        FixedHeightRecyclerView inspiredByRecyclerview = ViewBindings.findChildViewById(rootView, id);
        if (inspiredByRecyclerview == null) {
          break missingId;
        }

        id = R.id.second_bullet;
        TextView secondBullet = ViewBindings.findChildViewById(rootView, id);
        if (secondBullet == null) {
          break missingId;
        }

        id = R.id.section_divider;
        View sectionDivider = ViewBindings.findChildViewById(rootView, id);
        if (sectionDivider == null) {
          break missingId;
        }

        id = R.id.suggest_brand_link;
        TextView suggestBrandLink = ViewBindings.findChildViewById(rootView, id);
        if (suggestBrandLink == null) {
          break missingId;
        }

        id = R.id.suggested_categories;
        SupplementsGroup suggestedCategories = ViewBindings.findChildViewById(rootView, id);
        if (suggestedCategories == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // Reached only when all fourteen lookups returned non-null. The ScrollView cast still
        // fails if bind was handed a root of a different type.
        return new ViewEmptySearchScreenBinding((ScrollView) rootView, chip1, divider, exploreArea,
            exploreDivider, exploreTheseCategories, firstBullet, inspiredBy, inspiredByArea,
            inspiredByRecyclerview, secondBullet, sectionDivider, suggestBrandLink,
            suggestedCategories, title);
      }
      // Only reached through a break, so id is always assigned here. getResourceName gives a
      // package:type/entry string, for example one ending in id/title.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches the NullPointerException thrown just above as well as inflation or cast failures,
      // so callers see null instead of an exception.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
