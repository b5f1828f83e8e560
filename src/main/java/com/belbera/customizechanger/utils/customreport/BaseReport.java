/*
 * Collects image info entries in memory under the labels view, click and detail, writes them as
 * one JSON file into a report folder under the app's files directory, and uploads pending files in
 * the background. save() turns the three maps into three ReportBean entries, writes them to a new
 * ".unreport" file, clears the maps and then calls report(). report() gathers the files in the
 * thumb_view folder whose names contain "unreport" and hands them to a ReportCoroutine on the IO
 * dispatcher, which uploads them and deletes them on success. Files left by a failed upload are
 * picked up by the next report().
 */
package com.belbera.customizechanger.utils.customreport;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import com.belbera.customizechanger.bean.ReportBean;

import app.misc.Md5Utils;

import kotlin.Lazy;
import kotlin.LazyKt;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


import app.common.JsonUtils2;

/**
 * Description:自定义数据上报
 *
 */
public abstract class BaseReport {

    /**
     * Entries are keyed, so putting a key again replaces its entry and each key appears at most
     * once per saved file; insertion order is kept in the output.
     */
    public final LinkedHashMap<String, ReportBean.ImageInfo> viewInfos = new LinkedHashMap<>();
    public final LinkedHashMap<String, ReportBean.ImageInfo> clickInfos = new LinkedHashMap<>();
    public final LinkedHashMap<String, ReportBean.ImageInfo> detailInfos = new LinkedHashMap<>();

    /**
     * Resolved on first access, and the folder is created then if it is absent; thumbDir is built
     * on top of it.
     */
    public final Lazy reportDir = LazyKt.lazy(ReportDirFunction.INSTANCE);

    public final Lazy thumbDir = LazyKt.lazy(new ThumbDirFunction());

    /**
     * Resolves thumb_view inside reportDir, creating both folders on first use.
     */
    private class ThumbDirFunction extends Lambda implements Function0 {

        ThumbDirFunction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            File mDir = (File) reportDir.getValue();
            File file = new File(mDir, "thumb_view");
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        }
    }

    public final void report() {
        File[] files = ((File) thumbDir.getValue()).listFiles();

        final ArrayList<File> result = new ArrayList<>();
        for (File it : files) {
            String name = it.getName();
            // Keeps only file names containing "unreport", which is the extension that save()
            // writes.
            if (name.contains("unreport")) {
                result.add(it);
            }
        }

        // With nothing pending, no coroutine is started.
        if (result.isEmpty()) {
            return;
        }

        // 切换到异步线程读取数据
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReportCoroutine(result, this, null));
    }

    /**
     * 聚合写入文件
     * 清空后上报
     */
    public final void save() {
        // If nothing was collected, no file is written and report() is not triggered, so files
        // left from earlier failures wait for the next non-empty save or a direct report() call.
        if (viewInfos.isEmpty() && clickInfos.isEmpty() && detailInfos.isEmpty()) {
            return;
        }

        long timeMillis = System.currentTimeMillis();
        // The name is the MD5 of the current time in milliseconds, so two saves in the same
        // millisecond get the same name and the second overwrites the first.
        File file = new File((File) thumbDir.getValue(), Md5Utils.md5(String.valueOf(timeMillis)) + ".unreport");

        String filepath = file.getAbsolutePath();

        Collection<ReportBean.ImageInfo> viewInfosValues = viewInfos.values();
        // The values are copied into lists so the beans hold plain lists rather than live views of
        // maps that are cleared below.
        ArrayList<ReportBean.ImageInfo> viewInfosList = new ArrayList<>(viewInfos.size());
        for (ReportBean.ImageInfo info : viewInfosValues) {
            viewInfosList.add(info);
        }
        Collection<ReportBean.ImageInfo> clickInfosValues = clickInfos.values();
        ArrayList<ReportBean.ImageInfo> clickInfosList = new ArrayList<>(clickInfos.size());
        for (ReportBean.ImageInfo info : clickInfosValues) {
            clickInfosList.add(info);
        }
        Collection<ReportBean.ImageInfo> detailInfosValues = detailInfos.values();
        ArrayList<ReportBean.ImageInfo> detailInfosList = new ArrayList<>(detailInfos.size());
        for (ReportBean.ImageInfo info : detailInfosValues) {
            detailInfosList.add(info);
        }

        // The JSON is an array of three entries in the order view, click, detail, even when some
        // lists are empty.
        List<ReportBean> datas = new ArrayList<>();
        datas.add(new ReportBean("view", viewInfosList));
        datas.add(new ReportBean("click", clickInfosList));
        datas.add(new ReportBean("detail", detailInfosList));
        String jsonData = JsonUtils2.toJson(datas);
        try {
            try (FileOutputStream fileOutputStream = new FileOutputStream(filepath, false)) {
                byte[] bytes = jsonData.getBytes(Charset.forName("utf-8"));
                fileOutputStream.write(bytes);
            }
            // The maps are cleared only after the write succeeds; if writing throws, the data
            // stays for the next save.
            viewInfos.clear();
            clickInfos.clear();
            detailInfos.clear();
            // Sends this new file together with any earlier unsent ones.
            report();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // 不声明受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets a caller write "throw sneakyThrow(e)" so the
        // compiler sees that branch end; the method itself never returns.
        throw (T) thrown;
    }
}
