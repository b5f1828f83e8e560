/*
 * Shows a horizontal font list that starts with three local entries and grows as remote fonts
 * arrive through showFontList. onViewCreated builds the adapter and attaches the presenter to it.
 * It then registers an ItemClickListener under key 4100 in CustomizeManager, which moves the
 * highlighted font to the typeface of each incoming TextStyleConfig, and hides the presenter's
 * progress. unbind removes that listener only if it is still the one this instance registered.
 */
package com.belbera.customizechanger.ui.fragment.frametxtab.impl;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbera.customizechanger.bean.RemoteFontTtfBean;
import com.belbera.customizechanger.manage.CustomizeManager;
import com.belbera.customizechanger.manage.ItemClickListener;

import kotlin.collections.CollectionsKt;
import app.packages.LoginChecker;

import ui.PresenterFragment;

import app.ui.clicks.FontListAdapter;
import app.ui.clicks.LocalFontBean;

import java.util.List;

import picker.contract.FontListView;

import ui.fragment.text.TextStyleConfig;
import ui.fragment.text.TypefaceProvider;

import picker.contract.FontDownloadView;

public class TextFontFragmentView extends PresenterFragment<FontDownloadView> implements FontListView {
    @BindView(2131362744)
    public RecyclerView mFontRecyclerView;
    public FontListAdapter fontAdapter;
    private ItemClickListener fontListener;

    @Override
    public final void onViewCreated() {
        // The first entry has a null path and a second argument of 1; the other two name .ttf
        // files and pass 2.
        List<TypefaceProvider> defaultItems = CollectionsKt.arrayListOf(
                new TypefaceProvider[]{
                        new LocalFontBean(null, 1, 2131886894),
                        new LocalFontBean("font/youshebiaotihei.ttf", 2, 2131886366),
                        new LocalFontBean("font/Iwallart.ttf", 2, 2131886365)
                }
        );
        fontAdapter = new FontListAdapter(requireActivity(), defaultItems, new LoginChecker());
        fontAdapter.presenter = presenter;
        mFontRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        mFontRecyclerView.setAdapter(fontAdapter);


        CustomizeManager.getInstance().listeners.put(4100L, fontListener = new ItemClickListener() {
            @Override
            public final void onItemClick(TextStyleConfig config) {
                fontAdapter.selectedFont = config.typefaceProvider;
                // A full refresh is used so that both the previously selected row and the newly
                // selected row redraw.
                fontAdapter.notifyDataSetChanged();
            }
        });

        presenter.hideProgress();
    }

    @Override
    public final void showFontList(List<RemoteFontTtfBean> data) {
        FontListAdapter adapter = fontAdapter;
        // Remote fonts are appended after the existing items. For example, with 3 items present
        // and 5 new ones, positions 3 to 7 are reported as inserted.
        int size = adapter.items.size();
        adapter.items.addAll(data);
        adapter.notifyItemRangeInserted(size, data.size());
    }

    @Override
    public void unbind() {
        // The identity check stops this instance from removing a listener that another instance
        // has since registered under the same key.
        if (CustomizeManager.getInstance().listeners.get(4100L) == fontListener) {
            CustomizeManager.getInstance().listeners.remove(4100L);
        }
        fontListener = null;
        super.unbind();
    }

    @Override
    public final int getLayoutId() {
        return 2131558606;
    }
}
