package config

import android.content.Context
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.bean.HotSearchBean

/**
 * The search hint's word: the hot words the server gave last (kept for this run) and the word shown as the
 * input's hint, saved across runs.
 */
object SearchKeywordManager {

    @JvmField
    val keywords: MutableList<HotSearchBean> = ArrayList()

    private val preferences
        get() = MWApplication.instance.getSharedPreferences("search_keyword", Context.MODE_PRIVATE)

    fun saveKeyword(word: String?) {
        preferences.edit().putString("key_keyword", word ?: "").apply()
    }

    /** The saved word ("" before any). */
    fun keyword(): String = preferences.getString("key_keyword", "") ?: ""

    /** The word the hint goes back to as the screen closes: the first of the cached hot words, or none. */
    fun defaultKeyword(): String = if (keywords.isEmpty()) "" else keywords[0].value
}
