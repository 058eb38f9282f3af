/*
 * Declares getter and setter pairs for a message record: ID, subject, body, creation date,
 * customer ID, read and deleted flags, and message type. Dates are plain strings and flags are
 * Boolean, so implementations can hold null; MessageApi here does not implement it.
 */
package com.melvovan.mobile.postpay.messagecenter.models.message;

public interface MessageInterface {
    public String getMessageId();

    public void setMessageId(String messageId);

    public String getSubject();

    public void setSubject(String subject);

    public String getBody() ;

    public void setBody(String body);

    public String getDateCreated();

    public void setDateCreated(String dateCreated);

    public String getCustomerId();

    public void setCustomerId(String customerId);

    public Boolean getIsRead();

    public void setIsRead(Boolean isRead);

    public Integer getMessageType();

    public void setMessageType(Integer messageType);

    public Boolean getIsDeleted();

    public void setIsDeleted(Boolean isDeleted);
}
