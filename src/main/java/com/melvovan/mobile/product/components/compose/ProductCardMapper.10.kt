package com.melvovan.mobile.product.components.compose
