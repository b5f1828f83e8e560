/*
 * Collects report entries in memory, saves them as a JSON array in a file under the app's files
 * directory, and uploads saved files in the background. Callers fill pendingData, where
 * fillCommonParams adds the shared fields. saveTemplateData then writes the values to a new file,
 * clears the map only if the write succeeds, and calls reportPending. reportPending also runs from
 * init. It reads matching files on the IO dispatcher and posts one body through
 * CartoonApiService.uploadTemplate. Subclasses supply ensureStorage, which runs once when
 * templateDir is first built, before that directory is created.
 */
package app.telrevo.report

import com.google.gson.Gson
import app.misc.AiPhotoHolder
import app.misc.AppConfig
import app.cytelin.ApiClientHolder
import app.cytelin.CartoonApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.nio.charset.Charset
import java.security.MessageDigest

abstract class BaseTemplateReporter {

    abstract fun ensureStorage()

    /**
     * This suffix joins both halves: saveTemplateData names files "<hash>.ai_template_report", and
     * reportPending keeps only names ending with it.
     */
    val reportTag: String = "ai_template_report"
    /**
     * Keys only order and replace entries, and are never written. A second put with the same key
     * overwrites the value but keeps the key's first position in the output array.
     */
    @JvmField
    val pendingData: LinkedHashMap<String, Any?> = linkedMapOf()

    /**
     * Built on first use; a null AiPhotoHolder.applicationContext makes the !! throw at that point.
     */
    val baseDir by lazy {
        File(
            AiPhotoHolder.applicationContext!!.filesDir,
            "report"
        ).apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }
    /**
     * Creating this directory on first access is the only place ensureStorage is called, so it
     * runs once per instance.
     */
    val templateDir by lazy {
        File(baseDir, "aiTemplate").apply {
            ensureStorage()
            if (!exists()) {
                mkdirs()
            }
        }
    }

    /**
     * At start (MainActivity), uploads the reports an earlier run left on disk.
     */
    fun init() {
        reportPending()
    }

    fun reportPending() {
        val files = templateDir.listFiles().filter { it.name.endsWith(reportTag) }
        if (files.isEmpty()) {
            return
        }

        // Returns at once. File reading and the network call both run on a background IO coroutine
        // that is not tied to any lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            // Only the content of the last existing file is kept for upload
            var json = ""
            var readFile: File? = null
            files.forEach { file ->
                if (file.exists()) {
                    val reader = FileReader(file)
                    try {
                        json = reader.readText()
                        readFile = file
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    } finally {
                        reader.close()
                    }
                }
            }

            withContext(Dispatchers.IO) {
                runCatching {
                    // No media type is set. If no file was read, json is still empty and an empty
                    // body is posted.
                    val body = json.toRequestBody(null)
                    // A null client gives a null service and response, so nothing is deleted.
                    // runCatching swallows network errors, which leaves the file on disk for the
                    // next call.
                    val service = ApiClientHolder.client
                        ?.createService(CartoonApiService::class.java)
                    val response = service?.uploadTemplate(body)
                    // Only ret 200 deletes a file; only the one read is removed, the others stay
                    // for a later call.
                    if (response?.ret == 200) {
                        readFile?.delete()
                    }
                }
            }
        }
    }

    fun saveTemplateData() {
        if (pendingData.isEmpty()) {
            return
        }
        // The name comes from a hash of the current millisecond. Two saves in the same millisecond
        // resolve to the same file, and the second replaces the first because the stream does not
        // append.
        val str = System.currentTimeMillis().toString()
        val md5 = try {
            val messageDigest = MessageDigest.getInstance("MD5")
            val digest = messageDigest.digest(str.toByteArray(Charsets.UTF_8))
            val sb = StringBuffer()
            digest.forEach {
                // Masking turns the signed byte into 0–255, so byte -1 becomes "ff". Byte 10 gives
                // "a", which is padded to "0a". Sixteen bytes give 32 hex characters.
                var s = Integer.toHexString(it.toInt() and 0xff)
                if (s.length < 2) {
                    s = "0$s"
                }
                sb.append(s)
            }
            sb.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
        val fileName = "${md5}.${reportTag}"
        val file = File(templateDir, fileName).apply {
            if (!exists()) {
                runCatching {
                    createNewFile()
                }
            }
        }
        val p = file.absolutePath
        // Only the values are kept, in insertion order, so the file holds a JSON array rather than
        // an object.
        val mapList = pendingData.map { it.value }
        val jsonString = Gson().toJson(mapList)
        try {
            val stream = FileOutputStream(p, false)
            stream.use { it.write(jsonString.toByteArray(Charset.forName("utf-8"))) }
            // The map is cleared only after a successful write. If the write throws, the entries
            // stay and are written by the next call.
            pendingData.clear()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // This runs even when the write failed, so earlier files are still uploaded.
        reportPending()
    }

    companion object {
        @JvmStatic
        fun fillCommonParams(map: LinkedHashMap<String, Any?>) {
            map["app"] = "wallpaper"
            map["ts"] = System.currentTimeMillis()
            var isTablet = false
            try {
                val applicationContext = AiPhotoHolder.applicationContext!!
                var characteristics = ""
                try {
                    // Reads the system property by reflection. An IllegalArgumentException is
                    // rethrown to the outer catch, which still ends with "phone".
                    val clazz = applicationContext.classLoader.loadClass("android.os.SystemProperties")
                    characteristics = clazz.getMethod("get", String::class.java)
                        .invoke(clazz, "ro.build.characteristics") as String
                } catch (ex: IllegalArgumentException) {
                    throw ex
                } catch (ex: Exception) {
                    // property not readable, characteristics stay empty
                }
                // For example, a value like "tablet,nosdcard" gives "pad", while an empty or
                // unreadable value gives "phone".
                isTablet = characteristics.contains("tablet")
            } catch (ex: Exception) {
                // any failure reports the device as a phone
            }
            map["device"] = if (isTablet) "pad" else "phone"
            // Falls back to "gp" when channelInfo or its channel is null.
            map["ch"] = AppConfig.channelInfo?.channel ?: "gp"
        }
    }
}
