/*
 * Gives typed, non-null access to the views of the fragment_explore_page layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind, which looks up each required view by id
 * and calls the private constructor only once every lookup has succeeded; otherwise it throws with
 * the resource name of the first view not found.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomNestedScrollView;

public final class FragmentExplorePageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final TextView discoverTitle;

  @NonNull
  public final RecyclerView rvCats;

  @NonNull
  public final RecyclerView rvDeals;

  @NonNull
  public final RecyclerView rvSpecialties;

  @NonNull
  public final CustomNestedScrollView scroll;

  @NonNull
  public final ShimmerFrameLayout shimmerCats;

  @NonNull
  public final ShimmerFrameLayout shimmerDeals;

  @NonNull
  public final ShimmerFrameLayout shimmerSpecialties;

  @NonNull
  public final TextView specialtyStoresTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup above it has returned
   * non-null.
   */
  private FragmentExplorePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView categoryTitle, @NonNull TextView discoverTitle, @NonNull RecyclerView rvCats,
      @NonNull RecyclerView rvDeals, @NonNull RecyclerView rvSpecialties,
      @NonNull CustomNestedScrollView scroll, @NonNull ShimmerFrameLayout shimmerCats,
      @NonNull ShimmerFrameLayout shimmerDeals, @NonNull ShimmerFrameLayout shimmerSpecialties,
      @NonNull TextView specialtyStoresTitle) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.discoverTitle = discoverTitle;
    this.rvCats = rvCats;
    this.rvDeals = rvDeals;
    this.rvSpecialties = rvSpecialties;
    this.scroll = scroll;
    this.shimmerCats = shimmerCats;
    this.shimmerDeals = shimmerDeals;
    this.shimmerSpecialties = shimmerSpecialties;
    this.specialtyStoresTitle = specialtyStoresTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplorePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplorePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_explore_page, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplorePageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to that view's id; the code after this block
    // runs only on such a failure.
    missingId: {
      id = R.id.category_title;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.discover_title;
      TextView discoverTitle = rootView.findViewById(id);
      if (discoverTitle == null) {
        break missingId;
      }

      id = R.id.rv_cats;
      RecyclerView rvCats = rootView.findViewById(id);
      if (rvCats == null) {
        break missingId;
      }

      id = R.id.rv_deals;
      RecyclerView rvDeals = rootView.findViewById(id);
      if (rvDeals == null) {
        break missingId;
      }

      id = R.id.rv_specialties;
      RecyclerView rvSpecialties = rootView.findViewById(id);
      if (rvSpecialties == null) {
        break missingId;
      }

      id = R.id.scroll;
      // A view with this id but another type throws ClassCastException on this assignment instead
      // of giving null.
      CustomNestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.shimmer_cats;
      ShimmerFrameLayout shimmerCats = rootView.findViewById(id);
      if (shimmerCats == null) {
        break missingId;
      }

      id = R.id.shimmer_deals;
      ShimmerFrameLayout shimmerDeals = rootView.findViewById(id);
      if (shimmerDeals == null) {
        break missingId;
      }

      id = R.id.shimmer_specialties;
      ShimmerFrameLayout shimmerSpecialties = rootView.findViewById(id);
      if (shimmerSpecialties == null) {
        break missingId;
      }

      id = R.id.specialty_stores_title;
      TextView specialtyStoresTitle = rootView.findViewById(id);
      if (specialtyStoresTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type fails here with
      // ClassCastException.
      return new FragmentExplorePageBinding((CoordinatorLayout) rootView, categoryTitle,
          discoverTitle, rvCats, rvDeals, rvSpecialties, scroll, shimmerCats, shimmerDeals,
          shimmerSpecialties, specialtyStoresTitle);
    }
    // Turns the stored id into package:type/entry form; for example, if only rv_deals is missing,
    // the message ends in ":id/rv_deals".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
