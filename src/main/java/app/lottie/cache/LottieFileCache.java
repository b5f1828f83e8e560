/*
 * Saves streamed Lottie network data as files in a lottie_network_cache directory under the
 * provider's cache directory. buildCacheFileName turns a key into a file name. writeToCache always
 * writes under the temporary name and returns that file.
 */
package app.lottie.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class LottieFileCache {
  public final CacheDirProvider lottie;

  public LottieFileCache(com.airbnb.lottie.c_2 provider) {
    this.lottie = provider;
  }

  // Temporary files carry a ".temp" marker in front of the extension.
  public static String buildCacheFileName(String str, CacheFileType fileType, boolean z) {
    StringBuilder sb = new StringBuilder("lottie_cache_");
    // Non-word characters are removed. Example: key "anim-1.json" with temp becomes
    // "lottie_cache_anim1json.temp" followed by the type's extension.
    sb.append(str.replaceAll("\\W+", ""));
    if (z) {
      StringBuilder tempSuffix = new StringBuilder(".temp");
      tempSuffix.append(fileType.extension);
      str = tempSuffix.toString();
    } else {
      str = fileType.extension;
    }
    sb.append(str);
    return sb.toString();
  }

  public final File getOrCreateCacheDir() {
    com.airbnb.lottie.c_2 provider = (com.airbnb.lottie.c_2) this.lottie;
    File file = new File(provider.a.getCacheDir(), "lottie_network_cache");
    // A plain file sitting at the directory path is deleted so the directory can be created there.
    if (file.isFile()) {
      file.delete();
    }
    if (!file.exists()) {
      file.mkdirs();
    }
    return file;
  }

  public final File writeToCache(String str, InputStream inputStream, CacheFileType fileType) throws IOException {
    String strBuildCacheFileName = buildCacheFileName(str, fileType, true);
    File file = new File(getOrCreateCacheDir(), strBuildCacheFileName);
    // The outer finally closes the input stream and the inner one closes the output, even when a
    // read or write throws.
    try {
      OutputStream fileOutputStream = new FileOutputStream(file);
      try {
        byte[] buffer = new byte[1024];
        while (true) {
          int read = inputStream.read(buffer);
          if (read == -1) {
            break;
          }
          fileOutputStream.write(buffer, 0, read);
        }
        fileOutputStream.flush();
      } finally {
        fileOutputStream.close();
      }
    } finally {
      inputStream.close();
    }
    return file;
  }
}
