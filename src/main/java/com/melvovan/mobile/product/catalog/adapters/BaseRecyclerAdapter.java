/*
 * Turns a list of products, plus an optional header view and an optional horizontal blog carousel
 * row, into the rows of a swipeable RecyclerView. getItemCount and getItemViewType lay out the
 * rows: the header sits at position 0 when shown, and the carousel sits at getBlogPosition
 * whenever hasBlogCarousel holds. Product rows fill every other position, and onBindViewHolder
 * converts each one back to a list index. handleItemViewHolder then runs a fixed sequence of
 * setters that fill image, rating, stock, price, label and click state from one
 * ProductModelInterface. Later setters may hide views that earlier ones showed, so their order
 * matters. Clicks are forwarded to ProductListActionInterface or NotifyMeProcess, and most methods
 * catch their own exceptions and hand them to HandleExceptionUtils, returning a default value
 * instead of throwing.
 */
package com.melvovan.mobile.product.catalog.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.fullstory.FS;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals.FlashDealJsonModel;
import com.melvovan.mobile.base.legacy.classes.DiscountLabelHolder;
import com.melvovan.mobile.base.legacy.classes.FlashDealDecorator;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.commons.extentions.PriceUtils;
import com.melvovan.mobile.commons.utils.CMSUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.NumberUtil;
import com.melvovan.mobile.commons.utils.SeePriceInCartUtils;
import com.melvovan.mobile.commons.utils.StarUtil;
import com.melvovan.mobile.commons.utils.TimeUtils;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.RemoteConfigKt;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView;
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel;
import com.melvovan.mobile.commons.views.customview.drawable.RatingStarDrawable;
import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.content.pdp.helper.PdpHelperKt;
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo;
import com.melvovan.mobile.content.pdp.model.data.SpecialDealsDisplayInfo;
import com.melvovan.mobile.content.plp.model.BackInStockModel;
import com.melvovan.mobile.content.plp.model.DiscountModel;
import com.melvovan.mobile.content.plp.model.NotifyMeModel;
import com.melvovan.mobile.content.plp.model.banner.aggregate.PlpBlog;
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel;
import com.melvovan.mobile.core.models.legacy.ProductModel;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.components.VerticalPriceMessageView;
import com.melvovan.mobile.product.databinding.LayoutPlpBlogBinding;
import com.melvovan.mobile.product.ext.ComingSoonHelperKt;
import com.melvovan.mobile.product.ext.ProductExtKt;
import com.melvovan.mobile.product.plp.model.AdditionalInfoInterface;
import com.melvovan.mobile.product.plp.model.ProductModelII;
import com.melvovan.mobile.product.plp.view.ext.DiscontinuedExtKt;
import com.melvovan.mobile.product.plp.view.ext.ProhibitExtKt;
import com.melvovan.mobile.service.prepay.model.Module;
import com.warkiz.widget.SizeUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Subclasses must implement logAddToWishListEvent and may override getItemView and
 * setUpOverflowMenu. Extending RecyclerSwipeAdapter is why getSwipeLayoutResourceId must name the
 * swipe container inside each product row.
 */
public abstract class BaseRecyclerAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {
  private static final String TAG = BaseRecyclerAdapter.class.getSimpleName();
  protected final Context mContext;
  /**
   * Holds the caller's list reference, not a copy, so updateProductList's clear and addAll change
   * the caller's list too. Indexes here are list indexes; adapter positions add the header and
   * carousel rows on top.
   */
  protected List<ProductModelInterface> mProductList;
  protected final ProductListActionInterface mProductListActionInterface;
  /**
   * Built over this adapter in both constructors and used only by collapseAllSliders to close any
   * open swipe rows.
   */
  private final SwipeItemMangerImpl mItemManager;
  /**
   * Counted as a row only when mShowHeader is also true (see getItemCount). It must be non-null
   * before a HEADER holder is created.
   */
  @Nullable private View mHeaderView;
  private boolean mShowHeader;
  /**
   * Read only during bind by setButtonVisibility. Changing it through setEditMode does not rebind
   * rows by itself.
   */
  private boolean mEditModeBoolean = false;
  private boolean isOverflowMenuEnabled = true;
  /**
   * The value 0 doubles as the header's adapter position: getItemViewType compares the position
   * itself against HEADER.
   */
  protected static final int HEADER = 0;
  protected static final int BLOG = 1;
  protected static final int OTHER = 2;
  protected List<PlpBlog> mBlogList = null;
  /**
   * Scroll state of the carousel's horizontal layout manager, captured when its row is recycled
   * and applied on the next bind. This lets the carousel keep its scroll offset when the user
   * scrolls away and back.
   */
  private Parcelable blogCarouselSavedState = null;
  /**
   * Number of products shown above the carousel. getBlogPosition caps it at the list size and adds
   * the header row. For example, the default 4 with a header puts the carousel at adapter position
   * 5.
   */
  private int mBlogPosition = 4;
  /**
   * Used two ways: as the argument to TimeUtils.isOutOfPeriodByDay in hasBlogCarousel, and as the
   * preference key under which the carousel's close time is stored.
   */
  private String mBlogReopenFlag = "";
  /**
   * Set just before an item or add-to-cart click is forwarded, so the listener can read it through
   * getClickedLabel. It stays empty until the first such click.
   */
  private String displayLabel = "";

  private final Module module;
  /**
   * Optional callback; while it is null, the notify-me link and the similar-items link on the
   * fallback discontinued path do nothing when clicked.
   */
  private NotifyMeProcess notifyMeProcess;

  /**
   * Leaves mBlogList null, so hasBlogCarousel stays false and no carousel row appears unless a
   * subclass assigns the protected field.
   */
  protected BaseRecyclerAdapter(
      @NonNull Context context,
      List<ProductModelInterface> productList,
      ProductListActionInterface productListActionInterface,
      boolean showHeader,
      Module mModule) {
    mProductList = productList;
    mBlogList = null;
    mContext = context;
    mProductListActionInterface = productListActionInterface;
    mShowHeader = showHeader;
    mItemManager = new SwipeItemRecyclerMangerImpl(this);
    module = mModule;
  }

  /**
   * Same setup as the other constructor, but it also keeps the given blog list reference, which
   * feeds both hasBlogCarousel and the carousel's own adapter.
   */
  protected BaseRecyclerAdapter(
      @NonNull Context context,
      List<ProductModelInterface> productList,
      ProductListActionInterface productListActionInterface,
      boolean showHeader,
      Module mModule,
      List<PlpBlog> mBlogList) {
    mProductList = productList;
    mContext = context;
    mProductListActionInterface = productListActionInterface;
    mShowHeader = showHeader;
    mItemManager = new SwipeItemRecyclerMangerImpl(this);
    module = mModule;
    this.mBlogList = mBlogList;
  }


  /**
   * Replaces the contents in place and then rebinds every row. filterList must be a different
   * object from mProductList: clear runs first, so the same object would already be empty when
   * addAll reads it.
   */
  public void updateProductList(List<ProductModelInterface> filterList) {
    try {
      this.mProductList.clear();
      this.mProductList.addAll(filterList);
      notifyDataSetChanged();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("updateProductList", e);
    }
  }

  /**
   * No notify call here, so the carousel only moves at the next full rebind, for example from
   * updateProductList or setShowHeader.
   */
  public void updateBlogPosition(int position) {
    try {
      this.mBlogPosition = position;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("updateBlogPosition", e);
    }
  }

  /**
   * The flag is read each time hasBlogCarousel runs, so it affects the row count from the next
   * layout pass on.
   */
  public void updateBlogReopenFlag(String reopenFlag) {
    try {
      this.mBlogReopenFlag = reopenFlag;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("updateBlogReopenFlag", e);
    }
  }

  /**
   * Swaps the list reference without notifying RecyclerView. The caller must trigger a rebind so
   * the row count and bound rows match the new list.
   */
  public void setProductList(List<ProductModelInterface> mProductList) {
    try {
      this.mProductList = mProductList;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setProductList", e);
    }
  }

  /**
   * Read only during bind by setOverflowMenu, so only rows bound after this call show the menu
   * button again.
   */
  public void enableOverflowMenu() {
    try {
      this.isOverflowMenuEnabled = true;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("enableOverflowMenu", e);
    }
  }

  /**
   * Rows bound afterwards keep the button's space but hide it (INVISIBLE), and its tags are not
   * refreshed.
   */
  public void disableOverflowMenu() {
    try {
      this.isOverflowMenuEnabled = false;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("disableOverflowMenu", e);
    }
  }

  /**
   * Has no visible effect until setShowHeader(true) is also in force, because getItemCount counts
   * the header only when both hold.
   */
  public void addHeaderView(View view) {
    try {
      mHeaderView = view;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("addHeaderView", e);
    }
  }

  /**
   * Adding or removing the header shifts every later adapter position, so the whole data set is
   * rebound rather than a single item.
   */
  public void setShowHeader(boolean showHeader) {
    try {
      this.mShowHeader = showHeader;
      notifyDataSetChanged();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setShowHeader", e);
    }
  }

  /**
   * The view type picks the holder. Any exception, including the one thrown for a missing header
   * view, is caught here, and the method then returns null.
   */
  @Override
  @Nullable
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder ret = null;
    try {
      if (viewType == HEADER) {
        if (mHeaderView == null) {
          // Thrown inside this method's own try block, so it is reported through
          // HandleExceptionUtils and the method returns null rather than crashing.
          throw new IllegalStateException("create holder for header but header view is null");
        }
        ret = new HeaderViewHolder(mHeaderView);
      } else if (viewType == BLOG) {
        View view = getBlogView(mContext, parent);
        ret = new BlogCarouselViewHolder(view);
      } else {
        View view = getItemView(mContext, parent);
        ret = new ItemViewHolder(view);
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("onCreateViewHolder", e);
    }
    return ret;
  }

  /**
   * Subclasses may override this to inflate another layout. ItemViewHolder.bindViews looks
   * children up by ID, so a replacement layout must keep the IDs that the setters rely on.
   */
  protected View getItemView(@NonNull Context context, ViewGroup parent) {
    View ret = null;
    try {
      if (context != null) {
        ret =
          LayoutInflater.from(context)
            .inflate(R.layout.linear_product_list_swip_item, parent, false);
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getItemView", e);
    }
    return ret;
  }

  /**
   * Returns the live list the adapter binds from, so changes made through it show up at the next
   * bind.
   */
  public List<ProductModelInterface> getSource() {
    List<ProductModelInterface> ret = null;
    try {
      ret = mProductList;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getSource", e);
    }
    return ret;
  }

  /**
   * Inflates the carousel row without attaching it to parent; RecyclerView attaches it itself.
   */
  private View getBlogView(@NonNull Context context, ViewGroup parent) {
    View ret = null;
    try {
      if (context != null) {
        ret =
          LayoutInflater.from(context).inflate(R.layout.layout_plp_blog, parent, false);
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getBlogView", e);
    }
    return ret;
  }

  /**
   * Header rows need no binding. The carousel holder gets the raw adapter position, which its
   * close button later passes to notifyItemRemoved.
   */
  @Override
  public void onBindViewHolder(@Nullable RecyclerView.ViewHolder holder, int position) {
    // RecyclerView normally supplies a non-null holder; onCreateViewHolder can return null, so the
    // guard keeps a null holder from reaching the instanceof checks.
    if (holder == null) {
      return;
    }
    try {
      if (holder instanceof ItemViewHolder) {
        // Converts the adapter position to an index in mProductList. It subtracts one for the
        // header row and one for a carousel row above this item. Example: with a header and the
        // carousel at position 5, adapter position 7 maps to product index 5.
        // This check runs on the raw adapter position, the same basis as getBlogPosition.
        if (isAfterBlog(position)) {
          position--;
        }
        if (mShowHeader && mHeaderView != null) {
          position--;
        }
        handleItemViewHolder(((ItemViewHolder) holder), position);
      }
      if (holder instanceof BlogCarouselViewHolder) {
        handleBlogCarouselViewHolder((BlogCarouselViewHolder) holder, position);
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("onBindViewHolder", e);
    }
  }

  /**
   * Captures the carousel's scroll state as its row leaves the screen. A null state keeps the
   * previously saved one instead of erasing it.
   */
  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    try {
      super.onViewRecycled(holder);
      if (holder instanceof BlogCarouselViewHolder) {
        RecyclerView.LayoutManager lm = ((BlogCarouselViewHolder) holder).viewBinding.recyclerBlogs.getLayoutManager();
        if (lm == null) {
          return;
        }
        Parcelable tempState = lm.onSaveInstanceState();
        if (tempState != null) {
          blogCarouselSavedState = tempState;
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("onViewRecycled", e);
    }
  }

  /**
   * The next carousel bind then starts at the first blog instead of the last saved scroll offset.
   */
  public void clearBlogCarouselSavedState() {
    try {
      this.blogCarouselSavedState = null;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("clearBlogCarouselSavedState", e);
    }
  }

  public void setNotifyMeProcess(NotifyMeProcess notifyMeProcess) {
    try {
      this.notifyMeProcess = notifyMeProcess;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setNotifyMeProcess", e);
    }
  }

  /**
   * Callback for the notify-me link. showSimilarItems is reached only from discontinued rows when
   * RemoteConfigKt.enableDisplayDiscontinue() is false; notifyMe is reached from the green
   * notify-me link.
   */
  public interface NotifyMeProcess {
    void showSimilarItems(ProductModelInterface model);

    void notifyMe(ProductModelInterface model);
  }

  /**
   * Finds the first product whose pid matches the number's decimal string, sets its notify-me
   * state and rebinds just that row. true records the current time in milliseconds as the
   * registration time; false stores a BackInStockModel built with no arguments.
   */
  public void updateItemNotifyMeStatus(int pid, boolean status) {
    try {
      if (this.mProductList != null) {
        for (int index = 0; index < this.mProductList.size(); index++) {
          ProductModelInterface model = this.mProductList.get(index);
          // TextUtils.equals accepts a null pid from the model without throwing.
          if (TextUtils.equals(model.getPid(), String.valueOf(pid))) {
            BackInStockModel backInStockModel;
            if (status) {
              backInStockModel = new BackInStockModel(String.valueOf(System.currentTimeMillis()));
            } else {
              backInStockModel = new BackInStockModel();
            }
            NotifyMeModel notifyMeModel = new NotifyMeModel(backInStockModel);
            model.setNotifyMe(notifyMeModel);
            // notifyItemChanged receives the adapter position, so the header and carousel rows
            // above the item are added to the list index.
            int adapterPosition = index + (mShowHeader && mHeaderView != null ? 1 : 0);
            if (hasBlogCarousel() && adapterPosition >= getBlogPosition()) {
              adapterPosition++;
            }
            notifyItemChanged(adapterPosition);
            break;
          }
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("updateItemNotifyMeStatus", e);
    }
  }

  /**
   * Strictly greater than: the carousel's own position is never shifted, and only product rows
   * below it lose the extra row.
   */
  private boolean isAfterBlog(int position) {
    boolean ret = false;
    try {
      if (hasBlogCarousel() && position > getBlogPosition()) {
        ret = true;
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("isAfterBlog", e);
    }
    return ret;
  }

  /**
   * Adapter position of the carousel row. The header offset here depends on mShowHeader alone.
   * Examples: with mBlogPosition 4 and a header, 10 products give 5, while 2 products give 3,
   * placing the carousel just after the last product.
   */
  private int getBlogPosition() {
    int ret = 0;
    try {
      int showHeaderIfNotNull = mShowHeader ? 1 : 0;
      // Capping at the list size keeps the carousel inside the row range when there are fewer
      // products than mBlogPosition.
      if (mProductList.size() < mBlogPosition) {
        ret = showHeaderIfNotNull + mProductList.size();
      } else {
        ret = showHeaderIfNotNull + mBlogPosition;
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getBlogPosition", e);
    }
    return ret;
  }

  /**
   * Resets the recycled row to a grey placeholder and a loading state before setImages loads this
   * product's URL, so the previous product's picture is never shown.
   */
  private void setProdImg(ItemViewHolder holder) {
    try {
      Drawable drawable = Utils.getDrawable(mContext, R.drawable.background_gray);
      if (drawable != null) {
        holder.ivProdImg.setImageDrawable(drawable);
      }
      holder.ivProdImg.setLoadingState();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setProdImg", e);
    }
  }

  /**
   * Stores product fields as keyed view tags on the cart icon. The click handler receives only the
   * view, and the ProductListActionInterface gets this data by reading those tags.
   */
  private void setAddToCart(
      ItemViewHolder holder, ProductModelInterface productModel, int position) {
    if (productModel == null) {
      return;
    }
    try {
      String prodId = productModel.getPid();
      String partNum = productModel.getPartNumber();
      String prodName = productModel.getProdName();
      String discountedPrice = productModel.getDiscountedPrice();

      if (holder.ivAddCartIcon != null) {
        holder.ivAddCartIcon.setTag(R.id.prod_id, prodId);
        holder.ivAddCartIcon.setTag(R.id.prod_raw_item, productModel);
        holder.ivAddCartIcon.setTag(R.id.prod_part_num, partNum);
        holder.ivAddCartIcon.setTag(R.id.prod_name, prodName);
        holder.ivAddCartIcon.setTag(R.id.prod_discounted_price, discountedPrice);
        // position here is the list index, not the adapter position.
        holder.ivAddCartIcon.setTag(R.id.index, position);
        holder.ivAddCartIcon.setTag(R.id.share_url, productModel.getShareUrl());
        holder.ivAddCartIcon.setTag(R.id.prod_list_price, productModel.getListPrice());
        holder.ivAddCartIcon.setTag(
            R.id.bt_combo_see_price_in_cart, productModel.getIsInCartDiscount());
        holder.ivAddCartIcon.setTag(R.id.prod_img_url, productModel.getImgUrl());

        // The icon is hidden only when the product is unavailable and has a non-null stock status
        // other than "In Stock". A null status keeps the icon visible. Later steps (stock status,
        // the showAddCart check, prohibit layout, edit mode) can still hide it.
        if (!productModel.getIsAvailable()
            && (productModel.getStockStatus() != null
                && !productModel.getStockStatus().equals("In Stock"))) {
          holder.ivAddCartIcon.setVisibility(View.GONE);
        } else {
          holder.ivAddCartIcon.setVisibility(View.VISIBLE);
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setAddToCart", e);
    }
  }

  /**
   * Tags the checkbox so that checkClick in the action interface can tell which product was
   * toggled.
   */
  private void setCbProdChk(ItemViewHolder holder, String partNum, String prodId) {
    try {
      if (holder.cbProdChk != null) {
        holder.cbProdChk.setTag(R.id.prod_part_num, partNum);
        holder.cbProdChk.setTag(R.id.prod_id, prodId);
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setCbProdChk", e);
    }
  }

  /**
   * A null quantity leaves the picker showing whatever a previous bind set.
   */
  private void setProdQty(ItemViewHolder holder, ProductModelInterface productModel) {
    try {
      String prodId = productModel.getPid();

      if (productModel.getQuantity() != null && holder.tvProdQty != null) {
        holder.tvProdQty.setText(productModel.getQuantity());
        holder.tvProdQty.setTag(R.id.prod_id, prodId);
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setProdQty", e);
    }
  }

  /**
   * Builds "availability label" joined to the date through the concat_colon format, falling back
   * to the unknown label when the model has no date.
   */
  private void setAvailDate(ItemViewHolder holder, ProductModelInterface productModel) {
    try {
      if (holder.tvAvailDate != null) {
        if (productModel.getAvailableDate() != null) {
          String availStr =
              mContext.getString(
                  R.string.concat_colon,
                  mContext.getString(R.string.ids_lbl_availability),
                  productModel.getAvailableDate());
          holder.tvAvailDate.setText(availStr);
        } else {
          String availStr =
              mContext.getString(
                  R.string.concat_colon,
                  mContext.getString(R.string.ids_lbl_availability),
                  mContext.getString(R.string.ids_lbl_unknown));
          holder.tvAvailDate.setText(availStr);
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setAvailDate", e);
    }
  }

  /**
   * Chooses one stock message. Prohibited products exit first, and setProhibitLayout later hides
   * the stock text. Coming soon comes next, then discontinued, seasonally unavailable, out of
   * stock, and finally in stock. When showStockStatus is false or null, all three flags become
   * false and the in-stock branch runs.
   */
  private void setStockStatus(ItemViewHolder holder, ProductModelInterface productModel) {
    try {
      String prodId = productModel.getPid();
      if (productModel.isProhibited()) {
        return;
      }
      if (ComingSoonHelperKt.isComingSoon(productModel)) {
        setStockStatusComingSoon(holder, productModel);
        return;
      }
      // Null Booleans from the model count as false throughout this method.
      boolean showStockStatus =
          productModel.getShowStockStatus() != null ? productModel.getShowStockStatus() : false;
      showStockStatus = showStockStatus && holder.tvStockStatus != null;
      boolean isDiscontinued =
          (productModel.getIsDiscontinued() != null ? productModel.getIsDiscontinued() : false)
              && showStockStatus;
      boolean isSeasonallyUnaviable =
          (productModel.getIsSeasonallyUnavailable() != null
                  ? productModel.getIsSeasonallyUnavailable()
                  : false)
              && showStockStatus;
      boolean isOutOfStock =
          (productModel.getIsOutOfStock() != null ? productModel.getIsOutOfStock() : false)
              && showStockStatus;

      // Resets the text colour on each bind, because an earlier bind of this recycled view may
      // have changed it.
      holder.tvStockStatus.setTextColor(
          ContextCompat.getColor(holder.itemView.getContext(), R.color.zep_grey_2));
      if (isDiscontinued) {
        setStockStatusDiscontinued(holder, productModel);
      } else if (isSeasonallyUnaviable) {
        handleSeasonallyUnavailable(holder, productModel);
      } else if (isOutOfStock) {
        setStockStatusOOS(holder, productModel);
      } else {
        handleInStock(holder, productModel, prodId);
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setStockStatus", e);
    }
  }

  /**
   * Coming-soon rows cannot be added to the cart, and the back-on line is cleared because the date
   * goes into the status text itself. The text includes the back-in-stock date when one exists and
   * falls back to a plain coming-soon label otherwise.
   */
  private void setStockStatusComingSoon(
      ItemViewHolder holder, ProductModelInterface productModel) {
    try {

      hideAddToCartIcons(holder);
      String backInStock = productModel.getBackInStockDate();
      ComingSoonHelperKt.setComingSoonTextStyle(holder.tvStockStatus);
      setBackOnDate(holder, null);
      if (!TextUtils.isEmpty(backInStock)) {
        holder.tvStockStatus.setText(
            CMSUtils.parameterReplace(
                mContext.getString(R.string.ids_cata_flag_lbl_coming_soon_w_date),
                backInStock));
      } else {
        holder.tvStockStatus.setText(
            mContext.getResources().getString(R.string.ids_lbl_coming_soon));
      }
      holder.tvStockStatus.setVisibility(View.VISIBLE);
      // The notify-me link is hidden only when there is no date and the remote flag asks for that.
      // In every other case it is shown in its subscribed or unsubscribed form.
      if (TextUtils.isEmpty(productModel.getBackInStockDate())
          && RemoteConfigKt.hideNotifyMeIfNoBackInStockDate()) {
        holder.tvNotifyMe.setVisibility(View.GONE);
      } else {
        showNotifyMeStatus(holder, productModel);
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setStockStatusComingSoon", e);
    }
  }

  /**
   * Out-of-stock rows hide the cart icon, show a back-on date when the model has one, set the
   * out-of-stock text and then show the notify-me link.
   */
  private void setStockStatusOOS(ItemViewHolder holder, ProductModelInterface productModel) {
    try {
      hideAddToCartIcons(holder);
      String backInStock = productModel.getBackInStockDate();
      if (!TextUtils.isEmpty(backInStock)) {
        setBackOnDate(holder, backInStock);
      } else {
        setBackOnDate(holder, null);
      }
      holder.tvStockStatus.setText(mContext.getResources().getString(R.string.ids_msg_out_of_stock));
      holder.tvStockStatus.setVisibility(View.VISIBLE);
      handleSeasonallyUnavailable(holder, productModel);
      showNotifyMeStatus(holder, productModel);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setStockStatusOOS", e);
    }
  }

  /**
   * Discontinued rows reuse the notify-me view as a green underlined link. Its text offers the
   * alternative when the model says an exact replacement exists, and similar items otherwise.
   */
  private void setStockStatusDiscontinued(
      ItemViewHolder holder, ProductModelInterface productModel) {
    try {
      setBackOnDate(holder, null);
      hideAddToCartIcons(holder);
      holder.tvStockStatus.setText(
          mContext.getResources().getString(R.string.ids_msg_discontinued));
      holder.tvStockStatus.setVisibility(View.VISIBLE);
      // The status text is already shown at this point; without a notify-me view there is nothing
      // more to set up.
      if (holder.tvNotifyMe == null) {
        return;
      }
      holder.tvNotifyMe.setTextColor(
          ContextCompat.getColor(holder.itemView.getContext(), R.color.green_pdp));
      holder.tvNotifyMe.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

      // Only ProductModelII carries the exact-replacement flag; other models always get the
      // similar-items text.
      if (productModel instanceof ProductModelII) {
        Boolean hasExactReplacement = ((ProductModelII) productModel).getHasExactReplacement();
        if (hasExactReplacement != null && hasExactReplacement) {
          holder.tvNotifyMe.setText(R.string.ids_lbl_view_alternative);
        } else {
          holder.tvNotifyMe.setText(R.string.ids_app_lbl_similar_items);
        }
      } else {
        holder.tvNotifyMe.setText(R.string.ids_app_lbl_similar_items);
      }
      // The remote flag chooses the click path. When it is on, the link is shown only if
      // DiscontinuedExtKt allows it and opens similar items directly. When it is off, the link
      // always shows and defers to NotifyMeProcess.showSimilarItems.
      if (RemoteConfigKt.enableDisplayDiscontinue()) {
        final Context context = holder.itemView.getContext();
        if (DiscontinuedExtKt.isViewSimilarShown()) {
          holder.tvNotifyMe.setVisibility(View.VISIBLE);
          holder.tvNotifyMe.setOnClickListener(
              (v) -> {
                try {
                  DiscontinuedExtKt.showSimilarItems(context, productModel);
                } catch (Exception e) {
                  HandleExceptionUtils.handleException("lambda$setStockStatusDiscontinued$0", e);
                }
              });
        } else {
          holder.tvNotifyMe.setVisibility(View.GONE);
        }
      } else {
        holder.tvNotifyMe.setVisibility(View.VISIBLE);
        holder.tvNotifyMe.setOnClickListener(
            (v) -> {
              try {
                if (notifyMeProcess != null) {
                  notifyMeProcess.showSimilarItems(productModel);
                }
              } catch (Exception e) {
                HandleExceptionUtils.handleException("lambda$setStockStatusDiscontinued$1", e);
              }
            });
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setStockStatusDiscontinued", e);
    }
  }

  /**
   * In-stock rows clear the back-on date and hide both status texts. The cart icon is shown only
   * for an explicit true showAddCart, and a null keeps the visibility setAddToCart chose.
   */
  private void handleInStock(
      ItemViewHolder holder, ProductModelInterface productModel, String prodId) {
    try {
      setBackOnDate(holder, null);
      if (holder.ivAddCartIcon != null
          && productModel.getShowAddCart() != null
          && productModel.getShowAddCart()) {
        holder.ivAddCartIcon.setVisibility(View.VISIBLE);
        // Sets the view's plain tag, which is separate from the keyed tags; hideAddToCartIcons
        // resets this same tag to an empty string.
        holder.ivAddCartIcon.setTag(prodId);
      }
      if (holder.tvNotifyMe != null) {
        holder.tvNotifyMe.setVisibility(View.GONE);
      }
      holder.tvStockStatus.setVisibility(View.GONE);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("handleInStock", e);
    }
  }

  /**
   * Returns true when the seasonal branch ran, false when it did not, and null if an exception was
   * caught. The callers here ignore the result.
   */
  private Boolean handleSeasonallyUnavailable(
      ItemViewHolder holder, ProductModelInterface productModel) {
    Boolean ret = false;
    try {
      if (productModel.getIsSeasonallyUnavailable() != null
          && productModel.getIsSeasonallyUnavailable()) {
        handleSeasonalUnavailable(holder, productModel);
        ret = true;
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("handleSeasonallyUnavailable", e);
      ret = null;
    }
    return ret;
  }

  /**
   * In edit mode the cart icon gives way to a checkbox that mirrors the model's checked state.
   * Outside edit mode the checkbox is hidden, but the cart icon is not shown again here.
   */
  private void setButtonVisibility(ItemViewHolder holder, ProductModelInterface productModel) {
    try {
      if (mEditModeBoolean) {
        if (holder.ivAddCartIcon != null) {
          holder.ivAddCartIcon.setVisibility(View.GONE);
        }
        if (holder.cbProdChk != null) {
          holder.cbProdChk.setVisibility(View.VISIBLE);
          holder.cbProdChk.setChecked(productModel.getIsChecked());
        }
      } else {
        if (holder.cbProdChk != null) {
          holder.cbProdChk.setVisibility(View.GONE);
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setButtonVisibility", e);
    }
  }

  /**
   * INVISIBLE rather than GONE keeps the row layout the same whether or not the menu is enabled.
   * When enabled, the tags give overflowClicked the list index it needs to look up the model.
   */
  private void setOverflowMenu(
      ItemViewHolder holder, ProductModelInterface productModel, int position) {
    try {
      if (holder.ivOverflowMenu != null) {
        if (isOverflowMenuEnabled) {
          addProductInfoTagToView(holder.ivOverflowMenu, productModel, position);
          holder.ivOverflowMenu.setVisibility(View.VISIBLE);
        } else {
          holder.ivOverflowMenu.setVisibility(View.INVISIBLE);
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setOverflowMenu", e);
    }
  }

  /**
   * Labels are suppressed for trial-purchased products even when the model has some, and an empty
   * or null list hides the label layout.
   */
  private void setDiscountLabel(ItemViewHolder holder, ProductModelInterface productModel) {
    try {
      boolean isTrialPurchasedProduct = isTrialPurchasedProduct(productModel);
      List<DiscountLabelJsonModel> discountLabelJsonModelList =
          productModel.getDiscountLabelList();
      if (discountLabelJsonModelList != null && !discountLabelJsonModelList.isEmpty() && !isTrialPurchasedProduct) {
        Timber.tag(TAG).v("DISCOUNTLABEL SHOW");
        Utils.showDiscountLabels(discountLabelJsonModelList, holder);
      } else {
        Timber.tag(TAG).v("DISCOUNTLABEL DON'T SHOW");
        hideDiscountLabelList(holder.mCustomDiscountLabelFlowLayout);
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setDiscountLabel", e);
    }
  }

  /**
   * Loads the product image when there is a URL; otherwise it drops the loading state set by
   * setProdImg. It then sets the rating stars and tags the product wrapper for item clicks.
   * Exceptions in the inner block go to NonBusinessUtils and a log instead of
   * HandleExceptionUtils.
   */
  private void setImages(ItemViewHolder holder, ProductModelInterface productModel, int position) {
    try {
      String prodId = productModel.getPid();
      String partNum = productModel.getPartNumber();
      String prodName = productModel.getProdName();
      String discountedPrice = productModel.getDiscountedPrice();
      try {
        if (productModel.getImgUrl() != null && !productModel.getImgUrl().isEmpty()) {
          holder.ivProdImg.setImageUrl(mContext, productModel.getImgUrl());
        } else {
          holder.ivProdImg.setVisibleState();
        }

        String rating = productModel.getRating();

        // Returning here also skips the llProdWrap tags below, so layouts without a rating
        // container rely on whatever tags are already on the wrapper.
        if (holder.llRatingWrap == null) {
          return;
        }

        // Stars are shown only when the parsed count is above zero and the rating text is
        // non-empty. INVISIBLE keeps the row height stable when they are hidden.
        int ratingCount = NumberUtil.Companion.parseString2Int(productModel.getRatingCount());
        if (ratingCount > 0 && !StringUtil.isNullOrEmpty(rating)) {
          // The new drawable is set as the background with the image cleared, so that the two
          // drawing modes do not stack on a recycled row.
          if (RemoteConfigKt.isNewRatingStarEnable()) {
            RatingStarDrawable mRatingStarDrawable =
                StarUtil.getNewRatingDrawable(mContext, rating);

            holder.ivRating.setImageDrawable(null);
            holder.ivRating.setBackground(mRatingStarDrawable);
          } else {
            Drawable mRatingStarDrawable = StarUtil.getRatingDrawable(mContext, rating);

            holder.ivRating.setImageDrawable(mRatingStarDrawable);
          }
          holder.llRatingWrap.setVisibility(View.VISIBLE);
        } else {
          holder.llRatingWrap.setVisibility(View.INVISIBLE);
        }

        // These keyed tags are what the item-click listener receives through the view, together
        // with getAdapterPosition.
        holder.llProdWrap.setTag(R.id.prod_id, prodId);
        holder.llProdWrap.setTag(R.id.prod_part_num, partNum);
        holder.llProdWrap.setTag(R.id.prod_name, prodName);
        holder.llProdWrap.setTag(R.id.prod_rating, productModel.getRating());
        holder.llProdWrap.setTag(R.id.prod_rating_count, productModel.getRatingCount());
        holder.llProdWrap.setTag(R.id.prod_discounted_price, discountedPrice);
        holder.llProdWrap.setTag(R.id.prod_list_price, productModel.getListPrice());
        holder.llProdWrap.setTag(R.id.prod_img_url, productModel.getImgUrl());
        holder.llProdWrap.setTag(R.id.index, position);
        holder.llProdWrap.setTag(R.id.share_url, productModel.getShareUrl());

      } catch (Exception e) {
        NonBusinessUtils.handleException(e);
        Utils.setLog("ProductListAdapter", "getView", e.getMessage());
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setImages", e);
    }
  }

  /**
   * A null shipping-saver flag leaves the container in whatever state a previous bind set.
   */
  private void setShippingSaver(ItemViewHolder holder, ProductModelInterface productModel) {
    try {
      if (holder.mShippingSaveContainer != null && productModel.getIsShippingSaver() != null) {
        if (productModel.getIsShippingSaver()) {
          holder.mShippingSaveContainer.setBackground(null);
          holder.mShippingSaveContainer.setVisibility(View.VISIBLE);
        } else {
          holder.mShippingSaveContainer.setVisibility(View.GONE);
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setShippingSaver", e);
    }
  }

  /**
   * Shows "{0}" replaced by the percentage in the percent-off string, for example "15" substituted
   * into that template. This happens only when the percentage is present and not "0", the
   * discounted and list prices differ, and the product is not a trial purchase. Objects.equals
   * treats two null prices as equal.
   */
  private void setDiscountPercentage(ItemViewHolder holder, ProductModelInterface productModel) {
    try {
      String discountPercentage = productModel.getSalesDiscountPercentage();

      boolean showDiscount =
          !Objects.equals(productModel.getDiscountedPrice(), productModel.getListPrice());
      boolean isTrialPurchasedProduct = isTrialPurchasedProduct(productModel);

      if (discountPercentage != null
          && showDiscount
          && !discountPercentage.equals("0")
          && !isTrialPurchasedProduct) {
        String discountPercentStr =
            mContext
                .getString(R.string.ids_txt_percent_off)
                .replace("{0}", discountPercentage);
        holder.tvDiscountPercentage.setText(discountPercentStr);
        holder.tvDiscountPercentage.setVisibility(View.VISIBLE);
        boolean isInCartDiscount = productModel.getIsInCartDiscount();
        // Even when all those checks pass, the percentage is hidden when see-price-in-cart is
        // switched on locally, when the remote switch is on and the product has an in-cart
        // discount, or when the product is prohibited.
        if (SeePriceInCartUtils.Companion.switchFeatureOfSeePriceInCartLocally()
            || (SeePriceInCartUtils.Companion.switchFeatureOfSeePriceInCartOnLD()
                && isInCartDiscount)
            || productModel.isProhibited()) {
          holder.tvDiscountPercentage.setVisibility(View.GONE);
        }
      } else {
        holder.tvDiscountPercentage.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setDiscountPercentage", e);
    }
  }

  /**
   * First shows the claimed-percentage bar and text when the deal has display info, hiding them
   * for prohibited products. Then it decides whether the price block is shown. This must run after
   * setDiscountPercentage, because a hidden price block also hides the percentage.
   */
  private void setSpecialDeal(ItemViewHolder holder, ProductModelInterface productModel) {
    try {
      SpecialDealInfo specialDealInfo = productModel.getSpecialDealInfo();
      boolean isProhibited = productModel.isProhibited();
      SpecialDealsDisplayInfo specialDeal = null;
      if (specialDealInfo != null) {
        // getDisplayInfo may return null even for a non-null deal; that case falls to the hiding
        // branch below.
        specialDeal = specialDealInfo.getDisplayInfo(mContext);
      }
      if (specialDeal != null) {
        holder.claimedProgressBar.setVisibility(View.VISIBLE);
        holder.claimedText.setVisibility(View.VISIBLE);
        PdpHelperKt.updateProgressBar(
            specialDealInfo.getPercentageClaimed(),
            specialDeal.getBarColor(),
            holder.claimedProgressBar);
        holder.claimedText.setText(specialDeal.getClaimedText());
        holder.claimedText.setTextColor(
            ContextCompat.getColor(mContext, specialDeal.getTextColor()));
        if (isProhibited) {
          holder.claimedProgressBar.setVisibility(View.GONE);
          holder.claimedText.setVisibility(View.GONE);
        }
      } else {
        // Should hide the percentage if special deal info is null
        holder.claimedProgressBar.setVisibility(View.GONE);
        holder.claimedText.setVisibility(View.GONE);
      }

      boolean isDiscontinued =
          productModel.getIsDiscontinued() != null ? productModel.getIsDiscontinued() : false;
      boolean showAsSeePriceInCart =
          PriceUtils.isShowAsSeePriceInCart(productModel.getIsInCartDiscount());
      PriceModel priceModel = PriceUtils.buildPriceModel(productModel);
      // The price block needs ProductExtKt's visibility check to pass and the product to be
      // neither discontinued nor prohibited; otherwise the price and the percentage are both
      // hidden.
      if (ProductExtKt.isPriceContainerVisible(holder.itemView.getContext(), priceModel) && !isDiscontinued && !isProhibited) {
        holder.priceContainerWrap.setVisibility(View.VISIBLE);
        setPrice(holder, priceModel, showAsSeePriceInCart);
      } else {
        holder.tvDiscountPercentage.setVisibility(View.GONE);
        holder.priceContainerWrap.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setSpecialDeal", e);
    }
  }

  /**
   * The layout may contain either price view type under the same ID. Each one is told whether to
   * show the see-price-in-cart message before drawing the model; a view of any other type is left
   * unchanged.
   */
  private void setPrice(
      ItemViewHolder holder, PriceModel priceModel, boolean showMessageOfSeePriceInCart) {
    try {
      View view = holder.priceContainer;
      if (view instanceof VerticalPriceMessageView) {
        ((VerticalPriceMessageView) view)
            .setShowMessageOfSeePriceInCart(showMessageOfSeePriceInCart);
        ((VerticalPriceMessageView) view).updatePriceView(priceModel, null);
      }
      if (view instanceof CustomPriceView) {
        ((CustomPriceView) view)
            .setShowMessageOfSeePriceInCart(showMessageOfSeePriceInCart);
        ((CustomPriceView) view).updatePriceView(priceModel, null);
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setPrice", e);
    }
  }

  /**
   * Shows the model's discount message, then hides it again for prohibited products. It is also
   * hidden for in-stock products when see-price-in-cart is active, meaning the local switch, or
   * the remote switch together with an in-cart discount.
   */
  private void setDiscountMessage(ItemViewHolder holder, ProductModelInterface productModel) {
    try {
      String discountMessage = productModel.getDiscountMessage();
      if (holder.saveInCart != null) {
        if (!TextUtils.isEmpty(discountMessage)) {
          holder.saveInCart.setText(discountMessage);
          holder.saveInCart.setVisibility(View.VISIBLE);
          boolean isInCartDiscount = productModel.getIsInCartDiscount();
          // The in-cart message is hidden under see-price-in-cart only when the item is in stock.
          // A null out-of-stock flag counts as in stock.
          if (!Boolean.TRUE.equals(productModel.getIsOutOfStock())
              && (SeePriceInCartUtils.Companion.switchFeatureOfSeePriceInCartLocally()
                  || (SeePriceInCartUtils.Companion.switchFeatureOfSeePriceInCartOnLD()
                      && isInCartDiscount))) {
            holder.saveInCart.setVisibility(View.GONE);
          }
          if (productModel.isProhibited()) {
            holder.saveInCart.setVisibility(View.GONE);
          }
        } else {

          holder.saveInCart.setVisibility(View.GONE);
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setDiscountMessage", e);
    }
  }

  /**
   * Sets the AS message layout's visibility in three steps. It starts visible. It is hidden for
   * non-AS products and for AS products in any blocking state (out of stock, coming soon,
   * discontinued, prohibited, seasonally unavailable). It is shown again for an AS product whose
   * discount message is non-empty.
   */
  private void setASLayout(ItemViewHolder holder, ProductModelInterface productModel) {
    try {
      if (holder.asMessageLayout != null) {
        boolean showStockStatus =
            productModel.getShowStockStatus() != null ? productModel.getShowStockStatus() : false;
        showStockStatus = showStockStatus && holder.tvStockStatus != null;
        boolean isDiscontinued =
            (productModel.getIsDiscontinued() != null ? productModel.getIsDiscontinued() : false)
                && showStockStatus;
        boolean isSeasonallyUnaviable =
            (productModel.getIsSeasonallyUnavailable() != null
                    ? productModel.getIsSeasonallyUnavailable()
                    : false)
                && showStockStatus;
        boolean isOutOfStock =
            (productModel.getIsOutOfStock() != null ? productModel.getIsOutOfStock() : false)
                && showStockStatus;

        boolean isProhibited = productModel.isProhibited();
        boolean isASProduct = productModel.getIsASProduct();
        // Holds true when the message is empty, so the test below re-shows the layout only when an
        // AS product has a non-empty message. For example, an out-of-stock AS product with a
        // message ends up visible.
        boolean hasDiscountMessage = TextUtils.isEmpty(productModel.getDiscountMessage());
        boolean showAsSeePriceInCart = !isOutOfStock && PriceUtils.isShowAsSeePriceInCart(productModel.getIsInCartDiscount());
        boolean isComingSoon = (productModel.getIsComingSoon() != null) && productModel.getIsComingSoon();
        boolean canShow =
          isOutOfStock
            || isComingSoon
            || isDiscontinued
            || isProhibited
            || isSeasonallyUnaviable;

        holder.asMessageLayout.setVisibility(View.VISIBLE);
        if (!isASProduct || (isASProduct && canShow)) {
          holder.asMessageLayout.setVisibility(View.GONE);
        }
        if (isASProduct && !hasDiscountMessage) {
          holder.asMessageLayout.setVisibility(View.VISIBLE);
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setASLayout", e);
    }
  }

  /**
   * Binds one product row from its list index. The order of the setters matters: setStockStatus
   * runs before the showAddCart override, setDiscountPercentage before setSpecialDeal, which may
   * hide it, and setProhibitLayout after the stock setters, so it can hide their status texts.
   */
  private void handleItemViewHolder(ItemViewHolder holder, int position) {
    if (null == holder) {
      return;
    }
    try {
      // position is already a list index; onBindViewHolder removed the header and carousel
      // offsets.
      ProductModelInterface productModel = mProductList.get(position);
      if (productModel == null) {
        return;
      }
      setProdImg(holder);
      setAddToCart(holder, productModel, position);
      String prodId = productModel.getPid();
      String partNum = productModel.getPartNumber();
      String prodName = productModel.getProdName();
      setCbProdChk(holder, partNum, prodId);
      setProdQty(holder, productModel);
      setAvailDate(holder, productModel);
      holder.tvProdName.setText(prodName);
      holder.tvRatingCount.setText(productModel.getRatingCount());
      setStockStatus(holder, productModel);
      setButtonVisibility(holder, productModel);
      // An explicit false from the model overrides any earlier step that showed the cart icon;
      // null leaves the earlier result.
      if (productModel.getShowAddCart() != null && !productModel.getShowAddCart()) {
        holder.ivAddCartIcon.setVisibility(View.GONE);
      }
      setOverflowMenu(holder, productModel, position);
      setDiscountLabel(holder, productModel);
      setImages(holder, productModel, position);
      setShippingSaver(holder, productModel);
      setDiscountPercentage(holder, productModel);
      setSpecialDeal(holder, productModel);
      setDiscountMessage(holder, productModel);
      setASLayout(holder, productModel);

      // A row without a deal stops its timer, so a recycled view does not keep counting down for
      // the previous product.
      if (productModel.getFlashDealDetails() != null) {
        holder.setFlashDeal(productModel.getFlashDealDetails());
      } else {
        holder.detachFlashDealTimer();
      }

      // The cart drawable is set only when the icon is visible, which is after every rule above
      // that might have hidden it.
      if (holder.ivAddCartIcon != null
          && holder.ivAddCartIcon.getVisibility() == View.VISIBLE) {
        FS.Resources_setImageResource(
          holder.ivAddCartIcon, R.drawable.prodlist_cart_melvovan_selector_product);
      }
      // Listeners are set again on each bind so the lambdas capture this row's model rather than
      // the one from an earlier bind.
      setClickEvent(holder, productModel);
      showProductHighlightInfo(holder, productModel);
      setProhibitLayout(holder, productModel);
      initMoreGroupingButton(holder, productModel);
      setSoldMessage(holder, productModel);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("handleItemViewHolder", e);
    }
  }

  /**
   * The overflow and checkbox listeners take only the view and read its tags; the wrapper and cart
   * listeners also pass the model captured at bind time.
   */
  private void setClickEvent(ItemViewHolder holder, ProductModelInterface productModel) {
    try {
      if (holder.ivOverflowMenu != null) {
        holder.ivOverflowMenu.setOnClickListener(holder::overflowOnClick);
      }
      if (holder.llProdWrap != null) {
        holder.llProdWrap.setOnClickListener(
          view -> {
            try {
              holder.itemViewOnClick(view, productModel);
            } catch (Exception e) {
              HandleExceptionUtils.handleException("lambda$setClickEvent$2", e);
            }
          });

      }

      if (holder.ivAddCartIcon != null) {
        holder.ivAddCartIcon.setOnClickListener(
          view -> {
            try {
              holder.addToCartIconClick(view, productModel);
            } catch (Exception e) {
              HandleExceptionUtils.handleException("lambda$setClickEvent$3", e);
            }
          });

      }

      if (holder.cbProdChk != null) {
        holder.cbProdChk.setOnClickListener(holder::checkboxClick);
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setClickEvent", e);
    }
  }

  /**
   * Sets the seasonal text, the back-on date when one exists, and the notify-me link. The text
   * size is given in pixels, converted from 14sp, so it matches across screen densities.
   */
  private void handleSeasonalUnavailable(
      ItemViewHolder holder, ProductModelInterface productModelInterface) {
    try {
      String backInStock = productModelInterface.getBackInStockDate();
      if (!TextUtils.isEmpty(backInStock)) {
        setBackOnDate(holder, backInStock);
      } else {
        setBackOnDate(holder, null);
      }
      holder.tvStockStatus.setText(
          mContext.getResources().getString(R.string.ids_lbl_seasonally_unavailable));
      holder.tvStockStatus.setTextSize(
          TypedValue.COMPLEX_UNIT_PX, SizeUtils.sp2px(mContext, 14));
      holder.tvStockStatus.setVisibility(View.VISIBLE);
      showNotifyMeStatus(holder, productModelInterface);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("handleSeasonalUnavailable", e);
    }
  }

  /**
   * A non-empty date shows "back on" with the date substituted into the template; null or empty
   * hides the line. A missing tvBackOnDate makes both branches do nothing.
   */
  private void setBackOnDate(ItemViewHolder holder, String backOnDate) {
    try {
      if (!TextUtils.isEmpty(backOnDate) && holder.tvBackOnDate != null) {
        holder.tvBackOnDate.setVisibility(View.VISIBLE);
        holder.tvBackOnDate.setText(
            CMSUtils.parameterReplace(
                mContext.getString(R.string.ids_lbl_back_on), backOnDate));
      }
      if (TextUtils.isEmpty(backOnDate) && holder.tvBackOnDate != null) {
        holder.tvBackOnDate.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setBackOnDate", e);
    }
  }

  /**
   * Each bind creates a new horizontal layout manager and adapter for the blogs, then applies the
   * saved scroll state. The state must come after setLayoutManager, because it is restored into
   * that manager.
   */
  private void handleBlogCarouselViewHolder(BlogCarouselViewHolder holder, int position) {
    try {
      if (mContext != null && mBlogList != null) {
        RecyclerView recyclerBlogs = holder.viewBinding.recyclerBlogs;
        recyclerBlogs.setLayoutManager(
            new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recyclerBlogs.setAdapter(new BlogCarouselAdapter(mBlogList));
        holder.viewBinding.imgBlogClose.setOnClickListener(
            view -> {
              try {
                // Uses the position captured at bind time to animate the row away. The close time
                // stored next under mBlogReopenFlag is what later bears on the carousel staying
                // hidden.
                notifyItemRemoved(position);

                PreferenceManager.getInstance()
                    .setLongValue(mBlogReopenFlag, System.currentTimeMillis());

                trackBlogCarouselCloseEvent();
              } catch (Exception e) {
                HandleExceptionUtils.handleException("lambda$handleBlogCarouselViewHolder$4", e);
              }
            });
        if (blogCarouselSavedState != null && recyclerBlogs.getLayoutManager() != null) {
          recyclerBlogs.getLayoutManager().onRestoreInstanceState(blogCarouselSavedState);
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("handleBlogCarouselViewHolder", e);
    }
  }

  /**
   * Logs a close-click analytics event whose bundle tags the PLP blog carousel as its location,
   * skipping the event sink the method name excludes.
   */
  private void trackBlogCarouselCloseEvent() {
    try {
      Bundle bundle = new Bundle();
      bundle.putString("location_detail", "plp blog carousel");
      AnalyticsUtil.getInstance()
          .logEventExcludeFA(
              new AnalyticsEvent.Builder()
                  .asType(AnalyticsEvent.EventType.CLOSE_CLICK)
                  .withBundle(bundle)
                  .build());
    } catch (Exception e) {
      HandleExceptionUtils.handleException("trackBlogCarouselCloseEvent", e);
    }
  }

  /**
   * The carousel needs all four conditions at once: the reopen check over a 7-day period passes,
   * the remote flag is on, the product list is non-empty, and there is at least one blog. An empty
   * product list therefore never shows a carousel.
   */
  private boolean hasBlogCarousel() {
    boolean ret = false;
    try {
      boolean validReopenTimestamp =
          TimeUtils.INSTANCE.isOutOfPeriodByDay(mBlogReopenFlag, 7);
      boolean carouselEnabled = RemoteConfigKt.isPlpBlogCarouselEnabled();
      boolean notAdsPage = mProductList != null && !mProductList.isEmpty();
      boolean hasData = mBlogList != null && !mBlogList.isEmpty();
      ret = validReopenTimestamp && carouselEnabled && notAdsPage && hasData;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("hasBlogCarousel", e);
    }
    return ret;
  }

  /**
   * Restarts the flash-deal countdown only while the row is on screen; the matching detach below
   * stops it when the row leaves.
   */
  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    try {
      super.onViewAttachedToWindow(holder);
      if (holder instanceof ItemViewHolder) {
        ((ItemViewHolder) holder).attachFlashDealTimer();
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("onViewAttachedToWindow", e);
    }
  }

  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    try {
      super.onViewDetachedFromWindow(holder);
      if (holder instanceof ItemViewHolder) {
        ((ItemViewHolder) holder).detachFlashDealTimer();
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("onViewDetachedFromWindow", e);
    }
  }

  /**
   * Clears the plain tag that handleInStock set to the product id, along with hiding the icon.
   */
  private void hideAddToCartIcons(ItemViewHolder holder) {
    try {
      if (holder.ivAddCartIcon != null) {
        holder.ivAddCartIcon.setVisibility(View.GONE);
        holder.ivAddCartIcon.setTag("");
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("hideAddToCartIcons", e);
    }
  }

  /**
   * Tags the overflow button so overflowClicked can find the model through R.id.index. That index
   * is a list index, not an adapter position.
   */
  private void addProductInfoTagToView(
      View view, ProductModelInterface productModel, int position) {
    try {
      view.setTag(R.id.prod_id, productModel.getPid());
      view.setTag(R.id.prod_name, productModel.getProdName());
      view.setTag(R.id.prod_part_num, productModel.getPartNumber());
      view.setTag(R.id.prod_discounted_price, productModel.getDiscountedPrice());
      view.setTag(R.id.prod_img_url, productModel.getImgUrl());
      view.setTag(R.id.index, position);
      view.setTag(R.id.share_url, productModel.getShareUrl());
      view.setTag(R.id.prod_out_of_stock, productModel.getIsOutOfStock());
    } catch (Exception e) {
      HandleExceptionUtils.handleException("addProductInfoTagToView", e);
    }
  }

  /**
   * Example: with a header, 10 products, mBlogPosition 4 and the carousel active, position 0 is
   * HEADER, position 5 is BLOG and all other positions are OTHER. If an exception is caught, ret
   * keeps its initial HEADER value.
   */
  @Override
  public int getItemViewType(int position) {
    int ret = HEADER;
    try {
      if (position == HEADER && mShowHeader) {
        ret = HEADER;
      } else {
        if (hasBlogCarousel() && position == getBlogPosition()) {
          ret = BLOG;
        } else {
          ret = OTHER;
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getItemViewType", e);
    }
    return ret;
  }

  /**
   * Example: a shown header, 10 products and an active carousel give 1 + 10 + 1 = 12 rows. An
   * empty list with a header gives 1, because hasBlogCarousel requires products.
   */
  @Override
  public int getItemCount() {
    int ret = 0;
    try {
      int headerInt = 0;
      if (mShowHeader && mHeaderView != null) {
        headerInt = 1;
      }
      int blogInt = 0;
      if (hasBlogCarousel()) {
        blogInt = 1;
      }
      ret = headerInt + mProductList.size() + blogInt;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getItemCount", e);
    }
    return ret;
  }

  /**
   * Every product row uses the same swipe container ID from linear_product_list_swip_item.
   */
  @Override
  public int getSwipeLayoutResourceId(int position) {
    int ret = 0;
    try {
      ret = R.id.product_sale_swipe_container;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getSwipeLayoutResourceId", e);
    }
    return ret;
  }

  /**
   * Returns "purchased", "saved" or "none" for the last item or add-to-cart click, or an empty
   * string before any such click.
   */
  public String getClickedLabel() {
    String ret = null;
    try {
      ret = displayLabel;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getClickedLabel", e);
    }
    return ret;
  }

  /**
   * Wraps the one header view that addHeaderView supplied.
   */
  public static class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View headerView) {
      super(headerView);
    }
  }

  /**
   * Uses view binding so the carousel's RecyclerView and close button are reached through
   * viewBinding instead of findViewById.
   */
  public static class BlogCarouselViewHolder extends RecyclerView.ViewHolder {
    private final LayoutPlpBlogBinding viewBinding;

    public BlogCarouselViewHolder(View itemView) {
      super(itemView);
      viewBinding = LayoutPlpBlogBinding.bind(itemView);
    }
  }

  /**
   * An inner, non-static class, so it can read the adapter's context, module and action interface
   * and write displayLabel. Implementing DiscountLabelHolder exposes the label layout and the
   * shipping-saver container to that interface's callers, such as Utils.showDiscountLabels.
   */
  public class ItemViewHolder extends RecyclerView.ViewHolder implements DiscountLabelHolder {
    private View llProdWrap;
    private TextView tvProdName;
    private View llRatingWrap;
    private View priceContainer;
    private LinearLayout priceContainerWrap;
    private TextView tvRatingCount;
    private TextView tvStockStatus;
    private TextView tvBackOnDate;
    private TextView tvNotifyMe;
    private TextView tvProdQty;
    private TextView tvAvailDate;
    private ImageView ivRating;
    private CustomDiscountLabelFlowLayout mCustomDiscountLabelFlowLayout;
    private View mShippingSaveContainer;
    private ImageView ivAddCartIcon;
    private CheckBox cbProdChk;
    private CustomImageViewWithProgressBar ivProdImg;
    private View ivOverflowMenu;
    private FlashDealDecorator mFlashDealDecorator;
    private TextView fdCountdownText;
    private TextView saveInCart;
    private TextView tvDiscountPercentage;
    private ProgressBar claimedProgressBar;
    private TextView claimedText;
    private ConstraintLayout asMessageLayout;
    private TextView tvHighlightInfo;
    private View prohibitContainer;
    private TextView tvViewSimilar;
    private TextView tvMoreGroupings;

    private TextView tvSoldMessage;

    /**
     * The row's root view, kept public for callers outside the holder.
     */
    public final View v;

    public ItemViewHolder(View view) {
      super(view);
      bindViews(view);
      v = view;
    }

    /**
     * Any ID missing from the inflated layout leaves its field null. Setters that null-check a
     * field then skip that part of the row.
     */
    public void bindViews(View parent) {
      try {
        llProdWrap = parent.findViewById(R.id.product_info_item);
        tvProdName = (TextView) parent.findViewById(R.id.product_info_text);
        tvRatingCount = (TextView) parent.findViewById(R.id.rating);
        tvStockStatus = (TextView) parent.findViewById(R.id.stock_status);
        tvBackOnDate = (TextView) parent.findViewById(R.id.tvBackOnDate);
        tvNotifyMe = (TextView) parent.findViewById(R.id.tv_notify_me);
        llRatingWrap = parent.findViewById(R.id.rating_container);
        priceContainer = parent.findViewById(R.id.custom_price_container);
        priceContainerWrap = (LinearLayout) parent.findViewById(R.id.price_container);
        tvProdQty = (TextView) parent.findViewById(R.id.prod_qty_picker);
        tvAvailDate = (TextView) parent.findViewById(R.id.avail_date);
        ivRating = (ImageView) parent.findViewById(R.id.rating_img);
        ivProdImg =
          (CustomImageViewWithProgressBar) parent.findViewById(R.id.prod_info_img);
        mCustomDiscountLabelFlowLayout =
          (CustomDiscountLabelFlowLayout) parent.findViewById(R.id.discount_label_list);
        mShippingSaveContainer = parent.findViewById(R.id.shipping_saver_container);
        tvDiscountPercentage = (TextView) parent.findViewById(R.id.discount_percentage);
        claimedProgressBar = (ProgressBar) parent.findViewById(R.id.percentage_claimed_bar);
        claimedText = (TextView) parent.findViewById(R.id.percentage_claimed_text);
        ivAddCartIcon = (ImageView) parent.findViewById(R.id.add_cart_icon);
        saveInCart = (TextView) parent.findViewById(R.id.saveInCart);
        asMessageLayout =
          (ConstraintLayout) parent.findViewById(R.id.autoship_and_save_message_layout);
        cbProdChk = (CheckBox) parent.findViewById(R.id.checkbox);
        ivOverflowMenu = parent.findViewById(R.id.overflow_menu);
        fdCountdownText = (TextView) parent.findViewById(R.id.flashdeal_countdown_text);
        tvHighlightInfo = (TextView) parent.findViewById(R.id.tv_highlight_info);
        prohibitContainer = parent.findViewById(R.id.prohibit_container);
        tvViewSimilar = parent.findViewById(R.id.tv_view_similar);
        tvMoreGroupings = parent.findViewById(R.id.tv_more_groupings);
        tvSoldMessage = parent.findViewById(R.id.tv_sold_message);
      } catch (Exception e) {
        HandleExceptionUtils.handleException("bindViews", e);
      }
    }

    /**
     * Sets displayLabel before calling itemClicked, so the listener can already read
     * getClickedLabel. getAdapterPosition counts header and carousel rows, unlike the list index
     * stored in the tags. The analytics event is logged only when an action interface exists.
     */
    public void itemViewOnClick(final View v, ProductModelInterface productModel) {
      try {
        if (mProductListActionInterface != null) {
          displayLabel = getDisplayLabel(productModel);
          mProductListActionInterface.itemClicked(v, getAdapterPosition());
          AnalyticsUtil.getInstance()
              .logOptimizelyEvent(
                  new AnalyticsEvent.Builder().asName("plp_select_item").build());
        }
      } catch (Exception e) {
        HandleExceptionUtils.handleException("itemViewOnClick", e);
      }
    }

    /**
     * The string argument tells the action interface which control started the add-to-cart; the
     * overflow menu passes a different one.
     */
    public void addToCartIconClick(final View v, ProductModelInterface productModel) {
      try {
        if (mProductListActionInterface != null) {
          displayLabel = getDisplayLabel(productModel);
          mProductListActionInterface.addToCart(v, "add to cart icon", module);
        }
      } catch (Exception e) {
        HandleExceptionUtils.handleException("addToCartIconClick", e);
      }
    }

    /**
     * The listener reads the product id and part number from the tags set by setCbProdChk.
     */
    public void checkboxClick(final View v) {
      try {
        if (mProductListActionInterface != null) {
          mProductListActionInterface.checkClick(v);
        }
      } catch (Exception e) {
        HandleExceptionUtils.handleException("checkboxClick", e);
      }
    }

    /**
     * Opens the popup anchored to the clicked view, whose tags identify the product.
     */
    public void overflowOnClick(final View v) {
      try {
        if (ivOverflowMenu != null) {
          overflowClicked(v);
        }
      } catch (Exception e) {
        HandleExceptionUtils.handleException("overflowOnClick", e);
      }
    }

    @Override
    public CustomDiscountLabelFlowLayout getDiscountLabelFlowLayout() {
      CustomDiscountLabelFlowLayout ret = null;
      try {
        ret = mCustomDiscountLabelFlowLayout;
      } catch (Exception e) {
        HandleExceptionUtils.handleException("getDiscountLabelFlowLayout", e);
      }
      return ret;
    }

    @Override
    public View getShippingSaverContainer() {
      View ret = null;
      try {
        ret = mShippingSaveContainer;
      } catch (Exception e) {
        HandleExceptionUtils.handleException("getShippingSaverContainer", e);
      }
      return ret;
    }

    /**
     * Creates a decorator for this deal, decorates the countdown text view and starts its timer at
     * once. It does nothing when the layout has no countdown view.
     */
    void setFlashDeal(FlashDealJsonModel flashDealDetails) {
      try {
        if (fdCountdownText != null) {
          mFlashDealDecorator =
            new FlashDealDecorator(flashDealDetails, mContext.getResources());
          List<View> countDownTextViewList = Collections.singletonList(fdCountdownText);

          mFlashDealDecorator.decorate(countDownTextViewList, null, null, fdCountdownText);
          mFlashDealDecorator.attachFlashDealTimer();
        }
      } catch (Exception e) {
        HandleExceptionUtils.handleException("setFlashDeal", e);
      }
    }

    /**
     * Resumes the timer of the last deal this holder was given; it does nothing if setFlashDeal
     * has never created a decorator.
     */
    void attachFlashDealTimer() {
      try {
        if (mFlashDealDecorator != null) {
          mFlashDealDecorator.attachFlashDealTimer();
        }
      } catch (Exception e) {
        HandleExceptionUtils.handleException("attachFlashDealTimer", e);
      }
    }

    void detachFlashDealTimer() {
      try {
        if (mFlashDealDecorator != null) {
          mFlashDealDecorator.detachFlashDealTimer();
        }
      } catch (Exception e) {
        HandleExceptionUtils.handleException("detachFlashDealTimer", e);
      }
    }

    /**
     * Purchased takes precedence over saved, so a purchased product that is also on the list
     * reports "purchased".
     */
    private String getDisplayLabel(ProductModelInterface productModel) {
      String ret = null;
      try {
        if (productModel.isPurchased()) {
          ret = "purchased";
        } else {
          if (productModel.isAddedToMyList()) {
            ret = "saved";
          } else {
            ret = "none";
          }
        }
      } catch (Exception e) {
        HandleExceptionUtils.handleException("getDisplayLabel", e);
      }
      return ret;
    }
  }

  /**
   * Handles the three base menu items and returns true when it has dispatched one. An unknown item
   * ID, or a missing action interface, returns false.
   */
  boolean handleOverflowMenuClick(final int itemId, final View v) {
    boolean ret = false;
    try {
      if (mProductListActionInterface == null) {
        return ret;
      }
      if (itemId == R.id.add_to_cart) {
        // An out-of-stock product's add_to_cart item is titled "notify me" in overflowClicked, but
        // it still dispatches here as an add-to-cart.
        mProductListActionInterface.addToCart(v, "add to cart 3D menu", module);
        ret = true;
      } else if (itemId == R.id.add_to_wishlist) {
        mProductListActionInterface.addToWishList(v);
        logAddToWishListEvent(true);
        ret = true;
      } else if (itemId == R.id.compare) {
        mProductListActionInterface.addToCompare(v);
        ret = true;
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("handleOverflowMenuClick", e);
    }
    return ret;
  }

  /**
   * Closes any swiped-open rows that the swipe manager is tracking.
   */
  public void collapseAllSliders() {
    try {
      if (mItemManager == null) {
        return;
      }
      mItemManager.closeAllItems();
    } catch (Exception e) {
      HandleExceptionUtils.handleException("collapseAllSliders", e);
    }
  }

  /**
   * Leaving edit mode clears every product's checked flag. Rows show the new mode only after the
   * caller triggers a rebind.
   */
  public void setEditMode(boolean editModeBoolean) {
    try {
      this.mEditModeBoolean = editModeBoolean;
      if (!editModeBoolean) {
        for (int i = 0; i < mProductList.size(); ++i) {
          mProductList.get(i).setIsChecked(false);
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setEditMode", e);
    }
  }

  /**
   * Updates only the first product with a matching id. A null prodId throws inside the loop and is
   * caught.
   */
  public void setCheckedItem(String prodId, boolean checkStatus) {
    try {
      for (int i = 0; i < mProductList.size(); ++i) {
        if (prodId.equals(mProductList.get(i).getPid())) {
          mProductList.get(i).setIsChecked(checkStatus);
          return;
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setCheckedItem", e);
    }
  }

  /**
   * Builds the popup menu for one product row. Discontinued products, or products with showAddCart
   * explicitly false, lose the cart and wishlist items. Out-of-stock products relabel add-to-cart
   * as notify me and lose the wishlist item. The subclass hook runs before the click listener is
   * set and the popup is shown.
   */
  protected void overflowClicked(final View v) {
    try {
      PopupMenu popup = new PopupMenu(mContext, v);
      MenuInflater inflater = popup.getMenuInflater();
      inflater.inflate(R.menu.product_horizontal_menu, popup.getMenu());

      // The index tag is the list index written by addProductInfoTagToView during bind; a missing
      // tag throws and is caught below.
      int position = (int) v.getTag(R.id.index);
      ProductModelInterface productModel = mProductList.get(position);
      // A null discontinued flag counts as false.
      if (Boolean.TRUE.equals(productModel.getIsDiscontinued())
          || (productModel.getShowAddCart() != null && !productModel.getShowAddCart())) {
        popup.getMenu().findItem(R.id.add_to_cart).setVisible(false);
        popup.getMenu().findItem(R.id.add_to_wishlist).setVisible(false);
      }
      if (productModel.getIsOutOfStock() != null && productModel.getIsOutOfStock()) {
        popup.getMenu().findItem(R.id.add_to_cart).setTitle(R.string.ids_gen_notify_me);
        popup.getMenu().findItem(R.id.add_to_wishlist).setVisible(false);
      }

      setUpOverflowMenu(popup);

      popup.setOnMenuItemClickListener(
          item -> {
            try {
              // Returning true marks the click as consumed even though nothing is dispatched when
              // there is no context.
              if (mContext == null) {
                return true;
              }
              try {
                return handleOverflowMenuClick(item.getItemId(), v);
              } catch (Exception e) {
                Utils.setLog(TAG, "overflow_onClick, onMenuItemClick", e.toString());
              }
              return false;
            } catch (Exception e) {
              HandleExceptionUtils.handleException("lambda$overflowClicked$5", e);
            }
            return false;
          });
      popup.show();
      ((BaseActivityInterface) mContext).setOverflowPopup(popup);
    } catch (Exception e) {
      try {
        Utils.setLog(TAG, "overflow_onClick", e.toString());
      } catch (Exception ex) {
        HandleExceptionUtils.handleException("overflowClicked", ex);
      }
    }
  }

  /**
   * Hook for subclasses to add, hide or retitle menu items. It runs after the base visibility
   * rules, so a subclass can override them.
   */
  protected void setUpOverflowMenu(PopupMenu popup) {}

  /**
   * Called after a wishlist add from the overflow menu, with true for that source.
   */
  protected abstract void logAddToWishListEvent(boolean fromOverflowMenu);

  protected void hideDiscountLabelList(View discountLabelList) {
    try {
      discountLabelList.setVisibility(View.GONE);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("hideDiscountLabelList", e);
    }
  }

  /**
   * Shows the notify-me view in one of two states, depending on whether the model holds a
   * non-empty registration time.
   */
  private void showNotifyMeStatus(
      ItemViewHolder holder, ProductModelInterface productModelInterface) {
    try {
      if (holder.tvNotifyMe != null) {
        final NotifyMeModel notifyMeModel = productModelInterface.getNotifyMe();
        holder.tvNotifyMe.setVisibility(View.VISIBLE);
        // A registration time means the user has already subscribed. The link becomes plain grey
        // text and drops any click listener from an earlier bind.
        if (notifyMeModel != null
            && notifyMeModel.getBackInStock() != null
            && !TextUtils.isEmpty(notifyMeModel.getBackInStock().getTimeRegistered())) {
          holder.tvNotifyMe.setOnClickListener(null);
          holder.tvNotifyMe.setPaintFlags(0);
          holder.tvNotifyMe.setTextColor(
              ContextCompat.getColor(holder.itemView.getContext(), R.color.zep_grey_2));
          holder.tvNotifyMe.setText(
              holder.itemView.getContext().getString(R.string.ids_txt_we_notifyu));
        } else {
          // Not yet subscribed: a green underlined link whose click goes through notifyMe to the
          // optional NotifyMeProcess.
          holder.tvNotifyMe.setTextColor(
              ContextCompat.getColor(holder.itemView.getContext(), R.color.green_pdp));
          holder.tvNotifyMe.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
          holder.tvNotifyMe.setText(
              holder.itemView.getContext().getString(R.string.ids_gen_notify_me));
          holder.tvNotifyMe.setOnClickListener(
              view -> {
                try {
                  notifyMe(productModelInterface);
                } catch (Exception e) {
                  HandleExceptionUtils.handleException("lambda$showNotifyMeStatus$6", e);
                }
              });
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("showNotifyMeStatus", e);
    }
  }

  private void notifyMe(ProductModelInterface productModelInterface) {
    try {
      if (notifyMeProcess != null) {
        notifyMeProcess.notifyMe(productModelInterface);
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("notifyMe", e);
    }
  }

  /**
   * Only the first discount label is checked. The product counts as trial-purchased when that
   * label's type equals 2 and the model's trial reports purchased; a missing discount or trial
   * gives false.
   */
  private boolean isTrialPurchasedProduct(ProductModelInterface productModel) {
    boolean ret = false;
    try {
      DiscountModel discountModel = productModel.getDiscount();
      List<DiscountLabelJsonModel> discountLabelJsonModelList =
          productModel.getDiscountLabelList();
      if (discountLabelJsonModelList != null && !discountLabelJsonModelList.isEmpty()) {
        DiscountLabelJsonModel discountLabelJsonModel = discountLabelJsonModelList.get(0);
        boolean isMembershipAndPurchased =
            discountLabelJsonModel.getDiscountLabelType() != null
                && discountLabelJsonModel.getDiscountLabelType() == 2
                && discountModel != null
                && discountModel.getTrial() != null
                && discountModel.getTrial().getPurchased();
        if (isMembershipAndPurchased) {
          ret = true;
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("isTrialPurchasedProduct", e);
    }
    return ret;
  }

  /**
   * A purchase with a non-empty last-purchased date takes precedence and shows the purchased
   * label, a space and the date. Otherwise a saved item shows the saved label. If neither applies,
   * the text is cleared and the view hidden so a recycled row drops the old message.
   */
  private void showProductHighlightInfo(
      ItemViewHolder holder, ProductModelInterface productModel) {
    try {
      if (holder.tvHighlightInfo != null) {
        Context context = holder.itemView.getContext();
        String lastPurchasedDate = productModel.getLastPurchasedDate();
        if ((productModel.isPurchased() && !TextUtils.isEmpty(lastPurchasedDate))) {
          holder.tvHighlightInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
              R.drawable.ic_plp_product_purchased, 0, 0, 0);
          holder.tvHighlightInfo.setVisibility(View.VISIBLE);
          holder.tvHighlightInfo.setText(
              context.getString(R.string.ids_plp_purchased) + " " + lastPurchasedDate);
        } else if (productModel.isAddedToMyList()) {
          holder.tvHighlightInfo.setVisibility(View.VISIBLE);
          holder.tvHighlightInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
              R.drawable.ic_plp_product_added_to_my_list, 0, 0, 0);
          holder.tvHighlightInfo.setText(context.getString(R.string.ids_plp_saved_item));
        } else {
          holder.tvHighlightInfo.setText("");
          holder.tvHighlightInfo.setVisibility(View.GONE);
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("showProductHighlightInfo", e);
    }
  }

  /**
   * Runs after the stock setters. For prohibited products it hides the cart icon, the notify-me
   * link and the stock text they may have shown, and it shows the prohibit block with a
   * view-similar link.
   */
  private void setProhibitLayout(ItemViewHolder holder, ProductModelInterface productModel) {
    try {
      if (holder.prohibitContainer != null) {
        if (productModel.isProhibited()) {
          hideAddToCartIcons(holder);
          holder.prohibitContainer.setVisibility(View.VISIBLE);
          if (holder.tvViewSimilar != null) {
            holder.tvViewSimilar.setPaintFlags(
                Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.tvViewSimilar.setOnClickListener(
                view -> {
                  try {
                    ProhibitExtKt.loadSimilarItems(productModel, mContext);
                  } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$setProhibitLayout$7", e);
                  }
                });
          }
          if (holder.tvNotifyMe != null) {
            holder.tvNotifyMe.setVisibility(View.GONE);
          }
          holder.tvStockStatus.setVisibility(View.GONE);
        } else {
          holder.prohibitContainer.setVisibility(View.GONE);
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setProhibitLayout", e);
    }
  }

  /**
   * Visibility changes only for models implementing AdditionalInfoInterface; other models keep
   * what the layout or an earlier bind set. The click listener is set either way.
   */
  private void initMoreGroupingButton(ItemViewHolder holder, ProductModelInterface product) {
    try {
      TextView tvMore = holder.tvMoreGroupings;
      if (tvMore != null) {
        if (product instanceof AdditionalInfoInterface) {
          AdditionalInfoInterface info = (AdditionalInfoInterface) product;
          if (TextUtils.isEmpty(info.getProductGroupings())) {
            tvMore.setVisibility(View.GONE);
          } else {
            tvMore.setVisibility(View.VISIBLE);
            tvMore.setText(tvMore.getContext().getString(R.string.ids_plp_grouping));
          }
        }
        tvMore.setOnClickListener(
            v -> {
              try {
                // The tag marks the click as coming from the groupings button, so the item-click
                // listener can tell it apart from a tap on the product. Once set, it stays on the
                // view.
                v.setTag(R.id.tv_more_groupings, true);
                holder.itemViewOnClick(v, product);
              } catch (Exception e) {
                HandleExceptionUtils.handleException("lambda$initMoreGroupingButton$8", e);
              }
            });
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("initMoreGroupingButton", e);
    }
  }

  /**
   * Only ProductModel instances carry the recent-activity message. Other models leave the sold
   * line as an earlier bind left it.
   */
  private void setSoldMessage(ItemViewHolder holder, ProductModelInterface product) {
    try {
      TextView tvSoldMessage = holder.tvSoldMessage;
      if (product instanceof ProductModel) {
        ProductModel productModel = (ProductModel) product;
        String soldMessage = productModel.getRecentActivityMessage();
        if (!TextUtils.isEmpty(soldMessage)) {
          tvSoldMessage.setText(soldMessage);
          tvSoldMessage.setVisibility(View.VISIBLE);
        } else {
          tvSoldMessage.setVisibility(View.GONE);
        }
      }
    } catch (Exception e) {
      HandleExceptionUtils.handleException("setSoldMessage", e);
    }
  }
}
