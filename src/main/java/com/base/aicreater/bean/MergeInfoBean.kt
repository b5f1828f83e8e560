/*
 * Pairs a template face id and a user URL with a box given by x, y, width and height, where -1 is
 * the default for each number. equals, hashCode and toString cover all six fields. The Parcel form
 * writes the fields in declaration order, and createFromParcel reads them back in that same order.
 */
package com.base.aicreater.bean

import android.os.Parcel
import android.os.Parcelable

data class MergeInfoBean(
    var templateFaceId: String = "",
    var userUrl: String = "",
    var x: Int = -1,
    var y: Int = -1,
    var width: Int = -1,
    var height: Int = -1,
) : Parcelable {
    override fun hashCode(): Int {
        var result = templateFaceId.hashCode()
        result = 31 * result + userUrl.hashCode()
        // Each field is folded in by multiplying the running value by 31 and then adding the
        // field, so the order of the fields matters to the result.
        result = 31 * result + x
        result = 31 * result + y
        result = 31 * result + width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "MergeInfoBean(templateFaceId=$templateFaceId, userUrl=$userUrl, x=$x, y=$y, width=$width, height=$height)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MergeInfoBean) return false

        if (templateFaceId != other.templateFaceId) return false
        if (userUrl != other.userUrl) return false
        if (x != other.x) return false
        if (y != other.y) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(templateFaceId)
        parcel.writeString(userUrl)
        parcel.writeInt(x)
        parcel.writeInt(y)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    companion object CREATOR : Parcelable.Creator<MergeInfoBean> {
        override fun createFromParcel(parcel: Parcel): MergeInfoBean {
            return MergeInfoBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<MergeInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
