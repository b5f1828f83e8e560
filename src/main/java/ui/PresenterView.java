/*
 * Contract between presenters and their view delegates. Both kinds take a presenter and unbind.
 * The activity kind is attached to an Activity and built in onCreate2, and the fragment kind is
 * attached to a Fragment and creates its view.
 */
package ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.mvp.MvpView;

public interface PresenterView {

	void attachPresenter(MvpView presenter);

	void unbind();

	interface ActivityView extends PresenterView {

		void attachActivity(Activity activity);

		void onCreate2(Bundle savedInstanceState);

	}

	interface FragmentView extends PresenterView {

		void attachFragment(Fragment fragment);

		View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

		View getView();

	}

}
