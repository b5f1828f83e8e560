/*
 * Loads the remote font list and downloads single fonts. hideProgress sends a first-page request
 * for 20 items through the shared listRequest and hands the bean list to the view's showFontList.
 * downloadFont fetches a font URL into the app's external "ttf" folder, and FontFileTask reports
 * the saved path, or null, to the caller's callback.
 */
package ui.style;

import app.network2.TaskSubscriber;
import app.ui.clicks.FontDownloadCallback;
import app.ui.mvp.AbstractMvpView;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.UrlDownloadTask;
import app.wallpaper.task.MapRequestTask;

import com.belbera.customizechanger.bean.FontTextType;
import com.belbera.customizechanger.bean.RemoteFontTtfBean;

import base.DownloadRequest;

import picker.contract.FontDownloadView;
import picker.contract.FontListView;

import java.util.HashMap;
import java.util.List;

public final class FontListPresenter extends AbstractMvpView<FontListView>
        implements FontDownloadView {
    public MapRequestTask listRequest = new MapRequestTask(1);

    @Override
    public void hideProgress() {
        HashMap<String, Object> map = new HashMap<>(5);
        map.put("curPage", 1);
        map.put("pageSize", 20);

        listRequest.setParams(map);
        listRequest.execute(new ToastSubscriber() {
            @Override
            public void onNext(Object data) {
                // The response must be a FontTextType; any other type fails the cast.
                final List<RemoteFontTtfBean> ttfBeanList = ((FontTextType) data).getData();
                ((FontListView) mPresenterView).showFontList(ttfBeanList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void downloadFont(RemoteFontTtfBean bean, FontDownloadCallback result) {
        final DownloadRequest mProgressRequestBuilder = new UrlDownloadTask();
        final String ttfFile = mActivity.getExternalFilesDir("ttf").getAbsolutePath();
        String ttfUrl = bean.getUrl();

        // the file name is taken from the url without its query
        String realUrl = ttfUrl.contains("?") ?
                ttfUrl.substring(0, ttfUrl.lastIndexOf("?")) : ttfUrl;
        // Example: a URL ending "/fonts/a.ttf?v=2" gives "a.ttf". With no slash, lastIndexOf
        // returns -1 and the whole string is kept.
        String fileName = realUrl.substring(realUrl.lastIndexOf("/") + 1);

        mProgressRequestBuilder.url = ttfUrl;

        // The folder path is passed as both the first argument and targetDir, and the file name as
        // both key and fileName, so FontFileTask checks folder/fileName.
        mProgressRequestBuilder.execute(
                new TaskSubscriber<>(
                        new FontFileTask(ttfFile, fileName, ttfFile, fileName, result)));
    }
}
