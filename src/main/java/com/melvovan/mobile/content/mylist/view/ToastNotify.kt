package com.melvovan.mobile.content.mylist.view

// Represents a notification-type toast variation
object ToastNotify : ToastVariation()
