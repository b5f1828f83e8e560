/*
 * Copies each path in a SparseArray, given as the first parameter, into the Crop folder of the
 * app's external files dir. It emits the list of new paths in the array's position order. Each
 * copy is named from the current time in milliseconds plus its position, so copies made at
 * different moments get distinct names.
 */
package app.wallpaper.task;

import android.util.SparseArray;

import app.common.FileUtils;

import com.belbera.customizechanger.app.MWApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.request.ApiRequest;
import rx.Observable;
import rx.functions.Func1;

public final class CropSaveTask extends ApiRequest<List<String>> {
    @Override
    public Observable<List<String>> buildObservable() {
        return Observable
                .just((SparseArray<String>) getFirstParam())
                .flatMap(new Func1<SparseArray<String>, Observable<List<String>>>() {
                    @Override
                    public Observable<List<String>> call(SparseArray<String> object) {
                        List<String> resultList = new ArrayList<>();

                        // Walks by position, not key. valueAt goes in ascending key order, and the
                        // position i, not the key, goes into the name.
                        for (int i = 0; i < object.size(); i++) {
                            String item = object.valueAt(i);
                            // The extension is chosen by substring anywhere in the lowercased
                            // path, tested in the order jpeg, png, jpg, mp4, and otherwise taken
                            // as the text from the last dot. For example, /x/IMG_1.JPG at i=0
                            // gives crop_<millis>_0.jpg, and clip.webm gives .webm.
                            String thumbFileName = String.valueOf(new StringBuilder("crop_")
                                    .append(System.currentTimeMillis())
                                    .append("_" + i)
                                    .append(item.toLowerCase().contains("jpeg")
                                            ? ".jpeg" :
                                            item.toLowerCase().contains("png")
                                                    ? ".png" :
                                                    item.toLowerCase().contains("jpg")
                                                            ? ".jpg" :
                                                            item.toLowerCase().contains("mp4")
                                                                    ? ".mp4" :
                                                                    item.substring(item.lastIndexOf("."))));
                            String bkFileDirPath = MWApplication.instance.getExternalFilesDir("Crop").getAbsolutePath() + File.separator;
                            String backupFileFullPath = bkFileDirPath + thumbFileName;

                            File currentFile = new File(item);
                            File backupFile = new File(backupFileFullPath);

                            // A directory is copied as a whole tree to the new name. A plain file
                            // is copied as a single file.
                            if (currentFile.isDirectory()) {
                                FileUtils.copyDirectory(currentFile, backupFile, null);
                            } else {
                                FileUtils.copyFile(currentFile, backupFile, null);
                            }

                            // One entry is added per array entry, in the same order, so the result
                            // lines up with the input positions.
                            resultList.add(bkFileDirPath + thumbFileName);
                        }

                        return Observable.just(resultList);
                    }
                });
    }

    public CropSaveTask() {
        super(null);
    }
}
