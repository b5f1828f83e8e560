/*
 * Holds a title and description; both are non-null strings without defaults.
 */
package com.belbera.customizechanger.bean

data class CreateFolderRequestBody(
        val title: String,
        val description: String

)
