/*
 * Carries one completed order's summary, including currency, totals, tax, shipping, country,
 * new-customer flag and purchased line items, for use after checkout. It is filled either by
 * setters or from a ReceiptInfo, whose analytics block supplies most values and whose line items
 * are converted into PurchasedLineItem. As a Parcelable, it is written by writeToParcel and
 * rebuilt by the Parcel constructor, which must read fields in exactly the order and format they
 * were written.
 */
package com.melvovan.mobile.core.models.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvovan.mobile.core.models.legacy.checkout.Analytics;
import com.melvovan.mobile.core.models.legacy.checkout.LineItem;
import com.melvovan.mobile.core.models.legacy.checkout.ReceiptInfo;
import com.melvovan.mobile.prepay.checkout.model.PurchasedLineItem;

import java.util.ArrayList;
import java.util.List;

public class OrderModel implements OrderModelInterface, Parcelable {

    private String mCurrencyCode;
    private Double mOrderTotalDecimal;
    private String mOrderNumber;
    private Double mTaxDecimal;
    private Double mShippingDecimal;
    private String mCountryCode;
    private Boolean mNewCustomerInd;
    /**
     * Created empty and never replaced, only cleared and refilled; getLineItems returns this same
     * live list.
     */
    private List<PurchasedLineItem> mLineItems = new ArrayList<>();

    public OrderModel() {

    }

    /**
     * Reads fields in the order writeToParcel writes them; any change to one side must be made to
     * the other.
     */
    protected OrderModel(Parcel in) {
        mCurrencyCode = in.readString();
        // A presence byte comes before each nullable Double: 0 means null with no double
        // following, any other value means a double follows.
        mOrderTotalDecimal = in.readByte() == 0 ? null : in.readDouble();
        mOrderNumber = in.readString();
        mTaxDecimal = in.readByte() == 0 ? null : in.readDouble();
        mShippingDecimal = in.readByte() == 0 ? null : in.readDouble();
        mCountryCode = in.readString();
        // Appends into the list created empty at field initialization.
        in.readList(mLineItems, PurchasedLineItem.class.getClassLoader());
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<OrderModel> CREATOR = new Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel in) {
            return new OrderModel(in);
        }

        @Override
        public OrderModel[] newArray(int size) {
            return new OrderModel[size];
        }
    };

    @Override
    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    @Override
    public Double getOrderTotalDecimal() {
        return mOrderTotalDecimal;
    }

    @Override
    public String getOrderNumber() {
        return mOrderNumber;
    }

    @Override
    public Double getTaxDecimal() {
        return mTaxDecimal;
    }

    @Override
    public Double getShippingDecimal() {
        return mShippingDecimal;
    }

    @Override
    public String getCountryCode() {
        return mCountryCode;
    }

    @Override
    public List<PurchasedLineItem> getLineItems() {
        return mLineItems;
    }

    @Override
    public Boolean getNewCustomerInd() {
        return mNewCustomerInd;
    }

    @Override
    public void setCurrencyCode(String currencyCode) {
        this.mCurrencyCode = currencyCode;
    }

    @Override
    public void setOrderTotalDecimal(Double orderTotalDecimal) {
        this.mOrderTotalDecimal = orderTotalDecimal;
    }

    @Override
    public void setOrderNumber(String orderNumber) {
        this.mOrderNumber = orderNumber;
    }

    @Override
    public void setTaxDecimal(Double taxDecimal) {
        this.mTaxDecimal = taxDecimal;
    }

    @Override
    public void setShippingDecimal(Double shippingDecimal) {
        this.mShippingDecimal = shippingDecimal;
    }

    @Override
    public void setCountryCode(String countryCode) {
        this.mCountryCode = countryCode;
    }

    /**
     * Clears first, so each call replaces the items instead of adding to them; a null or empty
     * input leaves the list empty. Each checkout LineItem is converted to a PurchasedLineItem, so
     * two input items give two stored items.
     */
    @Override
    public void setLineItems(List<LineItem> lineItems) {
        mLineItems.clear();
        if (lineItems == null || lineItems.isEmpty()) {
            return;
        }
        for (LineItem item : lineItems) {
            mLineItems.add(PurchasedLineItem.Companion.fromCheckoutLineItem(item));
        }
    }

    @Override
    public void setNewCustomerInd(Boolean newCustomerInd) {
        this.mNewCustomerInd = newCustomerInd;
    }

    /**
     * A null receipt or null analytics returns early, leaving every scalar field null and the
     * line-item list empty. The order number and line items come from the receipt; the other
     * values come from its analytics.
     */
    public OrderModel(ReceiptInfo receiptInfo) {
        if (receiptInfo == null) return;
        Analytics analytics = receiptInfo.getAnalytics();
        if (analytics == null) return;

        setCurrencyCode(analytics.getCurrencyCode());
        setOrderTotalDecimal(analytics.getOrderTotal());
        setOrderNumber(receiptInfo.getOrderNumber());
        setTaxDecimal(analytics.getTax());
        setShippingDecimal(analytics.getShipping());
        setCountryCode(analytics.getCountryCode());
        setLineItems(receiptInfo.getLineItems());
        setNewCustomerInd(receiptInfo.getAnalytics().getNewCustomer());
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCurrencyCode);
        // A null Double is written as the single byte 0; otherwise byte 1 and then the value, e.g.
        // a total of 12.5 becomes 1 followed by 12.5.
        if (mOrderTotalDecimal == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(mOrderTotalDecimal);
        }
        dest.writeString(mOrderNumber);
        if (mTaxDecimal == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(mTaxDecimal);
        }
        if (mShippingDecimal == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(mShippingDecimal);
        }
        dest.writeString(mCountryCode);
        // written with writeList so that readList in the Parcel constructor can read it back
        dest.writeList(mLineItems);
    }
}
