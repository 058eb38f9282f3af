/*
 * Keeps a set of notification on/off flags plus session and registration id strings in one shared
 * instance. getInstance(json) creates that instance on first use and re-parses later JSON into the
 * same object, while getInstance() only returns it, so it is null until the JSON form has run
 * once. parseJson and toJsonObjectString use the same twelve keys, so the flags can be read from
 * and written back to one JSON layout. The session id, registration id and m_bRewardsCreditNotif
 * lie outside that layout and change only through their setters.
 */
package com.melvovan.models;

import com.melvovan.util.Utils;

import org.json.JSONObject;

public class PushNotificationsModel
{
    /**
     * The single shared object, set only by getInstance(json) because the constructor is private.
     */
    private static PushNotificationsModel instance;
    private String m_sSessionId;
    private String m_sRegId;
    private boolean m_bOrderShipNotif;
    private boolean m_bInStockNotif;
    private boolean m_bOrderConfirmNotif;
    private boolean m_bOrderModifNotif;
    private boolean m_bOrderCancelNotif;
    private boolean m_bPassResetNotif;
    private boolean m_bEmailModifNotif;
    private boolean m_bRewardsDailyNotif;
    private boolean m_bRewardsHourlyNotif;
    private boolean m_bRewardsInstantlyNotif;
    private boolean m_bLoyaltyCreditNotif;
    private boolean m_bPromotionsNotif;
    private boolean m_bRewardsCreditNotif;

    /**
     * Returns null until getInstance(json) has run at least once, so callers must check before
     * use.
     */
    static public PushNotificationsModel getInstance()
    {
        return instance;
    }

    /**
     * Later calls make no new object: they overwrite the flags of the existing one, so references
     * obtained earlier see the new values.
     */
    static public PushNotificationsModel getInstance(JSONObject json)
    {
        if (instance == null)
            instance = new PushNotificationsModel(json);
        else
            instance.parseJson(json);
        return instance;
    }

    /**
     * Every flag read here is overwritten. optBoolean gives false for a missing key, or for a
     * value that is neither a boolean nor the text true or false, so partial JSON clears the flags
     * it omits rather than keeping old values. Session id, registration id and
     * m_bRewardsCreditNotif are left as they were.
     */
    public void parseJson(JSONObject json)
    {
        try
        {
            setOrderShipNotif(json.optBoolean("shipNotif"));
            setInStockNotif(json.optBoolean("inventoryNotif"));
            setOrderConfirmNotif(json.optBoolean("orderConfirmNotif"));
            setOrderModifNotif(json.optBoolean("orderModifNotif"));
            setOrderCancelNotif(json.optBoolean("orderCancelNotif"));
            setPassResetNotif(json.optBoolean("passResetNotif"));
            setEmailModifNotif(json.optBoolean("emailModifNotif"));
            // The loyaltyExpiringNotif key feeds the loyalty credit flag, and toJsonObjectString
            // writes it back under the same key.
            setLoyaltyCreditNotif(json.optBoolean("loyaltyExpiringNotif"));
            setRewardsDailyNotif(json.optBoolean("rewardsDailyNotif"));
            setRewardsHourlyNotif(json.optBoolean("rewardsHourlyNotif"));
            setRewardsInstantlyNotif(json.optBoolean("rewardsInstantlyNotif"));
            setPromotionsNotif(json.optBoolean("promotionsNotif"));
        }
        catch (Exception ex)
        {
            Utils.handleException(ex);
            Utils.setLog("PushNotificationsModel", "PushNotificationsModel json", ex.toString());
        }
    }

    /**
     * Private, so getInstance(json) is the only way to create one; a null json throws inside
     * parseJson and is caught, leaving every flag false.
     */
    private PushNotificationsModel(JSONObject json)
    {
        this.parseJson(json);
    }

    public String getSessionId()
    {
        return m_sSessionId;
    }

    public String getRegId()
    {
        return m_sRegId;
    }

    public boolean getOrderShipNotif()
    {
        return m_bOrderShipNotif;
    }

    public boolean isInStockNotif()
    {
        return m_bInStockNotif;
    }

    public boolean getOrderConfirmNotif()
    {
        return m_bOrderConfirmNotif;
    }

    public boolean getOrderModifNotif()
    {
        return m_bOrderModifNotif;
    }

    public boolean getOrderCancelNotif()
    {
        return m_bOrderCancelNotif;
    }

    public boolean getPassResetNotif()
    {
        return m_bPassResetNotif;
    }

    public boolean getEmailModifNotif()
    {
        return m_bEmailModifNotif;
    }

    public boolean getRewardsDailyNotif()
    {
        return m_bRewardsDailyNotif;
    }

    public boolean getRewardsHourlyNotif()
    {
        return m_bRewardsHourlyNotif;
    }

    public boolean getRewardsInstantlyNotif()
    {
        return m_bRewardsInstantlyNotif;
    }

    public boolean getLoyaltyCreditNotif()
    {
        return m_bLoyaltyCreditNotif;
    }

    public boolean isPromotionsNotif() {
        return m_bPromotionsNotif;
    }

    public boolean getRewardsCreditNotif()
    {
        return m_bRewardsCreditNotif;
    }

    public void setSessionId(String value)
    {
        m_sSessionId = value;
    }

    public void setRegId(String value)
    {
        m_sRegId = value;
    }

    public void setOrderShipNotif(boolean value)
    {
        m_bOrderShipNotif = value;
    }

    public void setInStockNotif(boolean value)
    {
        m_bInStockNotif = value;
    }

    public void setOrderConfirmNotif(boolean value)
    {
        m_bOrderConfirmNotif = value;
    }

    public void setOrderModifNotif(boolean value)
    {
        m_bOrderModifNotif = value;
    }

    public void setOrderCancelNotif(boolean value)
    {
        m_bOrderCancelNotif = value;
    }

    public void setPassResetNotif(boolean value)
    {
        m_bPassResetNotif = value;
    }

    public void setEmailModifNotif(boolean value)
    {
        m_bEmailModifNotif = value;
    }

    public void setRewardsDailyNotif(boolean value)
    {
        m_bRewardsDailyNotif = value;
    }

    public void setRewardsHourlyNotif(boolean value)
    {
        m_bRewardsHourlyNotif = value;
    }

    public void setRewardsInstantlyNotif(boolean value)
    {
        m_bRewardsInstantlyNotif = value;
    }

    public void setLoyaltyCreditNotif(boolean value)
    {
        m_bLoyaltyCreditNotif = value;
    }

    /**
     * The only way to set m_bRewardsCreditNotif; no JSON path reads or writes it.
     */
    public void setRewardsCredtNotif(boolean value)
    {
        m_bRewardsCreditNotif = value;
    }

    public void setPromotionsNotif(boolean promotionsNotif) {
        this.m_bPromotionsNotif = promotionsNotif;
    }

    /**
     * Builds the reverse of parseJson with the same twelve keys, so parsing its output restores
     * each flag. Returns null if building the JSON fails.
     */
    public String toJsonObjectString()
    {
        JSONObject json = new JSONObject();
        String s;
        try
        {
            json.put("shipNotif", this.getOrderShipNotif());
            json.put("inventoryNotif", this.isInStockNotif());
            json.put("orderConfirmNotif", this.getOrderConfirmNotif());
            json.put("orderModifNotif", this.getOrderModifNotif());
            json.put("orderCancelNotif", this.getOrderCancelNotif());
            json.put("passResetNotif", this.getPassResetNotif());
            json.put("emailModifNotif", this.getEmailModifNotif());

            json.put("rewardsDailyNotif", this.getRewardsDailyNotif());
            json.put("rewardsHourlyNotif", this.getRewardsHourlyNotif());
            json.put("rewardsInstantlyNotif", this.getRewardsInstantlyNotif());

            json.put("loyaltyExpiringNotif", this.getLoyaltyCreditNotif());
            json.put("promotionsNotif", this.isPromotionsNotif());

            s = json.toString();
        }
        catch (Exception ex)
        {
            Utils.handleException(ex);
            Utils.setLog("PushNotificationsModel", "toJsonObjectString", ex.toString());
            s = null;
        }
        return s;
    }
}
