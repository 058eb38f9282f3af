/*
 * Describes a cart product stored locally: its values are kept as strings, plus an added flag and
 * a processing flag. It converts to and from a JSON string with the keys pid, pn, prodName, price,
 * imgUrl, qty, isAdded and isProcessing. toJsonObjectString writes the same keys that the string
 * constructor reads back, so the two must stay in step.
 */
package com.melvovan.models;

import com.melvovan.util.Utils;

import org.json.JSONObject;

public class CachedCartProductModel {

    private String m_sPid = null;
    private String m_sPartNumber = null;
    private String m_sProdName = null;
    private String m_sPrice = null;
    private String m_sImgUrl = null;
    private String m_sQty = null;
    private boolean m_bIsAdded = false;
    private boolean m_bIsProcessing = false;

    /**
     * A new item starts as not added and still processing.
     */
    public CachedCartProductModel(String sPid, String sPartNumber, String sProdName,
                                  String sPrice, String sImgUrl, String sQty) {
        this.setPid(sPid);
        this.setPartNumber(sPartNumber);
        this.setProdName(sProdName);
        this.setPrice(sPrice);
        this.setImgUrl(sImgUrl);
        this.setQty(sQty);
        this.setIsAdded(false);
        this.setIsProcessing(true);
    }

    /**
     * Each key is read only when present, so a missing key leaves its field at the default: null
     * for strings, false for flags. A parse or type error stops reading at that key. Fields set
     * before it keep their values, later fields keep their defaults, and the error goes to Utils
     * instead of being thrown.
     */
    public CachedCartProductModel(String sJsonObj) {
        try {
            JSONObject json = new JSONObject(sJsonObj);

            if (json.has("pid"))
                this.setPid(json.getString("pid"));

            if (json.has("pn"))
                this.setPartNumber(json.getString("pn"));

            if (json.has("prodName"))
                this.setProdName(json.getString("prodName"));

            if (json.has("price"))
                this.setPrice(json.getString("price"));

            if (json.has("imgUrl"))
                this.setImgUrl(json.getString("imgUrl"));

            if (json.has("qty"))
                this.setQty(json.getString("qty"));

            if (json.has("isAdded"))
                this.setIsAdded(json.getBoolean("isAdded"));

            if (json.has("isProcessing"))
                this.setIsProcessing(json.getBoolean("isProcessing"));
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("CachedCartProductModel", "CachedCartProductModel json", ex.toString());
        }
    }

    public String getPid() {
        return m_sPid;
    }

    public String getPartNumber() {
        return m_sPartNumber;
    }

    public String getProdName() {
        return m_sProdName;
    }

    public String getPrice() {
        return m_sPrice;
    }

    public String getImgUrl() {
        return m_sImgUrl;
    }

    public String getQty() {
        return m_sQty;
    }

    public boolean getIsAdded() {
        return m_bIsAdded;
    }

    public boolean getIsProcessing() {
        return m_bIsProcessing;
    }

    public void setPid(String sValue) {
        m_sPid = sValue;
    }

    public void setPartNumber(String sValue) {
        m_sPartNumber = sValue;
    }

    public void setProdName(String sValue) {
        m_sProdName = sValue;
    }

    public void setPrice(String sValue) {
        m_sPrice = sValue;
    }

    public void setImgUrl(String sValue) {
        m_sImgUrl = sValue;
    }

    public void setQty(String sValue) {
        m_sQty = sValue;
    }

    public void setIsAdded(boolean bValue) {
        m_bIsAdded = bValue;
    }

    public void setIsProcessing(boolean bValue) {
        m_bIsProcessing = bValue;
    }

    /**
     * Returns null if building the JSON fails. org.json's put removes the key when the value is
     * null, so a null field is simply absent from the output. On reading, the string constructor
     * then leaves that field null, which makes the round trip keep the same value.
     */
    public String toJsonObjectString() {
        JSONObject json = null;
        String rv = null;

        try {
            json = new JSONObject();
            json.put("pid", this.getPid());
            json.put("pn", this.getPartNumber());
            json.put("prodName", this.getProdName());
            json.put("price", this.getPrice());
            json.put("imgUrl", this.getImgUrl());
            json.put("qty", this.getQty());
            json.put("isAdded", this.getIsAdded());
            json.put("isProcessing", this.getIsProcessing());

            rv = json.toString();
        } catch (Exception ex) {
            Utils.handleException(ex);
            Utils.setLog("CachedCartProductModel", "toJsonObjectString", ex.toString());
        }

        return rv;
    }
}
