/*
 * Wraps one page of WallpaperBean items with curPage, pageSize and totalSize.
 */
package com.belbera.customizechanger.bean

data class CollectFolderDetailListBean(
        val curPage: Int,
        val pageSize: Int,
        val totalSize: Int,
        val data: List<WallpaperBean>
)
