/*
 * Binds order JSON objects to list rows. Each row shows the order number after a bold label, a
 * product area filled by a background task, and, when the order has RMA data, the first RMA
 * entry's bold status and its formatted creation date. Row views are cached in a holder kept as
 * the row's tag, so recycled rows skip the view lookups. The product area's minimum height comes
 * from a per-position list on the activity, with 600 as the fallback. Any failure while filling a
 * row is logged, and the row is returned only partly updated.
 */
package com.melvovan.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melvovan.R;
import com.melvovan.activities.base.BaseActivity;
import com.melvovan.activities.myaccount.OrderHistoryListingActivity;
import com.melvovan.models.RmaInfoModel;
import com.melvovan.tasks.ProdListSaleTask;
import com.melvovan.util.Utils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class OrderHistoryListingAdapter extends ArrayAdapter<JSONObject> {

    /**
     * This is the same list reference handed to the superclass, so positions read here match the
     * adapter's own count.
     */
    private ArrayList<JSONObject> mList = null;
    private int mLayoutResourceId;
    private Context mContext;

    public OrderHistoryListingAdapter(Context context, int layoutResourceId, ArrayList<JSONObject> objects) {
        super(context, layoutResourceId, objects);
        mLayoutResourceId = layoutResourceId;
        mContext = context;
        mList = objects;
    }

    @Override
    public View getView(final int position, View row, ViewGroup parent) {
        ItemHolder itemHolder;
        if (row == null) {
            // The context is cast to Activity here and to BaseActivity below, so the adapter must
            // be built with such an activity. This cast sits outside the try block, so a mismatch
            // is not caught.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            row = inflater.inflate(mLayoutResourceId, parent, false);
            itemHolder = new ItemHolder();
            itemHolder.orderNumberTextView = (TextView) row.findViewById(R.id.order_number);
            itemHolder.rmaLinearLayout = (LinearLayout) row.findViewById(R.id.order_history_rma_container);
            itemHolder.rmaStatusTextView = (TextView) row.findViewById(R.id.order_history_rma_status_textview);
            itemHolder.rmaDateTextView = (TextView) row.findViewById(R.id.order_history_rma_date_textview);
            itemHolder.llProductInfoList = (LinearLayout) row.findViewById(R.id.product_info_list);
            row.setTag(itemHolder);
        } else {
            itemHolder = (ItemHolder) row.getTag();
        }

        try {
            JSONObject jsonObj = mList.get(position);
            itemHolder.llProductInfoList.setTag(R.id.position, position);
            try {
                // A bad index or a null entry in the shared height list throws, and the catch
                // falls back to 600. A stored height of 0 or less is also replaced by 600.
                int storedHeight = OrderHistoryListingActivity.m_lOrderHeightList.get(position);
                if (storedHeight <= 0)
                    storedHeight = 600;
                itemHolder.llProductInfoList.setMinimumHeight(storedHeight);
            } catch (Exception e) {
                Utils.setLog("OrderHistoryListingAdapter", "getView 1", e.getMessage());
                itemHolder.llProductInfoList.setMinimumHeight(600);
            }

            // The tag keeps the bare order number, without the label prefix.
            itemHolder.orderNumberTextView.setTag(jsonObj.getString("on"));
            String orderNumber = mContext.getResources().getString(R.string.order_number_colon);
            Spannable wordtoSpan = new SpannableString(orderNumber + " " + jsonObj.getString("on"));
            // Only the label is bold: the span covers characters from 0 up to the label's length,
            // and the space and number after it stay plain.
            wordtoSpan.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), 0, orderNumber.length(), 0);
            itemHolder.orderNumberTextView.setText(wordtoSpan);

            // A recycled row still holds the previous order's product views, so they are cleared
            // before the task adds this order's products.
            itemHolder.llProductInfoList.removeAllViews();

            ProdListSaleTask prodTask = new ProdListSaleTask((BaseActivity) mContext, jsonObj.getJSONArray("prodList"), (LinearLayout) row.findViewById(R.id.product_info_list));
            prodTask.setIsOutOfStockVisible(false);
            // Running on the thread pool lets several rows load their products in parallel instead
            // of queuing behind each other on the serial executor.
            prodTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            //Handle RMA info
            if (!jsonObj.isNull("RmaInfo")) {

                ObjectMapper mapper = new ObjectMapper();
                // Jackson maps the JSON array text onto model objects. An empty array makes the
                // get(0) below throw, and the outer catch then leaves the RMA container in
                // whatever visibility it had before.
                List<RmaInfoModel> rmaInfoList = Arrays.asList(
                        mapper.readValue(jsonObj.getJSONArray("RmaInfo").toString(), RmaInfoModel[].class));

                RmaInfoModel latestRmaInfo = rmaInfoList.get(0);

                itemHolder.rmaLinearLayout.setVisibility(View.VISIBLE);

                String rmaStat = latestRmaInfo.getStatus();
                Spannable rmaSpan = new SpannableString(rmaStat);
                rmaSpan.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), 0, rmaStat.length(), 0);
                itemHolder.rmaStatusTextView.setText(rmaSpan);

                itemHolder.rmaDateTextView.setText(getFormattedDate(latestRmaInfo.getDateCreated()));

            } else {
                // Recycled rows may still show a previous order's RMA info
                itemHolder.rmaLinearLayout.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            // Failures such as a missing "on" or "prodList" key end up here. The row keeps any
            // views already set, plus the stale values of fields not reached yet.
            Utils.setLog("OrderHistoryListAdapter", "getView 2", ex.getMessage());
        }

        return row;

    }


    static class ItemHolder {
        LinearLayout llProductInfoList;
        TextView orderNumberTextView;
        LinearLayout rmaLinearLayout;
        TextView rmaStatusTextView;
        TextView rmaDateTextView;
    }

    /**
     * The date is parsed with the long format, reformatted with the full-month format, given an
     * upper-case first character, and placed after the localized requested-on text and a space. If
     * parsing fails, the raw string is returned without that prefix.
     */
    private String getFormattedDate(String dateString) {
        Date originalDate;
        StringBuilder dateCreated = new StringBuilder(mContext.getResources().getString(R.string.requested_on));
        try {
            originalDate = Utils.longDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateString;
        }
        String formattedDate = Utils.fullMonthDateFormat.format(originalDate);
        dateCreated.append(" ").append(formattedDate.substring(0, 1).toUpperCase())
                .append(formattedDate.substring(1));
        return dateCreated.toString();
    }

}
