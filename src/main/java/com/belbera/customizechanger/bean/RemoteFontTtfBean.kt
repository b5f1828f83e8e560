/*
 * Models a downloadable remote font that can be sent through a Parcel and supplies its typeface
 * from a local file. The file path lives in shared preferences under a key built from the id, so
 * every read goes to storage and beans with the same id share one path. The path is not parcelled.
 */
package com.belbera.customizechanger.bean

import android.app.Activity
import android.graphics.Typeface
import android.os.Parcelable
import android.text.TextUtils
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.manage.MWSharedPrefs
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ui.fragment.text.TypefaceProvider

@Parcelize
data class RemoteFontTtfBean(val id: Long = 0L, val name: String = "", val url: String = "", val preUrl: String = "", var downLoadState: Int = 1) :
        TypefaceProvider(), Parcelable {

    /**
     * Only ever raises the state to 3; an empty stored path leaves the current state unchanged.
     */
    fun updateDownLoadState() {
        val path = path
        if (!TextUtils.isEmpty(path)) {
            // A stored font file means the download has finished
            downLoadState = 3
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class DownLoadState

    @IgnoredOnParcel
    var path: String = ""
        get() {
            return MWSharedPrefs.getInstance(MWApplication.instance).getString("ky_fr_font_path_" + id, "")
        }
        set(value) {
            field = value
            MWSharedPrefs.getInstance(MWApplication.instance).putString2("ky_fr_font_path_" + id, value)
        }

    /**
     * Expects the font file to have been saved first.
     */
    override fun getTypeface(activity: Activity): Typeface = Typeface.createFromFile(path)
}
