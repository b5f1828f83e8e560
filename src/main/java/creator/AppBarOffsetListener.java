/*
 * Fades in the toolbar background (white) and the title text (black) as the app bar collapses,
 * scaling both alphas by how far it has scrolled.
 */
package creator;

import android.graphics.Color;

import com.google.android.material.appbar.AppBarLayout;
import com.belbera.customizechanger.ui.activity.creator.impl.CreatorDetailView;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
	public final CreatorDetailView view;

	public AppBarOffsetListener(CreatorDetailView view) {
		this.view = view;
	}

	@Override
	public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		// This is 0 when fully expanded and 1 when fully collapsed; an offset of -150 in a range
		// of 300 gives 0.5 and alpha 127.
		float offset = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();

		int startColor = Color.WHITE;
		int alpha = (int) (Color.alpha(startColor) * offset);
		int newColor = Color.argb(alpha,
				Color.red(startColor),
				Color.green(startColor),
				Color.blue(startColor));

		view.mwToolbar.setBackgroundColor(newColor);

		int startColorTxt =  Color.BLACK;
		alpha = (int) (Color.alpha(startColorTxt) * offset);
		newColor = Color.argb(alpha,
				Color.red(startColorTxt),
				Color.green(startColorTxt),
				Color.blue(startColorTxt));

		view.mTitleTextView.setTextColor(newColor);

	}
}
