/*
 * Base for a download task that takes progress from the app-wide ProgressBus and saves the
 * finished body. Each constructor subscribes at once, so progress reaches the main thread from
 * creation. The subscriptions are stored in the bus under the runtime class name until
 * unsubscribeFromEvents is called. A TaskSubscriber forwards the request's start, result, error
 * and completion to the abstract callbacks, and it calls save before onNext.
 */
package app.network2;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import app.progress.ProgressBus;
import app.progress.ProgressInfo;

import okhttp3.ResponseBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Notice: 使用规范
 *  1.生命周期调用unsubscribeFromEvents方法
 *  2.继承本类必须实现抽象方法
 */
public abstract class ProgressTask<T> {
    public String key;
    public String extra;

    public Uri uri = null;
    public Context context;
    /**
     * For a download to the file named extra inside directory key. uri stays null, which is what
     * save checks.
     */
    public ProgressTask(String key, String extra) {
        this.key = key;
        this.extra = extra;
        subscribeToEvents();
    }

    /**
     * For a download written through the ContentResolver to uri; key and extra stay null.
     */
    public ProgressTask(Context context, Uri uri) {
        this.uri = uri;
        this.context = context;
        subscribeToEvents();
    }

    public final void subscribeToEvents() {
        ProgressBus bus = ProgressBus.getInstance();
        Action1 progressAction = new Action1() {
            @Override
            public final void call(Object o) {
                ProgressInfo progressEvent = (ProgressInfo) o;
                ProgressTask.this.onProgress(progressEvent.bytesRead,
                        progressEvent.contentLength);
            }
        };
        Action1 errorAction = new Action1() {
            @Override
            public final void call(Object o) {
                Throwable e = (Throwable) o;
                ProgressTask.this.onError();
            }
        };
        // Every ProgressInfo on the bus reaches every subscribed task, with no filtering by key or
        // uri. An error in the stream calls onError and ends this subscription.
        Subscription subscription = bus.subject.ofType(ProgressInfo.class)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progressAction, errorAction);
        ProgressBus registry = ProgressBus.getInstance();
        if (registry.subscriptions == null) {
            registry.subscriptions = new HashMap<>();
        }
        // Keyed by class name, so all live instances of one subclass share a single
        // CompositeSubscription.
        String name = getClass().getName();
        if (registry.subscriptions.get(name) != null) {
            registry.subscriptions.get(name).add(subscription);
        } else {
            CompositeSubscription compositeSubscription = new CompositeSubscription();
            compositeSubscription.add(subscription);
            registry.subscriptions.put(name, compositeSubscription);
        }
    }

    /**
     * 解除注册
     */
    public final void unsubscribeFromEvents() {
        // Unsubscribes and removes the whole entry for this class, which also stops progress for
        // any other instance of the same subclass.
        ProgressBus registry = ProgressBus.getInstance();
        if (registry.subscriptions != null) {
            String name = getClass().getName();
            if (registry.subscriptions.containsKey(name)) {
                if (registry.subscriptions.get(name) != null) {
                    registry.subscriptions.get(name).unsubscribe();
                }
                registry.subscriptions.remove(name);
            }
        }
    }

    public abstract void onNext();

    public abstract void onProgress(long bytesRead, long contentLength);

    public abstract void onError();

    public abstract void onStart();

    public abstract void onCompleted();

    /** Writes a downloaded body where the task was made for: its Uri, else file extra in directory key. */
    public final void save(ResponseBody body) throws IOException {
        // In the file case the directory is created first; a false return from mkdirs, such as
        // when the directory already exists, is ignored.
        if (uri == null) {
            new File(key).mkdirs();
        }
        try (InputStream in = body.byteStream();
             OutputStream out = uri != null ? context.getContentResolver().openOutputStream(uri) : new FileOutputStream(new File(key, extra))) {
            // Copies in 8 KB chunks until read returns -1. Both streams are closed by
            // try-with-resources, even on failure.
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        }
    }
}
