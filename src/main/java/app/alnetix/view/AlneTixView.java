/*
 * Activity view contract: show or hide loading, and set active state.
 */
package app.alnetix.view;

import ui.PresenterView;

public interface AlneTixView extends PresenterView.ActivityView {
	void showLoading();

	void setActive(boolean active);

	void hideLoading();
}
