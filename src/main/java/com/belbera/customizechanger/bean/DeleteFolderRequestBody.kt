/*
 * Wraps a single Long folderId as its only field.
 */
package com.belbera.customizechanger.bean

data class DeleteFolderRequestBody(
        val folderId: Long
)
