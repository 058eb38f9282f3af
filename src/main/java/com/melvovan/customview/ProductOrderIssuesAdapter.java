package com.melvovan.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.classes.ImagesCache;
import com.melvovan.models.ProductOrderIssuesModel;
import com.melvovan.util.Utils;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * The Class ProductOrderIssuesAdapter.
 * 
 * Adapter that inflates product issue choices
 */
public class ProductOrderIssuesAdapter extends ArrayAdapter<ProductOrderIssuesModel>
{
   
   /** The m_context. */
   private Context                               m_context;
   
   /** The m_layout resource id. */
   private int                                   m_layoutResourceId;
   
   /** The m_prod list. */
   private ArrayList<ProductOrderIssuesModel>    m_prodList                = null;
   
   /** The m_s already selected pids. */
   private String[]                              m_sAlreadySelectedPids    = null;
   
   /**
    * Instantiates a new product order issues adapter.
    * 
    * @param p_context
    *           The context that originated from
    * @param p_layoutResourceId
    *           The layout to inflate
    * @param p_data
    *           The data in an array list
    * @param p_alreadySelectedPids
    *           Product ids that were already chosen
    */
   public ProductOrderIssuesAdapter(Context p_context, int p_layoutResourceId, ArrayList<ProductOrderIssuesModel> p_data,
      String[] p_alreadySelectedPids)
   {
      // The same list is kept here and backs the base adapter, so setCheckedItem changes are
      // visible to it.
      super(p_context, p_layoutResourceId, p_data);
      m_layoutResourceId = p_layoutResourceId;
      m_context = p_context;
      m_prodList = p_data;
      // Must not be null: getView loops over it without a null check. An empty array makes every
      // row selectable.
      m_sAlreadySelectedPids = p_alreadySelectedPids;
   }
   
   /*
    * (non-Javadoc)
    * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
    */
   @Override
   public View getView(int p_position, View p_convertView, ViewGroup p_parent)
   {
      View row = p_convertView;
      ProductHolder prodHolder = null;
      
      if(row == null)
      {
         // The context must be an Activity for this cast to work.
         LayoutInflater inflater = ((Activity)m_context).getLayoutInflater();
         row = inflater.inflate(m_layoutResourceId, p_parent, false);
         
         prodHolder = new ProductHolder();
         prodHolder.llProdWrapper = (LinearLayout)row.findViewById(R.id.product_info_item);
         prodHolder.tvProdName = (TextView)row.findViewById(R.id.product_info_text);
         prodHolder.tvPrice = (TextView)row.findViewById(R.id.total_price);
         prodHolder.tvProdQty = (TextView)row.findViewById(R.id.prod_qty);
         prodHolder.ivProdImg = (CustomImageViewWithProgressBar)row.findViewById(R.id.prod_info_img);
         prodHolder.rbRadioBtn = (RadioButton)row.findViewById(R.id.radio_btn);
         
         row.setTag(prodHolder);
      }
      else
      {
         prodHolder = (ProductHolder)row.getTag();
      }
      
      ProductOrderIssuesModel productModel = m_prodList.get(p_position);
      // The checked state is set on every bind, so recycled radio buttons never keep an earlier
      // row's state.
      prodHolder.rbRadioBtn.setChecked(productModel.getIsChecked());
      prodHolder.ivProdImg.setImageDrawable(Utils.getDrawable(m_context, R.drawable.icon_placeholder_small));
      // Placeholder and loading state first, so a recycled row never shows the previous product's
      // image.
      prodHolder.ivProdImg.setLoadingState();
      
      final String pid = productModel.getPid();
      
      // Every row is first reset to selectable. The loop below then disables rows whose pid was
      // already chosen, since a recycled row may have been disabled before.
      prodHolder.llProdWrapper.setTag(R.id.prod_id, pid);
      prodHolder.llProdWrapper.setClickable(true);
      prodHolder.llProdWrapper.setBackgroundResource(R.drawable.button_white_background_gray_clicked);
      prodHolder.rbRadioBtn.setVisibility(View.VISIBLE);
      
      for (int i = 0; i < m_sAlreadySelectedPids.length; i++)
      {
         // A match makes the row unclickable, plain white, with its radio hidden but still taking
         // space. A null pid throws here.
         if(pid.equals(m_sAlreadySelectedPids[i]))
         {
            prodHolder.llProdWrapper.setClickable(false);
            prodHolder.llProdWrapper.setBackgroundColor(Utils.getColor(m_context, R.color.white));
            prodHolder.rbRadioBtn.setVisibility(View.INVISIBLE);
         }
      }
      
      // -----------------------------------------------
      // Product Quantity
      // -----------------------------------------------
      if(productModel.getQty() != null && prodHolder.tvProdQty != null)
      {
         // With no quantity, a recycled row has its earlier quantity text cleared.
         prodHolder.tvProdQty.setText(productModel.getQty());
      }
      else if(prodHolder.tvProdQty != null)
      {
         prodHolder.tvProdQty.setText("");
      }
      
      // -----------------------------------------------
      // Product name
      // -----------------------------------------------
      prodHolder.tvProdName.setText(productModel.getProdName());
      
      // -----------------------------------------------
      // Price
      // -----------------------------------------------
      if(productModel.getPrice() != null)
      {
         prodHolder.tvPrice.setText(productModel.getPrice());
         prodHolder.tvPrice.setVisibility(View.VISIBLE);
      }
      else
      {
         prodHolder.tvPrice.setVisibility(View.GONE);
      }

      try
      {
      		prodHolder.position = p_position;
      		prodHolder.pid = pid;
         
      		// The disk cache is checked first under the pid; a network load starts only on a miss
      		// with a non-empty URL.
      		Bitmap bitmap = ImagesCache.getInstance(m_context).getBitmapFromDiskCache(pid);
         
      		if(bitmap == null)
      		{
      			if(productModel.getImgUrl() != null && !productModel.getImgUrl().isEmpty())
      			{
      				// Runs on the thread pool executor so several thumbnails load in parallel, not
      				// one after another on the serial default.
      				new ThumbnailTask(ImagesCache.getInstance(m_context), p_position, prodHolder)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, productModel.getImgUrl());
                
      			}
      			else
      			{
      				prodHolder.ivProdImg.setVisibleState();
      			}
      		}
      		else
      		{
      			prodHolder.ivProdImg.setImageBitmap(bitmap);
      			prodHolder.ivProdImg.setVisibleState();
      		}
      }
      catch(Exception ex)
      {
         Utils.handleException(ex);
         Utils.setLog("ProductListAdapter", "getView", ex.getMessage());
      }
      
      return row;
   }
   
   /**
    * Sets the checked item.
    * 
    * @param p_prodName
    *           The name of the product chosen
    */
   public void setCheckedItem(String p_prodName)
   {
      // Single choice: every product whose name matches is checked and all others are cleared.
      // Matching is by name, so products with the same name are all checked.
      for(int i = 0; i < m_prodList.size(); i++)
      {
         if(p_prodName.equals(m_prodList.get(i).getProdName()))
         {
            m_prodList.get(i).setIsChecked(true);
         }
         else
         {
            m_prodList.get(i).setIsChecked(false);
         }
      }
   }
   
   /**
    * The Class ThumbnailTask.
    * 
    * Loads product image using an asynchronous task
    */
   private static class ThumbnailTask extends AsyncTask<String, Void, Bitmap>
   {
      
      /** The position. */
      private int mPosition;
      
      /** The view holder. */
      private ProductHolder mHolder;
      
      /** The cache. */
      private ImagesCache mCache;
      
      CustomImageViewWithProgressBar m_ivImage;
      
      /**
       * Instantiates a new thumbnail task.
       * 
       * @param cache
       *           the cache
       * @param position
       *           the position
       * @param holder
       *           the holder
       */
      public ThumbnailTask(ImagesCache cache, int position, ProductHolder holder)
      {
         mPosition = position;
         mHolder = holder;
         mCache = cache;
         m_ivImage = holder.ivProdImg;
      }
      
      /*
       * (non-Javadoc)
       * @see android.os.AsyncTask#doInBackground(Params[])
       */
      @Override
      protected Bitmap doInBackground(String... urls)
      {
         String urldisplay = urls[0];
         Bitmap bitmap = null;
         
         try
         {
            // Open or decode failures, including running out of memory, give a null bitmap that
            // onPostExecute shows as the placeholder.
            final InputStream in = new URL(urldisplay).openStream();
            try
            {
               bitmap = BitmapFactory.decodeStream(in);
            }
            finally
            {
               in.close();
            }
         }
         catch(OutOfMemoryError e)
         {
            Utils.setLog("ProductListAdapter - ThumbnailTask 1", "doInBackground", "Out of memory");
         }
         catch(Exception ex)
         {
            Utils.handleException(ex);
            Utils.setLog("ProductListAdapter - ThumbnailTask 2", "doInBackground", ex.getMessage());
         }
         
         return bitmap;
      }
      
      /*
       * (non-Javadoc)
       * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
       */
      @Override
      protected void onPostExecute(Bitmap result)
      {
         // The image is applied and cached only if the holder still shows the start position;
         // otherwise the result is dropped and not cached.
         if(mHolder.position == mPosition && result != null)
         {
            mCache.addBitmapToCache(mHolder.pid, result);
            mHolder.ivProdImg.setImageBitmap(result);
            m_ivImage.setVisibleState();
         }
         else if(mHolder.position == mPosition)
         {
            m_ivImage.setVisibleState();
         }
      }
   }
   
   /**
    * The Class ProductHolder.
    * 
    * Helper class to easily find the Views to update
    */
   private static class ProductHolder
   {
      
      /** The linear layout products wrapper. */
      public LinearLayout llProdWrapper;
      
      /** The text view product name. */
      public TextView tvProdName;
      
      /** The text view price. */
      public TextView tvPrice;
      
      /** The text view quantity. */
      public TextView tvProdQty;
      
      /** The custom image view of the product. */
      public CustomImageViewWithProgressBar ivProdImg;
      
      /** The radio button. */
      public RadioButton rbRadioBtn;
      
      /** The position. */
      public int position;
      
      /** The product Id. */
      public String pid;
   }
}
