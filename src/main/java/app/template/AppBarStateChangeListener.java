/*
 * Converts app bar offset callbacks into three coarse states and calls onStateChanged only when
 * the band changes, keeping the last state in the public field.
 */
package app.template;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
  // 1: fully expanded, 2: fully collapsed, 3: in between
  public int state = 3;
  public abstract void onStateChanged(int newState);

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    if (appBarLayout != null) {
      if (verticalOffset == 0) {
        if (this.state != 1) {
          this.onStateChanged(1);
        }

        this.state = 1;
      } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
        if (this.state != 2) {
          this.onStateChanged(2);
        }

        this.state = 2;
      } else {
        if (this.state != 3) {
          this.onStateChanged(3);
        }

        this.state = 3;
      }
    }
  }
}
