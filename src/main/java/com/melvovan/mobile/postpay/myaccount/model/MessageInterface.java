/*
 * Declares getter and setter pairs for eight message fields. Message implements them, while its
 * star flag, link, language, display time and time label stay outside this contract.
 */
package com.melvovan.mobile.postpay.myaccount.model;

public interface MessageInterface {

    String getMessageId();

    void setMessageId(String messageId);

    String getCustomerId();

    void setCustomerId(String customerId);

    Integer getMessageType();

    void setMessageType(Integer messageType);

    String getSubject();

    void setSubject(String subject);

    String getBody();

    void setBody(String body);

    String getDateCreated();

    void setDateCreated(String dateCreated);

    Boolean getIsRead();

    void setIsRead(Boolean isRead);

    Boolean getIsDeleted();

    void setIsDeleted(Boolean isDeleted);
}
