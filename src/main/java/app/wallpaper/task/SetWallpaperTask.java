/*
 * Copies a chosen wallpaper to the app's papers location, then makes it the live wallpaper and
 * emits a status code. The first parameter must be an Activity: it serves as the Context for the
 * destination path and as the Activity that sends intents. The second parameter is the source
 * path. After a successful copy, a running MwWallPaPerService is told to reload through a local
 * broadcast. Otherwise the system live-wallpaper chooser is opened for that service. The stream
 * emits 1 for the broadcast, 2 for the chooser, and -1 when the copy fails or an exception ends
 * either branch.
 */
package app.wallpaper.task;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.wallpaper.service.MwWallPaPerService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.common.FileUtils;
import app.common.RomUtils;

import java.io.File;

import app.request.ApiRequest;
import rx.Observable;
import rx.functions.Func1;

public final class SetWallpaperTask extends ApiRequest<Integer> {
    @Override
    public final Observable<Integer> buildObservable() {
        // getSecondParam is read when buildObservable runs, so the source path must be set before
        // the stream is built, not just before it is subscribed.
        return Observable.just((String) getSecondParam())
                .map(new Func1() {
                    @Override
                    public final Object call(Object url) {
                        String path = (String) url;
                        String destPath = WallpaperPaths.getPapersFile((Context) SetWallpaperTask.this.getFirstParam());
                        NoOpCallback callback = new NoOpCallback();

                        File source = new File(path);
                        File dest = new File(destPath);
                        // A directory source is copied recursively and a file singly. Either copy
                        // must return a Boolean, because the next step casts its result.
                        return source.isDirectory()
                                ? FileUtils.copyDirectory(source, dest, callback)
                                : FileUtils.copyFile(source, dest, callback);
                    }
                })
                .flatMap(new Func1() {
                    @Override
                    public final Object call(Object success) {
                        boolean copied = (Boolean) success;
                        // The result stays -1 unless a branch reaches its assignment. For example,
                        // if startActivityForResult throws, the catch ends the branch and -1 is
                        // emitted instead of 2.
                        int result = -1;
                        if (copied) {
                            Activity activity = (Activity) SetWallpaperTask.this.getFirstParam();
                            try {
                                if (MwWallPaPerService.isRunning) {
                                    Intent intent = new Intent("com.mw.wallpaper.change");
                                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                                    // RESULT_OK is set on the activity only in this branch, where
                                    // the running service is told by broadcast.
                                    activity.setResult(Activity.RESULT_OK);
                                    result = 1;
                                } else {
                                    Intent intent = new Intent();
                                    intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                                    // The component extra names this app's MwWallPaPerService, so
                                    // the system's live-wallpaper change screen targets that
                                    // service.
                                    intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(activity.getApplicationContext().getPackageName(), MwWallPaPerService.class.getCanonicalName()));

                                    // On the ROM that matches romNames[0], the device model is
                                    // checked first. A null or empty Build.MODEL, or any error
                                    // while reading it, counts as "unknown".
                                    if (RomUtils.romNames[0].equals(RomUtils.getInstance().name)) {
                                        String model;
                                        try {
                                            String modelString = Build.MODEL;
                                            model = (modelString == null || TextUtils.isEmpty(modelString)) ? "unknown" : modelString.toLowerCase();
                                        } catch (Throwable unused) {
                                            model = "unknown";
                                        }
                                        // This one model is launched with plain startActivity, so
                                        // no result comes back under request code 4096. Every
                                        // other device is launched for a result.
                                        if (model.equals("pdbm00")) {
                                            activity.startActivity(intent);
                                        } else {
                                            activity.startActivityForResult(intent, 4096);
                                        }
                                    } else {
                                        activity.startActivityForResult(intent, 4096);
                                    }
                                    result = 2;
                                }
                            } catch (Exception exception) {
                            }
                        }
                        return Observable.just(Integer.valueOf(result));
                    }
                });
    }

    public SetWallpaperTask() {
        super(null);
    }
}
