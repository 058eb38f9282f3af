/*
 * Binds a list of product review models to rows of an inflated layout, reusing recycled rows
 * through a holder kept in each row's tag. Each bind fills the product name, review title, text
 * and date, prices and rating stars, and puts the product id, name, part number, price and image
 * URL into keyed tags on several views so code holding those views can read the item's data. The
 * product image starts as a placeholder in loading state. A disk-cached bitmap replaces it at
 * once; otherwise a ThumbnailTask downloads it on the thread pool. The holder's position and pid
 * fields are shared with that task, which applies its result only if the holder still shows the
 * same position when the download finishes.
 */
package com.melvovan.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.classes.ImagesCache;
import com.melvovan.models.ProductReviewModel;
import com.melvovan.util.Utils;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Reads rows from the same list it passes to ArrayAdapter, so getCount and getView work on one
 * data set.
 */
public class ProductReviewListAdapter extends ArrayAdapter<ProductReviewModel> {

	/**
	 * Caches a row's child views once per inflation so recycled rows skip findViewById; position
	 * and pid record which item the row currently shows.
	 */
	static class ItemHolder {
		public LinearLayout llReview_wrap;
		public TextView tvProdName;
		public TextView tvReviewTitle;
		public TextView tvReviewText;
		public TextView tvReviewDate;
		public TextView tvMore;
		public TextView tvEditReview;
		public CustomImageViewWithProgressBar ivProdImg;
		public ImageView ivAddCart;
		public ImageView ivRatingImg;
		public TextView tvPrice;
		public TextView tvOldPrice;
		public TextView tvRating;
		
		public LinearLayout llPrice_wrap;
		
		/**
		 * Rewritten on every bind; ThumbnailTask compares it with its own position to drop a
		 * download for a row that has since been reused.
		 */
		public int position;
		/**
		 * Key under which a finished download is stored in ImagesCache.
		 */
		public String pid;
	}

	private int m_layoutResourceId;
	private Context m_context;
	private ArrayList<ProductReviewModel> m_prodRevList = null;

	public ProductReviewListAdapter(Context context,
			int layoutResourceId, ArrayList<ProductReviewModel> data) {
		super(context, layoutResourceId, data);
		m_layoutResourceId = layoutResourceId;
		m_context = context;
		m_prodRevList = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ItemHolder itemHolder = null;

		if(row == null){
			// Casting the context to Activity means the adapter must be built with an Activity;
			// any other context throws ClassCastException here.
			LayoutInflater inflater = ((Activity)m_context).getLayoutInflater();
			row = inflater.inflate(m_layoutResourceId, parent, false);

			itemHolder = new ItemHolder();
			itemHolder.llReview_wrap = (LinearLayout)row.findViewById(R.id.review_item);
			itemHolder.tvProdName = (TextView)row.findViewById(R.id.product_info_text);
			itemHolder.llPrice_wrap = (LinearLayout)row.findViewById(R.id.price_container);
			itemHolder.tvPrice = (TextView)row.findViewById(R.id.list_price);
			itemHolder.tvOldPrice = (TextView)row.findViewById(R.id.discounted_price);
			itemHolder.tvMore = (TextView)row.findViewById(R.id.more_content);

			itemHolder.ivProdImg = (CustomImageViewWithProgressBar)row.findViewById(R.id.prod_info_img);
			itemHolder.ivRatingImg = (ImageView)row.findViewById(R.id.rating_img);
			itemHolder.ivAddCart = (ImageView)row.findViewById(R.id.add_cart_icon);
			itemHolder.tvReviewTitle = (TextView)row.findViewById(R.id.review_title);
			itemHolder.tvReviewText = (TextView)row.findViewById(R.id.review_text);
			itemHolder.tvReviewDate = (TextView)row.findViewById(R.id.review_date);
			itemHolder.tvEditReview = (TextView)row.findViewById(R.id.edit);
			
			// The more view carries a reference to the review text view, so a handler given only
			// the more view can reach the text.
			itemHolder.tvMore.setTag(itemHolder.tvReviewText); 

			//update the row tag to the related item
			row.setTag(itemHolder);

		}
		else {
			itemHolder = (ItemHolder)row.getTag();
		}

		ProductReviewModel model = m_prodRevList.get(position);

		// Reset to the placeholder and loading state before any async load, so a recycled row does
		// not keep showing the previous item's image while the new one loads.
		itemHolder.ivProdImg.setImageDrawable(Utils.getDrawable(m_context,R.drawable.icon_placeholder_small));
		itemHolder.ivProdImg.setLoadingState();
		
		String pid = model.getPid();
		
		// The product id goes under a keyed tag, which leaves each view's plain tag free for other
		// data such as the full review text.
		itemHolder.llReview_wrap.setTag(R.id.prod_id, pid);
		itemHolder.ivAddCart.setTag(R.id.prod_id, pid);
		itemHolder.tvEditReview.setTag(R.id.prod_id, pid);
		itemHolder.tvReviewText.setTag(R.id.prod_id, pid);

		itemHolder.tvProdName.setText(model.getProdName());
		
		itemHolder.ivAddCart.setTag(R.id.prod_name, model.getProdName());
		itemHolder.ivAddCart.setTag(R.id.prod_part_num, model.getPartNumber());
		
		//text more
		String reviewContent = model.getReview() != null ? model.getReview().trim() : null;
	
		// Long reviews are cut to the first 200 characters plus an ellipsis, so a 350-character
		// review shows 203 characters; the full trimmed text is kept as the plain tag and the more
		// link is shown.
		if(reviewContent != null && reviewContent.length() > 200){
				itemHolder.tvReviewText.setText(reviewContent.substring(0, 200) + "...");
				itemHolder.tvReviewText.setTag(reviewContent);
				itemHolder.tvMore.setVisibility(View.VISIBLE);
				itemHolder.tvMore.setText(R.string.more);
		}
		else if (reviewContent != null && reviewContent.length() > 200){
			itemHolder.tvReviewText.setText(reviewContent);
			itemHolder.tvReviewText.setTag(reviewContent);
			itemHolder.tvMore.setVisibility(View.VISIBLE);
			itemHolder.tvMore.setText(R.string.less);
		}
		else{
			// Null reviews and reviews of up to 200 characters show in full; INVISIBLE hides the
			// more view but keeps its layout space.
			itemHolder.tvReviewText.setText(reviewContent);
			itemHolder.tvMore.setVisibility(View.INVISIBLE);
		}
		
		
		itemHolder.tvReviewTitle.setText(model.getTitle());
		// The reviewed_on string is used as a format pattern with the date as its argument.
		itemHolder.tvReviewDate.setText(String.format(m_context.getString(R.string.reviewed_on), model.getDate()));
		// The price views are cleared when a value is null, so a recycled row does not show an
		// earlier row's price.
		int priceCharacterCount = 0;
		
		if(model.getPrice() != null)
		{
			itemHolder.tvPrice.setText(model.getPrice());
			itemHolder.ivAddCart.setTag(R.id.prod_discounted_price, model.getPrice());
			priceCharacterCount += model.getPrice().length();
		}
		else
		{
			itemHolder.tvPrice.setText("");
			itemHolder.ivAddCart.setTag(R.id.prod_discounted_price, null);
		}
		if(model.getOldPrice() != null)
		{
			itemHolder.tvOldPrice.setText(model.getOldPrice());
			// Adds the strike-through flag to the existing paint flags rather than replacing them.
			itemHolder.tvOldPrice.setPaintFlags(itemHolder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			priceCharacterCount += model.getOldPrice().length();
		}
		else
		{
			itemHolder.tvOldPrice.setText("");
		}
		
		//part: fixing styling irregularities with price (height + layout)
		if(itemHolder.llPrice_wrap != null) {
			//if the number of characters is greater than 12, stack[vertically] the 2 prices
			if(priceCharacterCount > 12) {
				// Both prices together exceed 12 characters, e.g. "1,299.99" (8) plus "1,499.99"
				// (8) gives 16, so the old price goes below the list price, and the -16 pixel top
				// margin pulls it up toward it.
				itemHolder.llPrice_wrap.setOrientation(LinearLayout.VERTICAL);
				LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
				llp.setMargins(0, -16, 0, 0);
				itemHolder.tvOldPrice.setLayoutParams(llp);
			}
			//else show price [horizontally]
			else {
				// Fresh layout params with zero margins undo the negative margin a recycled row
				// may carry from the vertical case.
				itemHolder.llPrice_wrap.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
				llp.setMargins(0, 0, 0, 0);
				itemHolder.tvOldPrice.setLayoutParams(llp);
			}
		}

		try{

			// Recorded before any task starts, so the task's later check sees the item this row
			// now shows.
			itemHolder.position = position;
			itemHolder.pid = pid;

			Bitmap bitmap = ImagesCache.getInstance(m_context).getBitmapFromDiskCache(pid);

			if(bitmap == null){
				// With no cached bitmap and no URL, the placeholder stays in its loading state.
				if(model.getImgUrl() != null && !model.getImgUrl().isEmpty()){
					ThumbnailTask task = new ThumbnailTask(ImagesCache.getInstance(m_context), position, itemHolder);
					// THREAD_POOL_EXECUTOR lets several row downloads run in parallel instead of
					// one at a time on AsyncTask's default serial executor.
					task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, model.getImgUrl());
				}
			}
			else{
				itemHolder.ivProdImg.setImageBitmap(bitmap);
				itemHolder.ivProdImg.setVisibleState();
			}
			itemHolder.ivAddCart.setTag(R.id.prod_img_url, model.getImgUrl());
			
			String sRating = model.getRating();
			
			// Missing, empty or "0" ratings map to "00", so the name built below is stars_00; a
			// rating of "45" gives stars_45.
			if(sRating == null || sRating.equals("") || sRating.equals("0"))
			{
				sRating = "00";
			}

			Resources res = m_context.getResources();
			String mDrawableName = "stars_" + sRating;
			// getIdentifier looks up the drawable by name at runtime and returns 0 when no such
			// resource exists.
			int resID = res.getIdentifier(mDrawableName , "drawable", m_context.getPackageName());
			Drawable drawable = Utils.getDrawable(m_context, resID);
	        itemHolder.ivRatingImg.setImageDrawable(drawable);

		}
		catch(Exception ex){
			// A failure in image or rating setup is only logged; the row is still returned with
			// whatever was bound before it.
			Utils.setLog("ProductReviewListAdapter", "getView", ex.getMessage());
		}

		return row;
	}

	/**
	 * Downloads one image URL off the UI thread, then on the UI thread caches and shows it if the
	 * holder still belongs to the requested position.
	 */
	private static class ThumbnailTask extends AsyncTask<String, Void, Bitmap> {
		private ImagesCache mCache;
		private int mPosition;
		private ItemHolder mHolder;
		CustomImageViewWithProgressBar m_ivImage;
 
		public ThumbnailTask(ImagesCache cache, int position, ItemHolder holder) {
			mPosition = position;
			mHolder = holder;
			mCache = cache;
			m_ivImage = holder.ivProdImg;
		}
 
		@Override
		protected Bitmap doInBackground(String... urls) {
			String urldisplay = urls[0];
			Bitmap bitmap = null;
			
			try {
				// The inner finally closes the stream even when decoding throws.
				InputStream in = new URL(urldisplay).openStream();
				try {
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
			} catch (OutOfMemoryError oom) {
				// The OutOfMemoryError is wrapped in an Exception so it can go through the common
				// handler; a GC is then requested and null is returned.
				Exception ex = new Exception(oom.getMessage());
				Utils.handleException(ex);
				System.gc();
				Utils.setLog("ProductReviewListAdapter - ThumbnailTask", "doInBackground", "Out of memory");
			} catch (Exception e) {
				Utils.setLog("ProductReviewListAdapter - ThumbnailTask", "doInBackground", e.getMessage());
			}	
			return bitmap;
		}
 
		@Override
		protected void onPostExecute(Bitmap bitmap) {
			
			// A reused holder has a new position by now, so this check drops results meant for
			// another item; a null result leaves the placeholder in loading state.
			if((mHolder.position == mPosition) && (bitmap != null)){
				// Only successful downloads are cached, so after a failed download the next bind
				// misses the cache and starts a new task.
				mCache.addBitmapToCache(mHolder.pid, bitmap);
				
				mHolder.ivProdImg.setImageBitmap(bitmap);
				m_ivImage.setVisibleState();
			}
		}
	}

	@Override
	public int getViewTypeCount() {
		// Reports one view type per item, with a minimum of 1 because ListView rejects a view type
		// count below 1.
		return getCount() != 0 ? getCount() : 1;
	}
}
