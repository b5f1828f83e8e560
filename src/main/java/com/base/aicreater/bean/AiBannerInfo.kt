package com.base.aicreater.bean

/**
 * The AI page's banner list (GET /api/face/banner): each slide's image and the template
 * (activityId) or page (url) it leads to.
 */
data class AiBannerInfo(
    var banners: List<Banner>? = null
) {
    data class Banner(
        var id: Long = 0,
        var image: String? = null,
        var activityId: Long = 0,
        var url: String? = null
    )
}
