package com.melvovan.mobile.product.qna

/**
 * Who wrote a Q&A answer, with the raw userType value the server sends for it
 * ("Customer", "CustomerService", "Vendor").
 */
enum class UserType(val type: String) {
    User("Customer"),
    CustomerService("CustomerService"),
    Brand("Vendor"),
}
