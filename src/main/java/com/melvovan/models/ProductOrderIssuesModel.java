/*
 * Holds one product line of an order-issue list, filled from a JSON object by init, with a checked
 * flag that only setIsChecked changes.
 */
package com.melvovan.models;

import com.melvovan.util.Utils;

import org.json.JSONObject;

public class ProductOrderIssuesModel
{
    private String m_sPid;
    private String m_sPartNumber;
    private String m_sProdName;
    private String m_sPrice;
    private String m_sImgUrl;
    private String m_sQty;
    /**
     * Starts unchecked; init never changes it.
     */
    private boolean m_bIsChecked = false;

    public ProductOrderIssuesModel()
    {
    }

    public ProductOrderIssuesModel(JSONObject jsonObj)
    {
        this.init(jsonObj);
    }

    /**
     * pid, pn and prodName become empty strings when missing, while frontImg and prodQty are read
     * only when present, so imgUrl and qty stay null when their keys are absent. The price comes
     * from totalPrice, not from a list or discounted price.
     */
    public void init(JSONObject jsonObj)
    {
        try
        {
            setPid(jsonObj.optString("pid"));
            setPartNumber(jsonObj.optString("pn"));
            setProdName(jsonObj.optString("prodName"));
            if (jsonObj.has("frontImg") != false)
                setImgUrl(jsonObj.optString("frontImg"));
            if (jsonObj.has("prodQty") != false)
                setQty(jsonObj.getString("prodQty"));
            setPrice(jsonObj.optString("totalPrice"));
        }
        catch (Exception ex)
        {
            Utils.handleException(ex);
            Utils.setLog("ProductOrderIssuesModel", "init", ex.getMessage());
        }
    }

    public String getPid()
    {
        return m_sPid;
    }

    public String getPartNumber()
    {
        return m_sPartNumber;
    }

    public String getProdName()
    {
        return m_sProdName;
    }

    public String getPrice()
    {
        return m_sPrice;
    }

    public String getImgUrl()
    {
        return m_sImgUrl;
    }

    public String getQty()
    {
        return m_sQty;
    }

    public Boolean getIsChecked()
    {
        return m_bIsChecked;
    }

    public void setPid(String value)
    {
        m_sPid = value;
    }

    public void setPartNumber(String value)
    {
        m_sPartNumber = value;
    }

    public void setProdName(String value)
    {
        m_sProdName = value;
    }

    public void setPrice(String value)
    {
        m_sPrice = value;
    }

    public void setImgUrl(String value)
    {
        m_sImgUrl = value;
    }

    public void setQty(String value)
    {
        m_sQty = value;
    }

    public void setIsChecked(boolean value)
    {
        m_bIsChecked = value;
    }
}
