/*
 * Declares a class with no properties, so instances differ only by identity and type.
 */
package com.melvovan.mobile.product.home.models.data

class EnablePushNotification
