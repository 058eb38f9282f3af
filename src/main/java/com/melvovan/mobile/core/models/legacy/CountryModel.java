/*
 * Holds a country's name, code, zip requirement flag and label. It is built either from an
 * org.json object through init or directly from four values. The JSON path goes through the
 * setters, while the four-value constructor assigns the fields itself with no try block around it.
 */
package com.melvovan.mobile.core.models.legacy;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.Utils;

import org.json.JSONObject;

public class CountryModel {
    private String m_sName;
    private String m_sCode;
    private boolean m_bRequiresZip;
    private String m_label;

    public CountryModel(JSONObject obj){
        init(obj);
    }

    /**
     * requiresZip is a Boolean that is unboxed into the primitive field, so passing null throws
     * NullPointerException out of this constructor.
     */
    public CountryModel(String code, String name, Boolean requiresZip, String label){
        this.m_sCode = code;
        this.m_sName = name;
        this.m_bRequiresZip = requiresZip;
        this.m_label = label;
    }

    /**
     * Every field is read with an opt method, so a missing key does not stop later keys from being
     * read. Calling init again overwrites all four fields.
     */
    public void init(JSONObject obj){
        try{
            setName(obj.optString("name"));
            setCode(obj.optString("code"));
            // optBoolean yields false when requiresZip is absent, so a country counts as not
            // needing a zip unless the JSON says otherwise.
            setRequiresZip(obj.optBoolean("requiresZip"));
            setLabel(obj.optString("label"));
        }catch (Exception e){
            // A failure while handling or logging the first exception is reported through
            // HandleExceptionUtils instead of leaving init.
            try
            {
                NonBusinessUtils.handleException(e);
                Utils.setLog("CountryModel", "init", e.getMessage());
            }
            catch (Exception ex)
            {
                HandleExceptionUtils.handleException("init", ex, "com.melvovan.mobile.core.models.legacy");
            }
        }
    }

    public String getName(){
        try
        {
            return m_sName;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getName", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    public String getCode(){
        try
        {
            return m_sCode;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getCode", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    /**
     * The primitive return type gives false on the catch path as well, which a caller cannot tell
     * apart from a stored false.
     */
    public boolean getRequiresZip(){
        try
        {
            return m_bRequiresZip;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getRequiresZip", e, "com.melvovan.mobile.core.models.legacy");

            return false;
        }
    }

    public String getLabel(){
        try
        {
            return m_label;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("getLabel", e, "com.melvovan.mobile.core.models.legacy");

            return null;
        }
    }

    public void setName(String sName){
        try
        {
            this.m_sName = sName;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setName", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    public void setCode(String sCode){
        try
        {
            this.m_sCode = sCode;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setCode", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    /**
     * Setters are public, so a model built from JSON can still be changed field by field
     * afterwards.
     */
    public void setRequiresZip(boolean bRequiresZip){
        try
        {
            this.m_bRequiresZip = bRequiresZip;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setRequiresZip", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

    public void setLabel(String sLabel){
        try
        {
            this.m_label = sLabel;
        }
        catch (Exception e)
        {
            HandleExceptionUtils.handleException("setLabel", e, "com.melvovan.mobile.core.models.legacy");

        }
    }

}
