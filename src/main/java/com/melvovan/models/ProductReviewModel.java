/*
 * Holds one product review together with the product it is about, filled from a JSON object by
 * init. init picks a display price and, when the product is reduced, a previous price, then reads
 * the title, text, rating and date, which must all be present.
 */
package com.melvovan.models;

import com.melvovan.util.Utils;

import org.json.JSONObject;

public class ProductReviewModel
{
    private String m_sPid;
    private String m_sProdName;
    private String m_sPartNumber;
    private String m_sRating;
    private String m_sPrice;
    private String m_sOldPrice;
    private String m_sImgUrl;
    private String m_sTitle;
    private String m_sReview;
    private String m_sDate;
    private boolean m_bIsShowMore = false;

    public ProductReviewModel()
    {
    }

    public ProductReviewModel(JSONObject jsonObj)
    {
        this.init(jsonObj);
    }

    public void init(JSONObject jsonObj)
    {
        try
        {
            setPid(jsonObj.optString("pid"));
            setProdName(jsonObj.optString("prodName"));
            setPartNumber(jsonObj.optString("pn"));
            setImgUrl(jsonObj.optString("frontImg"));

            // The discounted price wins when non-empty, and the list price becomes the old price
            // only when it differs. For example, discounted 8.99 with list 10.99 gives price 8.99
            // and old price 10.99; equal values of 10.99 give price 10.99 and no old price; an
            // empty discounted price with list 10.99 gives price 10.99. If both are empty, price
            // stays null.
            if (!jsonObj.optString("discountedPrice").isEmpty())
            {
                setPrice(jsonObj.optString("discountedPrice"));

                if (!jsonObj.optString("listPrice").isEmpty() && !jsonObj.optString("listPrice").equals(jsonObj.optString("discountedPrice")))
                    setOldPrice(jsonObj.getString("listPrice"));
            }
            else if (!jsonObj.optString("listPrice").isEmpty())
                setPrice(jsonObj.optString("listPrice"));

            // These getString calls throw on a missing key; the catch logs it, and every field
            // after the failing one stays null, so a review without reviewText also keeps its
            // rating and date null.
            setTitle(jsonObj.getString("reviewTitle"));
            setReview(jsonObj.getString("reviewText"));
            setRating(jsonObj.getString("ratingValue"));
            setDate(jsonObj.getString("dateLastChanged"));
        }
        catch (Exception ex)
        {
            Utils.handleException(ex);
            Utils.setLog("ProductReviewModel", "init", ex.getMessage());
        }
    }

    public String getPid()
    {
        return m_sPid;
    }

    public String getProdName()
    {
        return m_sProdName;
    }

    public String getPartNumber()
    {
        return m_sPartNumber;
    }

    public String getRating()
    {
        return m_sRating;
    }

    public String getPrice()
    {
        return m_sPrice;
    }

    public String getOldPrice()
    {
        return m_sOldPrice;
    }

    public String getImgUrl()
    {
        return m_sImgUrl;
    }

    public String getTitle()
    {
        return m_sTitle;
    }

    public String getReview()
    {
        return m_sReview;
    }

    public String getDate()
    {
        return m_sDate;
    }

    public void setPid(String value)
    {
        m_sPid = value;
    }

    public void setProdName(String value)
    {
        m_sProdName = value;
    }

    public void setPartNumber(String value)
    {
        m_sPartNumber = value;
    }

    public void setRating(String value)
    {
        m_sRating = value;
    }

    public void setPrice(String value)
    {
        m_sPrice = value;
    }

    public void setOldPrice(String value)
    {
        m_sOldPrice = value;
    }

    public void setImgUrl(String value)
    {
        m_sImgUrl = value;
    }

    public void setTitle(String value)
    {
        m_sTitle = value;
    }

    public void setReview(String value)
    {
        m_sReview = value;
    }

    public void setDate(String value)
    {
        m_sDate = value;
    }
}
