/*
 * Holds the deeplink routing table as a single JSON string constant. Top-level keys are first path
 * segments, and nested objects are keyed by later segments. A node carrying "target" and "rule"
 * describes one destination: "path" maps a segment index to a param name, and "query" maps a URI
 * query name to a param name. DeeplinkParser.getConfigByUri walks such a tree one segment at a
 * time with JsonObject.has, so keys match case-sensitively, which is why pairs like "new-products"
 * and "New-Products" both appear. A node such as "cart" holds its own target and rule next to its
 * child node "shared".
 */
package com.melvovan.app.deeplinks.config

// Hardcoded default config
/**
 * Default deeplink config in json
 */
object DefaultConfig {
    /**
     * When this tree is the config the parser reads, /pr/vitamin-c/123 matches "pr" at index 0 and
     * finds no child for the next two segments, so it stays on "pr" and yields ProductDetail with
     * productName=vitamin-c and productId=123. For /cart/shared?pcodes=A1, the parser descends
     * into "shared" and stores A1 under pc. Index 0 refers to the first segment itself, so
     * /specials/x gives cat=specials. A path index beyond the link's segments, or a query name
     * absent from the link, leaves that param null.
     */
    const val configJson = """{
  "home":{
    "target":"Home",
    "rule":{
      "path":{},
      "query": {}
    }
  },
  "pr":{
    "target":"ProductDetail",
    "rule":{
      "path":{"1":"productName","2":"productId"},
      "query": {}
    }
  },
  "cart":{
      "target":"Cart",
      "rule":{
        "path": {},
        "query":{}
      },
    "shared": {
      "target":"Cart",
      "rule":{
        "path": {},
        "query":{"pcodes":"pc"}
      }
    }
  },
  "r":{
    "target":"ReviewList",
    "rule":{
      "path":{"1":"productTitle","2":"productId"},
      "query": {}
    }
  },
  "c":{
    "target":"Category",
    "rule":{
      "path":{"1":"cat", "2":"brandName"},
      "query": {}
    }
  },
  "cl":{
    "target":"Collections",
    "rule":{
      "path":{"0": "collectionPrefix","1":"collectionName"},
      "query": {}
    }
  },
  "hs":{
    "target":"",
    "rule":{
      "path":{"1":"specialtyName"},
      "query": {}
    }
  },
  "tr":{
    "cb":{ "target":"Basket",
      "rule":{
        "path":{},
        "query": {"pcode":"pcode","rcode":"rcode"}
      }},
    "sc":{ "target":"Cart",
      "rule":{
        "path":{},
        "query": {}
      }},
    "carrierTracking":{ "target":"Tracking",
      "rule":{
        "path":{},
        "query": {"orderNumber":"orderNumber","trackingNumber":"trackingNumber"}
      }},
    "ReviewProducts":{ "target":"WriteReview",
      "rule":{
        "path":{},
        "query": {"productId":"productId","ratingValue":"ratingValue"}
      }}
  },
  "info":{
    "target":"WebView",
    "rule":{
      "path":{"1":""},
      "query": {}
    }
  },
  "catalog":{
    "topsellers":{ "target":"Deals",
      "rule":{
        "path":{"1":"cat"},
        "query": {}
      }},
    "brandsaz":{ "target":"Brands",
      "rule":{
        "path":{},
        "query": {}
      }}
  },
  "help":{
    "target":"WebView",
    "rule":{
      "path":{},
      "query": {}
    }
  },
  "rewards":{
    "target":"Rewards",
    "rule":{
      "path":{"1":"cat"},
      "query": {}
    }
  },
  "myaccount":{
    "review":{
      "target":"MyReview",
      "rule":{
        "path":{},
        "query":{"filter":"filterId"}
      }
    },
    "modifyorder": {
      "target":"OrderModify",
      "rule":{
        "path":{},
        "query":{"on":"on"}
      }
    },
    "subscription": {
      "target":"Subscription",
      "rule":{
        "path":{},
        "query":{"subId":"subId"}
      }
    },
    "ordersummary": {
      "target":"OrderDetail",
      "rule":{
        "path":{},
        "query":{"on":"on"}
      }
    },
    "orders": {
      "target":"OrderList",
      "rule":{
        "path":{},
        "query":{}
      }
    },
    "orderhistory": {
      "target":"OrderList",
      "rule":{
        "path":{},
        "query":{}
      }
    }
  },
  "v1":{
    "utl": {
      "gucpi":{
        "target":"",
        "rule":{
          "path":{},
          "query":{"pcode":"pcode","pcodes":"pcodes"}
        }
      }
    }
  },
  "ugc":{
    "whitelist":{
      "target":"",
      "rule":{
        "path":{},
        "query":{}
      }
    },
    "sharedreview": {
      "review":{
        "target":"ReviewDetail",
        "rule":{
          "path":{"2":"productID", "3":"reviewID"},
          "query":{}
        }
      }
    }
  },
  "blog":{
    "target":"Blog",
    "rule":{
      "path":{"1":"articles", "2":"articleId"},
      "query": {}
    }
  },
  "qna":{
    "target":"QuestionAnswerActivity",
    "rule":{
      "path":{"2":"productId", "4":"questionId"},
      "query": {}
    }
  },
  "search":{
    "target":"BaseProductListActivityR",
    "rule":{
      "path":{},
      "query": {"kw": "searchTerm"}
    }
  },
  "scan":{
    "target":"",
    "rule":{
      "path":{},
      "query": {"pathID": "searchTerm"}
    }
  },
  "voice-search":{
    "target":"",
    "rule":{
      "path":{},
      "query": {"pathID": "searchTerm"}
    }
  },
  "specials":{
    "target":"Deals",
    "rule":{
      "path":{"0":"cat"},
      "query": {}
    }
  },
  "new-products":{
    "target":"Deals",
    "rule":{
      "path":{"0":"cat"},
      "query": {}
    }
  },
  "New-Products":{
    "target":"Deals",
    "rule":{
      "path":{"0":"cat"},
      "query": {}
    }
  },
  "trial-pricing":{
    "target":"Deals",
    "rule":{
      "path":{"0":"cat"},
      "query": {}
    }
  },
  "Trial-Pricing":{
    "target":"Deals",
    "rule":{
      "path":{"0":"cat"},
      "query": {}
    }
  },
  "clearance":{
    "target":"",
    "rule":{
      "path":{},
      "query": {}
    }
  },
  "topsellers":{
    "target":"Deals",
    "rule":{
      "path":{"1":"cat"},
      "query": {}
    }
  },
  "TopSellers":{
    "target":"Deals",
    "rule":{
      "path":{"1":"cat"},
      "query": {}
    }
  },
  "communications":{
    "preferences":{
      "target":"CommsPreference",
      "rule":{
        "path":{},
        "query":{}
      }
    }
  }
}
"""
}
