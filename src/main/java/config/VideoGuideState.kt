package config

import android.content.Context
import android.content.SharedPreferences
import com.belbera.customizechanger.app.MWApplication

/**
 * The state of the video guide (how to make a hand account): the time the guide was last offered, or -1 once the
 * user has watched it (then its word leaves the search hints). A new user starts with the guide pending (0).
 */
object VideoGuideState {

    @JvmStatic
    val preferences: SharedPreferences
        get() = MWApplication.instance.getSharedPreferences("video_guide", Context.MODE_PRIVATE)

    @JvmStatic
    fun guideTime(): Long = preferences.getLong("key_guide_time", 0L)

    @JvmStatic
    fun setGuideTime(time: Long) {
        preferences.edit().putLong("key_guide_time", time).apply()
    }

    /** The same time under the name the search result page reads it by (-1: the guide was watched). */
    @JvmStatic
    fun getPosition(): Long = guideTime()

    @JvmStatic
    fun setPosition(time: Long) = setGuideTime(time)
}
