/*
 * Shows one list row for each ProductModelInterface in the supplied list, using whichever item
 * layout the caller passes in. getView inflates a layout only when no recycled row is offered,
 * caches its child views in a ProductHolder kept as the row's tag, and then rebinds the row from
 * the model at that position. It sets the name, prices, rating, quantity, availability, stock
 * status and checkbox. Several views exist only in some layouts, so each optional one is
 * null-checked before use. Product id, part number and similar values are stored as view tags so
 * code holding a row or checkbox view can read them back.
 */
package com.melvovan.mobile.prepay.cart.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.StarUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.prepay.R;

import java.util.List;

/**
 * The list given to super is the same reference stored in m_prodList, but getCount, getItem and
 * getView read only m_prodList.
 */
public class ProductListAdapter extends ArrayAdapter<ProductModelInterface> {

    /**
     * Besides being inflated, this id is compared with the wish-list and create-basket layouts to
     * pick which quantity view to look up.
     */
    private int m_layoutResourceId;
    /**
     * Must be an Activity, because getView casts it to obtain a LayoutInflater; it is also used
     * for strings and drawables.
     */
    private Context m_context;
    private List<ProductModelInterface> m_prodList;
    /**
     * When true, rows whose layout has a checkbox show it, ticked from the model's getIsChecked;
     * when false, the checkbox is hidden.
     */
    private boolean mEditModeBoolean = false;
    /**
     * Read only when a row is inflated, so a recycled row keeps the availability view it was
     * created with.
     */
    private boolean m_bShowAvailability = false;
    /**
     * Fixed at construction; when false, every newly inflated row hides its quantity container.
     */
    private boolean m_bShowQuantity;

    /**
     * The list is stored by reference, not copied, so later changes to it show up on the next
     * getView or getCount.
     */
    public ProductListAdapter(Context context, int layoutResourceId, List<ProductModelInterface> dataList, boolean bShowQuantity) {
        super(context, layoutResourceId, dataList);
        m_layoutResourceId = layoutResourceId;
        m_context = context;
        m_prodList = dataList;
        m_bShowQuantity = bShowQuantity;
    }

    public List<ProductModelInterface> getProdList() {
        try {
            return m_prodList;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getProdList", ex);;
            return null;
        }
    }

    /**
     * Only swaps the field; nothing here notifies the list view, so callers must trigger a refresh
     * for the new list to appear.
     */
    public void setProdList(List<ProductModelInterface> prodList) {
        try {
            m_prodList = prodList;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("setProdList", ex);;
        }
    }

    /**
     * Uses the view-holder pattern: the findViewById lookups run once per inflated row, and
     * recycled rows only rebind data. If anything outside the inner try fails, the exception is
     * reported and null is returned.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            ProductHolder holder;

            if (convertView == null) {
                // A non-Activity context makes this cast throw, and the outer catch then returns
                // null for the row.
                LayoutInflater inflater = ((Activity) m_context).getLayoutInflater();
                convertView = inflater.inflate(m_layoutResourceId, parent, false);
                holder = new ProductHolder();

                holder.llProd_wrap = convertView.findViewById(R.id.product_info_item);
                holder.tvProdName = convertView.findViewById(R.id.product_info_text);
                holder.llRating_wrap = convertView.findViewById(R.id.rating_container);
                holder.tvRatingCount = convertView.findViewById(R.id.rating);
                holder.llPrice_wrap = convertView.findViewById(R.id.price_container);
                holder.tvDiscountedPrice = convertView.findViewById(R.id.list_price);
                // tvDiscountedPrice and tvListPrice are bound to the ids shown here, and all later
                // price logic uses these holder fields.
                holder.tvListPrice = convertView.findViewById(R.id.discounted_price);
                holder.ivProdImg = convertView.findViewById(R.id.prod_info_img);
                holder.ivRating = convertView.findViewById(R.id.rating_img);
                holder.tvStockStatus = convertView.findViewById(R.id.stock_status);
                holder.llQtyContainer = convertView.findViewById(R.id.qty_container);

                // The checkbox exists only in some item layouts
                if (convertView.findViewById(R.id.checkbox) != null)
                    holder.cbProdChk = convertView.findViewById(R.id.checkbox);

                // The wish-list layout uses a quantity picker and the create-basket layout a plain
                // quantity text. Any other layout leaves tvProdQty null, so quantity binding below
                // is skipped.
                if (m_layoutResourceId == R.layout.product_wish_list_item) {
                    holder.tvProdQty = convertView.findViewById(R.id.prod_qty_picker);
                    ViewExtensionsKt.setSelectableItemBackgroundBorderless(convertView.findViewById(R.id.add_cart_icon));
                    ViewExtensionsKt.setSelectableItemBackground(convertView.findViewById(R.id.product_info_item));
                }
                else if (m_layoutResourceId == R.layout.product_create_basket_list_item)
                    holder.tvProdQty = convertView.findViewById(R.id.prod_qty);

                // If the flag is off at inflation, tvAvailDate stays null and the availability
                // text block below does nothing for this row.
                if (m_bShowAvailability) {
                    holder.tvAvailDate = convertView.findViewById(R.id.avail_date);
                    holder.tvAvailDate.setVisibility(View.VISIBLE);
                }

                if (!m_bShowQuantity) {
                    holder.llQtyContainer.setVisibility(View.GONE);
                }

                // Storing the holder on the row lets the else branch recover the cached views when
                // the list recycles this view.
                convertView.setTag(holder);
            } else {
                holder = (ProductHolder) convertView.getTag();
            }
            // Position must be within m_prodList. An out-of-range index throws, and the outer
            // catch then returns null.
            ProductModelInterface pmi = m_prodList.get(position);

            // Resets the image to the placeholder before any load. A recycled row therefore never
            // keeps the previous product's picture, and a product without an image URL shows the
            // placeholder.
            holder.ivProdImg.setImageDrawable(Utils.getDrawable(m_context, R.drawable.icon_placeholder_small));
            holder.ivProdImg.setLoadingState();

            String productId = pmi.getPid();
            String productPartNum = pmi.getPartNumber();
            String productName = pmi.getProdName();
            String productDiscountedPrice = pmi.getDiscountedPrice();

            if (holder.cbProdChk != null) {
                holder.cbProdChk.setTag(R.id.prod_part_num, productPartNum);
                holder.cbProdChk.setTag(R.id.prod_id, productId);
            }

            // Quantity is written only when the model has one and this layout has a quantity view.
            // The value is also tagged on the row itself under prod_quantity.
            if (pmi.getQuantity() != null && holder.tvProdQty != null) {
                convertView.setTag(R.id.prod_quantity, pmi.getQuantity());
                holder.tvProdQty.setText(pmi.getQuantity());
                holder.tvProdQty.setTag(R.id.prod_id, productId);
            }

            // With no date, the row shows the availability label followed by the unknown label
            // instead of the date.
            if (holder.tvAvailDate != null) {
                if (pmi.getAvailableDate() != null) {
                    holder.tvAvailDate
                            .setText(m_context.getString(R.string.ids_lbl_availability) + ": "
                                    + pmi.getAvailableDate());
                } else {
                    holder.tvAvailDate
                            .setText(m_context.getString(R.string.ids_lbl_availability) + ": "
                                    + m_context.getString(R.string.ids_lbl_unknown));
                }
            }

            holder.tvProdName.setText(productName);
            holder.tvRatingCount.setText(pmi.getRatingCount());

            // Sums the lengths of the price strings actually shown; it decides below whether the
            // prices fit on one line.
            int priceCharCount = 0;

            if (productDiscountedPrice != null) {
                holder.tvDiscountedPrice.setText(productDiscountedPrice);
                priceCharCount = productDiscountedPrice.length();
            } else {
                holder.tvDiscountedPrice.setVisibility(View.GONE);
            }

            // The list price appears only when both prices exist and differ as strings. Identical
            // strings hide it, so a product without a discount shows one price.
            if (pmi.getListPrice() != null && productDiscountedPrice != null
                    && (!productDiscountedPrice.equals(pmi.getListPrice()))) {
                holder.tvListPrice.setText(pmi.getListPrice());
                holder.tvListPrice.setVisibility(View.VISIBLE);
                priceCharCount += pmi.getListPrice().length();
            } else {
                holder.tvListPrice.setVisibility(View.GONE);
            }

            // For example, prices of 9 and 9 characters give 18, which stacks vertically; 5 and 6
            // characters give 11, which stays on one line.
            if (holder.llPrice_wrap != null) {
                // Stack the prices vertically when together they are too long for one line
                if (priceCharCount > 12) {
                    holder.llPrice_wrap.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    // setMargins takes raw pixels, so the -16 pulls the list price up by a fixed
                    // pixel amount whatever the screen density.
                    params.setMargins(0, -16, 0, 0);
                    holder.tvListPrice.setLayoutParams(params);
                } else {
                    holder.llPrice_wrap.setOrientation(LinearLayout.HORIZONTAL);
                }
            }

            // Stock status is touched only when the model asks for it and the layout has the view.
            // A discontinued product shows that message even if it is also out of stock.
            if (pmi.getShowStockStatus() && holder.tvStockStatus != null) {
                if (pmi.getIsDiscontinued()) {
                    holder.tvStockStatus.setText(m_context.getResources().getString(R.string.ids_msg_discontinued));
                    holder.tvStockStatus.setVisibility(View.VISIBLE);
                }
                else if (pmi.getIsOutOfStock()) {
                    holder.tvStockStatus.setText(m_context.getResources().getString(R.string.ids_msg_out_of_stock));
                    holder.tvStockStatus.setVisibility(View.VISIBLE);
                } else
                    holder.tvStockStatus.setVisibility(View.GONE);
            }

            if (mEditModeBoolean) {
                if (holder.cbProdChk != null) {
                    holder.cbProdChk.setVisibility(View.VISIBLE);
                    holder.cbProdChk.setChecked(pmi.getIsChecked());
                }
            } else {
                if (holder.cbProdChk != null)
                    holder.cbProdChk.setVisibility(View.GONE);
            }

            // A failure while loading the image or binding the rating is reported and logged here,
            // and the partly bound row is still returned.
            try
            {
                holder.position = position;
                holder.pid = productId;
                // A null or empty URL skips loading, leaving the placeholder set above.
                if (pmi.getImgUrl() != null && !pmi.getImgUrl().isEmpty())
                    holder.ivProdImg.setImageUrl(getContext(), pmi.getImgUrl());

                String rating = pmi.getRating();

                // Layouts without a rating container skip both the rating image and all the
                // product tags on llProd_wrap.
                if (holder.llRating_wrap != null)
                {
                    if (rating != null && !rating.equals(""))
                    {
                        Drawable dwRatingDrawable = StarUtil.getRatingDrawable(m_context, rating);

                        // If StarUtil has no drawable for the rating string, the zero-star image
                        // is used so the rating slot is never left blank.
                        if (dwRatingDrawable == null)
                            dwRatingDrawable = Utils.getDrawable(m_context, R.drawable.stars_0);

                        holder.ivRating.setImageDrawable(dwRatingDrawable);
                        holder.llRating_wrap.setVisibility(View.VISIBLE);
                    }
                    else
                        holder.llRating_wrap.setVisibility(View.GONE);

                    // These tags copy the model's values onto the row wrapper, so whoever handles
                    // that view can read the product without the adapter.
                    holder.llProd_wrap.setTag(R.id.prod_id, productId);
                    holder.llProd_wrap.setTag(R.id.prod_part_num, productPartNum);
                    holder.llProd_wrap.setTag(R.id.prod_name, productName);
                    holder.llProd_wrap.setTag(R.id.prod_rating, pmi.getRating());
                    holder.llProd_wrap.setTag(R.id.prod_rating_count, pmi.getRatingCount());
                    holder.llProd_wrap.setTag(R.id.prod_discounted_price, productDiscountedPrice);
                    holder.llProd_wrap.setTag(R.id.prod_list_price, pmi.getListPrice());
                    holder.llProd_wrap.setTag(R.id.prod_img_url, pmi.getImgUrl());
                }
            }
            catch (Exception ex)
            {
                NonBusinessUtils.handleException(ex);
                Utils.setLog("ProductListAdapter", "getView", ex.getMessage());
            }

            return convertView;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getView", ex);;
            return null;
        }
    }

    /**
     * Reads m_prodList directly with no catch, so the list must be non-null whenever the list view
     * asks for its count.
     */
    @Override
    public int getCount() {
        return m_prodList.size();
    }

    @Override
    public ProductModelInterface getItem(int position) {
        return m_prodList.get(position);
    }

    /**
     * Reports one view type per item, and 1 when the list is empty, since ListView rejects a count
     * below one. For example, 5 items give 5 and 0 items give 1.
     */
    @Override
    public int getViewTypeCount() {
        try {
            return getCount() != 0 ? getCount() : 1;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getViewTypeCount", ex);;
            return 0;
        }
    }

    /**
     * Holds the views looked up once per inflated row, plus the position and product id from the
     * last bind. A field stays null when its layout lacks that view.
     */
    private static class ProductHolder {
        public ImageView ivRating;
        public String pid;
        public CustomImageViewWithProgressBar ivProdImg;
        public TextView tvProdName;
        public TextView tvAvailDate;
        public TextView tvRatingCount;
        public TextView tvDiscountedPrice;
        public TextView tvListPrice;
        public TextView tvProdQty;
        public TextView tvStockStatus;
        public CheckBox cbProdChk;
        public int position;

        public LinearLayout llProd_wrap;
        public LinearLayout llRating_wrap;
        public LinearLayout llPrice_wrap;
        public LinearLayout llQtyContainer;
    }
}
