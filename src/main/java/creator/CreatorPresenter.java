/*
 * Drives a creator's detail screen around the creator set by loadCreatorFromIntent; while it is
 * null, loadPortfolio does nothing and updateFollow fails on it. Portfolio results and follow
 * changes are pushed to the view and copied back into the creator object. A successful follow
 * change is also written to the locally stored follow record.
 */
package creator;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.common.AccountManager;
import app.common.NetworkMonitor;
import app.common.ToastUtil;
import app.contract.CreatorContract;
import app.contract.CreatorView;
import app.database.DatabaseProvider;
import app.request.ApiRequest;
import app.tasks2.EventDispatcher;
import app.ui.mvp.AbstractMvpView;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.AuthorPortfolioTask;
import app.wallpaper.task.MapRequestTask;
import app.wallpaper.task.FollowOrRandomCategoriesTask;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AuthorBean;
import com.belbera.customizechanger.bean.AuthorPortfolio;
import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;

import java.util.HashMap;

public final class CreatorPresenter extends AbstractMvpView<CreatorView>
		implements CreatorContract {

	/**
	 * One task instance serves every loadPortfolio call.
	 */
	public AuthorPortfolioTask request = new AuthorPortfolioTask();
	public MapRequestTask subscription = null;
	public AuthorBean creator;

	public final void loadCreatorFromIntent(Intent intent) {
		// A null intent leaves creator as it was.
		if (intent != null) {
			creator = (AuthorBean) intent.getParcelableExtra("creator_info");
		}
	}

	@Override
	public final void openLoginPage() {
		LoginActivity.Navigator.start(mActivity,
				androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("fromPage", "Creator")));
	}

	@Override
	public final AuthorBean getCreator() {
		return creator;
	}

	@Override
	public final boolean isLoggedIn() {
		return AccountManager.isLoggedIn();
	}

	@Override
	public final void loadPortfolio() {
		if (creator == null) {
			return;
		}
		mPresenterView.setLoadingVisible(true);
		request.setParams(creator.getCreatorId());
		// The loading indicator is hidden on both success and error; only success copies the
		// description and social links into creator.
		request.execute(new ToastSubscriber() {
			@Override
			public final void onNext(Object o) {
				AuthorPortfolio data = (AuthorPortfolio) o;
				mPresenterView.setLoadingVisible(false);
				mPresenterView.showPortfolios(data.getPortfolioList());
				mPresenterView.bindAuthorPortfolio(data);
				creator.setCreatorDesc(data.getCreatorDesc());
				creator.setCreatorSocialLinks(data.getCreatorSocialLinks());
			}

			@Override
			public final void onError(Throwable e) {
				mPresenterView.setLoadingVisible(false);
			}
		});
	}

	@Override
	public final void updateFollow(final boolean follow) {
		HashMap<String, String> params = new HashMap<>();
		params.put("creatorId", creator.getCreatorId() + "");
		params.put("op", follow ? "add" : "remove");
		ApiRequest followRequest = new FollowOrRandomCategoriesTask(0);
		followRequest.setParams(params);
		// On success the creator's flag, the view and any stored follow record with this creator
		// id all take the new state. Errors only show a toast, and only when no network is
		// available.
		followRequest.execute(new ToastSubscriber() {

			@Override
			public final void onNext(Object data) {
				creator.setFollow(follow ? 1 : 0);
				mPresenterView.setFollowed(follow);
				MyFollowBean info = DatabaseProvider.getInstance()
							.getTagDao(mActivity)
							.findById(creator.getCreatorId());
				if (info != null) {
					info.setFollow(creator.isFollow() == 1);
					DatabaseProvider.getInstance()
								 .getTagDao(mActivity).update(info);
				}
			}

			@Override
			public final void onError(Throwable e) {
				NetworkMonitor monitor = NetworkMonitor.getInstance();
				if (!monitor.isNetworkAvailable(MWApplication.instance))
					ToastUtil.show(R.string.string_network_unavailable);
			}
		});

	}

	@Override
	public final void observeFollowStatus() {
		// The cast requires mActivity to be a FragmentActivity, which is passed as the observer's
		// owner.
		DatabaseProvider.getInstance().getTagDao(mActivity)
				.loadAll().observe((FragmentActivity) mActivity, new EventDispatcher(this, 7));
	}

	@Override
	public final void onPageVisible() {
	}

}
