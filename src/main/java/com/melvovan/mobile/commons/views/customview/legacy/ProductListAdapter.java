/*
 * Binds a list of product models to rows of a given layout resource, reusing recycled rows through
 * a holder stored in each row's tag. Each getView call resets the row's image to a placeholder,
 * then hands one field at a time to a private update helper that sets text and visibility. The two
 * price helpers pass a running character count into updatePriceWrap, which stacks the prices when
 * they are too long for one line. The quantity and availability options are read only when a row
 * is first inflated, while edit mode is read on every bind, so edit mode can change without new
 * rows. Nearly every method catches its own exceptions and reports them through
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;

import java.util.List;

public class ProductListAdapter extends ArrayAdapter<ProductModelInterface>{
	//------------Local class vars--------------
	private Context mContext;
	private int mLayoutResourceId;
	/**
	 * getCount, getItem and getView all read this field rather than the superclass's list, so
	 * setProdList changes what is shown.
	 */
	private List<ProductModelInterface> mProdList;
	//for an edit view so we show the checkbox
	private boolean mEditModeBoolean = false;
	/**
	 * Read only when a row is inflated; false hides the quantity container of new rows.
	 */
	private boolean mMBShowQuantity=true;
	//to show available date
	private boolean mMBShowAvailability = false;

	/**
	 * showQuantity false hides the quantity container; the three-argument constructor passes true.
	 */
	public ProductListAdapter(Context context, final int layoutResourceId,
			final List<ProductModelInterface> prodList, boolean showQuantity) {
		super(context, layoutResourceId, prodList);
		mLayoutResourceId = layoutResourceId;
		this.mContext = context;
		this.mProdList = prodList;
		mMBShowQuantity=showQuantity;
	}
	
	public ProductListAdapter(Context context, final int layoutResourceId, final List<ProductModelInterface> prodList){
		this(context, layoutResourceId, prodList, true);
	}
	
	/**
	 * Leaving edit mode clears every product's checked flag, so re-entering starts with nothing
	 * checked. The list is not redrawn here, so the caller must refresh it before checkbox
	 * visibility changes.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setEditMode(boolean editModeBoolean) {
		try {
			this.mEditModeBoolean = editModeBoolean;
			if(!editModeBoolean){
				for(int i = 0; i < mProdList.size(); i++){
					mProdList.get(i).setIsChecked(false);
				}
			}
		} catch (Exception e) {
			HandleExceptionUtils.handleException("setEditMode", e, "Commons");
		}
	}
	
	public List<ProductModelInterface> getProdList(){
		try {
			return mProdList;
		} catch (Exception e) {
			HandleExceptionUtils.handleException("getProdList", e, "Commons");
		}
		return null;
	}

	/**
	 * Replaces the list that getCount, getItem and getView read; no redraw is triggered here.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setProdList(List<ProductModelInterface> prodList){
		try {
			this.mProdList = prodList;
		} catch (Exception e) {
			HandleExceptionUtils.handleException("setProdList", e, "Commons");
		
		}
	}
	
	/**
	 * Marks only the first product whose id equals productId, then stops; with no match nothing
	 * changes. A null productId throws inside the loop and is reported.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setCheckedItem(String productId, boolean isChecked){
		try {
			for(int i = 0; i < mProdList.size(); i++){
				if(productId.equals(mProdList.get(i).getPid())){
					mProdList.get(i).setIsChecked(isChecked);
					break;
				}
			}
		} catch (Exception e) {
			HandleExceptionUtils.handleException("setCheckedItem", e, "Commons");
		}

	}
	
	/**
	 * One-way switch: nothing here turns availability back off, and it affects only rows inflated
	 * after the call.
	 */
	@SuppressWarnings("WeakerAccess")
	public void showAvailability() {
		try {
			mMBShowAvailability = true;
		} catch (Exception e) {
			HandleExceptionUtils.handleException("showAvailability", e, "Commons");
		}
	}

	/**
	 * A null convertView means a fresh inflate, with each child looked up once and kept in a
	 * ProductHolder in the row's tag; otherwise the holder is read back from the tag. Any
	 * exception outside the inner try returns null for the row.
	 */
	@Override public View getView(int position, View convertView, ViewGroup parent) {
		try {
			View row = convertView;
			ProductHolder holder;
			if (row == null) {
				// Inflating through the Activity's inflater means the context passed in must be an
				// Activity; any other context fails the cast and getView returns null.
				LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
				row = inflater.inflate(mLayoutResourceId, parent, false);
				holder = new ProductHolder();
				holder.llProdWrap = (LinearLayout) row.findViewById(R.id.product_info_item);
				holder.tvProdName = (TextView) row.findViewById(R.id.product_info_text);
				holder.llRatingWrap = (LinearLayout) row.findViewById(R.id.rating_container);
				holder.tvRatingCount = (TextView) row.findViewById(R.id.rating);
				holder.llPriceWrap = (LinearLayout) row.findViewById(R.id.price_container);
				holder.tvDiscountedPrice = (TextView) row.findViewById(R.id.list_price);
				holder.tvListPrice = (TextView) row.findViewById(R.id.discounted_price);
				holder.ivProdImg = (CustomImageViewWithProgressBar) row.findViewById(R.id.prod_info_img);
				holder.ivRating = (ImageView) row.findViewById(R.id.rating_img);
				holder.tvStockStatus = (TextView) row.findViewById(R.id.stock_status);
				holder.llQtyContainer = (LinearLayout) row.findViewById(R.id.qty_container);
				
				// The checkbox exists only in some layouts; otherwise holder.cbProdChk stays null
				// and every later use is guarded.
				if (row.findViewById(R.id.checkbox) != null) {
					holder.cbProdChk = (CheckBox) row.findViewById(R.id.checkbox);
				}
				// Only these two layouts get a quantity text view, each under its own id; for any
				// other layout tvProdQty stays null and updateQuantity does nothing.
				if (mLayoutResourceId == R.layout.product_wish_list_item) {
					holder.tvProdQty = (TextView) row.findViewById(R.id.prod_qty_picker);
				} else if (mLayoutResourceId == R.layout.product_create_basket_list_item) {
					holder.tvProdQty = (TextView) row.findViewById(R.id.prod_qty);
				}
				if (mMBShowAvailability){
					holder.tvAvailDate = (TextView) row.findViewById(R.id.avail_date);
					holder.tvAvailDate.setVisibility(View.VISIBLE);
				}
				if(!mMBShowQuantity){
					holder.llQtyContainer.setVisibility(View.GONE);
				}
				row.setTag(holder);
			} else {
				holder = (ProductHolder) row.getTag();
			}

			ProductModelInterface pmi = mProdList.get(position);
			//sets initial image placeholder
			holder.ivProdImg.setImageDrawable(Utils.getDrawable(mContext, R.drawable.icon_placeholder_small));
			holder.ivProdImg.setLoadingState();
			
			String prodName = pmi.getProdName();
			String pid = pmi.getPid();
			String partNumber = pmi.getPartNumber();
			String discountedPrice = pmi.getDiscountedPrice();
			int priceLength = 0;

			//Add to tag in case user wants to observe
			if (holder.cbProdChk != null) {
				holder.cbProdChk.setTag(R.id.prod_part_num, partNumber);
				holder.cbProdChk.setTag(R.id.prod_id, pid);
			}
			
			updateQuantity(holder.tvProdQty, pmi.getQuantity(), row, pid);
			updateAvailDate(holder.tvAvailDate, pmi.getAvailableDate());
			holder.tvProdName.setText(prodName);
			holder.tvRatingCount.setText(pmi.getRatingCount());
			// Order matters: the discounted price's length comes first, the list price's length is
			// added to it, and only then does updatePriceWrap pick the orientation.
			priceLength = updateDiscountedPrice(holder.tvDiscountedPrice, discountedPrice);
			priceLength = updateListPrice(holder.tvListPrice, pmi.getListPrice(), discountedPrice, priceLength);
			updatePriceWrap(holder.llPriceWrap, priceLength);
			updateStockStatus(pmi, holder.tvStockStatus);
			updateProductCheck(holder.cbProdChk, pmi.getIsChecked());
			
			// Image, rating and tag errors are caught here so the row is still returned with its
			// text fields set.
			try {
				holder.position = position;
				holder.pid = pid;
				updateProductImage(holder.ivProdImg, pmi.getImgUrl());
				// When the layout has no rating container, both the rating and the product tags
				// are skipped.
				if (holder.llRatingWrap != null) {
					updateRating(pmi.getRating(), holder.ivRating, holder.llRatingWrap);
					updatePreProduct(holder.llProdWrap, pmi);
				}
			} catch (Exception e)  {
				NonBusinessUtils.handleException(e);
				Utils.setLog("ProductListAdapter", "getView", e.getMessage());
			} 
			return row;
		} catch (Exception e) {
			HandleExceptionUtils.handleException("getView", e, "Commons");
			return null;
		}
	}

	/**
	 * Update price wrap to check the way pirces are going to show as product card. use price length and check this using if condition.
	 * discounted price and list price if concatinated width is greater than 12 character
	 */
	private void updatePriceWrap(LinearLayout llPriceWrap, int priceLength) {
		try {
			if (llPriceWrap != null){
				int limitPriceLength = 12;//Limit maximum length of character
				// Example: discounted "$80.00" (6 characters) plus list "$100.00" (7) gives 13,
				// above 12, so the prices stack. If the list price equals the discounted one, it
				// is hidden and the count stays 6, keeping one row.
				if (priceLength > limitPriceLength){
					llPriceWrap.setOrientation(LinearLayout.VERTICAL);
					//Code for using layout params to adjust margin when orientation is vertical
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					int leftMargin = 0;
					// Negative top margin pulls the stacked prices up; the params replace any
					// layout params from XML, and the horizontal branch clears the top margin.
					int topMargin = -16;
					int rightMargin = 0;
					int bottomMargin = 0;
					params.setMargins(leftMargin, topMargin , rightMargin, bottomMargin);
					llPriceWrap.setLayoutParams(params);
					//End
				}else{
					// Resetting the top margin undoes the negative margin from the vertical branch
					// when a recycled row is bound to a shorter price.
					llPriceWrap.setOrientation(LinearLayout.HORIZONTAL);
					if (llPriceWrap.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
						((ViewGroup.MarginLayoutParams) llPriceWrap.getLayoutParams()).topMargin = 0;
						llPriceWrap.requestLayout();
					}
				}
			}
		} catch (Exception e) {
			HandleExceptionUtils.handleException("updatePriceWrap", e, "Commons");
		}
	}

	/**
	 * update list price on the textview if discounted price is of product is not null. if price is null
	 * textview to show list price is set to GONE.
	 * Also add the length of ListPrice to the return integer value received from updateDiscountedPrice() function
	 * 
	 * This length will be used to check if orientation should maintain in horizontal or vertical manner depending upon length.
	 * When discounted price and list price strings are concatinated, it use to take over when length is for of more than two digit
	 * (e.g; $100.0 $200.0)
	 */
	private int updateListPrice(TextView tvListPrice, String listPrice, String discountedPrice, int priceLength) {
		try {
			if (null != discountedPrice) {
				// An equal list price is hidden rather than shown struck through, and its length
				// is not counted.
				if(!discountedPrice.equals(listPrice)) {
					tvListPrice.setText(listPrice);
					// OR-ing in the strike-through flag keeps the view's other paint flags.
					tvListPrice.setPaintFlags(tvListPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					tvListPrice.setVisibility(View.VISIBLE);
					priceLength += listPrice.length();
				} else {
					tvListPrice.setVisibility(View.GONE);
				}
			} else {
				tvListPrice.setVisibility(View.GONE);
			}
			return priceLength;
		} catch (Exception e) {
			HandleExceptionUtils.handleException("updateListPrice", e, "Commons");
		}
		// Reached only after an exception, which resets the running length to 0 and so keeps the
		// prices on one line.
		return 0;
	}
	
	/**
	 * Returns the shown price's character count, or 0 when the price is null and the view is
	 * hidden.
	 */
	private int updateDiscountedPrice(TextView tvDiscountedPrice, String discountedPrice) {
		try {
			if (null != discountedPrice) {
				tvDiscountedPrice.setText(discountedPrice);
				tvDiscountedPrice.setVisibility(View.VISIBLE);
				return discountedPrice.length();
			} else {
				tvDiscountedPrice.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			HandleExceptionUtils.handleException("updateDiscountedPrice", e, "Commons");
		}
		return 0;
	}

	/**
	 * The quantity is also stored in the row's tag, and the product id in the text view's tag. A
	 * null quantity clears all three so a recycled row does not keep the previous product's
	 * values.
	 */
	private void updateQuantity(TextView tvProdQty, String quantity, View row, String pid) {
		try {
			//Update the product quantity if available
			if (quantity != null && tvProdQty != null) {
				row.setTag(R.id.prod_quantity, quantity);
				tvProdQty.setText(quantity);
				tvProdQty.setTag(R.id.prod_id, pid);
			} else if (tvProdQty != null) {
				row.setTag(R.id.prod_quantity, null);
				tvProdQty.setText("");
				tvProdQty.setTag(R.id.prod_id, null);
			}
		} catch (Exception e) {
			HandleExceptionUtils.handleException("updateQuantity", e, "Commons");
		}
	}

	/**
	 * tvAvailDate is non-null only when availability was enabled before the row was inflated; a
	 * null date shows the localized unknown label after the same prefix.
	 */
	private void updateAvailDate(TextView tvAvailDate, String date) {
		try {
			//Update the availability date if the view is shown
			if (tvAvailDate != null) {
				if(date != null){
					tvAvailDate.setText(mContext.getString(R.string.ids_lbl_availability) + ": " +  date);
				} else {
					tvAvailDate.setText(mContext.getString(R.string.ids_lbl_availability) + ": " +  mContext.getString(R.string.ids_lbl_unknown));
				}
			}
		} catch (Exception e) {
			HandleExceptionUtils.handleException("updateAvailDate", e, "Commons");
		}
	}

	/**
	 * Copies the product's fields into tags on the product wrapper so code holding that view can
	 * read them back without the adapter.
	 */
	private void updatePreProduct(LinearLayout productInfo, ProductModelInterface pmi) {
		try {
			productInfo.setTag(R.id.prod_id, pmi.getPid());
			productInfo.setTag(R.id.prod_part_num, pmi.getPartNumber());
			productInfo.setTag(R.id.prod_name, pmi.getProdName());
			productInfo.setTag(R.id.prod_rating, pmi.getRating());
			productInfo.setTag(R.id.prod_rating_count, pmi.getRatingCount());
			productInfo.setTag(R.id.prod_discounted_price, pmi.getDiscountedPrice());
			productInfo.setTag(R.id.prod_list_price, pmi.getListPrice());						
			productInfo.setTag(R.id.prod_img_url, pmi.getImgUrl());
		} catch (Exception e) {
			HandleExceptionUtils.handleException("updatePreProduct", e, "Commons");
		}
	}

	/**
	 * A null or empty URL leaves the placeholder set in getView.
	 */
	private void updateProductImage(CustomImageViewWithProgressBar ivProdImg, String url) {
		try {
			if (url != null && !url.isEmpty()) {
				ivProdImg.setImageUrl(getContext(), url);
			}
		} catch (Exception e) {
			HandleExceptionUtils.handleException("updateProductImage", e, "Commons");
		}
	}	
	
	/**
	 * A null or empty rating hides the whole rating container, not just the stars.
	 */
	private void updateRating(String rating, ImageView ivRating, LinearLayout ratingWrap) {
		try {
			if (rating != null && !rating.equals("")) {
				ivRating.setImageDrawable(Utils.getStarsDrawableFromRating(mContext, rating));
				ratingWrap.setVisibility(View.VISIBLE);
			} else {
				ratingWrap.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			HandleExceptionUtils.handleException("updateRating", e, "Commons");
		}
	}
	
	/**
	 * The checked state is applied only in edit mode; outside it, the box is hidden and keeps
	 * whatever state it last had.
	 */
	private void updateProductCheck(CheckBox cbProdChk, boolean isChecked) {
		try {
			if (mEditModeBoolean) {
				if (cbProdChk != null) {
					cbProdChk.setVisibility(View.VISIBLE);
					cbProdChk.setChecked(isChecked);
				}
			} else {
				if (cbProdChk != null) {
					cbProdChk.setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			HandleExceptionUtils.handleException("updateProductCheck", e, "Commons");
		}
	}

	/**
	 * Discontinued takes precedence over out of stock when both are set; when neither is set, the
	 * status is hidden.
	 */
	private void updateStockStatus(ProductModelInterface pmi, TextView tvStockStatus) {
		try {
			// When stock status is off the view is hidden.
			if (pmi.getShowStockStatus() && tvStockStatus != null) {
				if (pmi.getIsDiscontinued()) {
					tvStockStatus.setText(mContext.getResources().getString(R.string.ids_msg_discontinued));
					tvStockStatus.setVisibility(View.VISIBLE);
				} else if (pmi.getIsOutOfStock()) {
					tvStockStatus.setText(mContext.getResources().getString(R.string.ids_msg_out_of_stock));
					tvStockStatus.setVisibility(View.VISIBLE);
				} else {
					tvStockStatus.setVisibility(View.GONE);	
				}					
			} else if (tvStockStatus != null) {
				tvStockStatus.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			HandleExceptionUtils.handleException("updateStockStatus", e, "Commons");
		}
	}

	@Override
	public int getCount() {
		return mProdList.size();
	}

	@Override
	public ProductModelInterface getItem(int position) {
		return mProdList.get(position);
	}

	/**
	 * Reports one view type per item, with a floor of 1 because an adapter must declare at least
	 * one type.
	 */
	@Override
	public int getViewTypeCount() {
		try {
			return (getCount() == 0) ? 1 : getCount();
		} catch (Exception e) {
			HandleExceptionUtils.handleException("getViewTypeCount", e, "Commons");
		}
		return 0;
	}

	/**
	 * Per-row cache of child views, created on inflate and kept in the row's tag; position and pid
	 * record the product last bound to the row.
	 */
	private static class ProductHolder {
		public TextView tvProdName;
		public TextView tvRatingCount;
		public TextView tvDiscountedPrice;
		public TextView tvListPrice;
		public TextView tvStockStatus;
		public CustomImageViewWithProgressBar ivProdImg;
		public ImageView ivRating;
		public LinearLayout llProdWrap;
		public LinearLayout llRatingWrap;
		public LinearLayout llPriceWrap;
		public LinearLayout llQtyContainer;
		public CheckBox cbProdChk;
		public TextView tvProdQty;
		public TextView tvAvailDate;
		public int position;
		public String pid;
	}
}
