package com.mw.torlevel.bean

//订阅优惠Detail
data class SubsOfferDetails(
    val basePlanId:String = "",
    val offerId:String = "",
    val offerToken:String = "",
    val offerList:List<PricingPhaseDetail> = ArrayList(),
    val offerTags:List<String> = ArrayList(),
    val oneTimeSkuDetails: OneTimeSkuDetails = OneTimeSkuDetails()
)
