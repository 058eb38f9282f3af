/*
 * Holds two optional integer settings for a return request, which Jackson reads and writes as JSON
 * and Android passes between components as a Parcelable. Jackson fills the fields through the
 * annotated setters and sends any other key to setAdditionalProperty. writeToParcel and the Parcel
 * constructor carry only the two integers, each as a presence byte followed by the value, so extra
 * properties are lost when the object is parceled. Every getter and setter wraps its body in a
 * try/catch that hands exceptions to HandleExceptionUtils.
 */
package com.melvovan.mobile.postpay.rma.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL leaves either integer out of the JSON output while it is null, so an unset option is
 * absent rather than written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({  
	"RefundReship",
	"ReturnMethod"
})
public class RmaOptions implements Parcelable
{

	@JsonProperty("RefundReship")
	private Integer refundReship;
	@JsonProperty("ReturnMethod")
	private Integer returnMethod;
	// Collects JSON keys other than RefundReship and ReturnMethod; because the field itself is
	// ignored, Jackson reaches it only through the any-getter and any-setter below.
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	@JsonProperty("RefundReship")
	public Integer getRefundReship()
	{
		try
		{
			return refundReship;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("getRefundReship", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
	}

	@JsonProperty("RefundReship")
	public void setRefundReship(Integer refundReship)
	{
	try
		{
			this.refundReship = refundReship;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("setRefundReship", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}

	@JsonProperty("ReturnMethod")
	public Integer getReturnMethod()
	{
		try
		{
			return returnMethod;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("getReturnMethod", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
	}

	@JsonProperty("ReturnMethod")
	public void setReturnMethod(Integer returnMethod)
	{
		try
		{
			this.returnMethod = returnMethod;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("setReturnMethod", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}
	
	public RmaOptions()
	{
	}
	
	// Must read in the same order writeToParcel writes, refundReship first and then returnMethod.
	// A zero byte restores null and skips the int, and any other byte means an int follows. For
	// example, a null refundReship and a returnMethod of 2 are read back from the bytes 0x00, 0x01
	// and then the int 2.
	protected RmaOptions(Parcel in)
	{
		this.refundReship = in.readByte() == 0x00 ? null : in.readInt();
		this.returnMethod = in.readByte() == 0x00 ? null : in.readInt();
	}
	
	// Android calls CREATOR to rebuild instances from a Parcel; if construction throws, the catch
	// returns null instead of an object.
	public static final Creator<RmaOptions> CREATOR = new Creator<RmaOptions>()
	{
		@Override
		public RmaOptions createFromParcel(Parcel source)
		{
			try{
			return new RmaOptions(source);
			}catch(Exception e){
				HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.postpay.rma.models");
				return null;
			}
			
		}

		@Override
		public RmaOptions[] newArray(int size)
		{
			try{
			return new RmaOptions[size];
			}catch(Exception e){
				HandleExceptionUtils.handleException("newArray", e, "com.melvovan.mobile.postpay.rma.models");
				return null;
			}
			
		}
	};
	
	@Override
	public int describeContents()
	{
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		try{
		// The Integer may be null, which writeInt cannot take, so a presence byte is written first
		// and the int follows only when the byte is 0x01.
		if (this.refundReship == null)
		{
			dest.writeByte((byte) (0x00));
		}
		else
		{
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.refundReship);
		}
		if (this.returnMethod == null)
		{
			dest.writeByte((byte) (0x00));
		}
		else
		{
			dest.writeByte((byte) (0x01));
			dest.writeInt(this.returnMethod);
		}
		}catch(Exception e){
			HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.postpay.rma.models");
		}
	}

	// Returns the live map, so changes made by the caller alter this object and its JSON output.
	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties()
	{
		try
		{
			return this.additionalProperties;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("getAdditionalProperties", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
	}

	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value)
	{
		try
		{
			this.additionalProperties.put(name, value);
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("setAdditionalProperty", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}

}
