/*
 * Binds the item_home_carousel_banner layout, whose root is a NewCarouselBannerView, to typed
 * fields for its EndlessViewPager and NewPageIndicator children. The inflate overloads inflate the
 * layout and pass the result to bind. bind looks up both children and throws a
 * NullPointerException naming the first missing id. Any Exception inside a public method goes to
 * HandleExceptionUtils.handleException tagged with the method name, and the method then returns
 * null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner.EndlessViewPager;
import com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner.NewCarouselBannerView;
import com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner.NewPageIndicator;

public final class ItemHomeCarouselBannerBinding implements ViewBinding {
  @NonNull
  private final NewCarouselBannerView rootView;

  @NonNull
  public final EndlessViewPager endlessCarousel;

  @NonNull
  public final NewPageIndicator homeBannerIndicator;

  private ItemHomeCarouselBannerBinding(@NonNull NewCarouselBannerView rootView,
      @NonNull EndlessViewPager endlessCarousel,
      @NonNull NewPageIndicator homeBannerIndicator) {
    this.rootView = rootView;
    this.endlessCarousel = endlessCarousel;
    this.homeBannerIndicator = homeBannerIndicator;
  }

  @Override
  @NonNull
  public NewCarouselBannerView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e);
    }
    
    return null;
  }

  @NonNull
  public static ItemHomeCarouselBannerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates without a parent, so the root is left detached for the caller to add.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
    }
    
    return null;
  }

  @NonNull
  public static ItemHomeCarouselBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot stays false, so the inflater never attaches the view. When attachToParent is
      // true, the explicit addView below does it, and parent must then be non-null.
      View root = inflater.inflate(R.layout.item_home_carousel_banner, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e);
    }
    
    return null;
  }

  @NonNull
  public static ItemHomeCarouselBannerBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view so a missing one can be reported by name.
      int id;
      missingId: {
        // endlessCarousel is checked before homeBannerIndicator, so if both are missing only
        // endlessCarousel's name appears in the message.
        id = R.id.endlessCarousel;
        EndlessViewPager endlessCarousel = ViewBindings.findChildViewById(rootView, id);
        if (endlessCarousel == null) {
          break missingId;
        }

        id = R.id.homeBannerIndicator;
        NewPageIndicator homeBannerIndicator = ViewBindings.findChildViewById(rootView, id);
        if (homeBannerIndicator == null) {
          break missingId;
        }

        // The cast requires bind's argument to be a NewCarouselBannerView. Any other view type
        // throws ClassCastException, which is caught and yields null.
        return new ItemHomeCarouselBannerBinding((NewCarouselBannerView) rootView, endlessCarousel,
            homeBannerIndicator);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e);
    }
    
    return null;
  }
}
