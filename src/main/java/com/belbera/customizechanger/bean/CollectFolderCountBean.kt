/*
 * Pairs an image count with a folder count in one immutable value.
 */
package com.belbera.customizechanger.bean

data class CollectFolderCountBean(
        val imageCount: Int,
        val folderCount: Int
)
