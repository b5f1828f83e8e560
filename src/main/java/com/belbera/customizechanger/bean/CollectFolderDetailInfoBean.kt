/*
 * Carries a folder's title, description, Long folderId and image count together.
 */
package com.belbera.customizechanger.bean

data class CollectFolderDetailInfoBean(
        val title: String,
        val description: String,
        val folderId: Long,
        val imageCount: Int
)
