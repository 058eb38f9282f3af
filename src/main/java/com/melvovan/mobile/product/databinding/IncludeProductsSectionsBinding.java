/*
 * Wraps the include_products_sections layout: a LinearLayout root holding three sets of title
 * TextView, LinearLayout container and FixedHeightRecyclerView. Both inflate overloads end in
 * bind, which finds every required child by id and passes them to the private constructor, so
 * callers reach the views through public final fields. If any step throws, in bind, inflate or
 * getRoot, the exception goes to HandleExceptionUtils.handleException with the method name and the
 * "Product" tag. The method then returns null instead of a binding, so callers must expect null
 * despite the @NonNull marks.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.sections.FixedHeightRecyclerView;

public final class IncludeProductsSectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alsoLikeTitle;

  @NonNull
  public final TextView bestSellerTitle;

  @NonNull
  public final LinearLayout containerAlsoLike;

  @NonNull
  public final LinearLayout containerBestSeller;

  @NonNull
  public final LinearLayout containerTrending;

  @NonNull
  public final FixedHeightRecyclerView recyclerAlsoLike;

  @NonNull
  public final FixedHeightRecyclerView recyclerBestSeller;

  @NonNull
  public final FixedHeightRecyclerView recyclerTrending;

  /**
   * Same object as rootView, because bind fills it by casting the root; changes made through it
   * affect the whole section.
   */
  @NonNull
  public final LinearLayout relProdWrapper;

  @NonNull
  public final TextView trendingTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all nine
   * child lookups have returned non-null views.
   */
  private IncludeProductsSectionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alsoLikeTitle, @NonNull TextView bestSellerTitle,
      @NonNull LinearLayout containerAlsoLike, @NonNull LinearLayout containerBestSeller,
      @NonNull LinearLayout containerTrending, @NonNull FixedHeightRecyclerView recyclerAlsoLike,
      @NonNull FixedHeightRecyclerView recyclerBestSeller,
      @NonNull FixedHeightRecyclerView recyclerTrending, @NonNull LinearLayout relProdWrapper,
      @NonNull TextView trendingTitle) {
    this.rootView = rootView;
    this.alsoLikeTitle = alsoLikeTitle;
    this.bestSellerTitle = bestSellerTitle;
    this.containerAlsoLike = containerAlsoLike;
    this.containerBestSeller = containerBestSeller;
    this.containerTrending = containerTrending;
    this.recyclerAlsoLike = recyclerAlsoLike;
    this.recyclerBestSeller = recyclerBestSeller;
    this.recyclerTrending = recyclerTrending;
    this.relProdWrapper = relProdWrapper;
    this.trendingTitle = trendingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try{
        return rootView;
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("getRoot", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeProductsSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached, and the layout's root attributes are not
    // resolved against any parent's layout params.
    try{
        return inflate(inflater, null, false);
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("inflate", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeProductsSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is the view bind needs; attaching is done separately below, and with attachToParent true
        // a null parent makes addView throw, so the catch returns null.
        View root = inflater.inflate(R.layout.include_products_sections, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("inflate", ex, "Product");
    }
      return null;
  }

  @NonNull
  public static IncludeProductsSectionsBinding bind(@NonNull View rootView) {
    try{
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The id variable always holds the lookup in progress. For example, if both titles are
        // found but container_also_like is not, the break leaves id equal to
        // R.id.container_also_like, and the code after the block names that view.
        missingId: {
            id = R.id.also_like_title;
            // findChildViewById looks only below the root, never at the root itself, which is why
            // the root's own view is obtained by a cast further down.
            TextView alsoLikeTitle = ViewBindings.findChildViewById(rootView, id);
            if (alsoLikeTitle == null) {
                break missingId;
            }
            id = R.id.best_seller_title;
            TextView bestSellerTitle = ViewBindings.findChildViewById(rootView, id);
            if (bestSellerTitle == null) {
                break missingId;
            }
            id = R.id.container_also_like;
            LinearLayout containerAlsoLike = ViewBindings.findChildViewById(rootView, id);
            if (containerAlsoLike == null) {
                break missingId;
            }
            id = R.id.container_best_seller;
            LinearLayout containerBestSeller = ViewBindings.findChildViewById(rootView, id);
            if (containerBestSeller == null) {
                break missingId;
            }
            id = R.id.container_trending;
            LinearLayout containerTrending = ViewBindings.findChildViewById(rootView, id);
            if (containerTrending == null) {
                break missingId;
            }
            id = R.id.recycler_also_like;
            FixedHeightRecyclerView recyclerAlsoLike = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAlsoLike == null) {
                break missingId;
            }
            id = R.id.recycler_best_seller;
            FixedHeightRecyclerView recyclerBestSeller = ViewBindings.findChildViewById(rootView, id);
            if (recyclerBestSeller == null) {
                break missingId;
            }
            id = R.id.recycler_trending;
            FixedHeightRecyclerView recyclerTrending = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTrending == null) {
                break missingId;
            }
            // If the root is not a LinearLayout this cast throws ClassCastException, caught below,
            // before trending_title is even looked up.
            LinearLayout relProdWrapper = (LinearLayout) rootView;
            id = R.id.trending_title;
            TextView trendingTitle = ViewBindings.findChildViewById(rootView, id);
            if (trendingTitle == null) {
                break missingId;
            }

            return new IncludeProductsSectionsBinding((LinearLayout) rootView, alsoLikeTitle,
                    bestSellerTitle, containerAlsoLike, containerBestSeller, containerTrending,
                    recyclerAlsoLike, recyclerBestSeller, recyclerTrending, relProdWrapper,
                    trendingTitle);
        }
        // getResourceName gives the "package:type/entry" form, so the message ends with something
        // like id/container_also_like; the exception thrown next is caught by this method's own
        // catch, so callers get null rather than the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch(Exception ex) {
        HandleExceptionUtils.handleException("bind", ex, "Product");
    }
      return null;
  }
}
