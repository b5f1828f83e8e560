/*
 * Shows a bottom-anchored, full-screen dialog with a non-cyclic wheel of option strings, either
 * the wallpaper list or the lock list, and preselects an index saved in MWSharedPrefs. Which list
 * is used is decided in onCreate from isWallpaper. The cancel and confirm taps go to click
 * handlers that are given this dialog.
 */
package alnetix;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import app.adapter.WheelAdapter;

import com.applovin.impl.mediation.debugger.ui.testmode.LeftButtonAndFacebookLoginClickListener;
import com.contrarywind.view.WheelView;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.MWSharedPrefs;

import java.util.Arrays;
import java.util.List;

public final class WheelPickerDialog extends Dialog {
    public static final int DEFAULT_INDEX = 0;

    public PickListener listener = null;
    public TextView cancelView;
    public TextView confirmView;
    public WheelView wheelView;
    public List options;
    public int selectedIndex;
    public boolean isWallpaper;

    public interface PickListener {
        /** The confirm button was tapped on the wheel's item INDEX (already stored). */
        void onPick(int index);
    }

    /**
     * Defaults to the wallpaper list. Set isWallpaper to false before the first show(), because
     * Dialog runs onCreate then, and that is where the list and the saved index are read.
     */
    public WheelPickerDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.BOTTOM);
        isWallpaper = true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_picker);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        cancelView = findViewById(R.id.cancel_pick_dialog);
        confirmView = findViewById(R.id.ensure_pick_dialog);
        wheelView = findViewById(R.id.pickerview);

        // isWallpaper selects both the string array and the saved-index key; this class does not
        // read it after onCreate.
        if (this.isWallpaper) {
            this.options = Arrays.asList(getContext().getResources()
                    .getStringArray(R.array.array_type_wallpaper));
        } else {
            this.options = Arrays.asList(getContext().getResources()
                    .getStringArray(R.array.array_type_lock));
        }

        if (this.isWallpaper) {
            // When nothing is stored, the saved index defaults to 1 for the wallpaper list and 2
            // for the lock list.
            selectedIndex = MWSharedPrefs.getInstance(getContext()).getInt(1, "ky_walpr_il");
        } else {
            selectedIndex = MWSharedPrefs.getInstance(getContext()).getInt(2, "ky_lk_sn_il");
        }

        // The wheel stops at both ends instead of wrapping around.
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(selectedIndex);
        wheelView.setAdapter(new WheelAdapter(options, 3));
        wheelView.setOnItemSelectedListener(new com.contrarywind.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // confirm reads the wheel's current item
            }
        });
        cancelView.setOnClickListener(new com.applovin.impl.a.a.DialogDismissAndFollowClickListener(this, 5));
        confirmView.setOnClickListener(new LeftButtonAndFacebookLoginClickListener(this, 6));
    }

    @Override
    public final void show() {
        super.show();
    }
}
