/*
 * Presenter for a paged list of authors and their wallpapers: fetchWallpapers sends the current
 * page number with a page size of 10 through a reused MapTask. The result either replaces the list
 * (page 1, reached through refresh) or is appended by the view (later pages, reached through
 * loadMore). The page counter ties these together: it advances only after a successful response,
 * so a failed page is requested again on the next call. applyFavorites patches favorite state into
 * images already loaded, and the two report methods format semicolon-separated strings for
 * thumbnail impressions.
 */
package app.author3;

import android.util.Log;


import app.authors.AuthorView;
import app.authors.IAuthorPresenter;
import app.misc.AppConfig;
import app.report.ScrollVelocityTracker;
import app.ui.mvp.AbstractMvpView;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.MapTask;

import com.belbera.customizechanger.bean.AuthorBean;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.FavoriteChangeBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperFragmentPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AuthorPresenter extends AbstractMvpView<AuthorView> implements IAuthorPresenter {
  public int authorId;
  public int page;
  public Category category;
  public MapTask request;
  public ArrayList authors;
  public HashMap<Long, String> reportCache;
  public Category filterCategory;
  public ScrollVelocityTracker reportHelper;
  public boolean isLocal;

  @Override
  public final void fetchWallpapers() {
    HashMap params = new HashMap<>();
    StringBuilder pageText = new StringBuilder();
    params.put("curPage", pageText.append(this.page).toString());
    params.put("pageSize", "10");

    // The same MapTask serves every page, so its parameters are replaced before each execute;
    // curPage comes from page, e.g. page 3 sends curPage "3".
    this.request.setParams(params);
    // A new subscriber per call; it reads and advances the presenter's page field when the
    // response arrives, not the value it had when the request was sent.
    class Request extends ToastSubscriber {
      @Override
      public final void onNext(Object result) {
        // The request emits the page (ResultAuthor); its authors are the list.
        List list = result == null ? null : ((com.belbera.customizechanger.bean.ResultAuthor) result).getAuthors();
        AuthorPresenter.this.mPresenterView.setNetworkVisible(false);
        // Page 1 replaces the whole list and ends the pull-to-refresh; a null list leaves the old
        // items in place but still ends the refresh.
        if (AuthorPresenter.this.page == 1) {
          if (list != null) {
            AuthorPresenter.this.authors.clear();
            AuthorPresenter.this.authors.addAll(list);
            AuthorPresenter.this.mPresenterView.setAuthors(AuthorPresenter.this.authors);
          }

          AuthorPresenter.this.mPresenterView.finishRefresh();
        } else if (AuthorPresenter.this.page > 1) {
          if (list != null) {
            AuthorPresenter.this.mPresenterView.appendAuthors(list);
          }

          AuthorPresenter.this.mPresenterView.finishLoadMore();
        }
        // Advances even when the list is null, so the next loadMore asks for the following page;
        // e.g. after page 1 succeeds, page becomes 2.
        ++AuthorPresenter.this.page;
      }

      @Override
      public final void onError(Throwable error) {
        super.onError(error);
        // The network placeholder appears only when nothing is loaded yet, so a failed load-more
        // keeps the existing items on screen.
        if (AuthorPresenter.this.authors.size() == 0) {
          AuthorPresenter.this.mPresenterView.setNetworkVisible(true);
        }

        // page is not advanced on error, so the next refresh or loadMore retries the same page.
        if (AuthorPresenter.this.page == 1) {
          AuthorPresenter.this.mPresenterView.finishRefresh();
        } else if (AuthorPresenter.this.page > 1) {
          AuthorPresenter.this.mPresenterView.finishLoadMore();
        }
      }
    }
    this.request.execute(new Request());
  }

  @Override
  public final void cancelRequest() {
    if (this.request != null) {
      this.request.cancel();
    }

  }

  @Override
  public final void refresh() {
    // Resetting to 1 before fetching makes the response take the replace branch in onNext.
    this.page = 1;
    this.fetchWallpapers();
  }

  @Override
  public final void applyFavorites(List<FavoriteChangeBean> favorites) {
    // Walks every image of every loaded author and consumes matching entries from favorites, so
    // the caller's list shrinks as changes are applied.
    for(int authorIndex = 0; authorIndex < this.authors.size(); ++authorIndex) {
      for(int imageIndex = 0; imageIndex < ((AuthorBean)this.authors.get(authorIndex)).getImages().size(); ++imageIndex) {
        WallpaperBean bean = (WallpaperBean)((AuthorBean)this.authors.get(authorIndex)).getImages().get(imageIndex);
        // Stops once every change has been applied; with an empty list this returns at the first
        // image.
        if (favorites.isEmpty()) {
          return;
        }

        // Scanning from the end lets an entry be removed by index without skipping others, and
        // each image takes at most one change. Example: favorite ids [5, 9] and image id 9 at
        // author 0, image 2: index 1 matches, the image is updated, the entry removed leaving [5],
        // and the view redraws item (0, 2).
        for(int index = favorites.size() - 1; index >= 0; --index) {
          if (favorites.get(index).getId() == bean.getId()) {
            bean.setCollection(favorites.get(index).isFavorite());
            bean.setCollect(favorites.get(index).getCollectCount());
            favorites.remove(index);
            this.mPresenterView.notifyItemChanged(authorIndex, imageIndex);
            break;
          }
        }
      }
    }
  }

  @Override
  public final void reportImpression(WallpaperBean bean, String action, String label, long time) {
    String setName;
    if (bean.isImageSet()) {
      setName = bean.getName();
    } else {
      setName = "none";
    }

    StringBuilder builder;
    builder = new StringBuilder();
    // Fields are action;time;label;creatorId;showType;setName;position, e.g.
    // "show;1200;top;7;first;none;3" for an image that is not part of a set.
    builder.append(action).append(";").append(time).append(";").append(label)
        .append(";").append(bean.getCreatorId()).append(";").append(bean.getThumbnailShowType());
    builder.append(";").append(setName).append(";");
    String report = builder.append(bean.position).toString();
    // With isLocal set the string is reported at once under authorId; otherwise it is kept in
    // reportCache keyed by image id, and a later report for the same id replaces the earlier one.
    if (this.isLocal) {
      Long id = bean.getId();
      WallpaperFragmentPresenter.reportThumbnailShow(this.authorId, id, report);
    } else {
      this.reportCache.put(bean.getId(), report);
      if (AppConfig.DEBUG_LOG) {
        StringBuilder message = new StringBuilder("can not report ");
        message.append(this.authorId);
        Log.d("WallpaperFragment_TAG", message.toString());
      }
    }

  }

  @Override
  public final void reportRedisplay(WallpaperBean bean, String prefix) {
    String setName;
    if (bean.isImageSet()) {
      setName = bean.getName();
    } else {
      setName = "none";
    }

    // Format is prefix;showType;setName;position, e.g. "p;first;none;3".
    StringBuilder builder = new StringBuilder().append(prefix).append(";");
    builder.append(bean.getThumbnailShowType()).append(";").append(setName);
    String report = builder.append(";").append(bean.position).toString();
    this.reportHelper.trackItem(bean, report, this.isLocal);
    // Set after tracking, so this report still carries the earlier show type while any later
    // report of this bean carries "again".
    bean.setThumbnailShowType("again");
  }

  @Override
  public final Category getCategory() {
    return this.category;
  }

  @Override
  public final ArrayList getAuthors() {
    return this.authors;
  }

  @Override
  public final void loadMore() {
    // Relies on onNext having already advanced page, so this requests the next page not yet
    // loaded.
    this.fetchWallpapers();
  }

  @Override
  public final Category getSelectedCategory() {
    return this.filterCategory;
  }

  public AuthorPresenter() {
    // Starting at 1 makes the first fetch a replace, as refresh does; category and authorId keep
    // their default values here.
    this.page = 1;
    this.request = new MapTask(0);
    this.authors = new ArrayList<>();
    this.reportCache = new HashMap<>();
    this.filterCategory = null;
    this.reportHelper = new ScrollVelocityTracker();
    this.isLocal = false;
  }
}
