/*
 * Drives the income screen. It fills in the income amounts, a notice banner, a list of income
 * records and a line chart of income points, and it switches between that content and a
 * network-error group. Each view is found with findViewById on the host activity only when it is
 * first read, and is then cached. initView builds and attaches the chart, registers with EventBus,
 * asks the presenter to load data and sets the click listeners. The presenter then calls
 * showIncome, showRecords, showChart, showNotice and setNetworkState. onDestroy unregisters from
 * EventBus and clears the chart.
 */
package com.belbera.customizechanger.ui.activity.income.impl;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.IncomeBean;
import com.belbera.customizechanger.bean.IncomePoint;
import com.belbera.customizechanger.bean.IncomeRecordBean;
import com.belbera.customizechanger.ui.dialog.WithdrawDirectionsDialog;
import com.belbera.customizechanger.widget.MWToolbar;
import com.belbera.customizechanger.widget.MenuButton;

import ed.AmountAxisFormatter;
import fc.IncomeRecordAdapter;
import gc.ChartDateFormatter;
import gc.IncomeClickListener;
import hc.IncomePresenter;
import hc.IncomeView;
import kotlin.Lazy;
import kotlin.LazyKt;
import j9.IncomeEvent;
import kd.ChartMarkerView;
import o0.FillFormatters;
import analytics.EventTracker;
import kotlin.jvm.functions.Function0;
import ve.LoadingDialog;
import mvp.BaseMvpView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IncomeView for the presenter. Views are held as Lazy fields, so each one is looked up
 * on first read rather than when this object is built.
 */
public final class IncomeActivityView extends BaseMvpView<IncomePresenter> implements IncomeView {
    /**
     * Text view for the total income, set from IncomeBean.getTotal in showIncome.
     */
    public final Lazy tvTotalAmountLazy;


    /**
     * Layout resource that holds every id looked up by the Lazy fields below.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.activity_income;
    }

    //头部标题
    public final Lazy toolbarLazy;
    //公告内容
    public final Lazy tvNoticeLazy;
    //关闭公告
    public final Lazy ivNoticeCloseLazy;
    /**
     * Background behind the notice banner. setNetworkState shows and hides it, but showNotice does
     * not touch it.
     */
    public final Lazy ivNoticeBgLazy;
    /**
     * Scroll container for the main content. It is hidden while the network-error group is shown.
     */
    public final Lazy scrollViewLazy;
    //可提现金额
    public final Lazy tvAmountLazy;
    //审核中的金额
    public final Lazy tvAuditAmountLazy;
    //收益的时间 7天或30天
    public final Lazy mbSelectDayLazy;
    //收益列表历史当日更多
    public final Lazy tvMoreRecordLazy;
    //收益列表
    public final Lazy recyclerViewLazy;
    //收益无数据展示的空View
    public final Lazy recordEmptyGroupLazy;
    //折线图容器
    public final Lazy lineChartContainLazy;
    //网络错误
    public final Lazy networkGroupLazy;
    //网络状态重新请求按钮
    public final Lazy tvReloadLazy;


    /**
     * Created when this object is built, not lazily, so initView can attach it to the RecyclerView
     * right away. showRecords replaces its records.
     */
    public final IncomeRecordAdapter adapter;
    /**
     * Loading dialog, created with the activity on the first getLoadingDialog call.
     */
    public final Lazy loadingDialogLazy;
    /**
     * Withdraw directions dialog, built with the activity the first time this Lazy is read.
     */
    public final Lazy withdrawDialogLazy;
    /**
     * Icon that gets click case 2 of IncomeClickListener in initView.
     */
    public final Lazy ivDirectionsLazy;

    /**
     * Null until initView builds it. For this reason every use in showChart and onDestroy checks
     * for null first.
     */
    public LineChart lineChart;
    /**
     * Entries from the last showChart call, replaced on each call. showChart scans them to find
     * the largest y value for the left-axis maximum.
     */
    public final List<Entry> entries;
    /**
     * Chooses the x-axis layout in showChart. It starts as true, which matches the 7-day label
     * initView puts on the day selector.
     */
    public boolean isSevenDays;
    /**
     * Animation length passed to animateY, in milliseconds as MPAndroidChart takes it. It is used
     * in initView and on every showChart call.
     */
    public final int animDuration;

    /**
     * Each Lazy reads this.activity only inside invoke, so the activity does not need to be set
     * while the constructor runs. It must be set before any view or dialog is first read.
     */
    public IncomeActivityView() {
        toolbarLazy = LazyKt.lazy(new Function0<MWToolbar>() {
            @Override
            public final MWToolbar invoke() {
                return (MWToolbar) IncomeActivityView.this.activity.findViewById(R.id.mToolbar);
            }
        });
        tvNoticeLazy = LazyKt.lazy(new Function0<TextView>() {
            @Override
            public final TextView invoke() {
                return (TextView) IncomeActivityView.this.activity.findViewById(R.id.tv_notice);
            }
        });
        ivNoticeCloseLazy = LazyKt.lazy(new Function0<AppCompatImageView>() {
            @Override
            public final AppCompatImageView invoke() {
                return (AppCompatImageView) IncomeActivityView.this.activity.findViewById(R.id.iv_notice_close);
            }
        });
        ivNoticeBgLazy = LazyKt.lazy(new Function0<View>() {
            @Override
            public final View invoke() {
                return IncomeActivityView.this.activity.findViewById(R.id.iv_notice_bg);
            }
        });
        scrollViewLazy = LazyKt.lazy(new Function0<NestedScrollView>() {
            @Override
            public final NestedScrollView invoke() {
                return (NestedScrollView) IncomeActivityView.this.activity.findViewById(R.id.scrollView);
            }
        });
        tvAmountLazy = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) IncomeActivityView.this.activity.findViewById(R.id.tvAmount);
            }
        });
        tvAuditAmountLazy = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) IncomeActivityView.this.activity.findViewById(R.id.tv_audit_amount);
            }
        });
        tvTotalAmountLazy = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) IncomeActivityView.this.activity.findViewById(R.id.tvTotalAmount);
            }
        });
        ivDirectionsLazy = LazyKt.lazy(new Function0<AppCompatImageView>() {
            @Override
            public final AppCompatImageView invoke() {
                return (AppCompatImageView) IncomeActivityView.this.activity.findViewById(R.id.iv_directions);
            }
        });
        mbSelectDayLazy = LazyKt.lazy(new Function0<MenuButton>() {
            @Override
            public final MenuButton invoke() {
                return (MenuButton) IncomeActivityView.this.activity.findViewById(R.id.mb_select_day);
            }
        });
        tvMoreRecordLazy = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) IncomeActivityView.this.activity.findViewById(R.id.tv_more_record);
            }
        });
        recyclerViewLazy = LazyKt.lazy(new Function0<RecyclerView>() {
            @Override
            public final RecyclerView invoke() {
                return (RecyclerView) IncomeActivityView.this.activity.findViewById(R.id.recycler_view);
            }
        });
        recordEmptyGroupLazy = LazyKt.lazy(new Function0<Group>() {
            @Override
            public final Group invoke() {
                return (Group) IncomeActivityView.this.activity.findViewById(R.id.record_empty_group);
            }
        });
        lineChartContainLazy = LazyKt.lazy(new Function0<FrameLayout>() {
            @Override
            public final FrameLayout invoke() {
                return (FrameLayout) IncomeActivityView.this.activity.findViewById(R.id.line_chart_contain);
            }
        });
        networkGroupLazy = LazyKt.lazy(new Function0<Group>() {
            @Override
            public final Group invoke() {
                return (Group) IncomeActivityView.this.activity.findViewById(R.id.group_network);
            }
        });
        tvReloadLazy = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) IncomeActivityView.this.activity.findViewById(R.id.redo_request);
            }
        });
        adapter = new IncomeRecordAdapter();
        loadingDialogLazy = LazyKt.lazy(new Function0<LoadingDialog>() {
            @Override
            public final LoadingDialog invoke() {
                return new LoadingDialog(IncomeActivityView.this.activity);
            }
        });
        withdrawDialogLazy = LazyKt.lazy(new Function0<WithdrawDirectionsDialog>() {
            @Override
            public final WithdrawDirectionsDialog invoke() {
                return new WithdrawDirectionsDialog(IncomeActivityView.this.activity);
            }
        });
        entries = new ArrayList();
        isSevenDays = true;
        animDuration = 500;
    }

    @Override
    public void showRecords(ArrayList<IncomeRecordBean> arrayList) {
        // True only for a non-null, non-empty list.
        boolean z = false;
        if (arrayList != null && !arrayList.isEmpty()) {
            z = true;
        }
        // On null or empty input, the empty-state group replaces the list. The adapter keeps its
        // previous records; they are just hidden.
        if (!z) {
            Group mRecordEmptyGroup = (Group) this.recordEmptyGroupLazy.getValue();
            mRecordEmptyGroup.setVisibility(View.VISIBLE);
            getRecyclerView().setVisibility(View.GONE);
            return;
        }
        getRecyclerView().setVisibility(View.VISIBLE);
        Group mRecordEmptyGroup2 = (Group) this.recordEmptyGroupLazy.getValue();
        mRecordEmptyGroup2.setVisibility(View.GONE);
        IncomeRecordAdapter incomeRecordAdapter = this.adapter;
        // The adapter takes the caller's list reference as is, and then redraws fully.
        incomeRecordAdapter.records = arrayList;
        incomeRecordAdapter.notifyDataSetChanged();
    }

    /**
     * A null bean is ignored, which leaves the amounts from the previous call on screen.
     */
    @Override
    public void showIncome(IncomeBean incomeBean) {
        if (incomeBean != null) {
            getAmountView().setText(incomeBean.getAvailable());
            AppCompatTextView tvAuditAmount = (AppCompatTextView) this.tvAuditAmountLazy.getValue();
            tvAuditAmount.setText(incomeBean.getPending());
            AppCompatTextView tvTotalAmount = (AppCompatTextView) this.tvTotalAmountLazy.getValue();
            tvTotalAmount.setText(incomeBean.getTotal());
            AssetManager assets = this.activity.getAssets();
            // The typeface is loaded from assets on each call and applied only to the available
            // amount.
            Typeface create = Typeface.createFromAsset(assets, "font/din_bold.otf");
            getAmountView().setTypeface(create);
            // The integer picks which action the shared IncomeClickListener runs. Case 5 is used
            // only for the amount text.
            getAmountView().setOnClickListener(new IncomeClickListener(this, 5));
        }
    }

    /**
     * A true value shows the error group and hides the content and the whole notice banner. A
     * false value does the reverse.
     */
    @Override
    public void setNetworkState(boolean error) {
        Group mGroupNetwork = (Group) this.networkGroupLazy.getValue();
        if (error) {
            mGroupNetwork.setVisibility(View.VISIBLE);
        } else {
            mGroupNetwork.setVisibility(View.GONE);
        }
        // Shortened form of !error.
        boolean z10 = true ^ error;
        NestedScrollView nestedScrollView = (NestedScrollView) this.scrollViewLazy.getValue();
        // This also makes the notice text and close button visible even if showNotice hid them for
        // an empty notice. Call showNotice after setNetworkState(false) if an empty notice should
        // stay hidden.
        if (z10) {
            nestedScrollView.setVisibility(View.VISIBLE);
            getNoticeView().setVisibility(View.VISIBLE);
            getNoticeCloseView().setVisibility(View.VISIBLE);
            View ivNoticeBg = (View) this.ivNoticeBgLazy.getValue();
            ivNoticeBg.setVisibility(View.VISIBLE);
            return;
        }
        nestedScrollView.setVisibility(View.GONE);
        getNoticeView().setVisibility(View.GONE);
        getNoticeCloseView().setVisibility(View.GONE);
        View ivNoticeBg2 = (View) this.ivNoticeBgLazy.getValue();
        ivNoticeBg2.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the chart from the given points. The x value is the point's list index. The left
     * axis runs from 0 to a rounded maximum, and the x axis is either index-labelled for 7 days or
     * spread over 30 slots.
     */
    @Override
    public void showChart(ArrayList<IncomePoint> arrayList) {
        LineData lineData3;
        YAxis it;
        LineData lineData4;
        LineData lineData5;
        LineChart lineChart = this.lineChart;
        // Empties the LineData created in initView, so data sets from earlier calls do not pile
        // up.
        if (!(lineChart == null || (lineData5 = lineChart.getData()) == null)) {
            lineData5.clearValues();
        }
        this.entries.clear();
        // arrayList2 holds the short date labels for the axis. arrayList3 holds the full dates for
        // the full-date formatter.
        List<String> arrayList2 = new ArrayList<>();
        List<String> arrayList3 = new ArrayList<>();
        LineChart lineChart2 = this.lineChart;
        if (lineChart2 != null) {
            // Clears any highlight, so no marker stays on a point from the old data.
            lineChart2.highlightValues(null);
        }
        // Default left-axis maximum. It is kept when there are no points or when the rounded
        // maximum is below 5.
        float f10 = (float) 5;
        if (arrayList != null) {
            List<Entry> arrayList4 = new ArrayList<>();
            Iterator<IncomePoint> it2 = arrayList.iterator();
            int i10 = 0;
            while (it2.hasNext()) {
                IncomePoint next = it2.next();
                arrayList2.add(next.getDate());
                arrayList3.add(next.getFullDate());
                // The x value is the position in the list, starting at 0. This matches the x-axis
                // minimum of 0 set in initView.
                arrayList4.add(new Entry((float) i10, next.getValue()));
                i10++;
            }
            int parseColor2 = Color.parseColor("#FE5F7D");
            LineDataSet lineDataSet = new LineDataSet(arrayList4, "income");
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillColor(parseColor2);
            lineDataSet.setFillAlpha(26);
            lineDataSet.setFillFormatter(FillFormatters.DEFAULT);
            lineDataSet.setDrawValues(false);
            lineDataSet.setMode(LineDataSet.Mode.LINEAR);
            lineDataSet.setDrawVerticalHighlightIndicator(true);
            lineDataSet.setHighlightLineWidth(1.0f);
            lineDataSet.enableDashedHighlightLine(10.0f, 10.0f, 5.0f);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setColor(parseColor2);
            lineDataSet.setLineWidth(1.0f);
            LineChart lineChart3 = this.lineChart;
            // The data set is added only if the chart and its LineData exist. The entries are
            // still kept below even if they do not.
            if (!(lineChart3 == null || (lineData4 = lineChart3.getData()) == null)) {
                lineData4.addDataSet(lineDataSet);
            }
            this.entries.addAll(arrayList4);
        }
        // The size check means the iterator has at least one element, so this throw is never
        // reached.
        if (this.entries.size() > 0) {
            Iterator<Entry> it3 = this.entries.iterator();
            if (!it3.hasNext()) {
                throw new NoSuchElementException();
            }
            float maxY = it3.next().getY();
            while (it3.hasNext()) {
                maxY = Math.max(maxY, it3.next().getY());
            }
            LineChart lineChart4 = this.lineChart;
            if (!(lineChart4 == null || (it = lineChart4.getAxisLeft()) == null)) {
                float f2 = (float) 5;
                // maxY/5 is computed in float and then widened. If any value is NaN, Math.max
                // carries the NaN through, and that reaches the throw below.
                double d1 = maxY / f2;
                if (Double.isNaN(d1)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                // round the maximum up to the next multiple of 5
                long doubleValue = (Math.round(d1) + 1L) * 5;
                // For very large maxima, the value is rounded up to a multiple of 50,000,000. For
                // example, 120,000,005 / 1e7 / 5 is about 2.4, ceil gives 3, and the result is
                // 150,000,000.
                if (doubleValue >= 100000000) {
                    int ceil = (int) (float) Math.ceil((double) (((float) doubleValue) / 1.0E7f / f2));
                    f10 = Float.parseFloat(new BigDecimal((long) ceil).multiply(new BigDecimal("50000000")).toPlainString());
                } else if (doubleValue >= 10000) {
                    BigDecimal bigDecimal = new BigDecimal(String.valueOf(doubleValue));
                    BigDecimal bigDecimal2 = new BigDecimal("50000");
                    f10 = Float.parseFloat(bigDecimal.divide(bigDecimal2, 1, RoundingMode.UP).multiply(bigDecimal2).toPlainString());
                } else if (doubleValue >= 5) {
                    f10 = (float) doubleValue;
                }
                it.setAxisMaximum(f10);
                // Forces exactly 6 labels from 0 to the maximum, which makes 5 equal intervals.
                // For example, a maximum of 15 gives 0, 3, 6, 9, 12 and 15.
                it.setLabelCount(6, true);
                it.setAxisMinimum(0.0f);
            }
        }
        LineChart lineChart5 = this.lineChart;
        if (lineChart5 != null) {
            XAxis xAxis = lineChart5.getXAxis();
            if (xAxis != null) {
                xAxis.setFullDateValueFormatter(new ChartDateFormatter(arrayList3, 0));
                // In 7-day mode, granularity 1 keeps labels on whole indices, so
                // IndexAxisValueFormatter can map each one to its label. resetAxisMaximum then
                // lets the axis fit the data.
                if (this.isSevenDays) {
                    xAxis.setLabelCount(7);
                    xAxis.setGranularity(1.0f);
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(arrayList2));
                    xAxis.resetAxisMaximum();
                } else {
                    // In the other mode, the axis is fixed at 0 to 29, so 30 slots whatever the
                    // number of points. Forced labels land at 0, 7.25, 14.5, 21.75 and 29.
                    xAxis.setLabelCount(5, true);
                    xAxis.setAxisMaximum(29.0f);
                    xAxis.setValueFormatter(new ChartDateFormatter(arrayList2, 1));
                }
            }
        }
        LineChart lineChart6 = this.lineChart;
        if (lineChart6 != null) {
            // Replays the rise animation each time new data is shown.
            lineChart6.animateY(this.animDuration);
        }
        LineChart lineChart7 = this.lineChart;
        // LineData recalculates its bounds first, then the chart recalculates its axes from them,
        // then it redraws. Changing this order can leave stale axis ranges.
        if (!(lineChart7 == null || (lineData3 = lineChart7.getData()) == null)) {
            lineData3.notifyDataChanged();
        }
        LineChart lineChart8 = this.lineChart;
        if (lineChart8 != null) {
            lineChart8.notifyDataSetChanged();
        }
        LineChart lineChart9 = this.lineChart;
        if (lineChart9 != null) {
            lineChart9.invalidate();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters first, so no IncomeEvent reaches updateUI while the screen is being torn
        // down.
        EventBus.getDefault().unregister(this);
        LineChart lineChart2 = this.lineChart;
        if (lineChart2 != null) {
            // Drops the chart's data before the base class finishes destruction.
            lineChart2.clear();
        }
        super.onDestroy();
    }

    @Override
    public void showNotice(String notice) {
        boolean z = false;
        // Null and empty text both count as no notice.
        if (notice == null || notice.length() == 0) {
            z = true;
        }
        if (z) {
            // Only the text and close button are hidden here. The banner background is left as it
            // is.
            getNoticeView().setVisibility(View.GONE);
            getNoticeCloseView().setVisibility(View.GONE);
            return;
        }
        getNoticeView().setVisibility(View.VISIBLE);
        getNoticeCloseView().setVisibility(View.VISIBLE);
        getNoticeView().setText(notice);
    }

    public final TextView getNoticeView() {
        return (TextView) tvNoticeLazy.getValue();
    }

    public final AppCompatImageView getNoticeCloseView() {
        return (AppCompatImageView) ivNoticeCloseLazy.getValue();
    }

    /**
     * The order matters. The chart and its empty LineData must exist before loadData, and EventBus
     * registration must come before any IncomeEvent is posted.
     */
    @Override
    public void initView() {
        // Logs a screen-shown event through the shared application instance.
        EventTracker.onEvent(MWApplication.instance, "profit_withdrawal_show", null);
        MWToolbar mWToolbar = (MWToolbar) toolbarLazy.getValue();
        mWToolbar.setBackButtonVisible(true);
        Context context = mWToolbar.getContext();
        mWToolbar.setTitle(context.getString(R.string.my_wallet_4_6_21));
        RecyclerView mRecyclerView = getRecyclerView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        mRecyclerView.setAdapter(this.adapter);
        // The chart is created in code and placed into the container below, not inflated from the
        // layout.
        LineChart chart = new LineChart(this.activity);
        chart.getDescription().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        // Passing null text means no placeholder message appears before data arrives.
        chart.setNoDataText(null);
        chart.setExtraBottomOffset(10.0f);
        chart.setScaleEnabled(false);
        chart.getLegend().setEnabled(false);
        // With clipping turned off, lines and highlights at the edge are not cut at the content
        // rectangle.
        chart.setClipValuesToContent(false);
        chart.setClipDataToContent(false);
        chart.animateY(this.animDuration);
        chart.setHighlightPerDragEnabled(false);
        chart.setHighlightSerialEnabled(true);
        chart.setMarkerSerialEnable(true);
        chart.setHighlightNodeRadius(4.0f);
        chart.setHighCircleWidth(1.5f);
        // The marker is tied to this chart so it can place itself relative to highlighted points.
        ChartMarkerView chartMarkerView = new ChartMarkerView(this.activity, R.layout.layout_chart_marker_view);
        chartMarkerView.setChartView(chart);
        chart.setMarker(chartMarkerView);
        XAxis xAxis2 = chart.getXAxis();
        if (xAxis2 != null) {
            xAxis2.setDrawGridLines(false);
            xAxis2.setDrawAxisLine(false);
            xAxis2.setTextColor(Color.parseColor("#B3B3B3"));
            xAxis2.setTextSize(12.0f);
            xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Matches x indices that start at 0 in showChart.
            xAxis2.setAxisMinimum(0.0f);
        }
        YAxis axisLeft = chart.getAxisLeft();
        if (axisLeft != null) {
            axisLeft.setDrawGridLines(true);
            axisLeft.setDrawAxisLine(false);
            axisLeft.setGridColor(Color.parseColor("#eeeeee"));
            axisLeft.setTextColor(Color.parseColor("#B3B3B3"));
            axisLeft.setGridDashedLine(new DashPathEffect(new float[]{4.0f, 4.0f}, 0.0f));
            axisLeft.setTextSize(12.0f);
            axisLeft.setXOffset(10.0f);
            axisLeft.setGridLineWidth(0.5f);
            // Left-axis labels are formatted by AmountAxisFormatter.
            axisLeft.setValueFormatter(new AmountAxisFormatter());
        }
        this.lineChart = chart;
        chart.setClipToPadding(false);
        LineChart lineChart2 = this.lineChart;
        if (lineChart2 != null) {
            // showChart only adds data sets to an existing LineData. Without this empty instance,
            // getData stays null and no data would ever be drawn.
            lineChart2.setData(new LineData());
        }
        FrameLayout frameLayout = (FrameLayout) this.lineChartContainLazy.getValue();
        // Clears the container first, so calling initView again replaces the chart instead of
        // stacking a second one.
        frameLayout.removeAllViews();
        FrameLayout frameLayout2 = (FrameLayout) this.lineChartContainLazy.getValue();
        frameLayout2.addView(this.lineChart, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Registers before loadData, so updateUI can receive IncomeEvent posts from then on.
        EventBus.getDefault().register(this);
        // Called only after the chart and its LineData exist, so a showChart call from the
        // presenter finds a chart to fill.
        presenter.loadData();
        MenuButton mSelectDayButton = getSelectDayButton();
        // The initial label matches isSevenDays starting as true.
        mSelectDayButton.setSelectText(this.activity.getString(R.string.about_7_day));
        // Click cases 0 to 4 go to the day selector, more records, directions icon, notice close
        // and reload buttons. Each button shares the same listener class with a different case
        // number.
        getSelectDayButton().setOnClickListener(new IncomeClickListener(this, 0));
        AppCompatTextView tvMoreRecord = (AppCompatTextView) this.tvMoreRecordLazy.getValue();
        tvMoreRecord.setOnClickListener(new IncomeClickListener(this, 1));
        AppCompatImageView ivDirections = (AppCompatImageView) this.ivDirectionsLazy.getValue();
        ivDirections.setOnClickListener(new IncomeClickListener(this, 2));
        getNoticeCloseView().setOnClickListener(new IncomeClickListener(this, 3));
        AppCompatTextView tvReload = (AppCompatTextView) this.tvReloadLazy.getValue();
        tvReload.setOnClickListener(new IncomeClickListener(this, 4));
    }

    /**
     * Creates the dialog on first call and returns the same instance after that.
     */
    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.loadingDialogLazy.getValue();
    }


    public final RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerViewLazy.getValue();
    }

    /**
     * Runs on the main thread. Only events of type 2 cause a presenter income reload; all other
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updateUI(IncomeEvent incomeEvent) {
        if (incomeEvent.type == 2) {
            presenter.reloadIncome();
        }
    }

    public final MenuButton getSelectDayButton() {
        return (MenuButton) this.mbSelectDayLazy.getValue();
    }

    public final AppCompatTextView getAmountView() {
        return (AppCompatTextView) this.tvAmountLazy.getValue();
    }

}
