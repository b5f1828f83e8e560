/*
 * Online wallpaper picker page that fetches paged wallpaper lists, downloads a chosen image into
 * the local pictures folder and reports selections. onNetworkAvailable requests a page using the
 * current page number and the seed from the last response. It maps the results into
 * MediaOnlineInfo items and either replaces or appends them in OnlinePickerAdapter. onPreview
 * downloads an item and, in single-select mode, returns the selection through MediaPickerLauncher.
 * Paging, selection and ad removal all depend on SubscriptionChecker.purchasing, and vipUnlocked
 * keeps its value from view creation so a later change can be detected.
 */
package com.belbera.customizechanger.ui.fragment.picker;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.media.picker.bean.MediaOnlineInfo;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.WallPaper;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.ListenerHub;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;

import app.network2.ProgressTask;
import app.network2.TaskSubscriber;
import app.gallery3.OnlineMediaFragment;
import app.mediapicker2.MediaPickerLauncher;
import app.imageload.PicturePreloader;
import media.selection.SelectionManager;
import app.common.FileUtils;
import app.common.MediaInserter;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.DelayedWallPaperTask;
import app.wallpaper.task.UrlDownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MwPickerOnlineFragment extends OnlineMediaFragment {

  /**
   * Runs the wallpaper page request and is reused for every page.
   */
  public DelayedWallPaperTask pageLoader = new DelayedWallPaperTask();
  /**
   * One download task shared by all previews; each preview sets its url before executing.
   */
  public UrlDownloadTask downloadTask = new UrlDownloadTask();
  /**
   * Purchasing state captured in onViewCreated; onDestroyView and the removal listener compare it
   * with the current state.
   */
  public boolean vipUnlocked = false;
  public OnlineAdRemovalListener adRemovalListener = new OnlineAdRemovalListener(this);

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);

    // Registered here and removed in onDestroyView, so the listener lives only as long as the
    // view.
    ListenerHub.addListener(this.adRemovalListener);
    this.vipUnlocked = SubscriptionChecker.purchasing;
  }

  @Override
  public final boolean isItemSelectable(MediaOnlineInfo info) {
    // An item is selectable only when a file with the URL's last path segment as its name already
    // exists in the pictures folder.
    String fileName = this.extractFileName(info.url);
    // requireActivity throws IllegalStateException when the fragment is not attached.
    this.requireActivity();
    String picturesDir = WallpaperPaths.getPicturesWallartDir();

    String resolvedPath = this.resolveLocalPath(picturesDir, fileName);

    if (resolvedPath == null) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public final boolean isItemSelected(MediaOnlineInfo info) {
    // selected holds the wallpaper's VIP flag copied in onNetworkAvailable, so only VIP items
    // report selected, and only while purchasing is on.
    if (info.selected) {
      if (SubscriptionChecker.purchasing) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onPreview(final MediaOnlineInfo info, final int position) {
    this.requireActivity();
    String picturesDir = WallpaperPaths.getPicturesWallartDir();
    String fileName = this.extractFileName(info.url);
    String downloadUrl = info.url;

    // The target Uri is built from the folder and file name before the download starts and is
    // passed to the progress task with the context.
    Uri targetUri = MediaInserter.insertImage(picturesDir, fileName);

    // The shared task receives this item's url just before execute.
    this.downloadTask.url = downloadUrl;
    this.downloadTask.execute(new TaskSubscriber<>(new ProgressTask(this.requireContext(),
        targetUri) {

          @Override
          public void onStart() {
            // info.state becomes 2 on start, 1 on error and 3 on success; the grid cell is redrawn
            // on error and on success.
            info.state = 2;
          }

          @Override
          public void onError() {
            info.state = 1;
            MwPickerOnlineFragment.this.adapter.notifyItemChanged(position);
          }

          @Override
          public void onNext() {
            info.state = 3;
            SelectionManager.getInstance().addOnline(info);
            MwPickerOnlineFragment.this.adapter.notifyItemChanged(position);

            // A finished download ends the pick at once only in single-select mode with a
            // registered result callback.
            if (MwPickerOnlineFragment.this.config.singleSelect
                && MediaPickerLauncher.resultCallback != null) {
              // If the file is now on disk, the item's url is replaced with the local path from
              // getCustomLabel, so the result carries a file path.
              if (MwPickerOnlineFragment.this.isItemSelectable(info)) {
                info.state = 3;
                info.url = MwPickerOnlineFragment.this.getCustomLabel(info);
              }

              // Every current selection is delivered, not just this item.
              MediaPickerLauncher.resultCallback
                  .onResult(SelectionManager.getInstance().getAllSelected());

              if (MwPickerOnlineFragment.this.config.finishPage) {
                MwPickerOnlineFragment.this.requireActivity().finish();
              }
            }
          }

          @Override
          public void onProgress(long current, long total) {}

          @Override
          public void onCompleted() {}
        }));
  }

  @Override
  public final void onNetworkAvailable() {
    HashMap<String, String> params = new HashMap<>(5);
    // All values are sent as strings; curPage is the page counter advanced in onNext, and the page
    // size is fixed at 20.
    params.put("categoryId",
        new StringBuilder().append(this.category.categoryId).append("").toString());
    params.put("curPage", "" + this.page);
    params.put("pageSize", "20");
    params.put("type", "static");

    // -1 means no seed yet; after the first response, the seed returned by the server is sent on
    // later requests.
    if (this.lastRequestTime != -1L) {
      params.put("seed",
          new StringBuilder().append(this.lastRequestTime).append("").toString());
    }

    this.pageLoader.setParams(params, Boolean.FALSE);
    this.pageLoader.execute(new ToastSubscriber() {

      @Override
      public void onError(Throwable e) {
        // A failed request ends the load-more state; only a first-page failure clears the grid and
        // shows the network group.
        MwPickerOnlineFragment.this.loadingMore = false;
        if (MwPickerOnlineFragment.this.page == 1) {
          MwPickerOnlineFragment.this.items.clear();
          MwPickerOnlineFragment.this.adapter.setItems(MwPickerOnlineFragment.this.items);
          if (MwPickerOnlineFragment.this.networkGroup != null) {
            MwPickerOnlineFragment.this.networkGroup.setVisibility(View.VISIBLE);
          }
        }
      }

      @Override
      public void onNext(Object responseObj) {
        WallPaper response = (WallPaper) responseObj;

        if (MwPickerOnlineFragment.this.networkGroup != null) {
          MwPickerOnlineFragment.this.networkGroup.setVisibility(View.GONE);
        }

        // Kept for the seed parameter of the next request.
        MwPickerOnlineFragment.this.lastRequestTime = response.getSeed();

        List<WallpaperBean> wallpapers = response.getData();
        ArrayList<MediaOnlineInfo> newItems = new ArrayList<>();
        if (wallpapers != null) {
          for (int i = 0; i < wallpapers.size(); i++) {
            MediaOnlineInfo info = new MediaOnlineInfo();
            // Fields copy one to one, except that height comes from getHigh and selected from
            // isVip.
            info.onlineId = wallpapers.get(i).getId();
            info.preUrl = wallpapers.get(i).getPreUrl();
            info.url = wallpapers.get(i).getUrl();
            info.name = wallpapers.get(i).getName();
            info.categoryCode = wallpapers.get(i).getCategoryCode();
            info.width = wallpapers.get(i).getWidth();
            info.height = wallpapers.get(i).getHigh();
            info.selected = wallpapers.get(i).isVip();
            newItems.add(info);
          }
          // The response list is emptied once copied.
          wallpapers.clear();
        }

        // An empty first page changes nothing and leaves page at 1, so the next call asks for page
        // 1 again; later pages advance even when empty. After a 20-item first page, page becomes 2
        // and the next request sends curPage 2.
        if (!newItems.isEmpty() || MwPickerOnlineFragment.this.page != 1) {
          if (MwPickerOnlineFragment.this.page == 1) {
            if (newItems.size() > 0) {
              MwPickerOnlineFragment.this.items.clear();
              MwPickerOnlineFragment.this.items.addAll(newItems);
              // The first page replaces the fragment's list and hands it to the adapter, which
              // keeps its own copy with ad slots when ads are enabled.
              MwPickerOnlineFragment.this.adapter.setItems(MwPickerOnlineFragment.this.items);
            }
            if (newItems.size() > 0) {
              PicturePreloader.getInstance().preloadMediaList(newItems);
            }
          } else if (MwPickerOnlineFragment.this.page > 1) {
            MwPickerOnlineFragment.this.loadingMore = false;
            if (newItems.size() > 0) {
              // Later pages are appended, and the adapter rebuilds ad slots across the whole list.
              MwPickerOnlineFragment.this.adapter.appendItems(newItems);
            }
            if (newItems.size() > 0) {
              PicturePreloader.getInstance().preloadMediaList(newItems);
            }
          }

          MwPickerOnlineFragment.this.page++;
        }
      }
    });
  }

  @Override
  public final String getCustomLabel(MediaOnlineInfo info) {
    String fileName = this.extractFileName(info.url);
    this.requireActivity();
    String picturesDir = WallpaperPaths.getPicturesWallartDir();

    String resolvedPath = this.resolveLocalPath(picturesDir, fileName);

    // Returns the item's local file path, or null when no such file exists.
    return resolvedPath == null ? null : resolvedPath;
  }

  @Override
  public final void initRecyclerView() {
    // The adapter is created only once, before the base setup runs, so a rebuilt view reuses it.
    if (this.adapter == null) {
      this.adapter = new OnlinePickerAdapter(this.requireContext(), this.config, this);
    }
    // After the base setup, the layout manager is cast to GridLayoutManager, which fails for any
    // other manager. It then gets a span lookup in which ad cells, type 2, take 3 spans and media
    // cells take 1.
    super.initRecyclerView();

    ((GridLayoutManager) this.recyclerView.getLayoutManager()).setSpanSizeLookup(
        new GridLayoutManager.SpanSizeLookup() {
          @Override
          public int getSpanSize(int position) {
            return MwPickerOnlineFragment.this.adapter
                .getItemViewType(position) == 2 ? 3 : 1;
          }
        });
  }

  /**
   * Joins folder and name and returns the path only if that file exists; either input empty gives
   * null. For folder /p/w and name a.jpg the candidate is /p/w/a.jpg, whether or not the folder
   * ends with a separator.
   */
  public final String resolveLocalPath(String baseDir, String fileName) {
    if (TextUtils.isEmpty(fileName))
      return null;
    if (TextUtils.isEmpty(baseDir))
      return null;

    String targetPath = null;
    String separator = File.separator;

    if (baseDir.endsWith(separator)) {
      targetPath = baseDir + fileName;
    } else {
      targetPath = baseDir + separator + fileName;
    }

    boolean pathEmpty = TextUtils.isEmpty(targetPath);
    boolean exists = pathEmpty ? false : FileUtils.fileExists(targetPath);

    return exists ? targetPath : null;
  }

  public final String extractFileName(String url) {
    if (TextUtils.isEmpty(url))
      return "";

    String cleanUrl = url;

    // Drops everything from the last '?' on.
    if (cleanUrl.contains("?")) {
      cleanUrl = cleanUrl.substring(0, cleanUrl.lastIndexOf("?"));
    }

    // Keeps what follows the last '/'; with no '/', lastIndexOf gives -1 and the whole string is
    // kept. For a/b/img.jpg?w=1 the result is img.jpg.
    String fileName = cleanUrl.substring(cleanUrl.lastIndexOf("/") + 1);

    return fileName;
  }

  @Override
  public final void onVisible() {
    Bundle bundle = new Bundle();
    // Opens the subscribe screen with from_page set to online.
    bundle.putString("from_page", "online");
    SubscribeActivity.SubscribeLauncher.start(this.requireActivity(), bundle);
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    // Removed directly from the hub's list, undoing the addListener call in onViewCreated.
    ListenerHub.listeners.remove(this.adRemovalListener);
    // If purchasing turned on after the view was created, the online adapter's loader clears all
    // of its ads.
    if (!this.vipUnlocked && SubscriptionChecker.purchasing) {
      if (this.adapter instanceof OnlinePickerAdapter) {
        ((OnlinePickerAdapter) this.adapter).adLoader.clearAll();
      }
    }
  }

  @Override
  public final boolean canLoadMore() {
    // Further pages load only while purchasing is on.
    return SubscriptionChecker.purchasing;
  }

  /**
   * Gson type token for a List of Category, which keeps the generic element type available at
   * runtime for deserialization.
   */
  static class CategoryListType extends TypeToken<List<Category>>
  {

    public CategoryListType()
    {
    }
  }
}
