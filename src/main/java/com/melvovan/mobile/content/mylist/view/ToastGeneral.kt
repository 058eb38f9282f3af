package com.melvovan.mobile.content.mylist.view

// Represents a general-type toast variation
object ToastGeneral : ToastVariation()
