package creator;

import app.ui.toast.ToastSubscriber;

import com.belbera.customizechanger.bean.CheckFollowBean;

import java.util.List;

/**
 * Refreshes the follow state of the presenter's creator when it appears in the checked list.
 */
public final class FollowCheckCallback extends ToastSubscriber {

	public final CreatorPresenter presenter;

	public FollowCheckCallback(CreatorPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onNext(Object o) {
		// Every list element must be a CheckFollowBean; an empty list changes nothing.
		List list = (List) o;
		for (int i = 0; i < list.size(); i++) {
			if (((CheckFollowBean) list.get(i)).getId() == presenter.creator.getCreatorId()) {
				// The state shown comes from the list item (the server's answer); only the first
				// match counts.
				presenter.mPresenterView.setFollowed(((CheckFollowBean) list.get(i)).getIsFollowed() == 1);
				break;
			}
		}
	}

	@Override
	public final void onError(Throwable e) {
	}
}
