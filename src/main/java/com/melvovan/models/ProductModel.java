/*
 * Holds one product's display and cart data, mostly as strings, filled either from a JSON object
 * through init or from a compact cached-cart string. The JSONObject constructors all lead to the
 * three-argument one, which runs init and then applies the two display flags. The string
 * constructor and toJsonObjectStringForCachedCart share one eight-key layout, so a cart entry can
 * be written out and read back. Parse and build failures are caught and logged rather than thrown,
 * which leaves whatever fields were set before the failure. Getters and setters are plain field
 * access with no checks.
 */
package com.melvovan.models;

import com.melvovan.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductModel implements ProductModelInterface
{
    private String m_sImgUrl;
    private String m_sListPrice;
    private String m_sDiscountedPrice;
    private String m_sPartNumber;
    private String m_sPid;
    private String m_sProdName;
    private String m_sQty;
    private String m_sRating;
    private String m_sReshippedOrderNumber;
    private String m_sRatingCount;
    private String m_sShipWeightLbs;
    /**
     * True by default and changed only through setShowAddCart, so the string and six-argument
     * constructors leave it true.
     */
    private boolean m_bShowAddCart = true;
    private boolean m_bIsChecked;
    private boolean m_bIsOutOfStock;
    private String m_sTotalPrice;
    /**
     * Also true by default; among the constructors only the three-argument JSON one can change it.
     */
    private boolean m_bShowStockStatus = true;
    /**
     * Each of the three lists is null when its JSON key is missing or is not an array, and an
     * empty list when the array is present but empty, so callers must check for null.
     */
    private List<String> m_alDiscountMsgLst;
    private List<String> m_alDiscountsAppliedList;
    private List<String> m_alWarnMessageList;
    /**
     * Boxed, unlike the other flags, so it stays null until setIsdiscounted is called; no
     * constructor and not init sets it.
     */
    private Boolean isDiscounted;
    private String mRndRating;
    private String m_sAvailableDate;
    private String m_sStockStatus;
    private boolean m_bIsAdded;
    private boolean m_bIsProcessing;
    private boolean m_bIsAvailable;
    private boolean m_bIsDiscontinued;

    public ProductModel()
    {
    }

    /**
     * Reads the layout written by toJsonObjectStringForCachedCart. getString and getBoolean throw
     * when a key is absent, and because the setters run in order, fields after the failing key
     * keep their defaults. The price uses optString, so a missing price gives an empty list price
     * instead of an exception. The discounted price is not read here and stays null.
     */
    public ProductModel(String jsonString)
    {
        try
        {
            JSONObject json = new JSONObject(jsonString);

            this.setPid(json.getString("pid"));
            this.setPartNumber(json.getString("pn"));
            this.setProdName(json.getString("prodName"));
            this.setListPrice(json.optString("price"));
            this.setImgUrl(json.getString("imgUrl"));
            this.setQty(json.getString("qty"));
            this.setIsAdded(json.getBoolean("isAdded"));
            this.setIsProcessing(json.getBoolean("isProcessing"));
        }
        catch (Exception ex)
        {
            // The exception is logged and swallowed, so the caller gets a partly filled object
            // rather than an error.
            Utils.handleException(ex);
            Utils.setLog("ProductModel", "ProductModel json", ex.toString());
        }
    }

    /**
     * Seeds both list and discounted price from the one price, so the product shows no reduction:
     * price "19.99" gives list and discounted price both "19.99". It starts as not added and
     * processing.
     */
    public ProductModel(String pid, String partNumber, String prodName, String price, String imgUrl, String qty)
    {
        this.setPid(pid);
        this.setPartNumber(partNumber);
        this.setProdName(prodName);
        this.setListPrice(price);
        this.setDiscountedPrice(price);
        this.setImgUrl(imgUrl);
        this.setQty(qty);
        this.setIsAdded(false);
        this.setIsProcessing(true);
    }

    /**
     * Same as new ProductModel(productJson), with both display flags true.
     */
    static public ProductModel create(JSONObject productJson)
    {
        return new ProductModel(productJson);
    }

    public ProductModel(JSONObject jsonObj)
    {
        this(jsonObj, true, true);
    }

    /**
     * Shows the stock status; only the add-to-cart flag comes from the caller.
     */
    public ProductModel(JSONObject jsonObj, boolean showAddCart)
    {
        this(jsonObj, showAddCart, true);
    }

    /**
     * init never sets the two display flags, so the arguments alone decide them, whatever the JSON
     * holds.
     */
    public ProductModel(JSONObject jsonObj, boolean showAddCart, boolean showStockStatus)
    {
        this.init(jsonObj);
        this.setShowAddCart(showAddCart);
        this.setShowStockStatus(showStockStatus);
    }

    /**
     * Maps server keys onto fields, using different keys from the cached-cart layout (frontImg,
     * prodQty and listPrice rather than imgUrl, qty and price). optString gives an empty string
     * and optBoolean gives false for a missing key, so a sparse object yields blank fields rather
     * than nulls or an exception. It leaves isAdded, isProcessing, isChecked, mRndRating and the
     * discount flag untouched, and calling it again overwrites only the fields it sets.
     */
    public void init(JSONObject jsonObj)
    {
        JSONArray ja;
        List<String> list;
        List<String> oList;
        try
        {
            setPid(jsonObj.optString("pid"));
            setPartNumber(jsonObj.optString("pn"));
            setProdName(jsonObj.optString("prodName"));
            setRating(jsonObj.optString("avgRating"));
            setRatingCount(jsonObj.optString("ratingCount"));
            setImgUrl(jsonObj.optString("frontImg"));
            setStockStatus(jsonObj.optString("stockStatus"));
            setQty(jsonObj.optString("prodQty"));
            setDiscountedPrice(jsonObj.optString("discountedPrice"));
            setListPrice(jsonObj.optString("listPrice"));
            setAvailableDate(jsonObj.optString("availDate"));
            setIsAvailable(jsonObj.optBoolean("isAvailable"));
            setIsDiscontinued(jsonObj.optBoolean("isDiscontinued"));
            setIsOutOfStock(jsonObj.optBoolean("isOutOfStock"));
            setShipWeightLbs(jsonObj.optString("shipWeightLbs"));
            setTotalPrice(jsonObj.optString("totalPrice"));
            setReshippedOrderNumber(jsonObj.optString("reshippedOrderNb"));

            // optJSONArray returns null both for a missing key and for a non-array value; this
            // loop makes the same copy as jsonArrayToArrayList.
            ja = jsonObj.optJSONArray("warnMsgLst");
            if (ja == null)
                list = null;
            else
            {
                list = new ArrayList<String>();
                for (int i = 0; i < ja.length(); ++i)
                    list.add(ja.optString(i));
            }

            setWarnMessageList(list);

            oList = null;
            ja = jsonObj.optJSONArray("discountMsgLst");
            if (ja != null)
            {
                oList = new ArrayList<String>();
                this.jsonArrayToArrayList(ja, oList);
            }

            setDiscountMsgLst(oList);

            // Without this reset, a missing discountsAppliedLst would leave oList pointing at the
            // discount-message list, and the same list object would be stored in both fields.
            oList = null;
            ja = jsonObj.optJSONArray("discountsAppliedLst");
            if (ja != null)
            {
                oList = new ArrayList<String>();
                this.jsonArrayToArrayList(ja, oList);
            }

            setDiscountsAppliedList(oList);
        }
        catch (Exception ex)
        {
            // A failure here, such as a null jsonObj throwing on the first optString, is logged
            // and swallowed, leaving the fields already set.
            Utils.handleException(ex);
            Utils.setLog("ProductModel", "init", ex.getMessage());
        }
    }

    /**
     * Appends each item to the caller's list in order; optString turns null entries into empty
     * strings and other values into their string form.
     */
    private void jsonArrayToArrayList(JSONArray ja, List<String> list)
    {
        for (int i = 0; i < ja.length(); ++i)
            list.add(ja.optString(i));
    }

    @Override
    public String getPid()
    {
        return m_sPid;
    }

    @Override
    public String getPartNumber()
    {
        return m_sPartNumber;
    }

    @Override
    public String getProdName()
    {
        return m_sProdName;
    }

    @Override
    public String getRating()
    {
        return m_sRating;
    }

    @Override
    public String getRatingCount()
    {
        return m_sRatingCount;
    }

    @Override
    public String getDiscountedPrice()
    {
        return m_sDiscountedPrice;
    }

    @Override
    public String getListPrice()
    {
        return m_sListPrice;
    }

    @Override
    public String getImgUrl()
    {
        return m_sImgUrl;
    }

    @Override
    public String getQuantity()
    {
        return m_sQty;
    }

    @Override
    public String getAvailableDate()
    {
        return m_sAvailableDate;
    }

    public String getStockStatus()
    {
        return m_sStockStatus;
    }

    @Override
    public Boolean getShowAddCart()
    {
        return m_bShowAddCart;
    }

    @Override
    public Boolean getShowStockStatus()
    {
        return m_bShowStockStatus;
    }

    @Override
    public Boolean getIsChecked()
    {
        return m_bIsChecked;
    }

    @Override
    public Boolean getIsAvailable()
    {
        return m_bIsAvailable;
    }

    @Override
    public Boolean getIsDiscontinued()
    {
        return m_bIsDiscontinued;
    }

    @Override
    public Boolean getIsOutOfStock()
    {
        return m_bIsOutOfStock;
    }

    @Override
    public String getTotalPrice()
    {
        return m_sTotalPrice;
    }

    @Override
    public String getRndRating()
    {
        return mRndRating;
    }

    /**
     * Returns null until setIsdiscounted has been called, unlike the other flag getters, which box
     * primitive fields and are never null.
     */
    @Override
    public Boolean getIsdiscounted()
    {
        return isDiscounted;
    }

    @Override
    public List<String> getWarnMessageList()
    {
        return m_alWarnMessageList;
    }

    @Override
    public List<String> getDiscountsAppliedList()
    {
        return m_alDiscountsAppliedList;
    }

    @Override
    public List<String> getDiscountMsgLst()
    {
        return m_alDiscountMsgLst;
    }

    @Override
    public String getShipWeightLbs()
    {
        return this.m_sShipWeightLbs;
    }

    @Override
    public void setPid(String value)
    {
        m_sPid = value;
    }

    @Override
    public void setPartNumber(String value)
    {
        m_sPartNumber = value;
    }

    @Override
    public void setProdName(String value)
    {
        m_sProdName = value;
    }

    @Override
    public void setRating(String value)
    {
        m_sRating = value;
    }

    @Override
    public void setRatingCount(String value)
    {
        m_sRatingCount = value;
    }

    @Override
    public void setDiscountedPrice(String value)
    {
        m_sDiscountedPrice = value;
    }

    @Override
    public void setListPrice(String value)
    {
        m_sListPrice = value;
    }

    @Override
    public void setImgUrl(String value)
    {
        m_sImgUrl = value;
    }

    @Override
    public void setQty(String value)
    {
        m_sQty = value;
    }

    @Override
    public void setAvailableDate(String value)
    {
        m_sAvailableDate = value;
    }

    public void setStockStatus(String value)
    {
        m_sStockStatus = value;
    }

    @Override
    public void setShowAddCart(boolean value)
    {
        m_bShowAddCart = value;
    }

    @Override
    public void setShowStockStatus(boolean value)
    {
        m_bShowStockStatus = value;
    }

    @Override
    public void setIsChecked(boolean value)
    {
        m_bIsChecked = value;
    }

    @Override
    public void setIsAvailable(boolean value)
    {
        m_bIsAvailable = value;
    }

    @Override
    public void setIsDiscontinued(boolean value)
    {
        m_bIsDiscontinued = value;
    }

    @Override
    public void setIsOutOfStock(boolean value)
    {
        m_bIsOutOfStock = value;
    }

    @Override
    public void setWarnMessageList(List<String> warnMessageList)
    {
        this.m_alWarnMessageList = warnMessageList;
    }

    @Override
    public void setDiscountsAppliedList(List<String> discountsAppliedList)
    {
        this.m_alDiscountsAppliedList = discountsAppliedList;
    }

    @Override
    public void setDiscountMsgLst(List<String> discountMsgLst)
    {
        this.m_alDiscountMsgLst = discountMsgLst;
    }

    @Override
    public void setRndRating(String rndRating)
    {
        this.mRndRating = rndRating;
    }

    @Override
    public void setTotalPrice(String totalPrice)
    {
        this.m_sTotalPrice = totalPrice;
    }

    @Override
    public void setShipWeightLbs(String shipWeightLbs)
    {
        this.m_sShipWeightLbs = shipWeightLbs;
    }

    @Override
    public String getReshippedOrderNumber() {
        return m_sReshippedOrderNumber;
    }

    @Override
    public void setReshippedOrderNumber(String reshippedOrderNumber) {
        this.m_sReshippedOrderNumber = reshippedOrderNumber;
    }

    @Override
    public boolean getIsAdded()
    {
        return this.m_bIsAdded;
    }

    @Override
    public void setIsAdded(boolean isAdded)
    {
        this.m_bIsAdded = isAdded;
    }

    @Override
    public boolean getIsProcessing()
    {
        return this.m_bIsProcessing;
    }

    @Override
    public void setIsProcessing(boolean isProcessing)
    {
        this.m_bIsProcessing = isProcessing;
    }

    @Override
    public void setIsdiscounted(Boolean isdiscounted)
    {
        this.isDiscounted = isdiscounted;
    }

    /**
     * Writes the eight fields that the string constructor reads back, with the list price stored
     * under price; discounted price, ratings and the lists are left out. org.json's put drops a
     * key whose value is null, and any exception is logged and turned into a null return.
     */
    @Override
    public String toJsonObjectStringForCachedCart()
    {
        JSONObject json = new JSONObject();
        String s;
        try
        {
            json.put("pid", this.getPid());
            json.put("pn", this.getPartNumber());
            json.put("prodName", this.getProdName());
            json.put("price", this.getListPrice());
            json.put("imgUrl", this.getImgUrl());
            json.put("qty", this.getQuantity());
            json.put("isAdded", this.getIsAdded());
            json.put("isProcessing", this.getIsProcessing());

            s = json.toString();
        }
        catch (Exception ex)
        {
            Utils.handleException(ex);
            Utils.setLog("ProductModel", "toJsonObjectString", ex.toString());
            s = null;
        }
        return s;
    }
}
