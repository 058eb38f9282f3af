/*
 * Gives typed, non-null access to every view in the product detail layout, so calling code can
 * read and update them without repeated lookups. The inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. Bind searches that tree for each required ID in
 * turn, wraps each included sub-layout in its own binding object, and hands everything to the
 * private constructor. The root must be a SlidingUpPanelLayout; it is returned by getRoot and also
 * stored as slidingLayout. Lookup stops at the first absent ID and throws a NullPointerException
 * naming it, so an instance exists only when every view was found.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelPDPFlowLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRatingStars;
import com.melvovan.mobile.commons.views.customview.legacy.WrapContentViewPager;
import com.melvovan.mobile.commons.views.customview.legacy.catalog.CustomBannerView;
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.melvovan.mobile.content.plp.view.UnavailableInRegionView;

/**
 * Each instance is tied to one inflated tree. Its fields are final and assigned once, so a tree
 * inflated again needs a new binding rather than reuse of an old one. Implements the ViewBinding
 * contract, whose one required method is getRoot.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot. Bind passes this same object
   * to slidingLayout as well, so both names refer to one view.
   */
  @NonNull
  private final SlidingUpPanelLayout rootView;

  /**
   * Every public view field is non-null once construction completes, because bind never reaches
   * the constructor while any lookup is still null. A caller holding an instance needs no null
   * check of its own on these fields.
   */
  @NonNull
  public final TextView brandText;

  /**
   * Binding for an included sub-layout rather than a raw view; its own fields reach the children
   * inside that include. The primary and secondary wrappers share the type
   * IncludeHouseBannerBinding but are built from different container IDs, so each holds its own
   * separate child views.
   */
  @NonNull
  public final IncludeHouseBannerBinding clPrimaryBannerWrapper;

  @NonNull
  public final IncludeHouseBannerBinding clSecondaryBannerWrapper;

  @NonNull
  public final TextView dateFirstAddedTitle;

  @NonNull
  public final TextView dateFirstAddedValue;

  @NonNull
  public final TextView dimension;

  /**
   * Custom flow layout type; bind casts the view found under this ID to it, so the layout has to
   * declare this class there.
   */
  @NonNull
  public final CustomDiscountLabelPDPFlowLayout discountLabelList;

  @NonNull
  public final LinearLayout discountNotesGrid;

  @NonNull
  public final LinearLayout discountNotesGridWrapper;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final TextView expDateGrid;

  @NonNull
  public final TextView expDateLbl;

  @NonNull
  public final TextView expDateTimeGrid;

  @NonNull
  public final TextView expDateTxt;

  @NonNull
  public final LinearLayout expDateWrap;

  /**
   * Nested binding built from the flash_deals_info_area container. Its children are reached
   * through this object, not through the fields of this class.
   */
  @NonNull
  public final FlashDealLabelInfoBinding flashDealsInfoArea;

  @NonNull
  public final LinearLayout flashdealCompletelyClaimedArea;

  /**
   * Together with the claimed area above and the stock layout below, these form the flashdeal
   * group. The superdeal group further down mirrors it with the same TextView, ProgressBar and
   * RelativeLayout types.
   */
  @NonNull
  public final TextView flashdealCountdownText;

  @NonNull
  public final TextView flashdealPercentClaimedText;

  @NonNull
  public final ProgressBar flashdealPercentageClaimedBar;

  @NonNull
  public final RelativeLayout flashdealStockLayout;

  /**
   * Nested binding for the frequently purchased include, built in bind the same way as the banner
   * wrappers.
   */
  @NonNull
  public final IncludeFrequentlyPurchasedBinding frequentlyPurchasedContainer;

  @NonNull
  public final HorizontalScrollView hscrollView;

  @NonNull
  public final TextView importantNote;

  @NonNull
  public final TextView inStock;

  /**
   * Kept as AppCompatImageView, a subclass of ImageView, so the narrower type's methods stay
   * available without a cast. The layout must use that class, or a subclass of it, under this ID.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivExpirationTooltip;

  @NonNull
  public final ImageView ivRecentPurchasedIcon;

  @NonNull
  public final ImageView ivWeightTooltip;

  @NonNull
  public final TextView listPrice;

  @NonNull
  public final LinearLayout llContentPrimary;

  @NonNull
  public final LinearLayout llDateFirstAvailable;

  @NonNull
  public final LinearLayout llExpDate;

  @NonNull
  public final LinearLayout llProductInfoContainer;

  @NonNull
  public final LinearLayout multipleoptionsContainer;

  /**
   * Plain framework ScrollView, unlike productInfoListContainer, which is an androidx
   * NestedScrollView. Code that scrolls either view must use the API of its own type.
   */
  @NonNull
  public final ScrollView multipleoptionsScrollview;

  @NonNull
  public final LinearLayout multipleoptionsSlideupParent;

  @NonNull
  public final TextView nbReview;

  @NonNull
  public final LinearLayout otherInformationWrap;

  @NonNull
  public final TextView packageQty;

  @NonNull
  public final LinearLayout paginContainer;

  /**
   * Two further nested bindings, one per informer include. Bind builds each one directly after
   * finding its container.
   */
  @NonNull
  public final PdpSuperdealsInformerBinding pdpSuperdealsInformer;

  @NonNull
  public final PdpTrialInformerBinding pdpTrialInformer;

  @NonNull
  public final TextView pricePerUnit;

  @NonNull
  public final LinearLayout pricesContainer;

  @NonNull
  public final LinearLayout prodImgVidContainer;

  @NonNull
  public final LinearLayout prodOverviewMoreWebviewWrapper;

  @NonNull
  public final TextView prodQtyPicker;

  @NonNull
  public final TextView productCode;

  /**
   * Nested scrolling container from androidx, so it can coordinate scrolling with children that
   * support nested scrolling.
   */
  @NonNull
  public final NestedScrollView productInfoListContainer;

  @NonNull
  public final LinearLayout productMetaContainer;

  @NonNull
  public final CustomBannerView productPromotionBanner;

  @NonNull
  public final LinearLayout productRankings;

  @NonNull
  public final LinearLayout productRankingsWrapper;

  /**
   * Custom pager type; like every custom class here, a different class under this ID fails the
   * cast in bind.
   */
  @NonNull
  public final WrapContentViewPager productViewpager;

  /**
   * The bottom replacement group has container, description, image, name, rating and rating count
   * views, while the top group further down has only container, description and name. Code filling
   * both must not expect an image or rating in the top group.
   */
  @NonNull
  public final RelativeLayout productdetailsBottomreplacementproductcontainer;

  @NonNull
  public final TextView productdetailsBottomreplacementproductdescription;

  @NonNull
  public final ImageView productdetailsBottomreplacementproductimage;

  @NonNull
  public final TextView productdetailsBottomreplacementproductname;

  /**
   * Custom rating view type, distinct from the plain ratingImg ImageView used elsewhere on the
   * screen.
   */
  @NonNull
  public final CustomRatingStars productdetailsBottomreplacementproductrating;

  @NonNull
  public final TextView productdetailsBottomreplacementproductratingcount;

  @NonNull
  public final RelativeLayout productdetailsTopreplacementproductcontainer;

  @NonNull
  public final TextView productdetailsTopreplacementproductdescription;

  @NonNull
  public final TextView productdetailsTopreplacementproductname;

  @NonNull
  public final RelativeLayout purchasingHistoryContainer;

  @NonNull
  public final TextView purchasingHistoryTxt;

  @NonNull
  public final LinearLayout quantityGridWrapper;

  /**
   * Typed only as View, so any widget class may carry this ID without breaking the lookup in bind.
   */
  @NonNull
  public final View questionDivider;

  @NonNull
  public final TextView rateIt;

  @NonNull
  public final ImageView ratingImg;

  @NonNull
  public final LinearLayout ratingWrap;

  @NonNull
  public final TextView salesDiscountPercentage;

  @NonNull
  public final ImageView shareImage;

  /**
   * Container from the shimmer library that can draw an animated highlight over its children. Bind
   * only finds and stores it; starting or stopping the effect is left to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerMetaContainer;

  /**
   * Nested binding for the shipping saver include, the seventh and last of the nested bindings.
   */
  @NonNull
  public final ShippingSaverContainerBinding shippingSaverContainer;

  @NonNull
  public final TextView shippingWeightLbl;

  @NonNull
  public final TextView shippingWeightTxt;

  @NonNull
  public final LinearLayout shippingWeightWrap;

  /**
   * Not looked up by ID: bind casts the root itself, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final LinearLayout specWrap;

  @NonNull
  public final LinearLayout specialNoteWebviewWrapper;

  @NonNull
  public final LinearLayout stickyBannerWrapper;

  @NonNull
  public final TextView superdealPercentClaimedText;

  @NonNull
  public final ProgressBar superdealPercentageClaimedBar;

  @NonNull
  public final RelativeLayout superdealStockLayout;

  @NonNull
  public final LinearLayout suppFactsWebviewWrapper;

  /**
   * Material components tab bar; tabs are not created here, only the container reference is
   * stored.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDiscontinuedLbl;

  @NonNull
  public final TextView tvPurchaseTime;

  @NonNull
  public final TextView tvQuestions;

  /**
   * Custom view type from the listing package. The lookup in bind casts to it, so the layout must
   * declare this class for the ID.
   */
  @NonNull
  public final UnavailableInRegionView unavailableOverflow;

  @NonNull
  public final TextView unifiedPricingMessage;

  @NonNull
  public final TextView upcCode;

  @NonNull
  public final TextView viewOrderBtn;

  @NonNull
  public final TextView weightGrid;

  /**
   * ConstraintLayout from androidx, the only view in this binding held with that type.
   */
  @NonNull
  public final ConstraintLayout weightGridCl;

  @NonNull
  public final TextView writeReviewBtn;

  /**
   * Private, so only bind can create an instance, which keeps the non-null promise of every field.
   * Parameters follow field order one to one. Several long runs share one type, such as
   * consecutive TextView arguments, so two swapped arguments in the call inside bind would still
   * compile and would silently bind the wrong views.
   */
  private FragmentProductDetailBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull TextView brandText, @NonNull IncludeHouseBannerBinding clPrimaryBannerWrapper,
      @NonNull IncludeHouseBannerBinding clSecondaryBannerWrapper,
      @NonNull TextView dateFirstAddedTitle, @NonNull TextView dateFirstAddedValue,
      @NonNull TextView dimension, @NonNull CustomDiscountLabelPDPFlowLayout discountLabelList,
      @NonNull LinearLayout discountNotesGrid, @NonNull LinearLayout discountNotesGridWrapper,
      @NonNull TextView discountedPrice, @NonNull TextView expDateGrid, @NonNull TextView expDateLbl,
      @NonNull TextView expDateTimeGrid, @NonNull TextView expDateTxt,
      @NonNull LinearLayout expDateWrap, @NonNull FlashDealLabelInfoBinding flashDealsInfoArea,
      @NonNull LinearLayout flashdealCompletelyClaimedArea,
      @NonNull TextView flashdealCountdownText, @NonNull TextView flashdealPercentClaimedText,
      @NonNull ProgressBar flashdealPercentageClaimedBar,
      @NonNull RelativeLayout flashdealStockLayout,
      @NonNull IncludeFrequentlyPurchasedBinding frequentlyPurchasedContainer,
      @NonNull HorizontalScrollView hscrollView, @NonNull TextView importantNote,
      @NonNull TextView inStock, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivExpirationTooltip, @NonNull ImageView ivRecentPurchasedIcon,
      @NonNull ImageView ivWeightTooltip, @NonNull TextView listPrice,
      @NonNull LinearLayout llContentPrimary, @NonNull LinearLayout llDateFirstAvailable,
      @NonNull LinearLayout llExpDate, @NonNull LinearLayout llProductInfoContainer,
      @NonNull LinearLayout multipleoptionsContainer, @NonNull ScrollView multipleoptionsScrollview,
      @NonNull LinearLayout multipleoptionsSlideupParent, @NonNull TextView nbReview,
      @NonNull LinearLayout otherInformationWrap, @NonNull TextView packageQty,
      @NonNull LinearLayout paginContainer,
      @NonNull PdpSuperdealsInformerBinding pdpSuperdealsInformer,
      @NonNull PdpTrialInformerBinding pdpTrialInformer, @NonNull TextView pricePerUnit,
      @NonNull LinearLayout pricesContainer, @NonNull LinearLayout prodImgVidContainer,
      @NonNull LinearLayout prodOverviewMoreWebviewWrapper, @NonNull TextView prodQtyPicker,
      @NonNull TextView productCode, @NonNull NestedScrollView productInfoListContainer,
      @NonNull LinearLayout productMetaContainer,
      @NonNull CustomBannerView productPromotionBanner, @NonNull LinearLayout productRankings,
      @NonNull LinearLayout productRankingsWrapper, @NonNull WrapContentViewPager productViewpager,
      @NonNull RelativeLayout productdetailsBottomreplacementproductcontainer,
      @NonNull TextView productdetailsBottomreplacementproductdescription,
      @NonNull ImageView productdetailsBottomreplacementproductimage,
      @NonNull TextView productdetailsBottomreplacementproductname,
      @NonNull CustomRatingStars productdetailsBottomreplacementproductrating,
      @NonNull TextView productdetailsBottomreplacementproductratingcount,
      @NonNull RelativeLayout productdetailsTopreplacementproductcontainer,
      @NonNull TextView productdetailsTopreplacementproductdescription,
      @NonNull TextView productdetailsTopreplacementproductname,
      @NonNull RelativeLayout purchasingHistoryContainer,
      @NonNull TextView purchasingHistoryTxt, @NonNull LinearLayout quantityGridWrapper,
      @NonNull View questionDivider, @NonNull TextView rateIt, @NonNull ImageView ratingImg,
      @NonNull LinearLayout ratingWrap, @NonNull TextView salesDiscountPercentage,
      @NonNull ImageView shareImage, @NonNull ShimmerFrameLayout shimmerMetaContainer,
      @NonNull ShippingSaverContainerBinding shippingSaverContainer,
      @NonNull TextView shippingWeightLbl, @NonNull TextView shippingWeightTxt,
      @NonNull LinearLayout shippingWeightWrap, @NonNull SlidingUpPanelLayout slidingLayout,
      @NonNull LinearLayout specWrap, @NonNull LinearLayout specialNoteWebviewWrapper,
      @NonNull LinearLayout stickyBannerWrapper, @NonNull TextView superdealPercentClaimedText,
      @NonNull ProgressBar superdealPercentageClaimedBar,
      @NonNull RelativeLayout superdealStockLayout,
      @NonNull LinearLayout suppFactsWebviewWrapper, @NonNull TabLayout tablayout,
      @NonNull TextView title, @NonNull TextView tvDiscontinuedLbl,
      @NonNull TextView tvPurchaseTime, @NonNull TextView tvQuestions,
      @NonNull UnavailableInRegionView unavailableOverflow,
      @NonNull TextView unifiedPricingMessage, @NonNull TextView upcCode,
      @NonNull TextView viewOrderBtn, @NonNull TextView weightGrid,
      @NonNull ConstraintLayout weightGridCl, @NonNull TextView writeReviewBtn) {
    // Stores references only. No view is created, measured or changed here, so construction costs
    // nothing beyond these assignments.
    this.rootView = rootView;
    this.brandText = brandText;
    this.clPrimaryBannerWrapper = clPrimaryBannerWrapper;
    this.clSecondaryBannerWrapper = clSecondaryBannerWrapper;
    this.dateFirstAddedTitle = dateFirstAddedTitle;
    this.dateFirstAddedValue = dateFirstAddedValue;
    this.dimension = dimension;
    this.discountLabelList = discountLabelList;
    this.discountNotesGrid = discountNotesGrid;
    this.discountNotesGridWrapper = discountNotesGridWrapper;
    this.discountedPrice = discountedPrice;
    this.expDateGrid = expDateGrid;
    this.expDateLbl = expDateLbl;
    this.expDateTimeGrid = expDateTimeGrid;
    this.expDateTxt = expDateTxt;
    this.expDateWrap = expDateWrap;
    this.flashDealsInfoArea = flashDealsInfoArea;
    this.flashdealCompletelyClaimedArea = flashdealCompletelyClaimedArea;
    this.flashdealCountdownText = flashdealCountdownText;
    this.flashdealPercentClaimedText = flashdealPercentClaimedText;
    this.flashdealPercentageClaimedBar = flashdealPercentageClaimedBar;
    this.flashdealStockLayout = flashdealStockLayout;
    this.frequentlyPurchasedContainer = frequentlyPurchasedContainer;
    this.hscrollView = hscrollView;
    this.importantNote = importantNote;
    this.inStock = inStock;
    this.ivClose = ivClose;
    this.ivExpirationTooltip = ivExpirationTooltip;
    this.ivRecentPurchasedIcon = ivRecentPurchasedIcon;
    this.ivWeightTooltip = ivWeightTooltip;
    this.listPrice = listPrice;
    this.llContentPrimary = llContentPrimary;
    this.llDateFirstAvailable = llDateFirstAvailable;
    this.llExpDate = llExpDate;
    this.llProductInfoContainer = llProductInfoContainer;
    this.multipleoptionsContainer = multipleoptionsContainer;
    this.multipleoptionsScrollview = multipleoptionsScrollview;
    this.multipleoptionsSlideupParent = multipleoptionsSlideupParent;
    this.nbReview = nbReview;
    this.otherInformationWrap = otherInformationWrap;
    this.packageQty = packageQty;
    this.paginContainer = paginContainer;
    this.pdpSuperdealsInformer = pdpSuperdealsInformer;
    this.pdpTrialInformer = pdpTrialInformer;
    this.pricePerUnit = pricePerUnit;
    this.pricesContainer = pricesContainer;
    this.prodImgVidContainer = prodImgVidContainer;
    this.prodOverviewMoreWebviewWrapper = prodOverviewMoreWebviewWrapper;
    this.prodQtyPicker = prodQtyPicker;
    this.productCode = productCode;
    this.productInfoListContainer = productInfoListContainer;
    this.productMetaContainer = productMetaContainer;
    this.productPromotionBanner = productPromotionBanner;
    this.productRankings = productRankings;
    this.productRankingsWrapper = productRankingsWrapper;
    this.productViewpager = productViewpager;
    this.productdetailsBottomreplacementproductcontainer = productdetailsBottomreplacementproductcontainer;
    this.productdetailsBottomreplacementproductdescription = productdetailsBottomreplacementproductdescription;
    this.productdetailsBottomreplacementproductimage = productdetailsBottomreplacementproductimage;
    this.productdetailsBottomreplacementproductname = productdetailsBottomreplacementproductname;
    this.productdetailsBottomreplacementproductrating = productdetailsBottomreplacementproductrating;
    this.productdetailsBottomreplacementproductratingcount = productdetailsBottomreplacementproductratingcount;
    this.productdetailsTopreplacementproductcontainer = productdetailsTopreplacementproductcontainer;
    this.productdetailsTopreplacementproductdescription = productdetailsTopreplacementproductdescription;
    this.productdetailsTopreplacementproductname = productdetailsTopreplacementproductname;
    this.purchasingHistoryContainer = purchasingHistoryContainer;
    this.purchasingHistoryTxt = purchasingHistoryTxt;
    this.quantityGridWrapper = quantityGridWrapper;
    this.questionDivider = questionDivider;
    this.rateIt = rateIt;
    this.ratingImg = ratingImg;
    this.ratingWrap = ratingWrap;
    this.salesDiscountPercentage = salesDiscountPercentage;
    this.shareImage = shareImage;
    this.shimmerMetaContainer = shimmerMetaContainer;
    this.shippingSaverContainer = shippingSaverContainer;
    this.shippingWeightLbl = shippingWeightLbl;
    this.shippingWeightTxt = shippingWeightTxt;
    this.shippingWeightWrap = shippingWeightWrap;
    // Receives the same object as rootView, because bind passes the cast root in both positions.
    this.slidingLayout = slidingLayout;
    this.specWrap = specWrap;
    this.specialNoteWebviewWrapper = specialNoteWebviewWrapper;
    this.stickyBannerWrapper = stickyBannerWrapper;
    this.superdealPercentClaimedText = superdealPercentClaimedText;
    this.superdealPercentageClaimedBar = superdealPercentageClaimedBar;
    this.superdealStockLayout = superdealStockLayout;
    this.suppFactsWebviewWrapper = suppFactsWebviewWrapper;
    this.tablayout = tablayout;
    this.title = title;
    this.tvDiscontinuedLbl = tvDiscontinuedLbl;
    this.tvPurchaseTime = tvPurchaseTime;
    this.tvQuestions = tvQuestions;
    this.unavailableOverflow = unavailableOverflow;
    this.unifiedPricingMessage = unifiedPricingMessage;
    this.upcCode = upcCode;
    this.viewOrderBtn = viewOrderBtn;
    this.weightGrid = weightGrid;
    this.weightGridCl = weightGridCl;
    this.writeReviewBtn = writeReviewBtn;
  }

  /**
   * Narrows the return type from View to SlidingUpPanelLayout, which Java allows for an overriding
   * method, so callers get the panel's methods without a cast.
   */
  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the XML
   * are not resolved against any container. The caller attaches the result later, for example
   * through setContentView or addView.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so none of the attach
    // logic there runs.
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false. With a null parent and true, the addView
   * call below throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the new root, and bind would then search and
    // cast the wrong view. Passing parent still lets the inflater build layout parameters that
    // suit that parent's type.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      // Adds the new root after inflation, so the returned binding wraps the inflated root while
      // it still ends up inside parent.
      parent.addView(root);
    }
    // A missing view surfaces as the NullPointerException thrown from bind. When attaching was
    // requested, the root has already been added to parent by then, so the failure leaves that
    // view in place.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, such as one built by a fragment, as well as the tree from
   * inflate. The tree's root must be a SlidingUpPanelLayout, or the casts below throw a
   * ClassCastException.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently in progress. It is declared outside the labeled block
    // so that the code after the block can still read it and report which view was missing.
    int id;
    // Labeled block used as an early exit. Each failed lookup runs break missingId, jumping past
    // the return to the error path. The return at the end is reached only when all lookups
    // succeed, so the block never falls through normally.
    missingId: {
      id = R.id.brand_text;
      // findViewById searches rootView and all its descendants, the root included, and returns the
      // first match it meets.
      TextView brandText = rootView.findViewById(id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.cl_primary_banner_wrapper;
      // Fetched as a plain View because only its presence is checked here; the nested binding
      // below reads the children inside it.
      View clPrimaryBannerWrapper = rootView.findViewById(id);
      if (clPrimaryBannerWrapper == null) {
        break missingId;
      }
      // Delegates the lookups inside the included layout to that binding's own bind; this method
      // checks only that the container is present.
      IncludeHouseBannerBinding binding_clPrimaryBannerWrapper = IncludeHouseBannerBinding.bind(clPrimaryBannerWrapper);

      id = R.id.cl_secondary_banner_wrapper;
      View clSecondaryBannerWrapper = rootView.findViewById(id);
      if (clSecondaryBannerWrapper == null) {
        break missingId;
      }
      // Same binding class as the primary wrapper, applied to a different container, giving a
      // second, independent set of child references.
      IncludeHouseBannerBinding binding_clSecondaryBannerWrapper = IncludeHouseBannerBinding.bind(clSecondaryBannerWrapper);

      id = R.id.date_first_added_title;
      TextView dateFirstAddedTitle = rootView.findViewById(id);
      // For example, in a layout that has every view except date_first_added_title, the brand text
      // and both banner wrappers pass. Id then becomes R.id.date_first_added_title, findViewById
      // returns null, and control jumps straight to the error path with that id.
      if (dateFirstAddedTitle == null) {
        break missingId;
      }

      id = R.id.date_first_added_value;
      TextView dateFirstAddedValue = rootView.findViewById(id);
      if (dateFirstAddedValue == null) {
        break missingId;
      }

      id = R.id.dimension;
      TextView dimension = rootView.findViewById(id);
      if (dimension == null) {
        break missingId;
      }

      id = R.id.discount_label_list;
      // findViewById returns whatever view type the assignment expects, using a runtime cast. If
      // the view under this ID has another class, a ClassCastException is thrown here instead of
      // the missing-ID error at the end.
      CustomDiscountLabelPDPFlowLayout discountLabelList = rootView.findViewById(id);
      if (discountLabelList == null) {
        break missingId;
      }

      id = R.id.discount_notes_grid;
      LinearLayout discountNotesGrid = rootView.findViewById(id);
      if (discountNotesGrid == null) {
        break missingId;
      }

      id = R.id.discount_notes_grid_wrapper;
      LinearLayout discountNotesGridWrapper = rootView.findViewById(id);
      if (discountNotesGridWrapper == null) {
        break missingId;
      }

      id = R.id.discounted_price;
      TextView discountedPrice = rootView.findViewById(id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.exp_date_grid;
      TextView expDateGrid = rootView.findViewById(id);
      if (expDateGrid == null) {
        break missingId;
      }

      id = R.id.exp_date_lbl;
      TextView expDateLbl = rootView.findViewById(id);
      if (expDateLbl == null) {
        break missingId;
      }

      id = R.id.exp_date_time_grid;
      TextView expDateTimeGrid = rootView.findViewById(id);
      if (expDateTimeGrid == null) {
        break missingId;
      }

      id = R.id.exp_date_txt;
      TextView expDateTxt = rootView.findViewById(id);
      if (expDateTxt == null) {
        break missingId;
      }

      id = R.id.exp_date_wrap;
      LinearLayout expDateWrap = rootView.findViewById(id);
      if (expDateWrap == null) {
        break missingId;
      }

      id = R.id.flash_deals_info_area;
      View flashDealsInfoArea = rootView.findViewById(id);
      if (flashDealsInfoArea == null) {
        break missingId;
      }
      // The nested binding is created immediately after its container check, so a missing
      // container stops the walk before any nested lookup runs.
      FlashDealLabelInfoBinding binding_flashDealsInfoArea = FlashDealLabelInfoBinding.bind(flashDealsInfoArea);

      id = R.id.flashdeal_completely_claimed_area;
      LinearLayout flashdealCompletelyClaimedArea = rootView.findViewById(id);
      if (flashdealCompletelyClaimedArea == null) {
        break missingId;
      }

      id = R.id.flashdeal_countdown_text;
      TextView flashdealCountdownText = rootView.findViewById(id);
      if (flashdealCountdownText == null) {
        break missingId;
      }

      id = R.id.flashdeal_percent_claimed_text;
      TextView flashdealPercentClaimedText = rootView.findViewById(id);
      if (flashdealPercentClaimedText == null) {
        break missingId;
      }

      id = R.id.flashdeal_percentage_claimed_bar;
      ProgressBar flashdealPercentageClaimedBar = rootView.findViewById(id);
      if (flashdealPercentageClaimedBar == null) {
        break missingId;
      }

      id = R.id.flashdeal_stock_layout;
      RelativeLayout flashdealStockLayout = rootView.findViewById(id);
      if (flashdealStockLayout == null) {
        break missingId;
      }

      id = R.id.frequently_purchased_container;
      View frequentlyPurchasedContainer = rootView.findViewById(id);
      if (frequentlyPurchasedContainer == null) {
        break missingId;
      }
      // Same pattern: a presence check on the container, then the nested binding for its contents.
      IncludeFrequentlyPurchasedBinding binding_frequentlyPurchasedContainer = IncludeFrequentlyPurchasedBinding.bind(frequentlyPurchasedContainer);

      id = R.id.hscroll_view;
      HorizontalScrollView hscrollView = rootView.findViewById(id);
      if (hscrollView == null) {
        break missingId;
      }

      id = R.id.important_note;
      TextView importantNote = rootView.findViewById(id);
      if (importantNote == null) {
        break missingId;
      }

      id = R.id.in_stock;
      TextView inStock = rootView.findViewById(id);
      if (inStock == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_expiration_tooltip;
      ImageView ivExpirationTooltip = rootView.findViewById(id);
      if (ivExpirationTooltip == null) {
        break missingId;
      }

      id = R.id.iv_recent_purchased_icon;
      ImageView ivRecentPurchasedIcon = rootView.findViewById(id);
      if (ivRecentPurchasedIcon == null) {
        break missingId;
      }

      id = R.id.iv_weight_tooltip;
      ImageView ivWeightTooltip = rootView.findViewById(id);
      if (ivWeightTooltip == null) {
        break missingId;
      }

      id = R.id.list_price;
      TextView listPrice = rootView.findViewById(id);
      if (listPrice == null) {
        break missingId;
      }

      id = R.id.ll_content_primary;
      LinearLayout llContentPrimary = rootView.findViewById(id);
      if (llContentPrimary == null) {
        break missingId;
      }

      id = R.id.ll_date_first_available;
      LinearLayout llDateFirstAvailable = rootView.findViewById(id);
      if (llDateFirstAvailable == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the snake-case IDs around it, and the field name
      // matches it as written.
      id = R.id.llExpDate;
      LinearLayout llExpDate = rootView.findViewById(id);
      if (llExpDate == null) {
        break missingId;
      }

      id = R.id.ll_product_info_container;
      LinearLayout llProductInfoContainer = rootView.findViewById(id);
      if (llProductInfoContainer == null) {
        break missingId;
      }

      id = R.id.multipleoptions_container;
      LinearLayout multipleoptionsContainer = rootView.findViewById(id);
      if (multipleoptionsContainer == null) {
        break missingId;
      }

      id = R.id.multipleoptions_scrollview;
      ScrollView multipleoptionsScrollview = rootView.findViewById(id);
      if (multipleoptionsScrollview == null) {
        break missingId;
      }

      id = R.id.multipleoptions_slideup_parent;
      LinearLayout multipleoptionsSlideupParent = rootView.findViewById(id);
      if (multipleoptionsSlideupParent == null) {
        break missingId;
      }

      id = R.id.nb_review;
      TextView nbReview = rootView.findViewById(id);
      if (nbReview == null) {
        break missingId;
      }

      id = R.id.other_information_wrap;
      LinearLayout otherInformationWrap = rootView.findViewById(id);
      if (otherInformationWrap == null) {
        break missingId;
      }

      id = R.id.package_qty;
      TextView packageQty = rootView.findViewById(id);
      if (packageQty == null) {
        break missingId;
      }

      id = R.id.pagin_container;
      LinearLayout paginContainer = rootView.findViewById(id);
      if (paginContainer == null) {
        break missingId;
      }

      id = R.id.pdp_superdeals_informer;
      View pdpSuperdealsInformer = rootView.findViewById(id);
      if (pdpSuperdealsInformer == null) {
        break missingId;
      }
      // Both informer bindings are built in sequence, each only after its own container lookup
      // passes.
      PdpSuperdealsInformerBinding binding_pdpSuperdealsInformer = PdpSuperdealsInformerBinding.bind(pdpSuperdealsInformer);

      id = R.id.pdp_trial_informer;
      View pdpTrialInformer = rootView.findViewById(id);
      if (pdpTrialInformer == null) {
        break missingId;
      }
      PdpTrialInformerBinding binding_pdpTrialInformer = PdpTrialInformerBinding.bind(pdpTrialInformer);

      id = R.id.price_per_unit;
      TextView pricePerUnit = rootView.findViewById(id);
      if (pricePerUnit == null) {
        break missingId;
      }

      id = R.id.prices_container;
      LinearLayout pricesContainer = rootView.findViewById(id);
      if (pricesContainer == null) {
        break missingId;
      }

      id = R.id.prod_img_vid_container;
      LinearLayout prodImgVidContainer = rootView.findViewById(id);
      if (prodImgVidContainer == null) {
        break missingId;
      }

      id = R.id.prod_overview_more_webview_wrapper;
      LinearLayout prodOverviewMoreWebviewWrapper = rootView.findViewById(id);
      if (prodOverviewMoreWebviewWrapper == null) {
        break missingId;
      }

      id = R.id.prod_qty_picker;
      TextView prodQtyPicker = rootView.findViewById(id);
      if (prodQtyPicker == null) {
        break missingId;
      }

      id = R.id.product_code;
      TextView productCode = rootView.findViewById(id);
      if (productCode == null) {
        break missingId;
      }

      id = R.id.product_info_list_container;
      // Assigned to NestedScrollView, so a plain ScrollView under this ID fails the cast rather
      // than the null check.
      NestedScrollView productInfoListContainer = rootView.findViewById(id);
      if (productInfoListContainer == null) {
        break missingId;
      }

      id = R.id.product_meta_container;
      LinearLayout productMetaContainer = rootView.findViewById(id);
      if (productMetaContainer == null) {
        break missingId;
      }

      id = R.id.product_promotion_banner;
      CustomBannerView productPromotionBanner = rootView.findViewById(id);
      if (productPromotionBanner == null) {
        break missingId;
      }

      id = R.id.product_rankings;
      LinearLayout productRankings = rootView.findViewById(id);
      if (productRankings == null) {
        break missingId;
      }

      id = R.id.product_rankings_wrapper;
      LinearLayout productRankingsWrapper = rootView.findViewById(id);
      if (productRankingsWrapper == null) {
        break missingId;
      }

      id = R.id.product_viewpager;
      // Custom pager type; its adapter and pages are not set up here.
      WrapContentViewPager productViewpager = rootView.findViewById(id);
      if (productViewpager == null) {
        break missingId;
      }

      id = R.id.productdetails_bottomreplacementproductcontainer;
      RelativeLayout productdetailsBottomreplacementproductcontainer = rootView.findViewById(id);
      if (productdetailsBottomreplacementproductcontainer == null) {
        break missingId;
      }

      id = R.id.productdetails_bottomreplacementproductdescription;
      TextView productdetailsBottomreplacementproductdescription = rootView.findViewById(id);
      if (productdetailsBottomreplacementproductdescription == null) {
        break missingId;
      }

      id = R.id.productdetails_bottomreplacementproductimage;
      ImageView productdetailsBottomreplacementproductimage = rootView.findViewById(id);
      if (productdetailsBottomreplacementproductimage == null) {
        break missingId;
      }

      id = R.id.productdetails_bottomreplacementproductname;
      TextView productdetailsBottomreplacementproductname = rootView.findViewById(id);
      if (productdetailsBottomreplacementproductname == null) {
        break missingId;
      }

      id = R.id.productdetails_bottomreplacementproductrating;
      // Cast to the custom rating type, so this ID needs that exact class or a subclass in the
      // layout.
      CustomRatingStars productdetailsBottomreplacementproductrating = rootView.findViewById(id);
      if (productdetailsBottomreplacementproductrating == null) {
        break missingId;
      }

      id = R.id.productdetails_bottomreplacementproductratingcount;
      TextView productdetailsBottomreplacementproductratingcount = rootView.findViewById(id);
      if (productdetailsBottomreplacementproductratingcount == null) {
        break missingId;
      }

      id = R.id.productdetails_topreplacementproductcontainer;
      RelativeLayout productdetailsTopreplacementproductcontainer = rootView.findViewById(id);
      if (productdetailsTopreplacementproductcontainer == null) {
        break missingId;
      }

      id = R.id.productdetails_topreplacementproductdescription;
      TextView productdetailsTopreplacementproductdescription = rootView.findViewById(id);
      if (productdetailsTopreplacementproductdescription == null) {
        break missingId;
      }

      id = R.id.productdetails_topreplacementproductname;
      TextView productdetailsTopreplacementproductname = rootView.findViewById(id);
      if (productdetailsTopreplacementproductname == null) {
        break missingId;
      }

      id = R.id.purchasing_history_container;
      RelativeLayout purchasingHistoryContainer = rootView.findViewById(id);
      if (purchasingHistoryContainer == null) {
        break missingId;
      }

      id = R.id.purchasing_history_txt;
      TextView purchasingHistoryTxt = rootView.findViewById(id);
      if (purchasingHistoryTxt == null) {
        break missingId;
      }

      id = R.id.quantity_grid_wrapper;
      LinearLayout quantityGridWrapper = rootView.findViewById(id);
      if (quantityGridWrapper == null) {
        break missingId;
      }

      id = R.id.question_divider;
      // Typed as View, so this lookup can never fail a cast; only a missing ID stops it.
      View questionDivider = rootView.findViewById(id);
      if (questionDivider == null) {
        break missingId;
      }

      id = R.id.rate_it;
      TextView rateIt = rootView.findViewById(id);
      if (rateIt == null) {
        break missingId;
      }

      id = R.id.rating_img;
      ImageView ratingImg = rootView.findViewById(id);
      if (ratingImg == null) {
        break missingId;
      }

      id = R.id.rating_wrap;
      LinearLayout ratingWrap = rootView.findViewById(id);
      if (ratingWrap == null) {
        break missingId;
      }

      id = R.id.sales_discount_percentage;
      TextView salesDiscountPercentage = rootView.findViewById(id);
      if (salesDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.shimmer_meta_container;
      // Only checked for presence and stored; bind leaves the shimmer animation in whatever state
      // the layout gives it.
      ShimmerFrameLayout shimmerMetaContainer = rootView.findViewById(id);
      if (shimmerMetaContainer == null) {
        break missingId;
      }

      id = R.id.shipping_saver_container;
      View shippingSaverContainer = rootView.findViewById(id);
      if (shippingSaverContainer == null) {
        break missingId;
      }
      // Seventh and last nested binding in the walk, following the same check-then-wrap order as
      // the other six.
      ShippingSaverContainerBinding binding_shippingSaverContainer = ShippingSaverContainerBinding.bind(shippingSaverContainer);

      id = R.id.shipping_weight_lbl;
      TextView shippingWeightLbl = rootView.findViewById(id);
      if (shippingWeightLbl == null) {
        break missingId;
      }

      id = R.id.shipping_weight_txt;
      TextView shippingWeightTxt = rootView.findViewById(id);
      if (shippingWeightTxt == null) {
        break missingId;
      }

      id = R.id.shipping_weight_wrap;
      LinearLayout shippingWeightWrap = rootView.findViewById(id);
      if (shippingWeightWrap == null) {
        break missingId;
      }

      // Uses the root itself rather than a lookup, so no null check is needed: rootView is
      // non-null by contract. The cast throws a ClassCastException when the root is another type.
      // Because it runs at this point, every lookup before it has already passed.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.spec_wrap;
      LinearLayout specWrap = rootView.findViewById(id);
      if (specWrap == null) {
        break missingId;
      }

      id = R.id.special_note_webview_wrapper;
      LinearLayout specialNoteWebviewWrapper = rootView.findViewById(id);
      if (specialNoteWebviewWrapper == null) {
        break missingId;
      }

      id = R.id.sticky_banner_wrapper;
      LinearLayout stickyBannerWrapper = rootView.findViewById(id);
      if (stickyBannerWrapper == null) {
        break missingId;
      }

      // The superdeal text, bar and stock layout mirror the earlier flashdeal lookups, with the
      // same three types in the same order.
      id = R.id.superdeal_percent_claimed_text;
      TextView superdealPercentClaimedText = rootView.findViewById(id);
      if (superdealPercentClaimedText == null) {
        break missingId;
      }

      id = R.id.superdeal_percentage_claimed_bar;
      ProgressBar superdealPercentageClaimedBar = rootView.findViewById(id);
      if (superdealPercentageClaimedBar == null) {
        break missingId;
      }

      id = R.id.superdeal_stock_layout;
      RelativeLayout superdealStockLayout = rootView.findViewById(id);
      if (superdealStockLayout == null) {
        break missingId;
      }

      id = R.id.supp_facts_webview_wrapper;
      LinearLayout suppFactsWebviewWrapper = rootView.findViewById(id);
      if (suppFactsWebviewWrapper == null) {
        break missingId;
      }

      // Cast to the Material TabLayout type; a different tab widget under this ID would fail here.
      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_discontinued_lbl;
      TextView tvDiscontinuedLbl = rootView.findViewById(id);
      if (tvDiscontinuedLbl == null) {
        break missingId;
      }

      id = R.id.tv_purchase_time;
      TextView tvPurchaseTime = rootView.findViewById(id);
      if (tvPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      TextView tvQuestions = rootView.findViewById(id);
      if (tvQuestions == null) {
        break missingId;
      }

      // The lookup is cast to the custom region view type, so the layout must use that class for
      // this ID.
      id = R.id.unavailable_overflow;
      UnavailableInRegionView unavailableOverflow = rootView.findViewById(id);
      if (unavailableOverflow == null) {
        break missingId;
      }

      id = R.id.unified_pricing_message;
      TextView unifiedPricingMessage = rootView.findViewById(id);
      if (unifiedPricingMessage == null) {
        break missingId;
      }

      id = R.id.upc_code;
      TextView upcCode = rootView.findViewById(id);
      if (upcCode == null) {
        break missingId;
      }

      id = R.id.view_order_btn;
      TextView viewOrderBtn = rootView.findViewById(id);
      if (viewOrderBtn == null) {
        break missingId;
      }

      id = R.id.weight_grid;
      TextView weightGrid = rootView.findViewById(id);
      if (weightGrid == null) {
        break missingId;
      }

      id = R.id.weight_grid_cl;
      ConstraintLayout weightGridCl = rootView.findViewById(id);
      if (weightGridCl == null) {
        break missingId;
      }

      // Last lookup. If it passes, every required view has been found and the constructor call
      // below is reached.
      id = R.id.write_review_btn;
      TextView writeReviewBtn = rootView.findViewById(id);
      if (writeReviewBtn == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. The cast on rootView
      // repeats the one made for slidingLayout, so both fields receive the same object.
      return new FragmentProductDetailBinding((SlidingUpPanelLayout) rootView, brandText,
          binding_clPrimaryBannerWrapper, binding_clSecondaryBannerWrapper, dateFirstAddedTitle,
          dateFirstAddedValue, dimension, discountLabelList, discountNotesGrid,
          discountNotesGridWrapper, discountedPrice, expDateGrid, expDateLbl, expDateTimeGrid,
          expDateTxt, expDateWrap, binding_flashDealsInfoArea, flashdealCompletelyClaimedArea,
          flashdealCountdownText, flashdealPercentClaimedText, flashdealPercentageClaimedBar,
          flashdealStockLayout, binding_frequentlyPurchasedContainer, hscrollView, importantNote,
          inStock, ivClose, ivExpirationTooltip, ivRecentPurchasedIcon, ivWeightTooltip, listPrice,
          llContentPrimary, llDateFirstAvailable, llExpDate, llProductInfoContainer,
          multipleoptionsContainer, multipleoptionsScrollview, multipleoptionsSlideupParent,
          nbReview, otherInformationWrap, packageQty, paginContainer, binding_pdpSuperdealsInformer,
          binding_pdpTrialInformer, pricePerUnit, pricesContainer, prodImgVidContainer,
          prodOverviewMoreWebviewWrapper, prodQtyPicker, productCode, productInfoListContainer,
          productMetaContainer, productPromotionBanner, productRankings, productRankingsWrapper,
          productViewpager, productdetailsBottomreplacementproductcontainer,
          productdetailsBottomreplacementproductdescription, productdetailsBottomreplacementproductimage,
          productdetailsBottomreplacementproductname, productdetailsBottomreplacementproductrating,
          productdetailsBottomreplacementproductratingcount, productdetailsTopreplacementproductcontainer,
          productdetailsTopreplacementproductdescription, productdetailsTopreplacementproductname,
          purchasingHistoryContainer, purchasingHistoryTxt, quantityGridWrapper, questionDivider,
          rateIt, ratingImg, ratingWrap, salesDiscountPercentage, shareImage, shimmerMetaContainer,
          binding_shippingSaverContainer, shippingWeightLbl, shippingWeightTxt, shippingWeightWrap,
          slidingLayout, specWrap, specialNoteWebviewWrapper, stickyBannerWrapper,
          superdealPercentClaimedText, superdealPercentageClaimedBar, superdealStockLayout,
          suppFactsWebviewWrapper, tablayout, title, tvDiscontinuedLbl, tvPurchaseTime, tvQuestions,
          unavailableOverflow, unifiedPricingMessage, upcCode, viewOrderBtn, weightGrid,
          weightGridCl, writeReviewBtn);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // turns the numeric ID into the full resource name in package:type/entry form, so an absent
    // spec_wrap gives a name ending in id/spec_wrap. It throws Resources.NotFoundException if the
    // ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller that wants to recover from a layout lacking
    // a required view must catch that type. Only the first missing ID is named, even when several
    // views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
