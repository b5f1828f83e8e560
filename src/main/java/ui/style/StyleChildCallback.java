/*
 * Turns picks on a style child page into changes to the shared CustomizeManager config. The
 * category id selected on the fragment's presenter decides which fields change: ids 0 to 3 set the
 * type to 16 to 19 and store the picked item with the value derived from it. The manager's
 * provider, if one is set, is then notified, through onApply for a default pick and onItemSelected
 * for an item pick.
 */
package ui.style;

import android.text.Layout;

import com.belbera.customizechanger.manage.ItemSelectionListener;
import com.belbera.customizechanger.manage.CustomizeManager;
import com.belbera.customizechanger.ui.fragment.frametxtab.impl.StyleChildFragmentView;

import background.BackgroundAdapter;

import style.StyleItem;

public final class StyleChildCallback implements BackgroundAdapter.BackgroundListener {

    public final StyleChildFragmentView fragment;

    public StyleChildCallback(StyleChildFragmentView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDefault() {
        // Only the first two categories have a default; for any other id the type keeps its
        // previous value before the provider is notified.
        if (fragment.presenter.getSelectedCategory().getId() == 0L) {
            CustomizeManager.getInstance().config.type = 16;
        } else if (fragment.presenter.getSelectedCategory().getId() == 1L) {
            CustomizeManager.getInstance().config.type = 17;
        }
        CustomizeManager manager = CustomizeManager.getInstance();
        ItemSelectionListener listener = manager.provider;
        if (listener != null) {
            listener.onApply(manager.config);
        }
    }

    @Override
    public void onItemSelected(StyleItem entity) {

        // Example: on the category with id 1, a pick is stored as secondaryColorItem, the type
        // becomes 17 and the item's color is copied into secondaryColor.
        if (fragment.presenter.getSelectedCategory().getId() == 0L) {
            CustomizeManager.getInstance().config.colorItem = entity;
            CustomizeManager.getInstance().config.type = 16;
            CustomizeManager.getInstance().config.color = entity.color;
        } else if (fragment.presenter.getSelectedCategory().getId() == 1L) {
            CustomizeManager.getInstance().config.secondaryColorItem = entity;
            CustomizeManager.getInstance().config.type = 17;
            CustomizeManager.getInstance().config.secondaryColor = entity.color;
        } else if (fragment.presenter.getSelectedCategory().getId() == 2L) {
            CustomizeManager.getInstance().config.alignmentItem = entity;
            CustomizeManager.getInstance().config.type = 18;
            // The three icons are the ones TextStylePresenter gives its alignment items. An
            // unknown icon falls to the default label, which shares the ALIGN_NORMAL branch.
            Layout.Alignment align = Layout.Alignment.ALIGN_NORMAL;
            switch (entity.iconRes) {
                default:
                case 2131230878:
                    align = Layout.Alignment.ALIGN_NORMAL;
                    break;
                case 2131230877:
                    align = Layout.Alignment.ALIGN_CENTER;
                    break;
                case 2131230879:
                    align = Layout.Alignment.ALIGN_OPPOSITE;
                    break;
            }
            CustomizeManager.getInstance().config.alignment = align;
        } else if (fragment.presenter.getSelectedCategory().getId() == 3L) {
            CustomizeManager.getInstance().config.textStyleItem = entity;
            CustomizeManager.getInstance().config.type = 19;
            // An icon other than the three style icons keeps the starting value 1.
            int typefaceStyle = 1;
            switch (entity.iconRes) {
                case 2131231049:
                    typefaceStyle = 1;
                    break;

                case 2131231048:
                    typefaceStyle = 2;
                    break;

                case 2131231050:
                    typefaceStyle = 3;
                    break;
            }

            CustomizeManager.getInstance().config.textStyle = typefaceStyle;
        }


        // The adapter's selection is updated even when the id is outside 0 to 3 and no config
        // field changed.
        fragment.colorAdapter.setSelectedItem(entity);
        CustomizeManager manager = CustomizeManager.getInstance();
        ItemSelectionListener listener = manager.provider;
        if (listener != null) {
            listener.onItemSelected(manager.config);
        }
    }
}
