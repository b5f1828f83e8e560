/*
 * Immutable value holding an id, a title and a description, compared by value.
 */
package com.belbera.customizechanger.bean

data class UpdateFolderRequestBody(
    val id: Long,
    val title: String,
    val description: String
)
