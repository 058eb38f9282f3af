/*
 * Binds a list of cart products to swipeable RecyclerView rows and sends swipe actions back to the
 * hosting EditCartActivity. onBindViewHolder fills each row's text, message lists, stock status,
 * image and reshipped-order link. It also stores the product's id, name, price and position as
 * view tags, so handlers that receive only a clicked view can identify the row. Swiping reveals
 * delete and wishlist buttons. Deleting shrinks the under-menu to a full-width "removed" panel
 * with an undo button, and the adapter remembers that row's holder in mDeletedView.
 * toggleUnderMenu moves a row between its deleted and normal states. Two flags set from outside
 * control whether the overflow menu and out-of-stock notices are shown.
 */
package com.melvovan.customview;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.activities.cart.DeleteCartState;
import com.melvovan.activities.cart.EditCartActivity;
import com.melvovan.activities.myaccount.OrderDetailActivity;
import com.melvovan.models.ProductModelInterface;
import com.melvovan.tasks.ImageLoader;
import com.melvovan.util.FirebaseUtil;
import com.melvovan.util.Utils;

import java.util.List;

public class ProductCartRecyclerViewAdapter extends RecyclerView.Adapter<ProductCartRecyclerViewAdapter.ViewHolder> implements SwipeAdapterInterface {

    private static final String TAG = "ProductCartRecyclerViewAdapter";
    /**
     * Cast to BaseActivity in the constructor. The swipe and undo handlers further cast it to
     * EditCartActivity, so those handlers throw a ClassCastException for any other activity.
     */
    private BaseActivity m_context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list are what
     * getItemCount and onBindViewHolder see.
     */
    private List<ProductModelInterface> m_pmlProductModelList;
    private SwipeItemManager mItemManager;
    /**
     * Holder of the row most recently deleted by swipe. onStartOpen compares against it to decide
     * whether opening another row must reset the pending delete.
     */
    private ViewHolder mDeletedView;
    /**
     * Defaults to true. When false, out-of-stock products show no stock line, but discontinued
     * products still do.
     */
    private boolean mIsOutOfStockVisible = true;
    /**
     * Defaults to false. onBindViewHolder only ever sets the overflow icon to VISIBLE from this
     * flag.
     */
    private boolean mShowOverflowMenu = false;

    /**
     * Creates the swipe item manager with this adapter, which the manager queries for each
     * position's swipe layout id.
     */
    public ProductCartRecyclerViewAdapter(Context context, List<ProductModelInterface> modelList) {
        m_context = (BaseActivity) context;
        m_pmlProductModelList = modelList;
        mItemManager = new SwipeItemManager(this);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public LinearLayout prod_wrap, action_btn_wrap;
        public TextView prod_name, tvQuantity, btnQuantity, btnDelete;
        public LinearLayout llPriceWrapper;
        public TextView tvPriceLbl, tvPrice;
        public LinearLayout llDiscountWrapper;
        public TextView tvWeight;
        public TextView tvTotal;
        public LinearLayout llDiscountMsgList;
        public LinearLayout llWarningMsgList;
        public LinearLayout llDiscountsAppliedList;
        public TextView tvReshippedMsg;
        public TextView tvStockStatus;
        public View ivOverflowMenu;
        public TextView undo_btn;

        public SwipeLayout swipeLayout;
        public LinearLayout     swipeLayoutContainer;
        public RelativeLayout   swipeDeleteContainer;
        public RelativeLayout   swipeWishlistContainer;
        public ImageView        swipeTrashCan;
        public ImageView        swipeHeart;
        public TextView         removedTextView;
        public TextView         undoTextView;
        public TextView         deletedItemTextView;
        /**
         * Created once per holder and added to swipeLayout on first bind. The null check in
         * onBindViewHolder relies on this field to avoid adding a second listener.
         */
        private SwipeLayout.SwipeListener swipeListener;

        public ViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            /* find the views */
            prod_wrap = (LinearLayout)itemView.findViewById(R.id.product_info_item);
            action_btn_wrap = (LinearLayout)itemView.findViewById(R.id.action_buttons_wrap);
            prod_name = (TextView)itemView.findViewById(R.id.product_info_text);
            tvQuantity = (TextView)itemView.findViewById(R.id.prod_qty);
            btnQuantity = (TextView)itemView.findViewById(R.id.prod_qty_picker);
            btnDelete = (TextView)itemView.findViewById(R.id.remove_prod_btn);
            llPriceWrapper = (LinearLayout)itemView.findViewById(R.id.item_price_wrapper);
            tvPriceLbl = (TextView)itemView.findViewById(R.id.item_price_lbl);
            tvPrice = (TextView)itemView.findViewById(R.id.item_price);
            llDiscountWrapper = (LinearLayout)itemView.findViewById(R.id.discount_wrapper);
            tvWeight = (TextView)itemView.findViewById(R.id.weight);
            tvTotal = (TextView)itemView.findViewById(R.id.total_price);
            llDiscountMsgList = (LinearLayout)itemView.findViewById(R.id.discount_msg_list);
            llWarningMsgList = (LinearLayout)itemView.findViewById(R.id.warning_msg_list);
            llDiscountsAppliedList = (LinearLayout)itemView.findViewById(R.id.applied_discounts_wrapper);
            tvReshippedMsg = (TextView)itemView.findViewById(R.id.reshipped_msg);
            tvStockStatus = (TextView)itemView.findViewById(R.id.stock_status);
            ivOverflowMenu = itemView.findViewById(R.id.overflow_menu );
            undo_btn = (TextView)itemView.findViewById(R.id.undo_btn);

            // Every row starts in editable mode: the plain quantity text is hidden and the
            // quantity picker and delete button are shown. Binding never changes these.
            tvQuantity.setVisibility(View.GONE);
            btnQuantity.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.VISIBLE);

            swipeLayout = (SwipeLayout)itemView.findViewById(R.id.product_sale_swipe_container);
            swipeLayoutContainer = (LinearLayout)itemView.findViewById(R.id.product_sale_swipe_inner_container);
            swipeDeleteContainer = (RelativeLayout)itemView.findViewById(R.id.product_sale_swipe_delete);
            swipeWishlistContainer = (RelativeLayout)itemView.findViewById(R.id.product_sale_swipe_wishlist);
            swipeTrashCan = (ImageView)itemView.findViewById(R.id.product_sale_swipe_trashicon);
            swipeHeart = (ImageView)itemView.findViewById(R.id.product_sale_swipe_hearticon);
            removedTextView = (TextView)itemView.findViewById(R.id.product_sale_removed_textview);
            undoTextView = (TextView)itemView.findViewById(R.id.product_sale_undo_textview);
            deletedItemTextView = (TextView)itemView.findViewById(R.id.product_sale_removed_item_textview);

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the swipe row layout against the parent without attaching it, because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(m_context).inflate(R.layout.product_sale_list_swipe_item, parent, false);
        ViewHolder viewholder = new ViewHolder(view);

        return viewholder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // All binding runs inside one try block. A failure anywhere is logged and swallowed,
        // leaving the row bound only up to the failing step.
        try {

            final ProductModelInterface productModel = m_pmlProductModelList.get(position);

            holder.swipeDeleteContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Sequence on swipe-delete: the panel is widened and swiping is disabled
                    // immediately, the activity is told to remove the product, and this holder is
                    // recorded as deleted. The "removed" panel only appears 400 ms later.
                    FirebaseUtil.pushEventToFirebaseAnalyticForNull(m_context, "cartSwpeDel");

                    toggleUnderMenuSize(holder, true);

                    final ViewHolder onClickHolder = holder;
                    // The Handler is bound to the thread running onClick, which is the main
                    // thread, so the delayed view changes run on the UI thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toggleUnderMenu(onClickHolder, true, productModel.getProdName());
                        }
                }, 400L);

                    ((EditCartActivity)m_context).removeProd_OnClick(view);
                  setDeletedHolder(holder);
                }
            });

            holder.swipeWishlistContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    FirebaseUtil.pushEventToFirebaseAnalyticForNull(m_context, "cartSwpeWish");

                    // The shake only animates the heart icon. The wishlist copy itself is done by
                    // the activity, using the prod_id and index tags set on this container.
                    YoYo.with(Techniques.Shake).duration(600).playOn(holder.swipeHeart);

                    ((EditCartActivity)m_context).copyToWishlist_OnClick(view);
                }
            });

            holder.undoTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    FirebaseUtil.pushEventToFirebaseAnalyticForNull(m_context, "cartSwpeDelUndo");

                    // Undo re-enables swiping right away. The layout sizes and icons are restored
                    // 400 ms later through toggleUnderMenu with deleted false.
                    holder.swipeLayout.close();
                    holder.swipeLayout.setSwipeEnabled(true);

                    final ViewHolder onClickHolder = holder;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toggleUnderMenu(onClickHolder, false, null);
                        }
                    }, 400L);

                    ((EditCartActivity)m_context).undoDelete_OnClick(view);

                }
            });

            /*initialize tag*/
            holder.undo_btn.setTag(R.id.prod_id, productModel.getPid());
            holder.prod_wrap.setTag(R.id.prod_id, productModel.getPid());
            holder.btnDelete.setTag(R.id.prod_id, productModel.getPid());
            holder.action_btn_wrap.setTag(R.id.prod_id, productModel.getPid());
            holder.btnQuantity.setTag(R.id.prod_id, productModel.getPid());

            // The delete container stores the position under the trash-icon id, while the wishlist
            // container and the overflow icon store it under R.id.index.
            holder.swipeDeleteContainer.setTag(R.id.product_sale_swipe_trashicon, position);

            holder.swipeWishlistContainer.setTag(R.id.prod_id, productModel.getPid());
            holder.swipeWishlistContainer.setTag(R.id.index, position);

            holder.ivOverflowMenu.setTag(R.id.prod_id, productModel.getPid());
            holder.ivOverflowMenu.setTag(R.id.index, position);
            holder.ivOverflowMenu.setTag(R.id.prod_name, productModel.getProdName());
            holder.ivOverflowMenu.setTag(R.id.prod_part_num, productModel.getPartNumber());
            holder.ivOverflowMenu.setTag(R.id.prod_discounted_price, productModel.getListPrice());
            // The holder itself is tagged on the overflow icon, so a handler for the menu can
            // reach this row's swipe views.
            holder.ivOverflowMenu.setTag(R.id.product_sale_removed_item_textview, holder);

            holder.prod_wrap.setTag(R.id.prod_quantity, productModel.getQuantity());

            /* set values */
            holder.prod_name.setText(productModel.getProdName());
            holder.tvQuantity.setText(productModel.getQuantity());
            holder.btnQuantity.setText(productModel.getQuantity());
            holder.btnQuantity.setTag(R.id.prod_quantity, productModel.getQuantity());
            holder.btnQuantity.setTag(R.id.position, position);
            // The item-price line appears only when the list price is present and differs from the
            // total. For example, a list price of "5.00" with a total of "10.00" shows the line,
            // while equal strings hide it. The comparison is on the raw strings.
            if (productModel.getListPrice() != null && !productModel.getListPrice().isEmpty() && !productModel.getListPrice().equals(productModel.getTotalPrice())) {
                holder.tvPriceLbl.setText(m_context.getString(R.string.item_price) + ":  ");
                holder.tvPrice.setText(productModel.getListPrice());
                holder.llPriceWrapper.setVisibility(View.VISIBLE);
            } else {
                holder.llPriceWrapper.setVisibility(View.GONE);
            }
            // With the flag false nothing is changed, so the icon keeps whatever visibility the
            // layout or an earlier bind gave it.
            if(this.isShowOverflowMenu()){
                holder.ivOverflowMenu.setVisibility(View.VISIBLE);
            }

            // The weight and total are only set when non-empty; otherwise they are cleared so a
            // recycled row does not keep the previous product's text.
            if(!productModel.getShipWeightLbs().isEmpty()) {
                String weightText = m_context.getResources().getString(R.string.weight);
                // The weight is formatted by Utils.formatLbsAndKg from the pound value and
                // prefixed with the localized "weight" label and a colon.
                String shipWeight= weightText + ": " + Utils.formatLbsAndKg(m_context, productModel.getShipWeightLbs());
                holder.tvWeight.setText(shipWeight);
            } else {
                holder.tvWeight.setText("");
            }

            if (!productModel.getTotalPrice().isEmpty()){
                Spannable wordtoSpan = new SpannableString(productModel.getTotalPrice());
                holder.tvTotal.setText(wordtoSpan);
            } else {
                holder.tvTotal.setText("");
            }


            /* Discount Message List */
            List<String> tmpJsonArr = productModel.getDiscountMsgLst();
            // The container is cleared before refilling, because recycled rows still hold the
            // previous product's message views. When the list is null or empty the old children
            // stay and the container is just hidden.
            if (tmpJsonArr != null && tmpJsonArr.size() > 0) {
                holder.llDiscountMsgList.removeAllViews();
                for(int j = 0; j < tmpJsonArr.size(); j++) {
                    // Html.fromHtml turns each message into styled text without tags. The bullet
                    // span covers the whole message, with a 15 px gap between the bullet and the
                    // text.
                    CharSequence bulletText = Html.fromHtml(tmpJsonArr.get(j).toString());//remove html tag for nested list.
                    SpannableString span = new SpannableString(bulletText);
                    span.setSpan(new BulletSpan(15), 0, bulletText.length(), 0);

                    TextView myText =
                            (TextView)m_context.getLayoutInflater().inflate(R.layout.message_product_discount,
                                    holder.llDiscountMsgList, false);
                    myText.setText(span);
                    holder.llDiscountMsgList.addView(myText);
                }
                holder.llDiscountMsgList.setVisibility(View.VISIBLE);
            }
            else {
                holder.llDiscountMsgList.setVisibility(View.GONE);
            }

            /* Warning Message List */
            tmpJsonArr = productModel.getWarnMessageList();
            // Same pattern as the discount messages, but each entry is inflated from the
            // error-message layout so warnings are styled differently.
            if (tmpJsonArr != null && tmpJsonArr.size() > 0) {
                holder.llWarningMsgList.removeAllViews();
                for(int j = 0; j < tmpJsonArr.size(); j++) {
                    CharSequence bulletText = Html.fromHtml(tmpJsonArr.get(j).toString());//remove html tag for nested list.
                    SpannableString span = new SpannableString(bulletText);
                    span.setSpan(new BulletSpan(15), 0, bulletText.length(), 0);

                    TextView myText =
                            (TextView)m_context.getLayoutInflater().inflate(R.layout.message_product_error,
                                    holder.llWarningMsgList, false);
                    myText.setText(span);
                    holder.llWarningMsgList.addView(myText);
                }
                holder.llWarningMsgList.setVisibility(View.VISIBLE);
            }
            else {
                holder.llWarningMsgList.setVisibility(View.GONE);
            }

            /* Discounts Applied List */
            List<String> discountsAppliedList = productModel.getDiscountsAppliedList();
            if (discountsAppliedList != null && discountsAppliedList.size() > 0) {
                holder.llDiscountsAppliedList.removeAllViews();
                for(int j = 0; j < discountsAppliedList.size(); j++) {
                    CharSequence text = Html.fromHtml(discountsAppliedList.get(j));//remove html tag for nested list.
                    // The bullet view gets an empty string with a zero-length BulletSpan. The
                    // message text goes into a separate TextView of the same inflated row.
                    SpannableString bullet = new SpannableString("");
                    bullet.setSpan(new BulletSpan(15), 0, bullet.length(), 0);

                    LinearLayout myText =
                            (LinearLayout)m_context.getLayoutInflater().inflate(R.layout.message_product_discount_applied,
                                    holder.llDiscountsAppliedList, false);
                    TextView bulletView = (TextView)myText.findViewById( R.id.bullet );
                    bulletView.setText(bullet);
                    TextView textView = (TextView)myText.findViewById( R.id.text);
                    textView.setText(text);

                    holder.llDiscountsAppliedList.addView(myText);
                }
                // Visibility is toggled on the outer discount wrapper, not on
                // llDiscountsAppliedList itself.
                holder.llDiscountWrapper.setVisibility(View.VISIBLE);
            }
            else {
                holder.llDiscountWrapper.setVisibility(View.GONE);
            }

            // Stock Status
            if(productModel.getIsDiscontinued()){
                CharSequence bulletText = m_context.getString(R.string.discontinued);
                SpannableString span = new SpannableString(bulletText);
                span.setSpan(new BulletSpan(15), 0, bulletText.length(), 0);
                holder.tvStockStatus.setText(span);
                holder.tvStockStatus.setVisibility(View.VISIBLE);
            }
            else if(productModel.getIsOutOfStock()){
                if(isOutOfStockVisible()) {
                    CharSequence bulletText = m_context.getString(R.string.out_of_stock);
                    SpannableString span = new SpannableString(bulletText);
                    span.setSpan(new BulletSpan(15), 0, bulletText.length(), 0);
                    holder.tvStockStatus.setText(span);
                    holder.tvStockStatus.setVisibility(View.VISIBLE);
                }
                else {
                    holder.tvStockStatus.setVisibility(View.GONE);
                }
            }
            else {
                holder.tvStockStatus.setVisibility(View.GONE);
            }

            // Image loading has its own try block, so a failure to load the image is logged but
            // binding continues with the reshipped message and tags.
            try {
                CustomImageViewWithProgressBar prod_img = (CustomImageViewWithProgressBar)holder.itemView.findViewById(R.id.prod_info_img);
                prod_img.setVisibleState();
                // The image is fetched asynchronously by ImageLoader, keyed with the product id.
                // setVisibleState is called first so the image view is in its visible state before
                // the load starts.
                new ImageLoader(m_context, prod_img, 0, productModel.getPid()).execute(productModel.getImgUrl());
            }
            catch(Exception ex) {
                Utils.handleException(ex);
                Utils.setLog("ProdListSaleTask", "doInBackground 1", ex.getMessage());
            }
            // Set after the image attempt, so the overflow icon gets the image URL even when
            // loading threw.
            holder.ivOverflowMenu.setTag(R.id.prod_img_url, productModel.getImgUrl());

            /* Reshipped Msg List */
            if(productModel.getReshippedOrderNumber() != null && !productModel.getReshippedOrderNumber().isEmpty()){

                final String reshippedOrderNumber = productModel.getReshippedOrderNumber();
                // The message is the localized label, a space and the order number. The clickable
                // range is located with indexOf. For example, if the label is "Reshipped under
                // order" (21 chars), the number "12345" gives the range 22 to 27.
                String reshipmsg = m_context.getString(R.string.reshipped_under_order) + " " + reshippedOrderNumber;
                SpannableString span = new SpannableString(reshipmsg);
                span.setSpan(new BulletSpan(15), 0, reshipmsg.length(), 0);

                // The text is copied into a second SpannableString that keeps the bullet span. The
                // link, underline and green color are then applied only to the order-number range.
                SpannableString spannableContent = new SpannableString (span);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        // Tapping the number opens OrderDetailActivity with the number under the
                        // "orderNumber" extra, started through the activity's secure launch
                        // method.
                        Intent intent = new Intent(m_context.getApplicationContext(), OrderDetailActivity.class);
                        intent.putExtra("orderNumber", reshippedOrderNumber);
                        m_context.launchSecureActivityByIntent(intent);
                    }
                };

                spannableContent.setSpan(clickableSpan, reshipmsg.indexOf(reshippedOrderNumber), reshipmsg.indexOf(reshippedOrderNumber)+ reshippedOrderNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableContent.setSpan(new UnderlineSpan(), reshipmsg.indexOf(reshippedOrderNumber), reshipmsg.indexOf(reshippedOrderNumber)+ reshippedOrderNumber.length(), 0);
                spannableContent.setSpan(new ForegroundColorSpan(Utils.getColor(m_context, R.color.green)), reshipmsg.indexOf(reshippedOrderNumber), reshipmsg.indexOf(reshippedOrderNumber)+ reshippedOrderNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvReshippedMsg.setText(spannableContent);
                // Without LinkMovementMethod the TextView would not send taps to the
                // ClickableSpan.
                holder.tvReshippedMsg.setMovementMethod(LinkMovementMethod.getInstance());

                holder.tvReshippedMsg.setBackgroundResource(R.drawable.transparent_rectangle);
                holder.tvReshippedMsg.setVisibility(View.VISIBLE);
            } else {
                holder.tvReshippedMsg.setVisibility(View.GONE);
            }


            // The row view carries the same product data as the overflow icon, so handlers given
            // the whole row can read it too.
            holder.itemView.setTag(R.id.prod_id, productModel.getPid());
            holder.itemView.setTag(R.id.prod_part_num, productModel.getPartNumber());
            holder.itemView.setTag(R.id.prod_name, productModel.getProdName());
            holder.itemView.setTag(R.id.prod_discounted_price, productModel.getListPrice());
            holder.itemView.setTag(R.id.prod_img_url, productModel.getImgUrl());
            holder.itemView.setTag(R.id.index, position);

            // Registers this row and position with the swipe item manager that closeAllExcept and
            // closeAllItems later act on.
            mItemManager.bindView(holder.itemView, position);

            // The listener is added once per holder; it refers to the holder, not the position,
            // so it stays valid when the row is rebound.
            if (holder.swipeListener == null) {
            holder.swipeListener = new SwipeLayout.SwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {


                    // Opening one row asks the manager to close every other open row.
                    mItemManager.closeAllExcept(layout);

                    // While a delete is pending, starting to swipe a different row tells the
                    // activity to clean up and reset. Swiping the deleted row itself does not.
                    // getDeletedHolder is read at swipe time, not at bind time.
                    if (((EditCartActivity)m_context).getCurrentState() instanceof DeleteCartState) {

                        if (holder != getDeletedHolder()) {
                            ((EditCartActivity)m_context).cleanAndResetView();
                        }

                    }
                }

                @Override
                public void onOpen(SwipeLayout layout) {

                }

                @Override
                public void onStartClose(SwipeLayout layout) {

                }

                @Override
                public void onClose(SwipeLayout layout) {

                }

                @Override
                public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
                }

                @Override
                public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
                }
            };
            holder.swipeLayout.addSwipeListener(holder.swipeListener);
            }

        }

        catch (OutOfMemoryError oom) {
            // The OutOfMemoryError is wrapped in an Exception for the shared handler and logged
            // with a fixed "OOM" message. The GC request follows, and the row stays partially
            // bound.
            Utils.handleException(new Exception(oom.getMessage()));
            System.gc();
            Utils.setLog("ProductCartRecyclerViewAdapter", "doInBackground 2", "OOM");
        }
        catch (Exception ex) {

            // Other exceptions are printed, reported through Utils.handleException and logged with
            // their message; none are rethrown to RecyclerView.
            ex.printStackTrace();
            Utils.handleException(ex);

            Utils.setLog("ProductCartRecyclerViewAdapter", "doInBackground 3", ex.getMessage());
        }

    }

    /**
     * Returns null until the first swipe-delete, or whatever holder setDeletedHolder last
     * received.
     */
    public ViewHolder getDeletedHolder() {
        return mDeletedView;
    }

    /**
     * Called by the delete click after the activity removal call. Callers may also pass null to
     * clear it, which makes every row count as "not the deleted holder".
     */
    public void setDeletedHolder(ViewHolder holder) {
        mDeletedView = holder;
    }

    /**
     * Acts only when scale is true. It hides the wishlist button, stretches the delete panel to
     * the full row, closes the swipe and disables further swiping. With scale false it does
     * nothing.
     */
    public void toggleUnderMenuSize(ViewHolder holder, boolean scale) {

        if (scale) {
            holder.swipeWishlistContainer.setVisibility(View.GONE);
            holder.swipeLayoutContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.swipeDeleteContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.swipeLayout.close();
            holder.swipeLayout.setSwipeEnabled(false);
        }
    }

    /**
     * A null holder is ignored. deleted true shows the removed state with the product name;
     * deleted false returns the row to its normal swipe layout.
     */
    public void toggleUnderMenu(ViewHolder holder, boolean deleted, String name) {        // also restore

        if (holder != null) {
            if (deleted) {
                // The row is opened to reveal the panel, and then the layout and the delete
                // container are disabled, so the delete click cannot fire twice while undo is
                // pending.
                holder.swipeLayout.open();
                holder.swipeTrashCan.setVisibility(View.GONE);
                holder.removedTextView.setVisibility(View.VISIBLE);
                holder.undoTextView.setVisibility(View.VISIBLE);
                holder.deletedItemTextView.setText(name);
                holder.deletedItemTextView.setVisibility(View.VISIBLE);
                holder.swipeLayout.setEnabled(false);
                holder.swipeDeleteContainer.setClickable(false);

            }
            else {

                holder.swipeLayout.close();
                // Restores the widths that toggleUnderMenuSize changed: the container wraps its
                // content and the delete button goes back to the hp_icon_small_glow dimension.
                holder.swipeLayoutContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                holder.swipeDeleteContainer.setLayoutParams(
                        new LinearLayout.LayoutParams((int) m_context.getResources().getDimension(R.dimen.hp_icon_small_glow), ViewGroup.LayoutParams.MATCH_PARENT));
                holder.swipeWishlistContainer.setVisibility(View.VISIBLE);
                // Swipe, the enabled state and clickability are all turned back on, mirroring what
                // the deleted branch and toggleUnderMenuSize turned off.
                holder.swipeLayout.setSwipeEnabled(true);
                holder.swipeTrashCan.setVisibility(View.VISIBLE);
                holder.removedTextView.setVisibility(View.GONE);
                holder.undoTextView.setVisibility(View.GONE);
                holder.deletedItemTextView.setVisibility(View.GONE);
                holder.swipeLayout.setEnabled(true);
                holder.swipeDeleteContainer.setClickable(true);

            }
        }
    }

    /**
     * Closes every open row through the item manager. The null check makes this a no-op if the
     * manager was never created.
     */
    public void collapseAllSliders() {
        if (mItemManager != null) {
            mItemManager.closeAllItems();
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving 0 rows.
        return m_pmlProductModelList == null ? 0 : m_pmlProductModelList.size();
    }

    public boolean isShowOverflowMenu() {
        return mShowOverflowMenu;
    }

    public void setShowOverflowMenu( boolean _showOverflowMenu ) {
        this.mShowOverflowMenu = _showOverflowMenu;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.product_sale_swipe_container;
    }

    /**
     * Takes effect on rows as they are next bound; rows already on screen keep their stock line
     * until rebound.
     */
    public void setIsOutOfStockVisible(boolean isOutOfStockVisible) {
        mIsOutOfStockVisible = isOutOfStockVisible;
    }

    public boolean isOutOfStockVisible() {
        return mIsOutOfStockVisible;
    }
}
