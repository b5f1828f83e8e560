/*
 * Shows one news channel as a plain list of rows, each with a title and a source. newInstance
 * stores the channel id, the lock flag and the page name in the arguments. onViewCreated requests
 * page 1 of that channel on an IO thread and, back on the main thread, replaces the items the
 * adapter reads. onDestroyView cancels the request and drops the list view, so a result arriving
 * later is not applied to a view that is gone.
 */
package com.base.compact.news;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adview.ListFragment;
import app.network.ApiServiceProvider;
import channel.NewsChannel;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** One channel's news list of the news page: the server's news of the channel, newest first, title and source. */
public final class NewsListHolder extends ListFragment {
    /**
     * The one request asks for this many items, and the list shows whatever the result holds.
     */
    public static final int PAGE_SIZE = 20;

    public LinearLayoutManager layoutManager;
    public RecyclerView list;
    /**
     * Shared with the adapter: a successful result clears it and refills it, and the adapter reads
     * it for both the count and the binding.
     */
    public final List<NewsItem> items = new ArrayList<>();
    public Subscription request;

    /**
     * Only the channel id is read back in this class; is_from_lock and page_name are stored but
     * not read here.
     */
    public static NewsListHolder newInstance(NewsChannel channel, boolean fromLock, String pageName) {
        NewsListHolder fragment = new NewsListHolder();
        Bundle args = new Bundle();
        args.putInt("channel", channel.id);
        args.putBoolean("is_from_lock", fromLock);
        args.putString("page_name", pageName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(requireContext());
        // A fixed id lets the framework save and restore the RecyclerView's state, such as its
        // scroll position.
        list.setId(com.base.compact.ad.R.id.rv_news_list);
        layoutManager = new LinearLayoutManager(requireContext());
        list.setLayoutManager(layoutManager);
        list.setAdapter(new Adapter());
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        request = ApiServiceProvider.getApiService().getNews(requireArguments().getInt("channel"), 1, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Rows are replaced only when ret is 200, the result list is non-null and the
                    // view still exists; any other outcome keeps the current rows.
                    if (result != null && result.getRet() == 200 && result.getResult() != null && list != null) {
                        items.clear();
                        items.addAll(result.getResult());
                        list.getAdapter().notifyDataSetChanged();
                    }
                }, e -> { });
    }

    @Override
    public void onDestroyView() {
        if (request != null) {
            // Cancelling stops a pending result from reaching the subscriber after the view is
            // destroyed.
            request.unsubscribe();
        }
        // A null list also makes the result check skip the update.
        list = null;
        super.onDestroyView();
    }

    final class Adapter extends RecyclerView.Adapter<Row> {
        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            // Padding of 12dp converted to pixels; on a screen density of 3 this gives 36 pixels
            // on each side.
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(parent.getContext());
            title.setTextColor(Color.parseColor("#FF222222"));
            title.setTextSize(16);
            TextView source = new TextView(parent.getContext());
            source.setTextColor(Color.parseColor("#FF888888"));
            source.setTextSize(12);
            row.addView(title);
            row.addView(source);
            return new Row(row, title, source);
        }

        @Override
        public void onBindViewHolder(@NonNull Row holder, int position) {
            NewsItem item = items.get(position);
            holder.title.setText(item.getTitle());
            holder.source.setText(item.getSource());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    static final class Row extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView source;

        Row(View itemView, TextView title, TextView source) {
            super(itemView);
            this.title = title;
            this.source = source;
        }
    }
}
