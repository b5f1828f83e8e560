package app.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.InputStream

/**
 * Saves a picture into the shared album (Pictures/ of MediaStore) and reports the copied share in
 * percent; the caller reads 100 as done.
 */
object ImageSaver {

    /** Where and as what a saved picture goes. */
    class Config(val directory: String, val mimeType: String)

    val defaultConfig = Config(Environment.DIRECTORY_PICTURES, "image/jpeg")

    /**
     * Copies input into a new album entry named fileName; null when the entry cannot be made or
     * written.
     */
    suspend fun saveImage(
        input: InputStream,
        context: Context,
        fileName: String,
        config: Config,
        onProgress: suspend (Int) -> Unit
    ): Uri? {
        val resolver = context.contentResolver
        val uri = withContext(Dispatchers.IO) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, config.mimeType)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, config.directory)
                }
            }
            val target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: run { input.close(); return@withContext null }
            val written = try {
                input.use { source ->
                    resolver.openOutputStream(target)?.use { out -> source.copyTo(out) } != null
                }
            } catch (e: IOException) {
                false
            }
            if (!written) {
                resolver.delete(target, null, null)
                return@withContext null
            }
            target
        }
        if (uri != null) {
            onProgress(100)
        }
        return uri
    }
}
