package clipboard;

import android.view.View;

/**
 * Compiler-merged click lambda of the other version built as new ClipboardClickListener(owner, value) (copy a
 * code, buy a product, open a time menu, choose a picture); the owner's type picks the branch and the value is
 * what the tap acts on. Written with the owners whose callers build so far: a screen brought into the build adds
 * its branch here.
 */
public final class ClipboardClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object value;

    public ClipboardClickListener(Object owner, Object value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        if (owner instanceof com.obrora.pay_wx.activity.UnitedBuySuccessActivity) {
            // The united VIP code area: the code is copied.
            com.obrora.pay_wx.activity.UnitedBuySuccessActivity activity = (com.obrora.pay_wx.activity.UnitedBuySuccessActivity) owner;
            ((android.content.ClipboardManager) value).setPrimaryClip(android.content.ClipData.newPlainText("keyCode", activity.keyCode));
            android.widget.Toast.makeText(activity, com.obrora.pay_wx.R.string.wx_code_copied, android.widget.Toast.LENGTH_SHORT).show();
        }
        if (owner instanceof com.belbera.customizechanger.ui.fragment.perfect.impl.PreferenceInfoView) {
            // A picture of the profile completion's preference step: it joins or leaves the choice the view model keeps.
            com.belbera.customizechanger.ui.fragment.perfect.impl.PreferenceInfoView infoView = (com.belbera.customizechanger.ui.fragment.perfect.impl.PreferenceInfoView) owner;
            com.belbera.customizechanger.bean.PreferenceDataChildBean data = (com.belbera.customizechanger.bean.PreferenceDataChildBean) value;
            java.util.Map<Integer, com.belbera.customizechanger.bean.PreferenceDataChildBean> chosen = new java.util.HashMap<>();
            if (infoView.getViewModel().getPrefectPageData() != null) {
                chosen.putAll(infoView.getViewModel().getPrefectPageData());
            }
            if (chosen.remove(data.getId()) == null) {
                chosen.put(data.getId(), data);
            }
            infoView.getViewModel().setPerfectData(chosen);
            if (infoView.getAdapterRef() != null) {
                infoView.getAdapterRef().notifyDataSetChanged();
            }
        }
        if (owner instanceof com.belbera.customizechanger.ui.activity.product.impl.ProductDetailActivityView) {
            // the product page's "buy now": the product's shop link is copied for the user's shopping app (no sale here)
            android.app.Activity activity = ((com.belbera.customizechanger.ui.activity.product.impl.ProductDetailActivityView) owner).mActivity;
            String link = ((com.belbera.customizechanger.bean.StickerShopDetailBean) value).getLink();
            ((android.content.ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("link", link));
            app.common.ToastUtil.show(com.belbera.customizechanger.R.string.product_link_copied);
        }
        if (value instanceof com.belbera.customizechanger.ui.activity.records.impl.WorksDataActivityView) {
            // The works data screen's days button: 7 and 30 days in turn, the records loaded again.
            com.belbera.customizechanger.ui.activity.records.impl.WorksDataActivityView data =
                    (com.belbera.customizechanger.ui.activity.records.impl.WorksDataActivityView) value;
            data.set7Days(!data.is7Days());
            ((com.belbera.customizechanger.widget.MenuButton) owner).setSelectText(data.getActivity().getString(
                    data.is7Days() ? com.belbera.customizechanger.R.string.about_7_day : com.belbera.customizechanger.R.string.about_30_day));
            data.getMvpPresenter().geraRawUserRecords(data.getStartDate(), data.getEndDate());
        }
    }
}
