/*
 * Holds a pair of image URLs and compares them by both fields. It sends them through an Android
 * Parcel as two strings, url first and preUrl second.
 */
package com.base.aicreater.bean

import android.os.Parcel
import android.os.Parcelable

data class FusedImageBean(
    var url: String = "",
    var preUrl: String = "",
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FusedImageBean) return false

        if (url != other.url) return false
        if (preUrl != other.preUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + preUrl.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(preUrl)
    }

    companion object CREATOR : Parcelable.Creator<FusedImageBean> {
        /**
         * Reads the strings in the order writeToParcel wrote them; the !! throws if the parcel
         * holds null where a string is expected.
         */
        override fun createFromParcel(parcel: Parcel) = FusedImageBean(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<out FusedImageBean?> {
            return arrayOfNulls(size)
        }

    }
}
