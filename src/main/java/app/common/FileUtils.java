/*
 * File-system helpers built on java.io.File: recursive copy and delete, directory creation, and an
 * existence check that also accepts content Uris. copyDirectory walks the tree and hands each file
 * to copyFile, which writes the bytes through DensityUtils.writeStreamToFile. Both use
 * ensureDirectory to create missing parents, and both return false at the first failure, leaving
 * whatever was already copied in place.
 */
package app.common;


import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;

import com.belbera.customizechanger.app.MWApplication;

import ir.DensityUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileUtils {

    public interface FileCopyCallback {
        void onFileCopied();
    }

    /**
     * Both paths get a trailing separator before the prefix test, so /a/bc is not treated as
     * inside /a/b, while /a/b itself and /a/b/c are; this keeps the copy from recursing into its
     * own output.
     */
    public static boolean copyDirectory(File source, File dest, FileCopyCallback callback) {
        // 目标目录不能位于源目录之内
        if ((dest.getPath() + File.separator).startsWith(source.getPath() + File.separator))
            return false;

        if (!source.exists() || !source.isDirectory())
            return false;

        if (!ensureDirectory(dest))
            return false;
        File[] files = source.listFiles();
        // listFiles returns null on an I/O error; that case and an empty source both return true
        // once dest exists.
        if (files != null && files.length > 0) {
            for (File file : files) {
                File target = new File(new StringBuilder(dest.getPath() + File.separator)
                        .append(file.getName()).toString());
                if (file.isFile()) {
                    if (!copyFile(file, target, callback))
                        return false;
                } else if (file.isDirectory()) {
                    if (!copyDirectory(file, target, callback)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static boolean copyFile(File source, File dest, FileCopyCallback callback) {

        if (source.equals(dest))
            return false;

        if (!source.exists() || !source.isFile())
            return false;

        // An existing target is replaced, and the callback fires only in this overwrite case,
        // before the old file is deleted.
        if (dest.exists()) {
            if (callback != null)
                callback.onFileCopied();

            if (!dest.delete())
                return false;
        }

        if (!ensureDirectory(dest.getParentFile()))
            return false;

        try {
            return DensityUtils.writeStreamToFile(new FileInputStream(source), dest.getAbsolutePath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Works depth-first, deleting children before their directory; the first child that fails
     * stops the walk and returns false. A path that does not exist counts as deleted.
     */
    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }

        if (file.isFile()) {
            return file.delete();
        }

        if (file.isDirectory()) {
            boolean allDeleted = true;
            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (!deleteRecursively(files[i])) {
                        allDeleted = false;
                        break;
                    }
                }
            }

            if (allDeleted) {
                return file.delete();
            }
        }

        // Reached when a child could not be deleted or the path is neither a file nor a directory.
        return false;
    }

    public static void createDirectory(String directoryPath)  {
        try {
            File file = new File(directoryPath);
            // A plain file sitting at the path is removed so a directory can take its place; any
            // exception is swallowed.
            if (file.exists() && !file.isDirectory()) {
                file.delete();
            }
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception ignored) {
        }
    }

    public static boolean fileExists(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        }

        // On Android 10 and later the path may be a content Uri string, and it counts as existing
        // if the resolver can open it for reading; on older versions only a real file passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                AssetFileDescriptor afd = MWApplication.instance
                        .getContentResolver()
                        .openAssetFileDescriptor(Uri.parse(path), "r");
                if (afd == null)
                    return false;
                else {
                    try {
                        afd.close();
                    } catch (IOException ignored) {
                    }
                    return true;
                }

            } catch (FileNotFoundException ignored) {
                return false;
            }
        }
        else {
            return false;
        }
    }


    public static boolean ensureDirectory(File dir) {
        if (dir == null) {
            return false;
        }
        // 已存在时须为目录，否则创建目录
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }
}
