/*
 * One click listener shared by several screens. The type given at construction selects which
 * action runs, and target is cast to the matching owner, so a type paired with the wrong target
 * throws ClassCastException on click. The actions dismiss a dialog, retry a sticker list, cycle a
 * wallpaper preview style, apply a chosen portfolio, toggle custom wallpaper categories, or open
 * the paid or subscription page. Any other type shows a toolbar overflow popup. Each branch reads
 * and writes fields on its owner rather than on the handler.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.common.DeviceUtils;
import app.common.ToastUtil;
import app.decoration2.ToolbarItemClickListener;
import app.gallery.CategoryAdapter;
import app.misc.MiscUtils;
import app.misc.TypeConstants;
import app.upload.MaterialViewCallback;

import quaridex.RandomTabPresenter;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.ui.activity.sticker.impl.StickerDetailActivityView;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;
import com.belbera.customizechanger.ui.activity.upload.material.impl.UploadMaterialActivityView;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageGalleryActivityView;
import com.belbera.customizechanger.ui.fragment.widget.impl.WidgetFragmentView;
import com.belbera.customizechanger.widget.MWToolbar;

import dialogs.PortfolioPickerDialog;

import androidx.core.content.ContextCompat;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ((TwoButtonDialog) target).dismiss();
                break;
            }
            case 1: {
                final StickerDetailActivityView owner = (StickerDetailActivityView) target;
                // Hides the network error group and shows the empty state before asking the
                // presenter to reload the sticker list.
                owner.mGroupNetwork.setVisibility(View.GONE);
                owner.setEmptyVisible(true);
                owner.presenter.showStickerList();
                break;
            }
            case 2: {
                // 依次切换 上 -> 下 -> 右 三种样式
                final SetImageGalleryActivityView owner = (SetImageGalleryActivityView) target;
                final int position = owner.position;
                // position 1 moves to 2 with the desktop overlay shown, 2 moves to 3 with the
                // clock overlay shown, and 3 returns to 1 with both hidden. Any other value leaves
                // the view unchanged.
                if (position == 1) {
                    owner.imageTop.setImageResource(R.drawable.showcase_ic_bottom_style);
                    owner.tvTop.setText(R.string.bottom_style);
                    owner.mImageDesktop.setVisibility(View.VISIBLE);
                    owner.mImageClock.setVisibility(View.GONE);
                    owner.position = 2;
                } else if (position == 2) {
                    owner.imageTop.setImageResource(R.drawable.showcase_ic_right_style);
                    owner.tvTop.setText(R.string.wallpaper_style_right);
                    owner.mImageDesktop.setVisibility(View.GONE);
                    owner.mImageClock.setVisibility(View.VISIBLE);
                    owner.position = 3;
                } else if (position == 3) {
                    owner.imageTop.setImageResource(R.drawable.showcase_ic_top_style);
                    owner.tvTop.setText(R.string.top_style);
                    owner.mImageDesktop.setVisibility(View.GONE);
                    owner.mImageClock.setVisibility(View.GONE);
                    owner.position = 1;
                }
                break;
            }
            case 3: {
                final PortfolioPickerDialog dialog = (PortfolioPickerDialog) target;
                // The dialog is dismissed first. The listener is then cast to
                // MaterialViewCallback, the dialog's current selection becomes the presenter's
                // portfolio, and that portfolio's name is shown.
                dialog.dismiss();

                PortfolioPickerDialog.PortfolioPickerListener listener = dialog.listener;
                if (listener != null) {
                    final UploadMaterialActivityView owner = ((MaterialViewCallback) listener).view;
                    owner.presenter.setPortfolio(owner.setDialog.selected);
                    owner.tvSetName.setText(owner.presenter.getPortfolio().getName());
                }
                break;
            }
            case 4: {
                final RandomTabPresenter owner = (RandomTabPresenter) target;
                // Turning custom mode off needs at least one saved wallpaper category; otherwise a
                // toast shows and the mode stays on. Both directions persist the new state under
                // "ky_csm_wpr_op", and flip the check icon and the adapter's checkbox flag to
                // match.
                if (owner.customEnabled) {
                    if (MWSharedPrefs.getInstance(owner.context)
                            .getWallpaperCategories()
                            .size() == 0) {
                        ToastUtil.show(R.string.download_update_no_download_tip);
                    } else {
                        MWSharedPrefs.getInstance(owner.context).putBoolean2("ky_csm_wpr_op", false);
                        owner.customEnabled = false;
                        owner.view.ivCheckCustom.setImageDrawable(
                                owner.context.getDrawable(R.drawable.check_box_none));

                        final CategoryAdapter adapter = owner.adapter;
                        if (adapter != null) {
                            adapter.showCheckBoxes = true;
                        }
                    }
                } else {
                    // Turning custom mode on needs customCount above zero; at zero the click does
                    // nothing. Enabling also logs a desktop_function_choose event.
                    if (owner.customCount > 0) {
                        final Bundle bundle = new Bundle();
                        bundle.putString(
                                "page", "auto_wallpaper_desktop_page");
                        MiscUtils.logEvent(bundle, "desktop_function_choose");
                        MWSharedPrefs.getInstance(owner.context)
                                .putBoolean2("ky_csm_wpr_op", true);

                        owner.customEnabled = true;
                        owner.view.ivCheckCustom.setImageDrawable(
                                owner.context.getDrawable(R.drawable.check_box));

                        final CategoryAdapter adapter = owner.adapter;
                        if (adapter != null) {
                            adapter.showCheckBoxes = false;
                        }
                    }
                }
                break;
            }
            case 5: {
                final WidgetFragmentView owner = (WidgetFragmentView) target;
                // While SubscriptionChecker.purchasing is set, the paid page opens. Otherwise the
                // subscribe screen starts with from_page "home_page".
                if (SubscriptionChecker.purchasing) {
                    TypeConstants.openPaidPage(owner.requireActivity());
                } else {
                    final Bundle bundle = new Bundle();
                    bundle.putString("from_page", "home_page");
                    SubscribeActivity.SubscribeLauncher.start(owner.requireActivity(), bundle);
                }
                break;
            }
            default: {
                final MWToolbar owner = (MWToolbar) target;
                final Context context = owner.getContext();
                // The popup and its vertical container are built once per toolbar. menuSet is
                // raised here so the first show fills the menu. The final true makes the popup
                // focusable, so it takes touches and closes on an outside tap.
                if (owner.popupWindow == null) {
                    owner.menuSet = true;
                    owner.menuContentView = new LinearLayout(context);
                    owner.menuContentView.setOrientation(LinearLayout.VERTICAL);
                    owner.popupWindow =
                            new PopupWindow(
                                    owner.menuContentView,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    true);
                    owner.popupWindow.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                    context, R.drawable.round_background_popup));
                    owner.popupWindow.setElevation(DeviceUtils.dpToPx(owner.getContext(), 10F));
                }
                // 菜单有变化时重新填充
                if (owner.menuSet) {
                    owner.menuSet = false;
                    owner.menuContentView.removeAllViews();
                    // Items already shown in the toolbar are skipped. A viewId of -1 keeps the
                    // inflated view's default id, and a negative iconRes hides the icon.
                    for (MWToolbar.MenuItem menuItem : owner.overflowMenu) {
                        if (menuItem.showInToolbar) {
                            continue;
                        }
                        final View menuView =
                                LayoutInflater.from(context).inflate(R.layout.toolbar_item, null);
                        if (menuItem.viewId != -1) {
                            menuView.setId(menuItem.viewId);
                        }
                        ((ImageView) menuView.findViewById(R.id.menu_icon))
                                .setImageResource(menuItem.iconRes);
                        ((TextView) menuView.findViewById(R.id.menu_title))
                                .setText(menuItem.titleRes);
                        if (menuItem.iconRes < 0) {
                            ((ImageView) menuView.findViewById(R.id.menu_icon))
                                    .setVisibility(View.GONE);
                        }
                        menuView.setOnClickListener(new ToolbarItemClickListener(owner, menuItem));
                        owner.menuContentView.addView(menuView);
                    }
                }
                final int[] location = new int[2];
                owner.menuButton.getLocationInWindow(location);
                // measure(0, 0) passes UNSPECIFIED specs, which yields the menu's wrap-content
                // width used in the offset below.
                owner.menuContentView.measure(0, 0);

                final DisplayMetrics displayMetrics = new DisplayMetrics();
                ((WindowManager) owner.getContext()
                        .getApplicationContext()
                        .getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay()
                        .getMetrics(displayMetrics);

                // 让弹窗靠屏幕右侧显示
                final int xOffset =
                        displayMetrics.widthPixels
                                - owner.menuContentView.getMeasuredWidth()
                                - location[0]
                                - DeviceUtils.dpToPx(owner.getContext(), 12F);

                // Example for xOffset: a screen of 1080 px, a menu of 400 px, the button's left
                // edge at 900 and 12dp as 36 px give 1080 − 400 − 900 − 36 = −256. The popup then
                // starts at 644 and its right edge sits 36 px from the screen edge. yOffset lifts
                // it 10dp so it overlaps the button.
                final int yOffset = -DeviceUtils.dpToPx(owner.getContext(), 10F);
                owner.popupWindow.showAsDropDown(
                        owner.menuButton, xOffset, yOffset, Gravity.START);

                // The toolbar's own more-click listener runs after the popup is shown and receives
                // the same clicked view.
                if (owner.moreClickListener != null) {
                    owner.moreClickListener.onClick(view);
                }
            }
        }
    }

    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
