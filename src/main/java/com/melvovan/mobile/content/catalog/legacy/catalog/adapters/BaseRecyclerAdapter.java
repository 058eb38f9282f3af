/*
 * Supplies a swipeable RecyclerView with product rows, plus an optional header row at adapter
 * position 0, and turns taps on a row into calls on a ProductListActionInterface. Binding reads
 * one ProductModelInterface per row and sets text, visibility and tags on that row's views. The
 * tags (product id, part number, name, price, list index and more) are what the click handlers and
 * the overflow popup later read back to find the product. Edit mode, the overflow-menu switch and
 * the header flag are shared by all rows and read only while binding. Subclasses supply the
 * analytics hooks and may supply their own row view or popup extras.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.fullstory.instrumentation.InstrumentInjector;
import com.melvovan.R;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals.FlashDealJsonModel;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.DiscountLabelHolder;
import com.melvovan.mobile.base.legacy.classes.FlashDealDecorator;
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.commons.utils.NumberUtil;
import com.melvovan.mobile.commons.utils.StarUtil;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.GridCustomPriceView;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel;
import com.melvovan.mobile.commons.views.customview.drawable.RatingStarDrawable;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBarGlide;
import com.melvovan.mobile.content.pdp.helper.PdpHelperKt;
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo;
import com.melvovan.mobile.content.pdp.model.data.SpecialDealsDisplayInfo;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.warkiz.widget.SizeUtils;

import java.util.Arrays;
import java.util.List;

public abstract class BaseRecyclerAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {
    /**
     * This is the backing list; a list index equals the adapter position minus one whenever a
     * header row is shown.
     */
    protected List<ProductModelInterface> mProductList = null;

    protected Context mContext;
    protected ProductListActionInterface mProductListActionInterface;
    private View mHeaderView;
    /**
     * When true, binding shows each row's checkbox and hides its add-to-cart icon.
     */
    private boolean mEditModeBoolean = false;
    private boolean mShowHeader = false;
    private boolean isOverflowMenuEnabled = true;
    /**
     * Tracks which rows are swiped open; collapseAllSliders uses it to close them.
     */
    private SwipeItemMangerImpl mItemManager;
    private boolean isSwipeEnabled = true;
    /**
     * On every add-to-cart click, its name() is mapped to the constant of the same name in the
     * service-side Module enum.
     */
    private com.melvovan.mobile.prepay.cart.Module module;

    /**
     * View types; getItemViewType reports HEADER only for position 0, and only when a header view
     * is set and enabled.
     */
    private static final int HEADER = 0;
    private static final int OTHER = 1;

    private static final String TAG = BaseRecyclerAdapter.class.getSimpleName();

    /**
     * The list is kept by reference, so updateProductList, setEditMode and setCheckedItem change
     * the caller's own list.
     */
    public BaseRecyclerAdapter(Context context, List<ProductModelInterface> productModelList,
                               ProductListActionInterface actionInterface, boolean showHeaderView,
                               com.melvovan.mobile.prepay.cart.Module module) {
        mProductList = productModelList;
        mContext = context;
        mProductListActionInterface = actionInterface;
        mShowHeader = showHeaderView;
        mItemManager = new SwipeItemRecyclerMangerImpl(this);
        this.module = module;
    }

    /**
     * Empties and refills the held list in place, then redraws every row; this requires the held
     * list to support clear and addAll.
     */
    public void updateProductList(List<ProductModelInterface> productModelInterfaceList) {
        this.mProductList.clear();
        this.mProductList.addAll(productModelInterfaceList);
        this.notifyDataSetChanged();
    }

    /**
     * Only swaps the reference; nothing is redrawn until the caller notifies the adapter.
     */
    public void setProductList(List<ProductModelInterface> productModelInterfaceList) {
        this.mProductList = productModelInterfaceList;
    }

    public void enableOverflowMenu() {
        isOverflowMenuEnabled = true;
    }

    public void disableOverflowMenu() {
        isOverflowMenuEnabled = false;
    }

    /**
     * The header appears only if showHeaderView was true in the constructor; the row count and
     * view types pick it up on the next refresh.
     */
    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    /**
     * HEADER is reported only when mHeaderView is set, so the null branch is not reached through
     * getItemViewType; every other type gets a new row from getItemView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == HEADER) {
            if (mHeaderView != null) {
                viewHolder = new HeaderViewHolder(mHeaderView);
            }
        } else {

            View itemView = getItemView(this.mContext, parent);
            viewHolder = new ItemViewHolder(itemView);
        }

        return viewHolder;
    }

    /**
     * Subclasses may override this to inflate another layout, which must contain every id the
     * binding treats as required. Returns null when context is null.
     */
    protected View getItemView(Context context, ViewGroup parent) {
        View itemView = null;

        if (context != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            itemView = inflater.inflate(R.layout.linear_product_list_swip_item, parent, false);
        }
        return itemView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) return;

        if (holder instanceof ItemViewHolder) {
            // Example: with a header shown, adapter position 3 binds list index 2; without a
            // header, it binds index 3.
            int itemPosition = mShowHeader && mHeaderView != null ? position - 1 : position;
            handleItemViewHolder((ItemViewHolder) holder, itemPosition);
        }
    }

    /**
     * Redraws a reused row from the product at list index position. Because holders are recycled,
     * each optional view must be either set or explicitly hidden here, or the previous product's
     * state shows through.
     */
    private void handleItemViewHolder(ItemViewHolder holder, int position) {
        if (holder == null) {
            return;
        }

        ProductModelInterface pmi = mProductList.get(position);

        // set default placeholder
        Drawable drawable = Utils.getDrawable(mContext, R.drawable.icon_placeholder_small);

        if (drawable != null) {
            // The placeholder and loading state stay until setImageUrl below loads the image; if
            // the model has no image URL, the placeholder stays.
            holder.ivProdImg.setImageDrawable(drawable);
        }

        // set as loading state
        holder.ivProdImg.setLoadingState();

        // get info from model class
        final String pid = pmi.getPid();
        final String partNumber = pmi.getPartNumber();
        final String prodName = pmi.getProdName();
        final String discountedPrice = pmi.getDiscountedPrice();

        if (holder.ivAddCartIcon != null) {
            // These tags carry the product data that the add-to-cart handler reads from the
            // clicked view; index holds the list index, not the adapter position.
            holder.ivAddCartIcon.setTag(R.id.prod_id, pid);
            holder.ivAddCartIcon.setTag(R.id.prod_part_num, partNumber);
            holder.ivAddCartIcon.setTag(R.id.prod_name, prodName);
            holder.ivAddCartIcon.setTag(R.id.prod_discounted_price, discountedPrice);
            holder.ivAddCartIcon.setTag(R.id.index, position);
            holder.ivAddCartIcon.setTag(R.id.share_url, pmi.getShareUrl());
            holder.ivAddCartIcon.setTag(R.id.prod_img_url, pmi.getImgUrl());

            // The icon is shown when the product is available, has no stock status, or has a
            // status of exactly "In Stock"; later steps may still hide it.
            if (pmi.getIsAvailable() || pmi.getStockStatus() == null || pmi.getStockStatus().equals("In Stock")) {
                holder.ivAddCartIcon.setVisibility(View.VISIBLE);
            } else {
                holder.ivAddCartIcon.setVisibility(View.GONE);
            }
        }

        if (holder.cbProdChk != null) {
            holder.cbProdChk.setTag(R.id.prod_part_num, partNumber);
            holder.cbProdChk.setTag(R.id.prod_id, pid);
        }

        if (pmi.getQuantity() != null && holder.tvProdQty != null) {
            holder.tvProdQty.setText(pmi.getQuantity());
            holder.tvProdQty.setTag(R.id.prod_id, pid);
        }

        if (holder.tvAvailDate != null) {
            if (pmi.getAvailableDate() != null) {
                // A missing date falls back to the unknown string, so a recycled row never keeps
                // the previous product's date.
                holder.tvAvailDate.setText(mContext.getString(R.string.availability) + ": " + pmi.getAvailableDate());
            } else {
                holder.tvAvailDate.setText(mContext.getString(R.string.availability) + ": " +
                        mContext.getString(R.string.unknown));
            }
        }

        // setup views
        // product information
        holder.tvProdName.setText(prodName);

        // review count
        holder.tvRatingCount.setText(pmi.getRatingCount());

        // stock status
        if (pmi.getShowStockStatus()) {
            if (holder.tvStockStatus != null) {
                // Restore the colour and size captured in the holder's constructor first, because
                // an earlier seasonal bind may have left grey 14sp text on this reused view.
                holder.tvStockStatus.setTextColor(holder.mDefaultStockStatusColors);
                holder.tvStockStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.mDefaultStockStatusTextSize);

                // Order of precedence: discontinued, then out of stock (its text is replaced by
                // the seasonal label if also seasonally unavailable), then seasonally unavailable
                // alone (the cart icon is left as set above), else the status is hidden.
                if (pmi.getIsDiscontinued()) {
                    hideAddToCartIcons(holder);
                    holder.tvStockStatus.setText(mContext.getResources().getString(R.string.discontinued));
                    holder.tvStockStatus.setVisibility(View.VISIBLE);
                } else if (pmi.getIsOutOfStock()) {
                    hideAddToCartIcons(holder);
                    holder.tvStockStatus.setText(mContext.getResources().getString(R.string.out_of_stock));
                    holder.tvStockStatus.setVisibility(View.VISIBLE);

                    if (pmi.getIsSeasonallyUnavailable() != null && pmi.getIsSeasonallyUnavailable()) {
                        handleSeasonalUnavailable(holder);
                    }
                } else if (pmi.getIsSeasonallyUnavailable() != null && pmi.getIsSeasonallyUnavailable()) {
                    handleSeasonalUnavailable(holder);
                } else {
                    if (holder.ivAddCartIcon != null && pmi.getShowAddCart() != null && pmi.getShowAddCart()) {
                        holder.ivAddCartIcon.setVisibility(View.VISIBLE);
                        // Sets the view's plain, unkeyed tag to the product id; hideAddToCartIcons
                        // sets that same tag to an empty string.
                        holder.ivAddCartIcon.setTag(pid);
                    }

                    holder.tvStockStatus.setVisibility(View.GONE);
                }
            }
        }

        // show/hide edit layout
        if (mEditModeBoolean) {
            // Edit mode is applied after the stock logic, so it hides the add-to-cart icon even
            // for in-stock products, and it shows the checkbox with the model's checked flag.
            if (holder.ivAddCartIcon != null) {
                holder.ivAddCartIcon.setVisibility(View.GONE);
            }
            if (holder.cbProdChk != null) {
                holder.cbProdChk.setVisibility(View.VISIBLE);
                holder.cbProdChk.setChecked(pmi.getIsChecked());
            }
        } else {
            if (holder.cbProdChk != null) {
                holder.cbProdChk.setVisibility(View.GONE);
            }
        }

        // An explicit false for showAddCart hides the icon whatever was decided above; null leaves
        // it as it is.
        if (pmi.getShowAddCart() != null && !pmi.getShowAddCart()) {
            holder.ivAddCartIcon.setVisibility(View.GONE);
        }

        // When enabled, the overflow icon carries the tags that overflowClicked reads; INVISIBLE
        // rather than GONE keeps the icon's space in the row.
        if (holder.ivOverflowMenu != null) {
            if (isOverflowMenuEnabled) {
                addProductInfoTagToView(holder.ivOverflowMenu, pmi, position);
                holder.ivOverflowMenu.setVisibility(View.VISIBLE);
            } else {
                holder.ivOverflowMenu.setVisibility(View.INVISIBLE);
            }
        }

        // Labels are drawn through the holder's DiscountLabelHolder accessors; a null or empty
        // list hides the flow layout instead.
        if (pmi.getDiscountLabelList() != null && !pmi.getDiscountLabelList().isEmpty()) {
            InstrumentInjector.log_v(TAG, "DISCOUNTLABEL SHOW");
            Utils.showDiscountLabels(pmi.getDiscountLabelList(), holder);
        } else {
            InstrumentInjector.log_v(TAG, "DISCOUNTLABEL DON'T SHOW");
            hideDiscountLabelList(holder.mCustomDiscountLabelFlowLayout);
        }

        // An exception in image loading, rating or tagging is reported and logged, and binding
        // then goes on with the steps after this block.
        try {
            // IvProdImg Layout
            if (pmi.getImgUrl() != null && !pmi.getImgUrl().isEmpty()) {
                holder.ivProdImg.setImageUrl(mContext, pmi.getImgUrl());
            }

            // IvRating
            String rating = pmi.getRating();

            // A return here ends the whole method, not just this block, so every step below it
            // would be skipped.
            if (holder.llRating_wrap == null) {
                return;
            }

            // Stars are shown only when the rating count parses to a positive number and the
            // rating string is non-empty; a count of "0" or an empty rating leaves the container
            // INVISIBLE, which keeps the row height steady.
            if (NumberUtil.Companion.parseString2Int(pmi.getRatingCount()) > 0 && !StringUtil.isNullOrEmpty(rating)) {
                // Show product rating
                if (RemoteConfigKt.isNewRatingStarEnable()) {
                    // The newer star drawable is drawn as the background, so the image is cleared
                    // first; otherwise a reused row could draw an old image on top of it.
                    RatingStarDrawable ratingStarDrawable = StarUtil.getNewRatingDrawable(this.mContext, rating);
                    holder.ivRating.setImageDrawable(null);
                    holder.ivRating.setBackground(ratingStarDrawable);
                } else {
                    Drawable ratingDrawable = StarUtil.getRatingDrawable(this.mContext, rating);
                    holder.ivRating.setImageDrawable(ratingDrawable);
                }
                holder.llRating_wrap.setVisibility(View.VISIBLE);
            } else {
                holder.llRating_wrap.setVisibility(View.INVISIBLE);
            }

            // LlProd_wrap
            holder.llProd_wrap.setTag(R.id.prod_id, pid);
            // These tags are the product data the item-click handler receives through the clicked
            // view.
            holder.llProd_wrap.setTag(R.id.prod_part_num, partNumber);
            holder.llProd_wrap.setTag(R.id.prod_name, prodName);
            holder.llProd_wrap.setTag(R.id.prod_rating, pmi.getRating());
            holder.llProd_wrap.setTag(R.id.prod_rating_count, pmi.getRatingCount());
            holder.llProd_wrap.setTag(R.id.prod_discounted_price, discountedPrice);
            holder.llProd_wrap.setTag(R.id.prod_list_price, pmi.getListPrice());
            holder.llProd_wrap.setTag(R.id.prod_img_url, pmi.getImgUrl());
            holder.llProd_wrap.setTag(R.id.index, position);
            holder.llProd_wrap.setTag(R.id.share_url, pmi.getShareUrl());
        } catch (Exception ex) {
            NonBusinessUtils.handleException(ex);
            String message = ex.getMessage();
            Utils.setLog("ProductListAdapter", "getView", message);
        }

        // A null isShippingSaver leaves the container untouched; when shown, its background is
        // cleared first.
        if (holder.mShippingSaveContainer != null && pmi.getIsShippingSaver() != null) {
            if (pmi.getIsShippingSaver()) {
                holder.mShippingSaveContainer.setBackground(null);
                holder.mShippingSaveContainer.setVisibility(View.VISIBLE);
            } else {
                holder.mShippingSaveContainer.setVisibility(View.GONE);
            }
        }

        final String salesDiscountPercentage = pmi.getSalesDiscountPercentage();
        // The percent string fills the {0} placeholder of the label_percent_off template; for
        // example "25" is inserted as 25, while null or exactly "0" hides the label.
        if (salesDiscountPercentage != null && !salesDiscountPercentage.equals("0")) {
            String percentOffText = mContext.getString(R.string.label_percent_off).replace("{0}", salesDiscountPercentage);
            holder.tvDiscountPercentage.setText(percentOffText);
            holder.tvDiscountPercentage.setVisibility(View.VISIBLE);
        } else {
            holder.tvDiscountPercentage.setVisibility(View.GONE);
        }

        final SpecialDealInfo specialDealInfo = pmi.getSpecialDealInfo();
        // The claimed bar and text are shown only when display info resolves for this context; its
        // bar and text colours are resource ids, turned into colour values here.
        if (specialDealInfo != null && specialDealInfo.getDisplayInfo(mContext) != null) {
            holder.claimedProgressBar.setVisibility(View.VISIBLE);
            holder.claimedText.setVisibility(View.VISIBLE);
            final SpecialDealsDisplayInfo specialDealsDisplayInfo = specialDealInfo.getDisplayInfo(mContext);
            if (specialDealsDisplayInfo != null) {
                PdpHelperKt.updateProgressBar(specialDealInfo.getPercentageClaimed(), ContextCompat.getColor(mContext, specialDealsDisplayInfo.getBarColor()), holder.claimedProgressBar);
                holder.claimedText.setText(specialDealsDisplayInfo.getClaimedText());
                holder.claimedText.setTextColor(ContextCompat.getColor(mContext, specialDealsDisplayInfo.getTextColor()));
            }
        } else {
            holder.claimedProgressBar.setVisibility(View.GONE);
            holder.claimedText.setVisibility(View.GONE);
        }

        // Regular prices are drawn in green and deal prices in heavy red; a grid price view is
        // switched to inline layout before a deal price is drawn.
        if (specialDealInfo == null) {
            if (holder.price_container != null) {
                holder.price_container.updatePriceView(new PriceModel(discountedPrice, pmi.getListPrice()), R.color.green_pdp);
            }
        } else {
            if (holder.price_container != null) {
                if (holder.price_container instanceof GridCustomPriceView) {
                    ((GridCustomPriceView) holder.price_container).setInlinePrice();
                }
                holder.price_container.updatePriceView(new PriceModel(discountedPrice, pmi.getListPrice()), R.color.heavy_red);
            }
        }

        // An empty or null discount message hides the in-cart saving line.
        final String discountMessage = pmi.getDiscountMessage();
        if (holder.saveInCart != null) {
            if (!TextUtils.isEmpty(discountMessage)) {
                holder.saveInCart.setText(discountMessage);
                holder.saveInCart.setVisibility(View.VISIBLE);
            } else {
                holder.saveInCart.setVisibility(View.GONE);
            }
        }

        // Each flash-deal bind builds a new decorator and starts its timer; rows without a deal
        // stop any timer left over from an earlier product.
        if (pmi.getFlashDealDetails() != null) {
            holder.setFlashDeal(pmi.getFlashDealDetails());
        } else {
            holder.detachFlashDealTimer();
        }

        // The add-to-cart image is reset only when the icon ends up visible after all the steps
        // above.
        if (holder.ivAddCartIcon != null && holder.ivAddCartIcon.getVisibility() == View.VISIBLE) {
            InstrumentInjector.Resources_setImageResource(holder.ivAddCartIcon, R.drawable.icon_s_secondary_add_to_cart);
        }
    }

    /**
     * Overrides the status text, colour and size; the 14 sp value is converted to pixels because
     * setTextSize is given COMPLEX_UNIT_PX. The next bind restores the captured defaults before
     * deciding again.
     */
    private void handleSeasonalUnavailable(ItemViewHolder holder) {
        holder.tvStockStatus.setText(mContext.getResources().getString(R.string.ids_plp_seasonally_unavailable));
        holder.tvStockStatus.setTextColor(ContextCompat.getColor(mContext, R.color.zep_grey_2));
        holder.tvStockStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.sp2px(mContext, 14));
        holder.tvStockStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Flash-deal timers run only while a row is on screen: attaching restarts the holder's
     * decorator and detaching stops it.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).attachFlashDealTimer();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).detachFlashDealTimer();
        }
    }

    /**
     * Hides the icon and clears its plain tag to an empty string; the id-keyed tags set earlier
     * stay in place.
     */
    private void hideAddToCartIcons(ItemViewHolder holder) {
        if (holder.ivAddCartIcon != null) {
            holder.ivAddCartIcon.setVisibility(View.GONE);
            holder.ivAddCartIcon.setTag("");
        }
    }

    /**
     * The overflow tags include the list index, which overflowClicked uses to fetch the product,
     * and the out-of-stock flag.
     */
    private void addProductInfoTagToView(View view, ProductModelInterface pmi, int position) {
        view.setTag(R.id.prod_id, pmi.getPid());
        view.setTag(R.id.prod_name, pmi.getProdName());
        view.setTag(R.id.prod_part_num, pmi.getPartNumber());
        view.setTag(R.id.prod_discounted_price, pmi.getDiscountedPrice());
        view.setTag(R.id.prod_img_url, pmi.getImgUrl());
        view.setTag(R.id.index, position);
        view.setTag(R.id.share_url, pmi.getShareUrl());
        view.setTag(R.id.prod_out_of_stock, pmi.getIsOutOfStock());
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && mShowHeader && mHeaderView != null) {
            return HEADER;
        } else {
            return OTHER;
        }
    }

    /**
     * Example: 10 products with an enabled header give 11 rows; with no header, 10 rows.
     */
    @Override
    public int getItemCount() {
        return this.mProductList.size() + (mShowHeader && mHeaderView != null ? 1 : 0);
    }

    /**
     * Every row uses the same swipe container id from the row layout.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.product_sale_swipe_container;
    }

    /**
     * Holds one row's views, which ButterKnife binds from the ids below; fields that a given
     * layout lacks are null, and the adapter checks them before use. The holder also owns the
     * row's flash-deal decorator.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements DiscountLabelHolder {
        public View v;
        @BindView(R.id.llProd_wrap)
        public View llProd_wrap;
        @BindView(R.id.tvProdName)
        public TextView tvProdName;
        @BindView(R.id.tvRatingCount)
        public TextView tvRatingCount;
        @BindView(R.id.tvStockStatus)
        public TextView tvStockStatus;
        @BindView(R.id.rating_container)
        public View llRating_wrap;
        @BindView(R.id.llPrice_wrap)
        public LinearLayout llPrice_wrap;
        @BindView(R.id.custom_price_container)
        public CustomPriceView price_container;
        @BindView(R.id.tvProdQty)
        public TextView tvProdQty;
        @BindView(R.id.avail_date)
        public TextView tvAvailDate;
        @BindView(R.id.ivRating)
        public ImageView ivRating;
        @BindView(R.id.ivProdImg)
        public CustomImageViewWithProgressBarGlide ivProdImg;
        @BindView(R.id.fl_label)
        public CustomDiscountLabelFlowLayout mCustomDiscountLabelFlowLayout;
        @BindView(R.id.flLabelShippingSaver)
        public View mShippingSaveContainer;
        @BindView(R.id.discount_percentage)
        public TextView tvDiscountPercentage;
        @BindView(R.id.percentage_claimed_bar)
        public ProgressBar claimedProgressBar;
        @BindView(R.id.percentage_claimed_text)
        public TextView claimedText;
        @BindView(R.id.add_cart_icon)
        public ImageView ivAddCartIcon;
        @BindView(R.id.saveInCart)
        public TextView saveInCart;
        @BindView(R.id.checkbox)
        public CheckBox cbProdChk;
        @BindView(R.id.overflow_menu)
        public View ivOverflowMenu;
        @BindView(R.id.flash_deal_countdown)
        public TextView fdCountdownText;

        /**
         * Captured from tvStockStatus when the holder is built; handleItemViewHolder restores them
         * before styling the status.
         */
        private FlashDealDecorator mFlashDealDecorator;
        private ColorStateList mDefaultStockStatusColors;
        private float mDefaultStockStatusTextSize;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.v = view;
            if (tvStockStatus != null) {
                mDefaultStockStatusColors = tvStockStatus.getTextColors();
                mDefaultStockStatusTextSize = tvStockStatus.getTextSize();
            }
        }

        /**
         * Reports getAdapterPosition, which counts the header row when one is shown, unlike the
         * index tag set on the views.
         */
        @Optional
        @OnClick(R.id.llProd_wrap)
        public void itemViewOnClick(View view) {
            if (mProductListActionInterface != null) {
                mProductListActionInterface.itemClicked(view, getAdapterPosition());
            }
        }

        @Optional
        @OnClick(R.id.add_cart_icon)
        public void addToCartIconClick(View view) {
            if (mProductListActionInterface != null) {
                // The cart module is mapped by name between the two Module enums; valueOf throws
                // if the service enum has no constant with that name.
                mProductListActionInterface.addToCart(view, "add to cart icon", com.melvovan.mobile.service.prepay.model.Module.valueOf(module.name()));
            }
        }

        @Optional
        @OnClick(R.id.checkbox)
        public void checkboxClick(View view) {
            if (mProductListActionInterface != null) {
                mProductListActionInterface.checkClick(view);
            }
        }

        @Optional
        @OnClick(R.id.overflow_menu)
        public void overflowOnClick(View view) {
            if (ivOverflowMenu != null) {
                overflowClicked(view);
            }
        }

        @Override
        public CustomDiscountLabelFlowLayout getDiscountLabelFlowLayout() {
            return mCustomDiscountLabelFlowLayout;
        }

        @Override
        public View getShippingSaverContainer() {
            return mShippingSaveContainer;
        }

        /**
         * Does nothing when the layout has no countdown text; otherwise it replaces any earlier
         * decorator, lets it decorate the countdown view and starts its timer.
         */
        void setFlashDeal(FlashDealJsonModel flashDealDetails) {
            if (this.fdCountdownText != null) {
                mFlashDealDecorator = new FlashDealDecorator(flashDealDetails, mContext.getResources());
                List<View> viewList = Arrays.asList(this.fdCountdownText);
                mFlashDealDecorator.decorate(viewList, null, null, fdCountdownText);
                mFlashDealDecorator.attachFlashDealTimer();
            }
        }

        void attachFlashDealTimer() {
            if (mFlashDealDecorator != null) {
                mFlashDealDecorator.attachFlashDealTimer();
            }
        }

        void detachFlashDealTimer() {
            if (mFlashDealDecorator != null) {
                mFlashDealDecorator.detachFlashDealTimer();
            }
        }
    }

    /**
     * Builds the product popup for an overflow icon and finds the product through the index tag
     * set during binding. Any failure, including a context that is not a BaseActivity, is logged
     * instead of thrown.
     */
    protected void overflowClicked(View view) {
        try {
            PopupMenu popup = new PopupMenu(mContext, view);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.product_horizontal_menu, popup.getMenu());

            // The tag holds a boxed Integer, so a view without an index tag throws here and ends
            // in the outer catch.
            int productPosition = (int) view.getTag(R.id.index);
            ProductModelInterface pmi = this.mProductList.get(productPosition);

            // Discontinued items and items with add-to-cart disabled lose both the cart and
            // wishlist entries. A null discontinued flag counts as false.
            if (Boolean.TRUE.equals(pmi.getIsDiscontinued()) || (pmi.getShowAddCart() != null && !pmi.getShowAddCart())) {
                popup.getMenu().findItem(R.id.add_to_cart).setVisible(false);
                popup.getMenu().findItem(R.id.add_to_wishlist).setVisible(false);
            }

            // Out-of-stock items rename add-to-cart to notify-me and drop the wishlist entry; if
            // the item was already hidden above, only its title changes.
            if (pmi.getIsOutOfStock() != null && pmi.getIsOutOfStock()) {
                popup.getMenu().findItem(R.id.add_to_cart).setTitle(R.string.notify_me);
                popup.getMenu().findItem(R.id.add_to_wishlist).setVisible(false);
            }

            // The subclass hook runs after the default adjustments, so it can override them.
            setUpOverflowMenu(popup);
            // Returns true without acting when the context is gone, which consumes the click;
            // handler errors are logged and reported as not handled.
            popup.setOnMenuItemClickListener(item -> {
                if (mContext == null) {
                    return true;
                }
                try {
                    return handleOverflowMenuClick(item.getItemId(), view);
                } catch (Exception ex) {
                    Utils.setLog(TAG, "overflow_onClick, onMenuItemClick", ex.toString());
                    return false;
                }
            });
            // The popup is registered with the activity only after it is shown, and that step
            // casts mContext to BaseActivity.
            popup.show();
            ((BaseActivity) mContext).setOverflowPopup(popup);

        } catch (Exception e) {
            Utils.setLog(TAG, "overflow_onClick", e.toString());
        }
    }

    /**
     * Returns true for the three handled ids and false for any other id or when no action
     * interface is set; adding to the wishlist also calls logAddToWishListEvent(true).
     */
    boolean handleOverflowMenuClick(int itemId, View view) {
        if (mProductListActionInterface == null) {
            return false;
        }

        switch (itemId) {
            case R.id.compare:
                mProductListActionInterface.addToCompare(view);
                return true;
            case R.id.add_to_cart:
                mProductListActionInterface.addToCart(view, "add to cart 3D menu", com.melvovan.mobile.service.prepay.model.Module.valueOf(module.name()));
                return true;
            case R.id.add_to_wishlist:
                mProductListActionInterface.addToWishList(view);
                logAddToWishListEvent(true);
                return true;
        }
        return false;
    }

    abstract void logAddToCartEvent(boolean areFavoriteAddresses, boolean isLaunchedFromMyAccount, String addToCartLabel);

    /**
     * Called with true after each wishlist add made from the overflow menu.
     */
    protected abstract void logAddToWishListEvent(boolean isLaunchedFromMyAccount);

    /**
     * Empty by default; subclasses can change the popup here before it is shown.
     */
    protected void setUpOverflowMenu(PopupMenu popup) {
    }

    /**
     * Closes every row that has been swiped open.
     */
    public void collapseAllSliders() {
        if (mItemManager == null) {
            return;
        }

        mItemManager.closeAllItems();
    }

    /**
     * Turning edit mode off clears every product's checked flag; neither branch redraws rows, so
     * the caller must notify the adapter.
     */
    public void setEditMode(boolean editModeBoolean) {
        mEditModeBoolean = editModeBoolean;
        if (!editModeBoolean) {
            for (int i = 0; i < mProductList.size(); i++) {
                mProductList.get(i).setIsChecked(false);
            }
        }
    }

    /**
     * Updates only the first product whose pid matches, and prodId must be non-null; no rows are
     * redrawn.
     */
    public void setCheckedItem(String prodId, boolean isChecked) {
        for (int i = 0; i < mProductList.size(); i++) {
            String element = mProductList.get(i).getPid();
            if (prodId.equals(element)) {
                mProductList.get(i).setIsChecked(isChecked);
                break;
            }
        }
    }

    /**
     * The base version only removes the container from layout; subclasses may override it.
     */
    protected void hideDiscountLabelList(View discountContainer) {
        discountContainer.setVisibility(View.GONE);
    }

    /**
     * Wraps the supplied header view as it is.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }
}
