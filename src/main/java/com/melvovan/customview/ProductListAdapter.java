/*
 * Binds product records to list rows for several row layouts, reusing each inflated row through a
 * ProductHolder kept as the row's tag. getView first resets a recycled row's image to a
 * placeholder. It then fills in name, rating, prices, quantity, availability and stock text, and
 * writes the product's id, part number, name, prices and image URL as keyed tags on the add-cart
 * icon, checkbox and row container. The setters only change flags or item state in the shared
 * list, so their effect shows on the next getView for each row. ThumbnailTask downloads a bitmap
 * off the main thread and applies it only if the holder still shows the position it was started
 * for.
 */
package com.melvovan.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvovan.R;
import com.melvovan.classes.ImagesCache;
import com.melvovan.models.ProductModelInterface;
import com.melvovan.util.Utils;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * The Class ProductListAdapter.
 * 
 * Adapter that inflates the product list view
 */
public class ProductListAdapter extends ArrayAdapter<ProductModelInterface>
{
   
   /** The m_context. */
   private Context                          m_context;
   
   /** The m_layout resource id. */
   private int                              m_layoutResourceId;
   
   /** The m_prod list. */
   private ArrayList<ProductModelInterface> m_prodList        = null;
   
   /**
    * When true, getView hides the add-cart icon and shows the checkbox with the item's checked
    * state; when false, the checkbox is hidden.
    */
   private boolean                          m_bEditMode       = false;
   
   /**
    * Read only when a row is first inflated, so turning it on affects new rows but not rows
    * already created and being recycled.
    */
   private boolean                          m_bShowAvailability= false;
   
   /**
    * Instantiates a new product list adapter.
    * 
    * @param p_context
    *           The context that originated from
    * @param p_layoutResourceId
    *           The layout to inflate
    * @param p_data
    *           The data in an array list
    */
   public ProductListAdapter(Context p_context, int p_layoutResourceId, ArrayList<ProductModelInterface> p_data)
   {
      // The same list is also kept in m_prodList, and getView reads items from that field rather
      // than through getItem.
      super(p_context, p_layoutResourceId, p_data);
      m_layoutResourceId = p_layoutResourceId;
      m_context = p_context;
      m_prodList = p_data;
   }
   
   /**
    * Leaving edit mode clears the checked flag on every item, so entering edit mode again starts
    * with nothing ticked. Nothing is redrawn here; rows pick up the change on their next getView.
    */
   public void setEditMode(boolean value)
   {
      m_bEditMode = value;
      
      if(value == false)
      {
         for(int i=0; i<m_prodList.size(); i++)
         {
            m_prodList.get(i).setIsChecked(false);
         }
      }
   }
   
   /**
    * Returns the field itself, so a caller that changes this list changes what getView reads.
    */
   public ArrayList<ProductModelInterface> getProdList()
   {
      return m_prodList;
   }
   
   /**
    * Marks only the first item whose pid matches; duplicates later in the list are left as they
    * are, and an unknown pid changes nothing. pid must be non-null, since equals is called on it.
    */
   public void setCheckedItem(String pid, boolean isChecked)
   {
      for(int i=0; i<m_prodList.size(); i++)
      {
         if(pid.equals(m_prodList.get(i).getPid()))
         {
            m_prodList.get(i).setIsChecked(isChecked);
            break;
         }
      }
   }
   
   /**
    * The count is stored as text, for example qty 3 becomes "3", which getView later shows as is.
    * Only the first item with the matching pid is updated.
    */
   public void setProdQuantity(String pid, int qty)
   {
      for(int i=0; i<m_prodList.size(); i++)
      {
         if(pid.equals(m_prodList.get(i).getPid()))
         {
            m_prodList.get(i).setQty(Integer.toString(qty));
            break;
         }
      }
   }
   
   /**
    * One-way switch with no way back to false; see m_bShowAvailability for which rows it reaches.
    */
   public void showAvailability()
   {
      m_bShowAvailability = true;
   }
   
   /*
    * (non-Javadoc)
    * @see android.widget.ArrayAdapter#getView(int, android.view.View,
    * android.view.ViewGroup)
    */
   @Override
   public View getView(int p_position, View p_convertView, ViewGroup p_parent)
   {
      // A non-null convertView is a recycled row whose holder is already in its tag, so only new
      // rows pay for inflation and view lookups.
      View row = p_convertView;
      ProductHolder prodHolder = null;
      
      if(row == null)
      {
         // m_context must be an Activity here, or the cast throws ClassCastException.
         LayoutInflater inflater = ((Activity)m_context).getLayoutInflater();
         row = inflater.inflate(m_layoutResourceId, p_parent, false);
         
         prodHolder = new ProductHolder();
         prodHolder.llProd_wrap = (LinearLayout)row.findViewById(R.id.product_info_item);
         prodHolder.tvProdName = (TextView)row.findViewById(R.id.product_info_text);
         
         prodHolder.llRating_wrap = (LinearLayout)row.findViewById(R.id.rating_container);
         prodHolder.tvRatingCount = (TextView)row.findViewById(R.id.rating);
         
         prodHolder.llPrice_wrap = (LinearLayout)row.findViewById(R.id.price_container);
         prodHolder.tvDiscountedPrice = (TextView)row.findViewById(R.id.discounted_price);
         prodHolder.tvListPrice = (TextView)row.findViewById(R.id.list_price);
         prodHolder.ivProdImg = (CustomImageViewWithProgressBarGlide)row.findViewById(R.id.prod_info_img);
         prodHolder.ivRating = (ImageView)row.findViewById(R.id.rating_img);
         prodHolder.tvStockStatus = (TextView)row.findViewById(R.id.stock_status);
         
         // The checkbox and add-cart icon exist only in some row layouts; when absent, the holder
         // fields stay null and every later use checks for null.
         if(row.findViewById(R.id.checkbox) != null)
            prodHolder.cbProdChk = (CheckBox)row.findViewById(R.id.checkbox);
         if(row.findViewById(R.id.add_cart_icon) != null)
            prodHolder.ivAddCartIcon = (ImageView)row.findViewById(R.id.add_cart_icon);

         // Each of these two layouts keeps its quantity view under a different id; other layouts
         // leave tvProdQty null and the quantity section is skipped.
         if(m_layoutResourceId == R.layout.product_wish_list_item)
         {
            prodHolder.tvProdQty = (TextView)row.findViewById(R.id.prod_qty_picker);
         }
         else if(m_layoutResourceId == R.layout.product_create_basket_list_item)
         {
            prodHolder.tvProdQty = (TextView)row.findViewById(R.id.prod_qty);
         }
         
         // tvAvailDate is only bound when availability is on at inflation time, which is why the
         // availability block below tests the holder field rather than the flag.
         if(m_bShowAvailability)
         {
            prodHolder.tvAvailDate = (TextView)row.findViewById(R.id.avail_date);
            prodHolder.tvAvailDate.setVisibility(View.VISIBLE);
         }
         row.setTag(prodHolder);
      }
      else
      {
         prodHolder = (ProductHolder)row.getTag();
      }
      
      ProductModelInterface productModel = m_prodList.get(p_position);
      // A recycled row still shows the previous product's image, so the placeholder and loading
      // state are set before any new image is requested.
      prodHolder.ivProdImg.setImageDrawable(Utils.getDrawable(m_context, R.drawable.icon_placeholder_small));
      prodHolder.ivProdImg.setLoadingState();
      
      final String pid = productModel.getPid();
      final String partNb = productModel.getPartNumber();
      final String prodName = productModel.getProdName();
      final String prodPrice = productModel.getDiscountedPrice();

      // These keyed tags are replaced on every bind, so a recycled icon never keeps another
      // product's values.
      if(prodHolder.ivAddCartIcon != null)
      {
         prodHolder.ivAddCartIcon.setTag(R.id.prod_id, pid);
         prodHolder.ivAddCartIcon.setTag(R.id.prod_part_num, partNb);
         prodHolder.ivAddCartIcon.setTag(R.id.prod_name, prodName);
         prodHolder.ivAddCartIcon.setTag(R.id.prod_discounted_price, prodPrice);
         prodHolder.ivAddCartIcon.setTag(R.id.prod_img_url, productModel.getImgUrl());
         
         // This visibility is provisional: the stock-status block may set the icon invisible or
         // visible, and edit mode, applied last, hides it entirely.
         if(productModel.getIsAvailable() == false)
         {
            prodHolder.ivAddCartIcon.setVisibility(View.GONE);
         }
         else
         {
            prodHolder.ivAddCartIcon.setVisibility(View.VISIBLE);
         }
      }
      
      // Only identifiers are tagged on the checkbox; its checked state is set in the edit-mode
      // block.
      if(prodHolder.cbProdChk != null)
      {
         prodHolder.cbProdChk.setTag(R.id.prod_part_num, partNb);
         prodHolder.cbProdChk.setTag(R.id.prod_id, pid);
      }
      
      // -----------------------------------------------
      // Product Quantity
      // -----------------------------------------------
      if(productModel.getQuantity() != null && prodHolder.tvProdQty != null)
      {
         // This tag is set only when a quantity exists; otherwise it is cleared below along with
         // the quantity text.
         row.setTag(R.id.prod_quantity, productModel.getQuantity());
         prodHolder.tvProdQty.setText(productModel.getQuantity());
         prodHolder.tvProdQty.setTag(R.id.prod_id, pid);
      }
      else if(prodHolder.tvProdQty != null)
      {
         row.setTag(R.id.prod_quantity, null);
         prodHolder.tvProdQty.setText("");
         prodHolder.tvProdQty.setTag(R.id.prod_id, null);
      }
      
      // -----------------------------------------------
      // Availability date
      // -----------------------------------------------
      if(prodHolder.tvAvailDate != null)
      {
         if(productModel.getAvailableDate() != null)
         {
            // Builds the label from the availability string, for example "Availability: " followed
            // by the model's date text, or the unknown string when the date is null.
            prodHolder.tvAvailDate.setText(m_context.getString(R.string.availability)+": "+productModel.getAvailableDate());
         }
         else
         {
            prodHolder.tvAvailDate.setText(m_context.getString(R.string.availability)+": "+m_context.getString(R.string.unknown));
         }
      }
      
      // -----------------------------------------------
      // Product name
      // -----------------------------------------------
      prodHolder.tvProdName.setText(prodName);
      
      // -----------------------------------------------
      // Rating count
      // -----------------------------------------------
      prodHolder.tvRatingCount.setText(productModel.getRatingCount());

      // -----------------------------------------------
      // Price
      // -----------------------------------------------
      int priceCharacterCount = 0;
      // A null discounted price hides this view and also hides the list price below, since that
      // test requires prodPrice to be non-null.
      if(prodPrice != null)
      {
         prodHolder.tvDiscountedPrice.setText(prodPrice);
         prodHolder.tvDiscountedPrice.setVisibility(View.VISIBLE);
         priceCharacterCount += prodPrice.length();
      }
      else
      {
        prodHolder.tvDiscountedPrice.setVisibility(View.GONE);
      }
      
      // The list price appears struck through only when both prices exist and their strings
      // differ; equal strings hide it.
      if(productModel.getListPrice() != null && prodPrice != null && !prodPrice.equals(productModel.getListPrice()))
      {
         prodHolder.tvListPrice.setText(productModel.getListPrice());
         prodHolder.tvListPrice.setPaintFlags(prodHolder.tvListPrice.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
         prodHolder.tvListPrice.setVisibility(View.VISIBLE);
         priceCharacterCount += productModel.getListPrice().length();
      }
      else
      {
         prodHolder.tvListPrice.setVisibility(View.GONE);
      }
      
      // The two price strings' combined length chooses the layout. For example, "$1,299.99" plus
      // "$1,499.99" is 18 characters, above 12, so they stack vertically; "$9.99" plus "$12.99" is
      // 11, so they sit side by side.
      if(prodHolder.llPrice_wrap != null)
      {
      	if (priceCharacterCount > 12){
         	prodHolder.llPrice_wrap.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
            	LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The -16 top margin pulls the stacked list price up under the discounted price. The
            // horizontal branch clears this top margin again.
            llp.setMargins(0, -16, 0, 0);
            prodHolder.tvListPrice.setLayoutParams(llp);
         }
         else{
         	// getLayoutParams may return a type without margins, so the top margin is only cleared
         	// when the params support one.
         	prodHolder.llPrice_wrap.setOrientation(LinearLayout.HORIZONTAL);
            ViewGroup.LayoutParams lp = prodHolder.tvListPrice.getLayoutParams();
            if(lp instanceof ViewGroup.MarginLayoutParams)
            {
               ((ViewGroup.MarginLayoutParams)lp).topMargin = 0;
               prodHolder.tvListPrice.setLayoutParams(lp);
            }
         }
      }
      
      // -----------------------------------------------
      // Stock status
      // -----------------------------------------------
      if(productModel.getShowStockStatus() && prodHolder.tvStockStatus != null)
      {
         // Discontinued is checked before out of stock, so an item that is both shows the
         // discontinued text. In either case the icon's plain tag, separate from its keyed tags,
         // is set to an empty string.
         if(productModel.getIsDiscontinued())
         {
            if(prodHolder.ivAddCartIcon != null)
            {
               prodHolder.ivAddCartIcon.setVisibility(View.INVISIBLE);
               prodHolder.ivAddCartIcon.setTag("");
            }
            
            prodHolder.tvStockStatus.setText(m_context.getResources().getString(R.string.discontinued));
            prodHolder.tvStockStatus.setVisibility(View.VISIBLE);
         }
         else if(productModel.getIsOutOfStock())
         {
            if(prodHolder.ivAddCartIcon != null)
            {
               prodHolder.ivAddCartIcon.setVisibility(View.INVISIBLE);
               prodHolder.ivAddCartIcon.setTag("");
            }
            
            prodHolder.tvStockStatus.setText(m_context.getResources().getString(R.string.out_of_stock));
            prodHolder.tvStockStatus.setVisibility(View.VISIBLE);
         }
         else
         {
            // For an item in stock, the icon is shown and its plain tag set to the pid only when
            // the model allows add-to-cart. Otherwise the visibility chosen from availability
            // above is kept.
            if(prodHolder.ivAddCartIcon != null && productModel.getShowAddCart())
            {
               prodHolder.ivAddCartIcon.setVisibility(View.VISIBLE);
               prodHolder.ivAddCartIcon.setTag(pid);
            }
            
            prodHolder.tvStockStatus.setVisibility(View.GONE);
         }
      }
      else if(prodHolder.tvStockStatus != null)
      {
         prodHolder.tvStockStatus.setVisibility(View.GONE);
      }
      
      // Runs after the stock-status block, so in edit mode the add-cart icon is always gone,
      // whatever stock state set it visible.
      if(m_bEditMode)
      {
         if(prodHolder.ivAddCartIcon != null)
         {
            prodHolder.ivAddCartIcon.setVisibility(View.GONE);
         }
         if(prodHolder.cbProdChk != null)
         {
            prodHolder.cbProdChk.setVisibility(View.VISIBLE);
            prodHolder.cbProdChk.setChecked(productModel.getIsChecked());
         }
      }
      else
      {
         if(prodHolder.cbProdChk != null)
         {
            prodHolder.cbProdChk.setVisibility(View.GONE);
         }
      }

      // Any exception in image or rating binding is logged and the row is still returned, possibly
      // with these parts left from the previous bind.
      try
      {
      		// Recording position and pid lets an image result that arrives later be matched
      		// against what the row shows now; ThumbnailTask compares this position with its own.
      		prodHolder.position = p_position;
      		prodHolder.pid = pid;
         
         // -----------------------------------------------
         // Product image
         // -----------------------------------------------
      		if(productModel.getImgUrl() != null && !productModel.getImgUrl().isEmpty())
      		{
               // With a null or empty URL no load starts, and the placeholder set above stays in
               // place.
               prodHolder.ivProdImg.setImageUrl(getContext(), productModel.getImgUrl());
            }
      	
         String averageRating = productModel.getRating();
         
         if(prodHolder.llRating_wrap != null)
         {
            // A null or empty rating hides the whole rating container; any other string is turned
            // into a star drawable.
            if(averageRating == null || averageRating.equals(""))
            {
               prodHolder.llRating_wrap.setVisibility(View.GONE);
            }
            else
            {
               Drawable drawable = Utils.getStarsDrawableFromRating(m_context, averageRating);
               
               prodHolder.ivRating.setImageDrawable(drawable);
               prodHolder.llRating_wrap.setVisibility(View.VISIBLE);
            }
            
            // Set row actions
            prodHolder.llProd_wrap.setTag(R.id.prod_id, pid);
            // These row-level tags are written only when the layout has a rating container,
            // because they sit inside that check.
            prodHolder.llProd_wrap.setTag(R.id.prod_part_num, partNb);
            prodHolder.llProd_wrap.setTag(R.id.prod_name, prodName);
            prodHolder.llProd_wrap.setTag(R.id.prod_rating, productModel.getRating());
            prodHolder.llProd_wrap.setTag(R.id.prod_rating_count, productModel.getRatingCount());
            prodHolder.llProd_wrap.setTag(R.id.prod_discounted_price, prodPrice);
            prodHolder.llProd_wrap.setTag(R.id.prod_list_price, productModel.getListPrice());
            prodHolder.llProd_wrap.setTag(R.id.prod_img_url, productModel.getImgUrl());
         }
      }
      catch(Exception ex)
      {
         Utils.handleException(ex);
         Utils.setLog("ProductListAdapter", "getView", ex.getMessage());
      }
      
      return row;
   }
   
   @Override
   public int getViewTypeCount()
   {
      // Reports one view type per item, and 1 for an empty list, because a ListView rejects a view
      // type count below 1.
      return (getCount() != 0) ? getCount() : 1;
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
      
      /**
       * Kept separately from the holder so onPostExecute can switch the image view to its visible
       * state.
       */
      CustomImageViewWithProgressBar m_ivImage;
      
      /**
       * Instantiates a new thumbnail task.
       * 
       * @param p_cache the cache
       * @param position the position
       * @param holder the holder
       */
      public ThumbnailTask(ImagesCache p_cache, int position, ProductHolder holder)
      {
         // The position is captured at creation, so a row recycled for another position before the
         // download ends can be told apart.
         mPosition = position;
         mHolder = holder;
         mCache = p_cache;
         m_ivImage = holder.ivProdImg;
      }
      
      /*
       * (non-Javadoc)
       * @see android.os.AsyncTask#doInBackground(Params[])
       */
      @Override
      protected Bitmap doInBackground(String... urls)
      {
         // Only the first URL passed to execute is used.
         String urldisplay = urls[0];
         Bitmap bitmap = null;
         
         // Any failure to open or decode gives a null bitmap, which onPostExecute ignores.
         try (InputStream in = new URL(urldisplay).openStream())
         {
            // The stream is closed by try-with-resources whether decoding succeeds or not.
            bitmap = BitmapFactory.decodeStream(in);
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
         
         // Null here means the download or decode failed, including running out of memory.
         return bitmap;
      }
      
      /*
       * (non-Javadoc)
       * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
       */
      @Override
      protected void onPostExecute(Bitmap result)
      {
         // A result is applied only if the holder still shows the position this task was started
         // for. A failed load leaves the view as it was.
         if(mHolder.position == mPosition && result != null)
         {
            // The bitmap is cached under the pid read from the holder when the task finishes.
            mCache.addBitmapToCache(mHolder.pid, result);
            mHolder.ivProdImg.setImageBitmap(result);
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
      
      /** The linear layout products. */
      public LinearLayout llProd_wrap;
      
      /** The text view product name. */
      public TextView tvProdName;
      
      /** The linear layout rating. */
      public LinearLayout llRating_wrap;
      
      /** The text view rating count. */
      public TextView tvRatingCount;
      
      /** The rating image view. */
      public ImageView ivRating;
      
      /** The text view availability. */
      public TextView tvAvailDate;
      
      /** The text view stock status. */
      public TextView tvStockStatus;
      
      /** The linear layout price. */
      public LinearLayout llPrice_wrap;
      
      /** The text view discounted price. */
      public TextView tvDiscountedPrice;
      
      /** The text view list price. */
      public TextView tvListPrice;
      
      /** The text view quantity. */
      public TextView tvProdQty;
      
      /** The image view of the product. */
      public CustomImageViewWithProgressBarGlide ivProdImg;
      
      /**
       * Null when the row layout has no add-cart icon.
       */
      public ImageView ivAddCartIcon;
      
      /**
       * Null when the row layout has no checkbox.
       */
      public CheckBox cbProdChk;
      
      /**
       * Position of the item this row was last bound to; an image task compares it with its own to
       * discard stale results.
       */
      public int position;
      
      /**
       * Product id of the item last bound, used as the image cache key.
       */
      public String pid;
   }
}
