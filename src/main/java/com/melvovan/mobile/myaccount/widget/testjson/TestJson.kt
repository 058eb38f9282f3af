/*
 * Supplies one fixed order-history JSON document. The document lives in a file-private string, and
 * getTestJson is the only way other files can reach it. The string is built once when the file's
 * class is initialised and never changes, so every successful call returns the same text. The
 * getter wraps the read in a try/catch that passes any Exception to HandleExceptionUtils and then
 * returns null, so callers get a nullable String and must parse it themselves. Nothing here
 * parses, validates or does I/O.
 */
package com.melvovan.mobile.myaccount.widget.testjson

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * This is a raw triple-quoted string, so quotes, backslashes and the braces of the {0} placeholder
 * stay literal text. Only a dollar sign followed by a letter or an opening brace would start a
 * Kotlin template. That is why HK$811.08 is kept unchanged: its $ is followed by a digit. The root
 * object holds code 1, message OK and a data object. The data object has the paging values page 1,
 * pageCount 1, pageSize 10 and orderCount 1, plus an orderList array of 17 entries and a
 * recurringOrders array of one entry listing seven image and quantity pairs.
 */
private val testJson = """{
  "code": 1,
  "message": "OK",
  "data": {
    "numberOfOrdersWithCallToAction": 0,
    "orderCount": 1,
    "page": 1,
    "pageCount": 1,
    "pageSize": 10,
    "orderList": [
      {
        "callToActionInformation": null,
        "canModifyCreditCard": false,
        "dateCreatedUtc": "2022-06-09T08:37:00+00:00",
        "dateCreatedFormatted": "June 09 2022",
        "on": "721454836",
        "orders": [
          {
            "methodTrackingList": [
              {
                "shipServiceName": "ECMS x JD PCR",
                "trackNb": null,
                "trackingNbList": []
              }
            ],
            "orderExt": 0,
            "orderNumber": 721454836,
            "statusCode": 66,
            "statusType": 1,
            "deliveryStatus": null,
            "delayMessages": [],
            "productList": [
              {
                "frontImg": "https://img.shop.example/now/now00372/m/35.jpg"
              }
            ]
          }
        ],
        "orderTotal": "¥0.00",
        "prodList": [
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/now/now00372/m/35.jpg",
            "listPrice": "¥47.81",
            "orderStatus": "Cancelled",
            "pn": "NOW-00372",
            "pid": "10421",
            "prodName": "NOW Foods, 维生素 D-3，125 微克（5,000 国际单位），120 粒软凝胶",
            "prodQty": "1",
            "totalPrice": "¥38.25",
            "subscriptionId": null,
            "frequency": null,
            "status": 4
          }
        ],
        "status": "Cancelled",
        "statusType": 1,
        "accountType": "AliPayCashier_AliPay_CN"
      },
      {
        "callToActionInformation": null,
        "canModifyCreditCard": false,
        "dateCreatedUtc": "2022-06-09T08:37:00+00:00",
        "dateCreatedFormatted": "June 09 2022",
        "on": "721454836",
        "orders": [
          {
            "methodTrackingList": [
              {
                "shipServiceName": "ECMS x JD PCR",
                "trackNb": null,
                "trackingNbList": []
              }
            ],
            "orderExt": 0,
            "orderNumber": 721454836,
            "statusCode": 88,
            "statusType": 1,
            "deliveryStatus": null,
            "delayMessages": [],
            "productList": [
              {
                "frontImg": "https://img.shop.example/now/now00372/m/35.jpg"
              }
            ]
          }
        ],
        "orderTotal": "¥0.00",
        "prodList": [
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/now/now00372/m/35.jpg",
            "listPrice": "¥47.81",
            "orderStatus": "Cancelled",
            "pn": "NOW-00372",
            "pid": "10421",
            "prodName": "NOW Foods, 维生素 D-3，125 微克（5,000 国际单位），120 粒软凝胶",
            "prodQty": "1",
            "totalPrice": "¥38.25",
            "subscriptionId": null,
            "frequency": null,
            "status": 4
          }
        ],
        "status": "Cancelled",
        "statusType": 1,
        "accountType": "AliPayCashier_AliPay_CN"
      },
      {
        "callToActionInformation": null,
        "canModifyCreditCard": false,
        "dateCreatedUtc": "2021-11-11T00:05:00+00:00",
        "dateCreatedFormatted": "November 11 2021",
        "on": "719334563",
        "orders": [
          {
            "methodTrackingList": [
              {
                "shipServiceName": "SF Express PCR",
                "trackNb": null,
                "trackingNbList": [
                  {
                    "trackNb": "SF1240606440629"
                  }
                ]
              }
            ],
            "orderExt": 0,
            "orderNumber": 719334563,
            "statusCode": 68,
            "statusType": 0,
            "deliveryStatus": null,
            "delayMessages": [],
            "productList": [
              {
                "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg"
              }
            ]
          }
        ],
        "orderTotal": "¥398.85",
        "prodList": [
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg",
            "listPrice": "¥255.67",
            "orderStatus": "Delivered",
            "pn": "IRW-58135",
            "pid": "48621",
            "prodName": "Irwin Naturals, 3 合 1 碳水化合物阻滞剂，Maximum Strength，150 粒液体软凝胶",
            "prodQty": "2",
            "totalPrice": "¥255.67",
            "subscriptionId": null,
            "frequency": null,
            "status": 8
          }
        ],
        "status": "Delivered",
        "statusType": 0,
        "accountType": "DALIPAY"
      },
      {
        "callToActionInformation": null,
        "canModifyCreditCard": false,
        "dateCreatedUtc": "2021-11-11T00:05:00+00:00",
        "dateCreatedFormatted": "November 11 2021",
        "on": "719334563",
        "orders": [
          {
            "methodTrackingList": [
              {
                "shipServiceName": "SF Express PCR",
                "trackNb": null,
                "trackingNbList": [
                  {
                    "trackNb": "SF1240606440629"
                  }
                ]
              }
            ],
            "orderExt": 0,
            "orderNumber": 719334563,
            "statusCode": 42,
            "statusType": 0,
            "deliveryStatus": "Delivered",
            "delayMessages": [],
            "productList": [
              {
                "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg"
              }
            ]
          }
        ],
        "orderTotal": "¥398.85",
        "prodList": [
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg",
            "listPrice": "¥255.67",
            "orderStatus": "Delivered",
            "pn": "IRW-58135",
            "pid": "48621",
            "prodName": "Irwin Naturals, 3 合 1 碳水化合物阻滞剂，Maximum Strength，150 粒液体软凝胶",
            "prodQty": "2",
            "totalPrice": "¥255.67",
            "subscriptionId": null,
            "frequency": null,
            "status": 8
          }
        ],
        "status": "Delivered",
        "statusType": 0,
        "accountType": "DALIPAY"
      },
      {
        "callToActionInformation": null,
        "canModifyCreditCard": false,
        "dateCreatedUtc": "2022-06-09T08:37:00+00:00",
        "dateCreatedFormatted": "June 09 2022",
        "on": "721454836",
        "orders": [
          {
            "methodTrackingList": [
              {
                "shipServiceName": "ECMS x JD PCR",
                "trackNb": null,
                "trackingNbList": []
              }
            ],
            "orderExt": 0,
            "orderNumber": 721454836,
            "statusCode": 76,
            "statusType": 1,
            "deliveryStatus": null,
            "delayMessages": [],
            "productList": [
              {
                "frontImg": "https://img.shop.example/now/now00372/m/35.jpg"
              }
            ]
          }
        ],
        "orderTotal": "¥0.00",
        "prodList": [
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/now/now00372/m/35.jpg",
            "listPrice": "¥47.81",
            "orderStatus": "Cancelled",
            "pn": "NOW-00372",
            "pid": "10421",
            "prodName": "NOW Foods, 维生素 D-3，125 微克（5,000 国际单位），120 粒软凝胶",
            "prodQty": "1",
            "totalPrice": "¥38.25",
            "subscriptionId": null,
            "frequency": null,
            "status": 4
          }
        ],
        "status": "Cancelled",
        "statusType": 1,
        "accountType": "AliPayCashier_AliPay_CN"
      },
      {
        "callToActionInformation": {
          "actionUrl": null,
          "deadline": "2022-06-17T01:02:07.763+00:00",
          "messageCmsValue": "The payment information you provided did not go through. Please update your payment information by {0} to place the order.",
          "buttonCmsValue": "Update payment",
          "fraudVerificationType": null
        },
        "canModifyCreditCard": false,
        "dateCreatedUtc": "2022-06-14T01:02:00+00:00",
        "dateCreatedFormatted": "June 14 2022",
        "on": "721495031",
        "orders": [
          {
            "methodTrackingList": [
              {
                "shipServiceName": "ECMS x JD PCR",
                "trackNb": null,
                "trackingNbList": []
              }
            ],
            "orderExt": 0,
            "orderNumber": 721495031,
            "statusCode": 72,
            "statusType": 3,
            "deliveryStatus": null,
            "delayMessages": [],
            "productList": [
              {
                "frontImg": "https://img.shop.example/ntl/ntl16068/m/33.jpg"
              },
              {
                "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn00965/m/68.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01060/m/29.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01117/m/62.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01126/m/60.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01154/m/74.jpg"
              },
              {
                "frontImg": "https://img.shop.example/vtb/vtb01444/m/78.jpg"
              }
            ]
          }
        ],
        "orderTotal": "¥873.24",
        "prodList": [
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/ntl/ntl16068/m/33.jpg",
            "listPrice": "¥110.65",
            "orderStatus": "Waiting for Payment",
            "pn": "NTL-16068",
            "pid": "4299",
            "prodName": "Natrol, Melatonin, 3 mg, 240 Tablets",
            "prodQty": "1",
            "totalPrice": "¥110.65",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg",
            "listPrice": "¥273.09",
            "orderStatus": "Waiting for Payment",
            "pn": "IRW-58135",
            "pid": "48621",
            "prodName": "Irwin Naturals, 3-in-1 Carb Blocker, Maximum Strength, 150 Liquid Soft-Gels",
            "prodQty": "1",
            "totalPrice": "¥273.09",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn00965/m/68.jpg",
            "listPrice": "¥156.78",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-00965",
            "pid": "64009",
            "prodName": "California Gold Nutrition, LactoBif Probiotics, 30 Billion CFU, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥108.47",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01060/m/29.jpg",
            "listPrice": "¥125.42",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01060",
            "pid": "71027",
            "prodName": "California Gold Nutrition, L-Glutamine Powder, AjiPure, Gluten Free, 16 oz (454 g)",
            "prodQty": "1",
            "totalPrice": "¥125.42",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01117/m/62.jpg",
            "listPrice": "¥47.03",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01117",
            "pid": "72086",
            "prodName": "California Gold Nutrition, St. John's Wort Extract, EuroHerbs, European Quality, 300 mg, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥39.98",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01126/m/60.jpg",
            "listPrice": "¥39.20",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01126",
            "pid": "72313",
            "prodName": "California Gold Nutrition, L-Arginine, AjiPure, 500 mg, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥39.20",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01154/m/74.jpg",
            "listPrice": "¥164.62",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01154",
            "pid": "74180",
            "prodName": "California Gold Nutrition, Proteolytic Enzymes, 90 Delayed Release Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥164.62",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/vtb/vtb01444/m/78.jpg",
            "listPrice": "¥62.71",
            "orderStatus": "Waiting for Payment",
            "pn": "VTB-01444",
            "pid": "95749",
            "prodName": "Vitables, Gummy Vitamin C For Children, No Gelatin, Orange, 60 Vegetarian Gummies",
            "prodQty": "1",
            "totalPrice": "¥50.17",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          }
        ],
        "status": "Waiting for Payment",
        "statusType": 3,
        "accountType": "AliPayCashier_AliPay_CN"
      },
      {
        "callToActionInformation": null,
        "canModifyCreditCard": false,
        "dateCreatedUtc": "2021-11-11T00:05:00+00:00",
        "dateCreatedFormatted": "November 11 2021",
        "on": "719334563",
        "orders": [
          {
            "methodTrackingList": [
              {
                "shipServiceName": "SF Express PCR",
                "trackNb": null,
                "trackingNbList": [
                  {
                    "trackNb": "SF1240606440629"
                  }
                ]
              }
            ],
            "orderExt": 0,
            "orderNumber": 719334563,
            "statusCode": 74,
            "statusType": 0,
            "deliveryStatus": null,
            "delayMessages": [],
            "productList": [
              {
                "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg"
              }
            ]
          }
        ],
        "orderTotal": "¥398.85",
        "prodList": [
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg",
            "listPrice": "¥255.67",
            "orderStatus": "Delivered",
            "pn": "IRW-58135",
            "pid": "48621",
            "prodName": "Irwin Naturals, 3 合 1 碳水化合物阻滞剂，Maximum Strength，150 粒液体软凝胶",
            "prodQty": "2",
            "totalPrice": "¥255.67",
            "subscriptionId": null,
            "frequency": null,
            "status": 8
          }
        ],
        "status": "Delivered",
        "statusType": 0,
        "accountType": "DALIPAY"
      },
      {
        "callToActionInformation": {
          "actionUrl": null,
          "deadline": "2022-06-17T01:02:07.763+00:00",
          "messageCmsValue": "The payment information you provided did not go through. Please update your payment information by {0} to place the order.",
          "buttonCmsValue": "Update payment",
          "fraudVerificationType": 3
        },
        "canModifyCreditCard": false,
        "dateCreatedUtc": "2022-06-14T01:02:00+00:00",
        "dateCreatedFormatted": "June 14 2022",
        "on": "721495031",
        "orders": [
          {
            "methodTrackingList": [
              {
                "shipServiceName": "ECMS x JD PCR",
                "trackNb": null,
                "trackingNbList": []
              }
            ],
            "orderExt": 0,
            "orderNumber": 721495031,
            "statusCode": 72,
            "statusType": 3,
            "deliveryStatus": null,
            "delayMessages": [],
            "productList": [
              {
                "frontImg": "https://img.shop.example/ntl/ntl16068/m/33.jpg"
              },
              {
                "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn00965/m/68.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01060/m/29.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01117/m/62.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01126/m/60.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01154/m/74.jpg"
              },
              {
                "frontImg": "https://img.shop.example/vtb/vtb01444/m/78.jpg"
              }
            ]
          }
        ],
        "orderTotal": "¥873.24",
        "prodList": [
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/ntl/ntl16068/m/33.jpg",
            "listPrice": "¥110.65",
            "orderStatus": "Waiting for Payment",
            "pn": "NTL-16068",
            "pid": "4299",
            "prodName": "Natrol, Melatonin, 3 mg, 240 Tablets",
            "prodQty": "1",
            "totalPrice": "¥110.65",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg",
            "listPrice": "¥273.09",
            "orderStatus": "Waiting for Payment",
            "pn": "IRW-58135",
            "pid": "48621",
            "prodName": "Irwin Naturals, 3-in-1 Carb Blocker, Maximum Strength, 150 Liquid Soft-Gels",
            "prodQty": "1",
            "totalPrice": "¥273.09",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn00965/m/68.jpg",
            "listPrice": "¥156.78",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-00965",
            "pid": "64009",
            "prodName": "California Gold Nutrition, LactoBif Probiotics, 30 Billion CFU, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥108.47",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01060/m/29.jpg",
            "listPrice": "¥125.42",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01060",
            "pid": "71027",
            "prodName": "California Gold Nutrition, L-Glutamine Powder, AjiPure, Gluten Free, 16 oz (454 g)",
            "prodQty": "1",
            "totalPrice": "¥125.42",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01117/m/62.jpg",
            "listPrice": "¥47.03",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01117",
            "pid": "72086",
            "prodName": "California Gold Nutrition, St. John's Wort Extract, EuroHerbs, European Quality, 300 mg, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥39.98",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01126/m/60.jpg",
            "listPrice": "¥39.20",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01126",
            "pid": "72313",
            "prodName": "California Gold Nutrition, L-Arginine, AjiPure, 500 mg, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥39.20",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01154/m/74.jpg",
            "listPrice": "¥164.62",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01154",
            "pid": "74180",
            "prodName": "California Gold Nutrition, Proteolytic Enzymes, 90 Delayed Release Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥164.62",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/vtb/vtb01444/m/78.jpg",
            "listPrice": "¥62.71",
            "orderStatus": "Waiting for Payment",
            "pn": "VTB-01444",
            "pid": "95749",
            "prodName": "Vitables, Gummy Vitamin C For Children, No Gelatin, Orange, 60 Vegetarian Gummies",
            "prodQty": "1",
            "totalPrice": "¥50.17",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          }
        ],
        "status": "Waiting for Payment",
        "statusType": 3,
        "accountType": "AliPayCashier_AliPay_CN"
      },
      {
        "callToActionInformation": {
          "actionUrl": null,
          "deadline": "2022-06-17T01:02:07.763+00:00",
          "messageCmsValue": "The payment information you provided did not go through. Please update your payment information by {0} to place the order.",
          "buttonCmsValue": "Update payment",
          "fraudVerificationType": 2
        },
        "canModifyCreditCard": false,
        "dateCreatedUtc": "2022-06-14T01:02:00+00:00",
        "dateCreatedFormatted": "June 14 2022",
        "on": "721495031",
        "orders": [
          {
            "methodTrackingList": [
              {
                "shipServiceName": "ECMS x JD PCR",
                "trackNb": null,
                "trackingNbList": []
              }
            ],
            "orderExt": 0,
            "orderNumber": 721495031,
            "statusCode": 72,
            "statusType": 3,
            "deliveryStatus": null,
            "delayMessages": [],
            "productList": [
              {
                "frontImg": "https://img.shop.example/ntl/ntl16068/m/33.jpg"
              },
              {
                "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn00965/m/68.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01060/m/29.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01117/m/62.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01126/m/60.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01154/m/74.jpg"
              },
              {
                "frontImg": "https://img.shop.example/vtb/vtb01444/m/78.jpg"
              }
            ]

          }
        ],
        "orderTotal": "¥873.24",
        "prodList": [
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/ntl/ntl16068/m/33.jpg",
            "listPrice": "¥110.65",
            "orderStatus": "Waiting for Payment",
            "pn": "NTL-16068",
            "pid": "4299",
            "prodName": "Natrol, Melatonin, 3 mg, 240 Tablets",
            "prodQty": "1",
            "totalPrice": "¥110.65",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg",
            "listPrice": "¥273.09",
            "orderStatus": "Waiting for Payment",
            "pn": "IRW-58135",
            "pid": "48621",
            "prodName": "Irwin Naturals, 3-in-1 Carb Blocker, Maximum Strength, 150 Liquid Soft-Gels",
            "prodQty": "1",
            "totalPrice": "¥273.09",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn00965/m/68.jpg",
            "listPrice": "¥156.78",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-00965",
            "pid": "64009",
            "prodName": "California Gold Nutrition, LactoBif Probiotics, 30 Billion CFU, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥108.47",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01060/m/29.jpg",
            "listPrice": "¥125.42",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01060",
            "pid": "71027",
            "prodName": "California Gold Nutrition, L-Glutamine Powder, AjiPure, Gluten Free, 16 oz (454 g)",
            "prodQty": "1",
            "totalPrice": "¥125.42",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01117/m/62.jpg",
            "listPrice": "¥47.03",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01117",
            "pid": "72086",
            "prodName": "California Gold Nutrition, St. John's Wort Extract, EuroHerbs, European Quality, 300 mg, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥39.98",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01126/m/60.jpg",
            "listPrice": "¥39.20",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01126",
            "pid": "72313",
            "prodName": "California Gold Nutrition, L-Arginine, AjiPure, 500 mg, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥39.20",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01154/m/74.jpg",
            "listPrice": "¥164.62",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01154",
            "pid": "74180",
            "prodName": "California Gold Nutrition, Proteolytic Enzymes, 90 Delayed Release Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥164.62",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/vtb/vtb01444/m/78.jpg",
            "listPrice": "¥62.71",
            "orderStatus": "Waiting for Payment",
            "pn": "VTB-01444",
            "pid": "95749",
            "prodName": "Vitables, Gummy Vitamin C For Children, No Gelatin, Orange, 60 Vegetarian Gummies",
            "prodQty": "1",
            "totalPrice": "¥50.17",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          }
        ],
        "status": "Waiting for Payment",
        "statusType": 3,
        "accountType": "AliPayCashier_AliPay_CN"
      },
      {
        "callToActionInformation": {
          "actionUrl": null,
          "deadline": "2022-06-17T01:02:07.763+00:00",
          "messageCmsValue": "The payment information you provided did not go through. Please update your payment information by {0} to place the order.",
          "buttonCmsValue": "Update payment",
          "fraudVerificationType": null
        },
        "canModifyCreditCard": false,
        "dateCreatedUtc": "2022-06-14T01:02:00+00:00",
        "dateCreatedFormatted": "June 14 2022",
        "on": "721495031",
        "orders": [
          {
            "methodTrackingList": [
              {
                "shipServiceName": "ECMS x JD PCR",
                "trackNb": null,
                "trackingNbList": []
              }
            ],
            "orderExt": 0,
            "orderNumber": 721495031,
            "statusCode": 50,
            "statusType": 3,
            "deliveryStatus": null,
            "delayMessages": [],
            "productList": [
              {
                "frontImg": "https://img.shop.example/ntl/ntl16068/m/33.jpg"
              },
              {
                "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn00965/m/68.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01060/m/29.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01117/m/62.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01126/m/60.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01154/m/74.jpg"
              },
              {
                "frontImg": "https://img.shop.example/vtb/vtb01444/m/78.jpg"
              }
            ]

          }
        ],
        "orderTotal": "¥873.24",
        "prodList": [
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/ntl/ntl16068/m/33.jpg",
            "listPrice": "¥110.65",
            "orderStatus": "Waiting for Payment",
            "pn": "NTL-16068",
            "pid": "4299",
            "prodName": "Natrol, Melatonin, 3 mg, 240 Tablets",
            "prodQty": "1",
            "totalPrice": "¥110.65",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg",
            "listPrice": "¥273.09",
            "orderStatus": "Waiting for Payment",
            "pn": "IRW-58135",
            "pid": "48621",
            "prodName": "Irwin Naturals, 3-in-1 Carb Blocker, Maximum Strength, 150 Liquid Soft-Gels",
            "prodQty": "1",
            "totalPrice": "¥273.09",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn00965/m/68.jpg",
            "listPrice": "¥156.78",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-00965",
            "pid": "64009",
            "prodName": "California Gold Nutrition, LactoBif Probiotics, 30 Billion CFU, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥108.47",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01060/m/29.jpg",
            "listPrice": "¥125.42",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01060",
            "pid": "71027",
            "prodName": "California Gold Nutrition, L-Glutamine Powder, AjiPure, Gluten Free, 16 oz (454 g)",
            "prodQty": "1",
            "totalPrice": "¥125.42",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01117/m/62.jpg",
            "listPrice": "¥47.03",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01117",
            "pid": "72086",
            "prodName": "California Gold Nutrition, St. John's Wort Extract, EuroHerbs, European Quality, 300 mg, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥39.98",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01126/m/60.jpg",
            "listPrice": "¥39.20",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01126",
            "pid": "72313",
            "prodName": "California Gold Nutrition, L-Arginine, AjiPure, 500 mg, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥39.20",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01154/m/74.jpg",
            "listPrice": "¥164.62",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01154",
            "pid": "74180",
            "prodName": "California Gold Nutrition, Proteolytic Enzymes, 90 Delayed Release Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥164.62",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/vtb/vtb01444/m/78.jpg",
            "listPrice": "¥62.71",
            "orderStatus": "Waiting for Payment",
            "pn": "VTB-01444",
            "pid": "95749",
            "prodName": "Vitables, Gummy Vitamin C For Children, No Gelatin, Orange, 60 Vegetarian Gummies",
            "prodQty": "1",
            "totalPrice": "¥50.17",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          }
        ],
        "status": "Waiting for Payment",
        "statusType": 3,
        "accountType": "AliPayCashier_AliPay_CN"
      },
      {
        "callToActionInformation": {
          "actionUrl": null,
          "deadline": "2022-06-17T01:02:07.763+00:00",
          "messageCmsValue": "The payment information you provided did not go through. Please update your payment information by {0} to place the order.",
          "buttonCmsValue": "Update payment",
          "fraudVerificationType": null
        },
        "canModifyCreditCard": false,
        "dateCreatedUtc": "2022-06-14T01:02:00+00:00",
        "dateCreatedFormatted": "June 14 2022",
        "on": "721495031",
        "orders": [
          {
            "methodTrackingList": [
              {
                "shipServiceName": "ECMS x JD PCR",
                "trackNb": null,
                "trackingNbList": []
              }
            ],
            "orderExt": 0,
            "orderNumber": 721495031,
            "statusCode": 51,
            "statusType": 3,
            "deliveryStatus": null,
            "delayMessages": [],
            "productList": [
              {
                "frontImg": "https://img.shop.example/ntl/ntl16068/m/33.jpg"
              },
              {
                "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn00965/m/68.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01060/m/29.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01117/m/62.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01126/m/60.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01154/m/74.jpg"
              },
              {
                "frontImg": "https://img.shop.example/vtb/vtb01444/m/78.jpg"
              }
            ]

          }
        ],
        "orderTotal": "¥873.24",
        "prodList": [
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/ntl/ntl16068/m/33.jpg",
            "listPrice": "¥110.65",
            "orderStatus": "Waiting for Payment",
            "pn": "NTL-16068",
            "pid": "4299",
            "prodName": "Natrol, Melatonin, 3 mg, 240 Tablets",
            "prodQty": "1",
            "totalPrice": "¥110.65",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg",
            "listPrice": "¥273.09",
            "orderStatus": "Waiting for Payment",
            "pn": "IRW-58135",
            "pid": "48621",
            "prodName": "Irwin Naturals, 3-in-1 Carb Blocker, Maximum Strength, 150 Liquid Soft-Gels",
            "prodQty": "1",
            "totalPrice": "¥273.09",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn00965/m/68.jpg",
            "listPrice": "¥156.78",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-00965",
            "pid": "64009",
            "prodName": "California Gold Nutrition, LactoBif Probiotics, 30 Billion CFU, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥108.47",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01060/m/29.jpg",
            "listPrice": "¥125.42",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01060",
            "pid": "71027",
            "prodName": "California Gold Nutrition, L-Glutamine Powder, AjiPure, Gluten Free, 16 oz (454 g)",
            "prodQty": "1",
            "totalPrice": "¥125.42",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01117/m/62.jpg",
            "listPrice": "¥47.03",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01117",
            "pid": "72086",
            "prodName": "California Gold Nutrition, St. John's Wort Extract, EuroHerbs, European Quality, 300 mg, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥39.98",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01126/m/60.jpg",
            "listPrice": "¥39.20",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01126",
            "pid": "72313",
            "prodName": "California Gold Nutrition, L-Arginine, AjiPure, 500 mg, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥39.20",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01154/m/74.jpg",
            "listPrice": "¥164.62",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01154",
            "pid": "74180",
            "prodName": "California Gold Nutrition, Proteolytic Enzymes, 90 Delayed Release Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥164.62",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/vtb/vtb01444/m/78.jpg",
            "listPrice": "¥62.71",
            "orderStatus": "Waiting for Payment",
            "pn": "VTB-01444",
            "pid": "95749",
            "prodName": "Vitables, Gummy Vitamin C For Children, No Gelatin, Orange, 60 Vegetarian Gummies",
            "prodQty": "1",
            "totalPrice": "¥50.17",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          }
        ],
        "status": "Waiting for Payment",
        "statusType": 3,
        "accountType": "AliPayCashier_AliPay_CN"
      },
      {
        "callToActionInformation": {
          "actionUrl": null,
          "deadline": "2022-06-17T01:02:07.763+00:00",
          "messageCmsValue": "The payment information you provided did not go through. Please update your payment information by {0} to place the order.",
          "buttonCmsValue": "Update payment",
          "fraudVerificationType": null
        },
        "canModifyCreditCard": false,
        "dateCreatedUtc": "2022-06-14T01:02:00+00:00",
        "dateCreatedFormatted": "June 14 2022",
        "on": "721495031",
        "orders": [
          {
            "methodTrackingList": [
              {
                "shipServiceName": "ECMS x JD PCR",
                "trackNb": null,
                "trackingNbList": []
              }
            ],
            "orderExt": 0,
            "orderNumber": 721495031,
            "statusCode": 77,
            "statusType": 3,
            "deliveryStatus": null,
            "delayMessages": [],
            "productList": [
              {
                "frontImg": "https://img.shop.example/ntl/ntl16068/m/33.jpg"
              },
              {
                "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn00965/m/68.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01060/m/29.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01117/m/62.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01126/m/60.jpg"
              },
              {
                "frontImg": "https://img.shop.example/cgn/cgn01154/m/74.jpg"
              },
              {
                "frontImg": "https://img.shop.example/vtb/vtb01444/m/78.jpg"
              }
            ]

          }
        ],
        "orderTotal": "¥873.24",
        "prodList": [
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/ntl/ntl16068/m/33.jpg",
            "listPrice": "¥110.65",
            "orderStatus": "Waiting for Payment",
            "pn": "NTL-16068",
            "pid": "4299",
            "prodName": "Natrol, Melatonin, 3 mg, 240 Tablets",
            "prodQty": "1",
            "totalPrice": "¥110.65",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg",
            "listPrice": "¥273.09",
            "orderStatus": "Waiting for Payment",
            "pn": "IRW-58135",
            "pid": "48621",
            "prodName": "Irwin Naturals, 3-in-1 Carb Blocker, Maximum Strength, 150 Liquid Soft-Gels",
            "prodQty": "1",
            "totalPrice": "¥273.09",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn00965/m/68.jpg",
            "listPrice": "¥156.78",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-00965",
            "pid": "64009",
            "prodName": "California Gold Nutrition, LactoBif Probiotics, 30 Billion CFU, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥108.47",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01060/m/29.jpg",
            "listPrice": "¥125.42",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01060",
            "pid": "71027",
            "prodName": "California Gold Nutrition, L-Glutamine Powder, AjiPure, Gluten Free, 16 oz (454 g)",
            "prodQty": "1",
            "totalPrice": "¥125.42",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01117/m/62.jpg",
            "listPrice": "¥47.03",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01117",
            "pid": "72086",
            "prodName": "California Gold Nutrition, St. John's Wort Extract, EuroHerbs, European Quality, 300 mg, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥39.98",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01126/m/60.jpg",
            "listPrice": "¥39.20",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01126",
            "pid": "72313",
            "prodName": "California Gold Nutrition, L-Arginine, AjiPure, 500 mg, 60 Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥39.20",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/cgn/cgn01154/m/74.jpg",
            "listPrice": "¥164.62",
            "orderStatus": "Waiting for Payment",
            "pn": "CGN-01154",
            "pid": "74180",
            "prodName": "California Gold Nutrition, Proteolytic Enzymes, 90 Delayed Release Veggie Capsules",
            "prodQty": "1",
            "totalPrice": "¥164.62",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          },
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/vtb/vtb01444/m/78.jpg",
            "listPrice": "¥62.71",
            "orderStatus": "Waiting for Payment",
            "pn": "VTB-01444",
            "pid": "95749",
            "prodName": "Vitables, Gummy Vitamin C For Children, No Gelatin, Orange, 60 Vegetarian Gummies",
            "prodQty": "1",
            "totalPrice": "¥50.17",
            "subscriptionId": null,
            "frequency": null,
            "status": 2
          }
        ],
        "status": "Waiting for Payment",
        "statusType": 3,
        "accountType": "AliPayCashier_AliPay_CN"
      },
      {
        "callToActionInformation": null,
        "canModifyCreditCard": false,
        "dateCreatedUtc": "2022-06-09T08:37:00+00:00",
        "dateCreatedFormatted": "June 09 2022",
        "on": "721454836",
        "orders": [
          {
            "methodTrackingList": [
              {
                "shipServiceName": "ECMS x JD PCR",
                "trackNb": null,
                "trackingNbList": []
              }
            ],
            "orderExt": 0,
            "orderNumber": 721454836,
            "statusCode": 35,
            "statusType": 1,
            "deliveryStatus": null,
            "delayMessages": [],
            "productList": [
              {
                "frontImg": "https://img.shop.example/now/now00372/m/35.jpg"
              }
            ]
          }
        ],
        "orderTotal": "¥0.00",
        "prodList": [
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/now/now00372/m/35.jpg",
            "listPrice": "¥47.81",
            "orderStatus": "Cancelled",
            "pn": "NOW-00372",
            "pid": "10421",
            "prodName": "NOW Foods, 维生素 D-3，125 微克（5,000 国际单位），120 粒软凝胶",
            "prodQty": "1",
            "totalPrice": "¥38.25",
            "subscriptionId": null,
            "frequency": null,
            "status": 4
          }
        ],
        "status": "Cancelled",
        "statusType": 1,
        "accountType": "AliPayCashier_AliPay_CN"
      },
      {
        "callToActionInformation": null,
        "canModifyCreditCard": false,
        "dateCreatedUtc": "2021-11-11T00:05:00+00:00",
        "dateCreatedFormatted": "November 11 2021",
        "on": "719334563",
        "orders": [
          {
            "methodTrackingList": [
              {
                "shipServiceName": "SF Express PCR",
                "trackNb": null,
                "trackingNbList": [
                  {
                    "trackNb": "SF1240606440629"
                  }
                ]
              }
            ],
            "orderExt": 0,
            "orderNumber": 719334563,
            "statusCode": 85,
            "statusType": 0,
            "deliveryStatus": null,
            "delayMessages": [],
            "productList": [
              {
                "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg"
              }
            ]
          }
        ],
        "orderTotal": "¥398.85",
        "prodList": [
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg",
            "listPrice": "¥255.67",
            "orderStatus": "Delivered",
            "pn": "IRW-58135",
            "pid": "48621",
            "prodName": "Irwin Naturals, 3 合 1 碳水化合物阻滞剂，Maximum Strength，150 粒液体软凝胶",
            "prodQty": "2",
            "totalPrice": "¥255.67",
            "subscriptionId": null,
            "frequency": null,
            "status": 8
          }
        ],
        "status": "Delivered",
        "statusType": 0,
        "accountType": "DALIPAY"
      },
      {
        "callToActionInformation": null,
        "canModifyCreditCard": false,
        "dateCreatedUtc": "2021-11-11T00:05:00+00:00",
        "dateCreatedFormatted": "November 11 2021",
        "on": "719334563",
        "orders": [
          {
            "methodTrackingList": [
              {
                "shipServiceName": "SF Express PCR",
                "trackNb": null,
                "trackingNbList": [
                  {
                    "trackNb": "SF1240606440629"
                  }
                ]
              }
            ],
            "orderExt": 0,
            "orderNumber": 719334563,
            "statusCode": 83,
            "statusType": 0,
            "deliveryStatus": "Delivered",
            "delayMessages": [
                {
                    "delayMessage":"Order has been delayed due to xxx reason"
                }
            ],
            "productList": [
              {
                "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg"
              }
            ]
          }
        ],
        "orderTotal": "¥398.85",
        "prodList": [
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/irw/irw58135/m/24.jpg",
            "listPrice": "¥255.67",
            "orderStatus": "Delivered",
            "pn": "IRW-58135",
            "pid": "48621",
            "prodName": "Irwin Naturals, 3 合 1 碳水化合物阻滞剂，Maximum Strength，150 粒液体软凝胶",
            "prodQty": "2",
            "totalPrice": "¥255.67",
            "subscriptionId": null,
            "frequency": null,
            "status": 8
          }
        ],
        "status": "Delivered",
        "statusType": 0,
        "accountType": "DALIPAY"
      },
      {
        "callToActionInformation": null,
        "canModifyCreditCard": false,
        "canModifyCustomsInfo": false,
        "dateCreatedUtc": "2022-06-11T04:26:00+00:00",
        "dateCreated": "2022-06-11",
        "dateCreatedFormatted": "June 11 2022",
        "methodTrackingList": [
          {
            "shipServiceName": "SF Express",
            "trackNb": null,
            "trackingNbList": [
              {
                "trackURL": "https://track.shop.example/tr/carrierTracking?orderNumber=721470845-0&trackingNumber=SF1241447750769&countryCode=HK",
                "trackNb": "SF1241447750769"
              }
            ]
          },
          {
            "shipServiceName": "SF Express",
            "trackNb": null,
            "trackingNbList": [
              {
                "trackURL": "https://track.shop.example/tr/carrierTracking?orderNumber=721470845-1&trackingNumber=SF1241304144747&countryCode=HK",
                "trackNb": "SF1241304144747"
              }
            ]
          }
        ],
        "modifyCreditCardUrl": null,
        "modifyCustomsInfoUrl": null,
        "on": "721470845",
        "orders": [
          {
            "actualDeliveryDateUtc": null,
            "actualDeliveryDateUtcFormatted": "",
            "dateCancelledUtc": null,
            "dateCancelledUtcFormatted": "",
            "estimatedDeliveryFromDateUtc": "2022-06-14T10:00:00+00:00",
            "estimatedDeliveryFromDateUtcFormatted": "June 14 2022",
            "estimatedDeliveryToDateUtc": "2022-06-16T10:00:00+00:00",
            "estimatedDeliveryToDateUtcFormatted": "June 16 2022",
            "methodTrackingList": [
              {
                "shipServiceName": "SF Express",
                "trackNb": null,
                "trackingNbList": [
                  {
                    "trackURL": "https://track.shop.example/tr/carrierTracking?orderNumber=721470845-0&trackingNumber=SF1241447750769&countryCode=HK",
                    "trackNb": "SF1241447750769"
                  }
                ]
              }
            ],
            "orderExt": 0,
            "orderNumber": 721470845,
            "productList": [
              {
                "frontImg": "https://img.shop.example/thr/thr61901/m/21.jpg"
              }
            ],
            "status": "Shipped",
            "orderStatusCmsKey": "IDS_ORDER_STATUS_TRANSFERRED",
            "statusCode": 83,
            "statusGroup": 0,
            "statusType": 0
          },
          {
            "actualDeliveryDateUtc": null,
            "actualDeliveryDateUtcFormatted": "",
            "dateCancelledUtc": null,
            "dateCancelledUtcFormatted": "",
            "estimatedDeliveryFromDateUtc": "2022-06-14T07:00:00+00:00",
            "estimatedDeliveryFromDateUtcFormatted": "June 14 2022",
            "estimatedDeliveryToDateUtc": "2022-06-16T07:00:00+00:00",
            "estimatedDeliveryToDateUtcFormatted": "June 16 2022",
            "methodTrackingList": [
              {
                "shipServiceName": "SF Express",
                "trackNb": null,
                "trackingNbList": [
                  {
                    "trackURL": "https://track.shop.example/tr/carrierTracking?orderNumber=721470845-1&trackingNumber=SF1241304144747&countryCode=HK",
                    "trackNb": "SF1241304144747"
                  }
                ]
              }
            ],
            "orderExt": 1,
            "orderNumber": 721470845,
            "productList": [
              {
                "frontImg": "https://img.shop.example/thr/thr01254/m/10.jpg"
              }
            ],
            "status": "Shipped",
            "orderStatusCmsKey": "IDS_ORDER_STATUS_TRANSFERRED",
            "statusCode": 83,
            "statusGroup": 0,
            "statusType": 0
          }
        ],
        "orderTotal": "HK$811.08",
        "RmaInfo": [

        ],
        "status": "Shipped",
        "orderStatusCmsKey": "IDS_ORDER_STATUS_TRANSFERRED",
        "statusType": 0,
        "shippingCountryCode": "HK",
        "storeId": 0,
        "accountType": "Braintree_PayPal"
      },
      {
        "callToActionInformation": null,
        "canModifyCreditCard": false,
        "dateCreatedUtc": "2022-06-09T08:37:00+00:00",
        "dateCreatedFormatted": "June 09 2022",
        "on": "721454836",
        "orders": [
          {
            "methodTrackingList": [
              {
                "shipServiceName": "ECMS x JD PCR",
                "trackNb": null,
                "trackingNbList": []
              }
            ],
            "orderExt": 0,
            "orderNumber": 721454836,
            "statusCode": null,
            "statusType": 1,
            "deliveryStatus": null,
            "delayMessages": [],
            "productList": [
              {
                "frontImg": "https://img.shop.example/now/now00372/m/35.jpg"
              }
            ]
          }
        ],
        "orderTotal": "¥0.00",
        "prodList": [
          {
            "canAddToCart": true,
            "frontImg": "https://img.shop.example/now/now00372/m/35.jpg",
            "listPrice": "¥47.81",
            "orderStatus": "Cancelled",
            "pn": "NOW-00372",
            "pid": "10421",
            "prodName": "NOW Foods, 维生素 D-3，125 微克（5,000 国际单位），120 粒软凝胶",
            "prodQty": "1",
            "totalPrice": "¥38.25",
            "subscriptionId": null,
            "frequency": null,
            "status": 4
          }
        ],
        "status": "Cancelled",
        "statusType": 1,
        "accountType": "AliPayCashier_AliPay_CN"
      }
    ],
    "recurringOrders": [
      {
        "orderDate": "2022-06-25T07:29:38Z",
        "prodList": [
          {
            "imageUrl": "https://img.shop.example/sww/sww14821/l/18.jpg",
            "quantity": 5
          },
          {
            "imageUrl": "https://img.shop.example/mgi/mgi00101/l/0.jpg",
            "quantity": 1
          },
          {
            "imageUrl": "https://img.shop.example/mgi/mgi00101/l/0.jpg",
            "quantity": 1
          },
          {
            "imageUrl": "https://img.shop.example/cgn/cgn00965/l/68.jpg",
            "quantity": 1
          },
          {
            "imageUrl": "https://img.shop.example/aco/aco00206/l/58.jpg",
            "quantity": 1
          },
          {
            "imageUrl": "https://img.shop.example/sww/sww14821/l/18.jpg",
            "quantity": 1
          },
          {
            "imageUrl": "https://img.shop.example/cdl/cdl10900/l/34.jpg",
            "quantity": 1
          }
        ]
      }
    ]

  }
}"""

/**
 * Returns the sample document as a nullable String: the exact text of testJson on the normal path,
 * or null on the catch path. In orderList, order numbers repeat across entries. One number appears
 * in six entries that differ in statusCode (72, 50, 51, 77), two others appear in five entries
 * each, and one appears only once. Any caller that keys entries by order number will therefore see
 * duplicates. A caller that needs objects must deserialize the string and handle both a null
 * result and its own parse failures.
 */
fun getTestJson(): String? {
    // try is used as an expression here. Its value is the last expression of whichever block
    // completes, so the function yields testJson from the try block or null from the catch block.
    // Only Exception and its subclasses are caught, so an Error thrown here propagates to the
    // caller.
    return try {
        // Hands back the whole document unchanged. The orderList entries differ in shape.
        // callToActionInformation is null, or an object whose fraudVerificationType is null, 2 or
        // 3. One entry has statusCode null. deliveryStatus is null or text. delayMessages is empty
        // or holds one item. trackingNbList is empty or filled. One entry adds a top-level
        // methodTrackingList, delivery estimates per sub-order, orderExt 0 and 1 and an empty
        // RmaInfo, but has no prodList or deliveryStatus. Any model bound to this data must treat
        // those fields as optional.
        testJson
    } catch (e: Exception) {
        // Passes the function name, the caught exception and the MyAccount tag. The call's return
        // value is not used. When the call returns, control continues to the null below.
        HandleExceptionUtils.handleException("getTestJson", e, "MyAccount")
        // As the last expression of the catch block, this null becomes the function's result on
        // failure, which is why the declared return type is String? rather than String.
        null
    }

}
