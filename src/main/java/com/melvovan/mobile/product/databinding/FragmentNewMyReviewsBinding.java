/*
 * Binds fragment_new_my_reviews, a review profile screen rooted in a SwipeRefreshLayout, to typed
 * fields. The fields cover the app bar, profile texts, tabs, pager, search bar and Compose hosts.
 * inflate produces the view tree and hands the root to bind, which resolves twenty-five child ids
 * in sequence. For three of them, bind delegates to the nested bindings IncludeSearchBinding,
 * LayoutEmptyReviewsBinding and LayoutErrorReviewsBinding. bind has no catch, so a missing view
 * propagates as a NullPointerException to direct callers, while inflate catches it, reports it
 * under the "Product" tag and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Holds final references to every bound view. They are set once by the private constructor, which
 * only bind calls, so the holder never changes after creation.
 */
public final class FragmentNewMyReviewsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout alReviewsUserProfile;

  @NonNull
  public final ComposeView annualReviewTips;

  @NonNull
  public final ConstraintLayout clProfileInfo;

  @NonNull
  public final ConstraintLayout clProfileInfoDetail;

  @NonNull
  public final CoordinatorLayout clReviewsContainer;

  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final ConstraintLayout clTabsContainer;

  @NonNull
  public final ConstraintLayout clUserProfileContainer;

  @NonNull
  public final ComposeView composeDrawerContainer;

  @NonNull
  public final ComposeView composeEditIcon;

  @NonNull
  public final AppCompatImageButton ibSort;

  /**
   * Not a view but a nested binding, built by IncludeSearchBinding.bind from the view found under
   * R.id.include_search.
   */
  @NonNull
  public final IncludeSearchBinding includeSearch;

  @NonNull
  public final ImageView ivUserHeader;

  /**
   * Nested binding for the empty-state layout, created from the view found under
   * R.id.layoutEmptyReviews.
   */
  @NonNull
  public final LayoutEmptyReviewsBinding layoutEmptyReviews;

  /**
   * Nested binding for the error-state layout, created from the view found under
   * R.id.layoutErrorReviews.
   */
  @NonNull
  public final LayoutErrorReviewsBinding layoutErrorReviews;

  @NonNull
  public final LinearLayout llEditProfile;

  /**
   * Same object as the root returned by getRoot. bind assigns the cast root here instead of
   * looking up an id.
   */
  @NonNull
  public final SwipeRefreshLayout srlReviewsContainer;

  @NonNull
  public final TabLayout tlReviews;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final TextView tvHelpfulCount;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final AppCompatTextView tvUserCountry;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final ViewPager vpReviews;

  /**
   * Arguments follow the field order and bind passes them positionally. Adding, removing or
   * reordering a view therefore means changing this signature, the assignments below and the call
   * at the end of bind together.
   */
  private FragmentNewMyReviewsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout alReviewsUserProfile, @NonNull ComposeView annualReviewTips,
      @NonNull ConstraintLayout clProfileInfo, @NonNull ConstraintLayout clProfileInfoDetail,
      @NonNull CoordinatorLayout clReviewsContainer, @NonNull ConstraintLayout clSearchBar,
      @NonNull ConstraintLayout clTabsContainer, @NonNull ConstraintLayout clUserProfileContainer,
      @NonNull ComposeView composeDrawerContainer, @NonNull ComposeView composeEditIcon,
      @NonNull AppCompatImageButton ibSort, @NonNull IncludeSearchBinding includeSearch,
      @NonNull ImageView ivUserHeader, @NonNull LayoutEmptyReviewsBinding layoutEmptyReviews,
      @NonNull LayoutErrorReviewsBinding layoutErrorReviews, @NonNull LinearLayout llEditProfile,
      @NonNull SwipeRefreshLayout srlReviewsContainer, @NonNull TabLayout tlReviews,
      @NonNull TextView tvAnswerCount, @NonNull AppCompatTextView tvBadge,
      @NonNull TextView tvHelpfulCount, @NonNull TextView tvImageCount,
      @NonNull TextView tvReviewCount, @NonNull AppCompatTextView tvUserCountry,
      @NonNull AppCompatTextView tvUserName, @NonNull ViewPager vpReviews) {
    this.rootView = rootView;
    this.alReviewsUserProfile = alReviewsUserProfile;
    this.annualReviewTips = annualReviewTips;
    this.clProfileInfo = clProfileInfo;
    this.clProfileInfoDetail = clProfileInfoDetail;
    this.clReviewsContainer = clReviewsContainer;
    this.clSearchBar = clSearchBar;
    this.clTabsContainer = clTabsContainer;
    this.clUserProfileContainer = clUserProfileContainer;
    this.composeDrawerContainer = composeDrawerContainer;
    this.composeEditIcon = composeEditIcon;
    this.ibSort = ibSort;
    this.includeSearch = includeSearch;
    this.ivUserHeader = ivUserHeader;
    this.layoutEmptyReviews = layoutEmptyReviews;
    this.layoutErrorReviews = layoutErrorReviews;
    this.llEditProfile = llEditProfile;
    this.srlReviewsContainer = srlReviewsContainer;
    this.tlReviews = tlReviews;
    this.tvAnswerCount = tvAnswerCount;
    this.tvBadge = tvBadge;
    this.tvHelpfulCount = tvHelpfulCount;
    this.tvImageCount = tvImageCount;
    this.tvReviewCount = tvReviewCount;
    this.tvUserCountry = tvUserCountry;
    this.tvUserName = tvUserName;
    this.vpReviews = vpReviews;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    try {
      // Returns the same SwipeRefreshLayout that srlReviewsContainer refers to.
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentNewMyReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent, so the root gets no layout params from a parent and is never
      // attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentNewMyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // parent only lends layout params here. The root is attached below, and only when
      // attachToParent is true, which then requires a non-null parent.
      View root = inflater.inflate(R.layout.fragment_new_my_reviews, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // Any NullPointerException or ClassCastException thrown by bind is caught below, so inflate
      // returns null where a direct bind call would throw.
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentNewMyReviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup reassigns id before searching, so breaking out leaves id equal to the first
    // absent view, and later views are not checked. For example, a layout lacking both tvBadge and
    // tvUserName fails with tvBadge's resource name, because tvBadge is looked up first.
    missingId: {
      id = R.id.alReviewsUserProfile;
      AppBarLayout alReviewsUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (alReviewsUserProfile == null) {
        break missingId;
      }

      id = R.id.annual_review_tips;
      ComposeView annualReviewTips = ViewBindings.findChildViewById(rootView, id);
      if (annualReviewTips == null) {
        break missingId;
      }

      id = R.id.cl_profile_info;
      ConstraintLayout clProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (clProfileInfo == null) {
        break missingId;
      }

      id = R.id.cl_profile_info_detail;
      ConstraintLayout clProfileInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (clProfileInfoDetail == null) {
        break missingId;
      }

      id = R.id.cl_reviews_container;
      CoordinatorLayout clReviewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clReviewsContainer == null) {
        break missingId;
      }

      id = R.id.cl_search_bar;
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.clTabsContainer;
      ConstraintLayout clTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTabsContainer == null) {
        break missingId;
      }

      id = R.id.clUserProfileContainer;
      ConstraintLayout clUserProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUserProfileContainer == null) {
        break missingId;
      }

      id = R.id.compose_drawer_container;
      ComposeView composeDrawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeDrawerContainer == null) {
        break missingId;
      }

      id = R.id.compose_edit_icon;
      ComposeView composeEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (composeEditIcon == null) {
        break missingId;
      }

      id = R.id.ib_sort;
      AppCompatImageButton ibSort = ViewBindings.findChildViewById(rootView, id);
      if (ibSort == null) {
        break missingId;
      }

      id = R.id.include_search;
      // Looked up as a plain View because the included layout gets its own binding. The null check
      // must come before bind is called on it.
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // Whatever IncludeSearchBinding.bind returns is stored as is. If it throws, the exception
      // leaves this method, which has no catch.
      IncludeSearchBinding binding_includeSearch = IncludeSearchBinding.bind(includeSearch);

      id = R.id.ivUserHeader;
      ImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.layoutEmptyReviews;
      // Same pattern as the search include: the raw view is checked for null first and only then
      // wrapped.
      View layoutEmptyReviews = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyReviews == null) {
        break missingId;
      }
      LayoutEmptyReviewsBinding binding_layoutEmptyReviews = LayoutEmptyReviewsBinding.bind(layoutEmptyReviews);

      id = R.id.layoutErrorReviews;
      // The error-state include follows the same check-then-wrap order as the empty-state one
      // above.
      View layoutErrorReviews = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorReviews == null) {
        break missingId;
      }
      LayoutErrorReviewsBinding binding_layoutErrorReviews = LayoutErrorReviewsBinding.bind(layoutErrorReviews);

      id = R.id.ll_edit_profile;
      LinearLayout llEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfile == null) {
        break missingId;
      }

      // No lookup here, because the swipe container is the root itself and cannot be missing. A
      // root of another type throws ClassCastException from this cast, uncaught in bind.
      SwipeRefreshLayout srlReviewsContainer = (SwipeRefreshLayout) rootView;

      id = R.id.tlReviews;
      // Lookups resume after the root cast; id is still the value set for ll_edit_profile until
      // this assignment.
      TabLayout tlReviews = ViewBindings.findChildViewById(rootView, id);
      if (tlReviews == null) {
        break missingId;
      }

      id = R.id.tvAnswerCount;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      AppCompatTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvHelpfulCount;
      TextView tvHelpfulCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpfulCount == null) {
        break missingId;
      }

      id = R.id.tvImageCount;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tvReviewCount;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tvUserCountry;
      AppCompatTextView tvUserCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCountry == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vpReviews;
      ViewPager vpReviews = ViewBindings.findChildViewById(rootView, id);
      if (vpReviews == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView and srlReviewsContainer are the same
      // object passed twice, and the three nested bindings replace their raw views.
      return new FragmentNewMyReviewsBinding((SwipeRefreshLayout) rootView, alReviewsUserProfile,
          annualReviewTips, clProfileInfo, clProfileInfoDetail, clReviewsContainer, clSearchBar,
          clTabsContainer, clUserProfileContainer, composeDrawerContainer, composeEditIcon, ibSort,
          binding_includeSearch, ivUserHeader, binding_layoutEmptyReviews,
          binding_layoutErrorReviews, llEditProfile, srlReviewsContainer, tlReviews, tvAnswerCount,
          tvBadge, tvHelpfulCount, tvImageCount, tvReviewCount, tvUserCountry, tvUserName,
          vpReviews);
    }
    // Reached only by a break, when id still holds the failed lookup, and its resource name is
    // embedded in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught in this method, so callers of bind get the exception directly, while inflate
    // catches it and returns null instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
