/*
 * Downloads an image through Glide and stores it with ImageSaver under a name built from the URL,
 * keeping the presenter's saving flag in step. It sets saving and lastSaveTime first. It then
 * derives the file name, fetches the file on the IO dispatcher and streams it to ImageSaver. When
 * ImageSaver reports 100 or more, the progress callback pads the busy state to at least 300 ms,
 * clears saving and calls saveStart. A missing file or a null save result clears saving and calls
 * saveDone instead.
 */
package app.mirror.detail

import app.utils.ImageSaver
import app.utils.LogUtil
import app.utils.ResultHolder
import com.bumptech.glide.Glide
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun saveImg(
    presenter: MirrorPresenter,
    imgUrl: String,
    playFullTemplateHolder: ResultHolder<Unit>,
    saveStart: () -> Unit,
    saveDone: () -> Unit
) {
    // These presenter fields are shared state. The progress callback below reads lastSaveTime to
    // work out how long to wait.
    presenter.saving = true
    presenter.lastSaveTime = System.currentTimeMillis()

    // local file name: upper-case MD5 of the URL, followed by the URL's extension
    val key = try {
        val digest = MessageDigest.getInstance("MD5")
        val digestBytes: ByteArray =
            digest.digest(imgUrl.toByteArray())
        val stringBuffer = StringBuffer()
        for (digestByte in digestBytes) {
            // Masking with 0xff maps the signed byte to 0..255, so byte -1 gives "ff" rather than
            // "ffffffff". The padding below turns 10 into "0a", so each byte always adds two
            // digits.
            var hexString = Integer.toHexString(digestByte.toInt() and 0xff)
            if (hexString.length < 2) {
                hexString = "0$hexString"
            }
            stringBuffer.append(hexString)
        }
        stringBuffer.toString().uppercase()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        // If MD5 is unavailable, the raw URL itself becomes the key.
        imgUrl
    }

    var extension = ""
    if (imgUrl.contains(".")) {
        var imgUrl2 = imgUrl
        if (imgUrl2.contains("?")) {
            imgUrl2 = imgUrl2.substring(0, imgUrl2.indexOf("?"))
        }

        // Only the last path segment is considered, so dots in the host name are ignored.
        val path = if (imgUrl2.contains("://")) imgUrl2.substringAfter("://").substringAfter("/", "") else imgUrl2
        val lastSegment = path.substringAfterLast("/")
        if (lastSegment.contains(".")) {
            // Only the part after the last dot counts. For "pic.v2.png" the extension is ".png". A
            // last segment with no dot leaves the extension empty.
            extension = "." + lastSegment.split(".").last()
        }
    }

    val fileName = key + extension
    LogUtil.logInfo("MirrorDetailPresenter", "localFileName:$fileName")
    // Glide's get() blocks until the file is ready, so the call runs on the IO dispatcher instead
    // of the caller's context.
    val file = withContext(Dispatchers.IO) {
        Glide.with(presenter.mActivity)
            .asFile()
            .load(imgUrl)
            .skipMemoryCache(true)
            .dontAnimate()
            .submit()
            .get()
    }
    if (file != null) {
        val imgStream = file.inputStream()

        val res = ImageSaver.saveImage(imgStream, presenter.mActivity, fileName, ImageSaver.defaultConfig) {
            if (it >= 100) {
                // keep the saving state visible for at least 300 ms
                val timeDiff = System.currentTimeMillis() - presenter.lastSaveTime
                if (timeDiff < 300) {
                    // For example, if saving finishes 120 ms after lastSaveTime, this waits 180 ms
                    // more. At 300 ms or later there is no wait.
                    delay(300 - timeDiff)
                }

                presenter.saving = false
                saveStart()
            }
        }

        // On a non-null result the function returns here, and the progress callback has already
        // cleared saving. A null result falls through to the reset below.
        if (res != null) {
            return
        }
    }

    presenter.saving = false
    saveDone()
}
