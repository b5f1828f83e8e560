package com.mw.torlevel.bean

//订阅优惠Detail
data class SubsOfferDetails(
    @JvmField val basePlanId:String = "",
    @JvmField val offerId:String = "",
    @JvmField val offerToken:String = "",
    @JvmField val offerList:List<PricingPhaseDetail> = ArrayList(),
    @JvmField val offerTags:List<String> = ArrayList(),
    @JvmField val oneTimeSkuDetails: OneTimeSkuDetails = OneTimeSkuDetails()
)
