package com.melvovan.mobile.product.plplanding.sections.bestselling
