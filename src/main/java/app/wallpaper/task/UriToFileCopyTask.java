/*
 * Downloads a URL to a local file through Glide and copies that file's bytes into a content Uri.
 * The parameters are the Context, the URL string and the target Uri. The first step yields the
 * downloaded file's absolute path or null. The second step opens an output stream on the Uri
 * through the content resolver and streams the file into it in 2048-byte chunks. The File is
 * handed to the TempUriFile built from the context and Uri in the finally block, whether the copy
 * succeeds or fails.
 */
package app.wallpaper.task;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import data.sticker.StickerRepositoryImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.request.ApiRequest;

import rx.Observable;
import rx.functions.Func1;

import template.TempUriFile;

public final class UriToFileCopyTask extends ApiRequest<Void> {

  public StickerRepositoryImpl helper = new StickerRepositoryImpl();

  public UriToFileCopyTask() {
    super(null);
  }

  @Override
  public final Observable<Void> buildObservable() {
    final Context context = (Context) getFirstParam();
    final String url = (String) getSecondParam();
    return Observable.just(url).flatMap(new Func1() {
      @Override
      public final Object call(Object input) {
        StickerRepositoryImpl downloadHelper = UriToFileCopyTask.this.helper;
        downloadHelper.getClass();
        String absolutePath;
        // A missing context or empty URL skips the download and passes a null path on.
        if (context != null && !TextUtils.isEmpty(url)) {
          try {
            // submit().get() blocks the current thread until Glide finishes. Any failure,
            // including interruption, becomes a null path.
            absolutePath = ((File) Glide.with(context).asFile().load(url).submit().get()).getAbsolutePath();
          }
          catch (Exception e) {
            absolutePath = null;
          }
        }
        else {
          absolutePath = null;
        }
        return Observable.just(absolutePath);
      }
    }).flatMap(new Func1() {
      @Override
      public final Object call(Object input) {
        String path = (String) input;
        // The Uri is read when this step runs, not when the observable is built.
        Uri uri = (Uri) UriToFileCopyTask.this.getThirdParam();
        TempUriFile tempFile = new TempUriFile(context, uri);
        byte[] buffer = new byte[2048];
        FileInputStream inputStream = null;
        File file = null;
        OutputStream outputStream = null;
        try {
          // If the resolver returns no stream, nothing is copied and no error is raised. A null
          // path makes new File throw, and the catch below emits it as an error.
          outputStream = context.getApplicationContext().getContentResolver().openOutputStream(uri);
          if (outputStream != null) {
            file = new File(path);
            inputStream = new FileInputStream(file);
            // Copies until read returns -1. Only each chunk's read count is written, so a short
            // last chunk writes no stale buffer bytes.
            while (true) {
              int read = inputStream.read(buffer);
              if (read == -1) {
                break;
              }
              outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
          }
        }
        catch (Exception e) {
          // Copy errors are emitted as an error; the cleanup below still runs.
          return Observable.error(e);
        }
        finally {
          // cleanup gets null when no stream was opened or the File was never created.
          tempFile.cleanup(file);
          try {
            if (inputStream != null) {
              inputStream.close();
            }
            if (outputStream != null) {
              outputStream.close();
            }
          }
          catch (IOException e) {
            // Close failures are only printed and do not replace the value already chosen for
            // return.
            e.printStackTrace();
          }
        }
        // A finished copy, or a null stream from the resolver, emits a single null item.
        return Observable.just(null);
      }
    });
  }
}
