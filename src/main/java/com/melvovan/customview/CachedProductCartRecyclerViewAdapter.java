package com.melvovan.customview;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.classes.ImagesCache;
import com.melvovan.models.ProductModelInterface;
import com.melvovan.tasks.ImageLoader;

import java.util.List;

/**
 * Lists cached cart products, showing name, price, quantity, a pending marker and an image taken
 * from the disk cache or downloaded.
 */
public class CachedProductCartRecyclerViewAdapter extends RecyclerView.Adapter<CachedProductCartRecyclerViewAdapter.ViewHolder> {
    private static final String TAG = CachedProductCartRecyclerViewAdapter.class.getSimpleName();

	private BaseActivity m_context;
	private List<ProductModelInterface> m_pmlProductModelList;

	// Provide a reference to the views for each data item
	// Complex data items may need more than one view per item, and
	// you provide access to all the views for a data item in a view holder
	public static class ViewHolder extends RecyclerView.ViewHolder
	{
		public View view;
		public TextView m_tvProductName;
		public TextView m_tvListPrice;
		public TextView m_tvProdQty;
		public TextView m_tvPendingAddText;
		public CustomImageViewWithProgressBar m_civwpProdImg;
		public ViewHolder(View v)
		{
			super(v);
			view = v;
			m_tvProductName = (TextView)v.findViewById(R.id.product_info_text);
			m_tvListPrice = (TextView)v.findViewById(R.id.total_price);
			m_tvProdQty = (TextView)v.findViewById(R.id.prod_qty);
			m_tvPendingAddText = (TextView) v.findViewById(R.id.pending_add_text);
			m_civwpProdImg = (CustomImageViewWithProgressBar) v.findViewById(R.id.prod_info_img);
		}
	}

	// Provide a suitable constructor (depends on the kind of dataset)
	public CachedProductCartRecyclerViewAdapter(Context context, List<ProductModelInterface> model)
	{
		// The context must be a BaseActivity, or this cast throws.
		m_context = (BaseActivity) context;
		m_pmlProductModelList = model;
	}

	// Create new views (invoked by the layout manager)
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// inflate the row layout from xml when needed
		View view = LayoutInflater.from(m_context).inflate(R.layout.product_cached_cart, parent, false);
		ViewHolder viewholder = new ViewHolder(view);

		return viewholder;
	}

	// Replace the contents of a view (invoked by the layout manager)
	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		// get the product at this position
		ProductModelInterface product = m_pmlProductModelList.get(position);

		// display data to the text view
		holder.m_tvProductName.setText(product.getProdName());
		holder.m_tvListPrice.setText(product.getListPrice());
		holder.m_tvProdQty.setText(product.getQuantity());

		// Recycled holders are reused, so the marker is shown or hidden on every bind.
		if (!product.getIsAdded()) {
			holder.m_tvPendingAddText.setText("(" + m_context.getString(R.string.pending) + ")");
			holder.m_tvPendingAddText.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.m_tvPendingAddText.setVisibility(View.GONE);
		}

		// set the associated image
		holder.m_civwpProdImg.setImageBitmap(null);
		if (product.getImgUrl() != null
				&& !product.getImgUrl().isEmpty()) {
			// get the image first
			Bitmap cachedImage = ImagesCache.getInstance(m_context).getBitmapFromDiskCache(product.getPid());

			// On a cache miss the image is loaded asynchronously into the holder's view, keyed by
			// product id.
			if (cachedImage == null) {

				// download and set the product image
				new ImageLoader(m_context, holder.m_civwpProdImg, 0, product.getPid()).execute(product.getImgUrl());
			}
			else
			{
				// set the cached image
				holder.m_civwpProdImg.setImageBitmap(cachedImage);
				holder.m_civwpProdImg.setVisibleState();
			}
		}

		// set up view tags
		holder.view.setTag(R.id.prod_id, product.getPid());
		// The tags let click handlers read product data from the row view without going back to
		// the list.
		holder.view.setTag(R.id.is_added, product.getIsAdded()); // true is added
		holder.view.setTag(R.id.prod_id, product.getPid());
		holder.view.setTag(R.id.prod_part_num, product.getPartNumber());
		holder.view.setTag(R.id.prod_name, product.getProdName());
		holder.view.setTag(R.id.prod_discounted_price, product.getListPrice());
		holder.view.setTag(R.id.prod_img_url, product.getImgUrl());
	}

	// Return the size of your dataset (invoked by the layout manager)
	@Override
	public int getItemCount() {
		// A null list is treated as empty.
		return m_pmlProductModelList == null ? 0 : m_pmlProductModelList.size();
	}
}
