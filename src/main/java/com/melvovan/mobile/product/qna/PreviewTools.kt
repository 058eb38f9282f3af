package com.melvovan.mobile.product.qna

internal val QuestionsPagedResponseData =
    """{
  "items": [
    {
      "id": "d3b92e02-4b93-44e8-99db-6e636ed850ef",
      "customerNickname": "Store customer",
      "customerProfileLink": "1A2B3C4D01",
      "content": "can be taken by a pre teen and teen?",
      "postedDate": "2022-01-23T08:58:06.771Z",
      "postedDateLocalized": "Jan 23, 2022",
      "answers": [
        {
          "id": "b700aa3d-a658-4449-ad09-a63c9ee221b5",
          "customerNickname": "Store customer",
          "customerProfileLink": "1A2B3C4D02",
          "content": "Yes..\nSubtract 25-40%, just enter the discount code ABC and 1234 in the shopping cart (no spaces between letters and numbers when entering). This is the way a friend who has been shopping here for many years. I hope you have a happy shopping. time",
          "postedDate": "2025-03-25T19:55:46.466Z",
          "postedDateLocalized": "Mar 25, 2025",
          "questionId": "d3b92e02-4b93-44e8-99db-6e636ed850ef",
          "helpfulYes": 16,
          "helpfulNo": 1,
          "isBest": true,
          "hasRewarded": false,
          "verifiedPurchase": true,
          "userType": "Customer",
          "profileInfo": {
            "displayname": "Store customer",
            "username": "1A2B3C4D02"
          }
        }
      ],
      "answerCount": 20,
      "profileInfo": {
        "displayname": "Store customer",
        "username": "1A2B3C4D01"
      }
    },
    {
      "id": "2bc50831-39c7-4d1e-82c1-f5a7e7dbdae7",
      "customerNickname": "Store customer",
      "customerProfileLink": "1A2B3C4D03",
      "content": "which is best to take for normal healthy person to improve more brain function\n\n180 mg EPA /120 mg DHA ?\nor \n480 mg EPA / 320 mg HDA ?",
      "postedDate": "2022-09-09T03:39:50.729Z",
      "postedDateLocalized": "Sep 9, 2022",
      "answers": [
        {
          "id": "e13caa6d-0772-4def-b7df-16128afbd3aa",
          "customerNickname": "SampleCustomer",
          "customerProfileLink": "1A2B3C4D04",
          "content": "At the very least, you should take 1 gram of omega-3 fatty acids per day\nSo take one Omega 800 pill or take 3 pills from the Omega 3 box",
          "postedDate": "2022-09-13T08:59:14.327Z",
          "postedDateLocalized": "Sep 13, 2022",
          "questionId": "2bc50831-39c7-4d1e-82c1-f5a7e7dbdae7",
          "helpfulYes": 8,
          "helpfulNo": 1,
          "isBest": true,
          "hasRewarded": true,
          "verifiedPurchase": true,
          "userType": "CustomerService",
          "profileInfo": {
            "image": {
              "thumbnails": [
                {
                  "thumbnailTypeId": 2,
                  "fullPath": "https://images.store.example/image/upload/f_auto,q_auto:eco/ugc/20220817/73f0bc41-2608-46ae-977e-feedb43415e6/s.jpeg"
                },
                {
                  "thumbnailTypeId": 3,
                  "fullPath": "https://images.store.example/image/upload/f_auto,q_auto:eco/ugc/20220817/73f0bc41-2608-46ae-977e-feedb43415e6/m.jpeg"
                },
                {
                  "thumbnailTypeId": 4,
                  "fullPath": "https://images.store.example/image/upload/f_auto,q_auto:eco/ugc/20220817/73f0bc41-2608-46ae-977e-feedb43415e6/l.jpeg"
                }
              ]
            },
            "displayname": "SampleCustomer",
            "username": "1A2B3C4D04"
          }
        }
      ],
      "answerCount": 9,
      "profileInfo": {
        "displayname": "Store customer",
        "username": "1A2B3C4D03"
      }
    },
    {
      "id": "09e49bde-4035-40c4-a3c3-843bff455fe5",
      "customerNickname": "Store customer",
      "customerProfileLink": "1A2B3C4D05",
      "content": "can this be taken with coq10?",
      "postedDate": "2022-01-09T13:15:35.17Z",
      "postedDateLocalized": "Jan 9, 2022",
      "answers": [
        {
          "id": "a3e274cf-70aa-4940-bda4-23fddbfaaaff",
          "customerNickname": "Store customer",
          "customerProfileLink": "1A2B3C4D06",
          "content": "Yes\n",
          "postedDate": "2022-01-11T09:20:04.908Z",
          "postedDateLocalized": "Jan 11, 2022",
          "questionId": "09e49bde-4035-40c4-a3c3-843bff455fe5",
          "helpfulYes": 8,
          "helpfulNo": 0,
          "isBest": true,
          "hasRewarded": true,
          "verifiedPurchase": true,
          "userType": "Vendor",
          "profileInfo": {
            "displayname": "Store customer",
            "username": "1A2B3C4D06"
          }
        }
      ],
      "answerCount": 24,
      "profileInfo": {
        "displayname": "Store customer",
        "username": "1A2B3C4D05"
      }
    }
  ],
  "totalCount": 187
}"""
