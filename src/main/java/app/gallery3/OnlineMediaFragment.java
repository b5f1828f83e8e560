/*
 * Base fragment for one online category page. It reads its category and config from arguments,
 * shows a three-column media grid and loads data once the view exists and the page is visible.
 * loadData checks connectivity and then either calls onNetworkAvailable or, on page one, clears
 * the list and shows the network error group. Scrolling near the end calls loadData again.
 * onItemClick acts on currentMedia and selectedIndex, which must be set before it runs.
 */
package app.gallery3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.media.picker.R;
import com.media.picker.bean.MediaOnlineInfo;
import com.media.picker.bean.MpCategory;
import com.media.picker.common.MediaPickerConfig;
import com.media.picker.ui.PreviewImageActivity;

import app.decoration.GridDividerDecoration;
import androidx.core.app.ActivityCompat;
import app.mediapicker2.MediaPickerLauncher;
import media.picker.adapter.MediaItemAdapter;
import media.selection.SelectionManager;

import java.util.ArrayList;

public class OnlineMediaFragment extends Fragment {
    /**
     * viewCreated, visibleToUser and dataLoaded together gate the first load: it runs once the
     * first two are true and dataLoaded is still false.
     */
    public boolean viewCreated = false;
    public boolean dataLoaded = false;
    public boolean visibleToUser = false;
    /**
     * loadData treats page 1 as the first page when the network is down.
     */
    public int page = 1;
    public long lastRequestTime = -1;
    public MpCategory category;
    public MediaPickerConfig config;
    /**
     * -1 means no item. PageChangeListener and TabSelectListener redraw this position in
     * single-select mode when it is 0 or more.
     */
    public int selectedItemPosition = -1;
    public int selectedIndex = -1;
    /**
     * Set by the scroll listener before it calls loadData; while it is true, further end-of-list
     * scrolls do not call loadData again.
     */
    public boolean loadingMore = false;
    public MediaItemAdapter adapter;
    public MediaOnlineInfo currentMedia;
    public AppCompatTextView reloadText;
    public Group networkGroup;
    public View rootView;
    public ArrayList items = new ArrayList();
    public RecyclerView recyclerView;

    public boolean canLoadMore() {
        return false;
    }

    /**
     * 检查网络状态后加载数据
     */
    public final void loadData() {
        // Without a category, which onCreate reads from the arguments, there is nothing to load.
        if (category == null) {
            return;
        }
        NetworkMonitor.getInstance();
        Context context = requireActivity();
        boolean connected;
        // Up to API 28 the active network is queried directly, because NetworkMonitor.register
        // only installs its callback above that level. A network that is still connecting also
        // counts as connected.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        } else {
            connected = NetworkMonitor.connected;
        }
        // 网络可用
        if (connected) {
            onNetworkAvailable();
        }
        // 网络不可用
        else {
            // 第一页
            if (page == 1) {
                // On the first page the list is emptied and the error group shown, so no stale
                // grid is left behind. On later pages the loaded items stay and only the toast
                // appears.
                items.clear();
                adapter.setItems(items);
                // 显示网络错误视图
                if (networkGroup != null) {
                    networkGroup.setVisibility(View.VISIBLE);
                }
            }
            Toast.makeText(requireContext(), getResources().getString(R.string.mw_network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing in this class; loadData calls it whenever a connection is found.
     */
    public void onNetworkAvailable() {
    }

    public boolean isItemSelectable(MediaOnlineInfo info) {
        return false;
    }

    public boolean isItemSelected(MediaOnlineInfo info) {
        return info.selected;
    }

    public void onPreview(MediaOnlineInfo item, int position) {
    }

    public String getCustomLabel(MediaOnlineInfo info) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // rootView is the view returned by onCreateView, so these lookups search the same
        // hierarchy as view.
        viewCreated = true;
        recyclerView = rootView.findViewById(R.id.recycler_view);
        reloadText = rootView.findViewById(R.id.text_reload);
        networkGroup = rootView.findViewById(R.id.group_network);
        // The reload text gets a listener built from this fragment and the code 5.
        reloadText.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.LeftButtonAndFacebookLoginClickListener(this, 5));

        initRecyclerView();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read under the keys category and config; a missing config falls back to a default
            // MediaPickerConfig below.
            category = arguments.getParcelable("category");
            config = getArguments().getParcelable("config");
        }
        if (config == null) {
            config = new MediaPickerConfig();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_picker_gallery, container, false);
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Handles the case where the page became visible before its view existed: the first load
        // then waits for onStart.
        if (viewCreated && visibleToUser) {
            if (!dataLoaded) {
                loadData();
                dataLoaded = true;
            }
        }
    }

    public void onVisible() {
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if (viewCreated && visibleToUser) {
            if (!dataLoaded) {
                loadData();
                dataLoaded = true;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dataLoaded is left unchanged, so once it is true, neither onStart nor setUserVisibleHint
        // loads again after the view is rebuilt.
        viewCreated = false;
        visibleToUser = false;
    }

    /**
     * 初始化列表
     */
    public void initRecyclerView() {
        // The adapter field persists across view recreation, so a rebuilt RecyclerView gets the
        // same adapter back.
        if (adapter == null) {
            adapter = new MediaItemAdapter(requireContext(), config, this);
        }
        // The item listener is rebuilt each time the grid is set up, from this fragment and the
        // code 7.
        adapter.itemListener = new com.applovin.impl.privacy.a.PortfolioResultAndGalleryCallback(this, 7);

        LinearLayoutManager manager = new GridLayoutManager(requireContext(), 3);
        // 设置纵向排列
        manager.setOrientation(RecyclerView.VERTICAL);

        // 网格切割线
        GridDividerDecoration.GridDividerBuilder builder = new GridDividerDecoration.GridDividerBuilder(requireContext());
        builder.divider = new ColorDrawable(Color.WHITE);
        // 1 dp converted to pixels and rounded: 3 px at density 2.75, 2 px at density 2.
        float dividerWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, builder.context.getResources().getDisplayMetrics());
        builder.size = Math.round(dividerWidth);
        GridDividerDecoration gridDividerDecoration = new GridDividerDecoration(builder);

        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(gridDividerDecoration);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // With 30 items, positions 27 to 29 are the last three, so loading starts once
                // position 27 is visible. The dy > 0 check limits this to downward scrolls.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // 滚动到倒数第3个item
                if (lastVisibleItem >= layoutManager.getItemCount() - 3) {
                    // 向下滑动
                    if (dy > 0) {
                        // The flag stops the many scroll events that follow from calling loadData
                        // again.
                        if (!loadingMore) {
                            loadingMore = true;
                            loadData();
                        }
                    }
                }
            }
        });
    }

    public final void onItemClick() {
        // Both a current item and its index are required; if either is missing, the click has no
        // effect.
        if (currentMedia == null || selectedIndex == -1) {
            return;
        }
        // State 1 passes the item to onPreview, state 3 returns it or previews it, and any other
        // state does nothing.
        if (currentMedia.state == 1) {
            onPreview(currentMedia, selectedIndex);
        } else if (currentMedia.state == 3) {
            // 不需要预览，直接返回媒体
            if (config.singleSelect && !config.needPreview) {
                // The result is the whole SelectionManager selection, not only currentMedia.
                if (MediaPickerLauncher.resultCallback != null) {
                    MediaPickerLauncher.resultCallback.onResult(SelectionManager.getInstance().getAllSelected());
                }
                // 是否结束页面
                if (config.finishPage) {
                    requireActivity().finish();
                }
            }
            // 需要预览
            else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("config", config);
                bundle.putParcelable("media_online", currentMedia);
                // 打开图片预览
                FragmentActivity activity = requireActivity();
                Intent intent = new Intent(activity, PreviewImageActivity.class);
                intent.putExtras(bundle);
                // Starts PreviewImageActivity for a result with request code 4096 from the host
                // activity, so the result arrives in the activity and not in this fragment.
                ActivityCompat.startActivityForResult(activity, intent, 4096, null);
            }
        }
    }
}
