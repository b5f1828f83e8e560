/*
 * A parcelable search term whose equality rests only on value and mFromServiceState; writeToParcel
 * and Creator must keep one field order.
 */
package com.belbera.customizechanger.bean

import android.os.Parcel
import android.os.Parcelable

data class HotSearchBean @JvmOverloads constructor(val value: String, var type: String? = "",
                         var reportTimeStamp: Long = 0, // 上报时间戳
                         val id: Long = 0,
                         var labelId: Long = 0
) : Parcelable {

    /**
     * Not a constructor parameter, so it is never parceled and reads back as 0 after a parcel
     * round trip.
     */
    var mFromServiceState: Int = 0

    /**
     * Beans with equal value and mFromServiceState are equal even when type, reportTimeStamp, id
     * or labelId differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HotSearchBean

        if (value != other.value) return false
        if (mFromServiceState != other.mFromServiceState) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal beans hash alike.
     */
    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + mFromServiceState
        return result
    }

    override fun describeContents() = 0

    /**
     * Order must match createFromParcel: value, type, reportTimeStamp, id, labelId.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(value)
        writeString(type)
        writeLong(reportTimeStamp)
        writeLong(id)
        writeLong(labelId)
    }

    class Creator : Parcelable.Creator<HotSearchBean> {
        /**
         * The !! holds because value is non-null when written.
         */
        override fun createFromParcel(source: Parcel): HotSearchBean = HotSearchBean(
            source.readString()!!,
            source.readString(),
            source.readLong(),
            source.readLong(),
            source.readLong()
        )

        override fun newArray(size: Int): Array<HotSearchBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotSearchBean> = Creator()
    }
}
