/*
 * Carries the state of one batch of generated photos and moves it through an Android Parcel.
 * Equality and hash use batchId alone, so two copies of a batch with different statuses count as
 * equal, and isDealStatusSame compares the status separately. The private Parcel constructor must
 * read the fields in exactly the order writeToParcel writes them.
 */
package com.base.aicreater.bean

import android.os.Parcel
import android.os.Parcelable

class MakePhotoStateResBean(
    var batchId: String? = null, //当前批生成 ID
    var batchName: String? = null,
    var dealStatus: Int = -1,
    var fusedImageUrls: List<String>? = null,
    var fusedImageVos: List<FusedImageBean>? = null,
    var imageCount: Int? = null,//当前批共生成的虚拟形象数量
    var activityThumbUrl: String? = null,
    var createTime: String? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MakePhotoStateResBean

        if (batchId != other.batchId) return false

        return true
    }


    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val fused = ArrayList<FusedImageBean>(size)
            for (i in 0 until size) {
                fused.add(FusedImageBean.CREATOR.createFromParcel(parcel))
            }
            fused
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        return batchId?.hashCode() ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batchId)
        parcel.writeString(batchName)
        parcel.writeInt(dealStatus)
        // writeStringList pairs with createStringArrayList on the read side, which restores a null
        // list as null.
        parcel.writeStringList(fusedImageUrls)
        if (fusedImageVos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fusedImageVos!!.size)
            fusedImageVos!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (imageCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageCount!!)
        }
        parcel.writeString(activityThumbUrl)
        parcel.writeString(createTime)
    }

    // Status 0 and 3 both count as still being made
    fun isMaking(): Boolean {
        return dealStatus == 0 || dealStatus == 3
    }

    companion object CREATOR : Parcelable.Creator<MakePhotoStateResBean> {

        override fun createFromParcel(parcel: Parcel): MakePhotoStateResBean {
            return MakePhotoStateResBean(parcel)
        }

        override fun newArray(size: Int): Array<MakePhotoStateResBean?> {
            return arrayOfNulls(size)
        }

    }

    fun isDealStatusSame(other: MakePhotoStateResBean): Boolean {
        return other.dealStatus == this.dealStatus
    }
}
