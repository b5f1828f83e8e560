/*
 * Continuation frame for a suspending save-to-album routine. Its fields keep the routine's locals
 * (context, streams, resolver, buffer, byte counts, temp file, target Uri) alive across a
 * suspension, and label records where to resume.
 */
package app.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.base.aicreater.utils.ImageExt", f = "AiImageExt.kt", l = {88}, m = "saveToAlbum")
public final class SaveToAlbumContinuation extends ContinuationImpl {

    // Holds the value or failure that the suspension resumed with.
    public Object result;
    public int label;
    public Context context;
    public Function2 block;
    public Closeable sourceResource;
    public InputStream inputStream;
    public ContentResolver resolver;
    public long size;
    public byte[] buffer;
    public int bufferSize;
    public int bytesRead;
    public int totalBytes;
    public OutputStream destination;
    public TempFileHolder fileHolder;
    public Uri uri;
    public Closeable source;

    public SaveToAlbumContinuation(Continuation<? super SaveToAlbumContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Every other argument is null; the resumed call is handed this frame, which carries the
        // saved locals and the result.
        return ReportHolder.report(null, null, null, null, null, this);
    }
}
