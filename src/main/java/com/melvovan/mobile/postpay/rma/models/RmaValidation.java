/*
 * Holds a response with a message string, a Messages object, client options and a list of RMA
 * numbers; Jackson reads it, and Android passes it between components as a Parcelable. Jackson
 * maps every declared field and also any unknown key. The parcel path carries only msg,
 * clientOptions and rmaNumbers, in that order, so after unparceling messages is null and
 * additionalProperties is empty. writeToParcel and the Parcel constructor must change together to
 * keep the byte layout in step.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * messages is not in the order list, so Jackson writes it after the three listed keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(
{ "msg", "clientOptions", "rmaNumbers" })
public class RmaValidation implements Parcelable
{

	@JsonProperty("msg")
	private String msg;
	@JsonProperty("messages")
	private Messages messages;
	@JsonProperty("clientOptions")
	private ClientOptions clientOptions;
	@JsonProperty("rmaNumbers")
	private ArrayList<String> rmaNumbers;
	@JsonIgnore
	private Map<String, Object> additionalProperties = new HashMap<String, Object>();

	@JsonProperty("msg")
	public String getMsg()
	{
		try
		{
			return msg;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("getMsg", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
	}

	@JsonProperty("msg")
	public void setMsg(String msg)
	{
		try
		{
			this.msg = msg;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("setMsg", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}

	@JsonProperty("clientOptions")
	public ClientOptions getClientOptions()
	{
		try
		{
			return clientOptions;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("getClientOptions", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
	}

	@JsonProperty("clientOptions")
	public void setClientOptions(ClientOptions clientOptions)
	{
		try
		{
			this.clientOptions = clientOptions;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("setClientOptions", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}

	@JsonProperty("rmaNumbers")
	public ArrayList<String> getRmaNumbers()
	{
		try
		{
			return rmaNumbers;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("getRmaNumbers", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
	}

	@JsonProperty("rmaNumbers")
	public void setRmaNumbers(ArrayList<String> rmaNumbers)
	{
		try
		{
			this.rmaNumbers = rmaNumbers;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("setRmaNumbers", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}

	@JsonProperty("messages")
	public Messages getMessages()
	{
		try
		{
			return messages;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("getMessages", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
	}

	@JsonProperty("messages")
	public void setMessages(Messages messages)
	{
		try
		{
			this.messages = messages;
		}
		catch (Exception e)
		{
			 HandleExceptionUtils.handleException("setMessages", e, "com.melvovan.mobile.postpay.rma.models");
			
		}
	}
	
	public RmaValidation()
	{
	}
	
	// Reads msg, then clientOptions, then a flag byte and the list, matching the order of
	// writeToParcel. Only a flag of exactly 0x01 creates and fills a new list; any other value
	// leaves rmaNumbers null.
	protected RmaValidation(Parcel in)
	{
		this.msg = in.readString();
		// readValue reads the type marker that writeValue wrote and uses the ClientOptions class
		// loader to rebuild the object; if null was written, it returns null.
		this.clientOptions = (ClientOptions) in.readValue(ClientOptions.class.getClassLoader());
		if (in.readByte() == 0x01)
		{
			// readList appends into an existing list, so the list has to be created before the
			// call.
			rmaNumbers = new ArrayList<String>();
			in.readList(this.rmaNumbers, String.class.getClassLoader());
		}
		else
		{
			rmaNumbers = null;
		}
	}
	
	// If an exception reaches the catch, createFromParcel returns null instead of an object and
	// newArray returns null instead of an array.
	public static final Creator<RmaValidation> CREATOR = new Creator<RmaValidation>()
	{
		@Override
		public RmaValidation createFromParcel(Parcel source)
		{
		try{
			return new RmaValidation(source);
		}catch(Exception e){
			 HandleExceptionUtils.handleException("createFromParcel", e, "com.melvovan.mobile.postpay.rma.models");
			return null;
		}
		}

		@Override
		public RmaValidation[] newArray(int size)
		{
		try{
			return new RmaValidation[size];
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
		dest.writeString(this.msg);
		dest.writeValue(this.clientOptions);
		// A flag byte tells the reader whether a list follows, so a null list comes back null
		// rather than empty; for example, ["A1","B2"] is written as 0x01 followed by the list, and
		// null as 0x00 alone.
		if (this.rmaNumbers == null)
		{
			dest.writeByte((byte) (0x00));
		}
		else
		{
			dest.writeByte((byte) (0x01));
			dest.writeList(this.rmaNumbers);
		}
		}catch(Exception e){
			 HandleExceptionUtils.handleException("writeToParcel", e, "com.melvovan.mobile.postpay.rma.models");
		}
	}

	// Returns the live map; after unparceling it is empty, because extra properties are not
	// written to the parcel.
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
