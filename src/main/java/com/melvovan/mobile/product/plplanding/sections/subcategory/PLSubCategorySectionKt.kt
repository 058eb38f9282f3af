package com.melvovan.mobile.product.plplanding.sections.subcategory
