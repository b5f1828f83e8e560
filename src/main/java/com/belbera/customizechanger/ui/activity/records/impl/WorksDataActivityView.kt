/*
 * Renders the statistics screen for one work as an MVP view. initView fills the header from the
 * presenter's work record, builds the metric tag list and an empty line chart, then asks the
 * presenter for records between startDate and endDate. The presenter answers through
 * onRecordsLoaded, which writes the five totals with their change and hands the trend to
 * onTrendLoaded, or through onLoadError, which shows the retry view. onTrendLoaded keeps one
 * LineDataSet per metric in dataSets but charts only those whose tag is selected, and onTagSelect
 * later adds or removes one set and rescales the axis. initView must run first, because lineChart,
 * its empty LineData and tagBeans are created there.
 */
package com.belbera.customizechanger.ui.activity.records.impl

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group

import butterknife.BindView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.belbera.customizechanger.R
import com.belbera.customizechanger.app.MWApplication
import com.belbera.customizechanger.bean.RecordTrendBean
import com.belbera.customizechanger.bean.RecordsTagBean
import com.belbera.customizechanger.bean.RecordsZipBean
import com.belbera.customizechanger.widget.MWToolbar
import com.belbera.customizechanger.widget.MenuButton
import com.belbera.customizechanger.widget.tag.TagCloudLayout

import contract.ProfileContract
import contract.ProfileView

import util.DisplayUtils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

import analytics.EventTracker

import app.facedialog.LoadingDialog

import mvp.BaseMvpView

import tags.TagSelectListener

import tagclick.TagClickListener

import clipboard.ClipboardClickListener
import k4.ReloadClickListener

import kd.ChartMarkerView

import app.imageload.ImageLoader

import o0.FillFormatters as ChartUtils

import ed.AmountAxisFormatter

import gc.ChartDateFormatter

import kotlin.math.abs
import kotlin.math.ceil

class WorksDataActivityView : BaseMvpView<ProfileContract>(), ProfileView,
    TagSelectListener {
    /**
     * The view fields below are filled by ButterKnife from these layout ids; each starts as null,
     * which is why every use goes through a safe call.
     */
    @JvmField
    @BindView(R.id.toolbar)
    var mToolbar: MWToolbar? = null

    @JvmField
    @BindView(R.id.ll_choice_time)
    var mLlChoiceTime: MenuButton? = null

    @JvmField
    @BindView(R.id.group_net_err)
    var mNetErrView: Group? = null

    @JvmField
    @BindView(R.id.btn_reload)
    var mTextReload: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.image)
    var mImageView: AppCompatImageView? = null

    @JvmField
    @BindView(R.id.tv_describe)
    var mTvDescribe: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.upload_time)
    var mTvUploadTime: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.tv_show_total_num)
    var mTvShowTotalNum: TextView? = null

    @JvmField
    @BindView(R.id.tv_show_total_num_yes)
    var mTvShowTotalNumYes: TextView? = null

    @JvmField
    @BindView(R.id.tv_records_click_num)
    var mTvRecordsClickNum: TextView? = null

    @JvmField
    @BindView(R.id.tv_records_click_num_yes)
    var mTvRecordsClickNumYes: TextView? = null

    @JvmField
    @BindView(R.id.tv_collect_num)
    var mTvCollectNum: TextView? = null

    @JvmField
    @BindView(R.id.tv_collect_num_yes)
    var mTvCollectNumYes: TextView? = null

    @JvmField
    @BindView(R.id.tv_zan_num)
    var mTvApplaudNum: TextView? = null

    @JvmField
    @BindView(R.id.tv_zan_num_yes)
    var mTvApplaudNumYes: TextView? = null

    @JvmField
    @BindView(R.id.tv_download_num)
    var mTvDownloadNum: TextView? = null

    @JvmField
    @BindView(R.id.tv_download_num_yes)
    var mTvDownloadNumYes: TextView? = null

    @JvmField
    @BindView(R.id.total)
    var mLlContain: View? = null

    @JvmField
    @BindView(R.id.tag_cloud_label)
    var mTagCloudLabel: TagCloudLayout? = null

    @JvmField
    @BindView(R.id.line_chart)
    var mLineChartContain: FrameLayout? = null

    val loadingDialog by lazy { LoadingDialog(activity) }

    //近30天或近七天，true => 7天
    var is7Days = true

    /**
     * Built in initView; null before that, so chart updates that arrive earlier are skipped by the
     * safe calls.
     */
    var lineChart: LineChart? = null
    /**
     * Request window sent to the presenter as yyyy-MM-dd strings; initView sets it to the 30 days
     * ending today.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Formats the moment dayCount whole days before now. The multiplication starts from 24L, so it
     * runs in Long and cannot overflow Int: 29 days gives 2,505,600,000 ms, which is above
     * Int.MAX_VALUE.
     */
    fun dateBefore(
        dayCount: Int,
        format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
    ): String {
        val cal = Date().time
        return format.format(cal - dayCount * 24L * 60 * 60 * 1000)
    }

    /**
     * Tag beans keyed by their tag string; onTrendLoaded, addTrendData and onTagSelect look up
     * "show", "favorite", "click", "collect" and "download" here to read each tag's selection
     * state.
     */
    val tagBeans = mutableMapOf<String, RecordsTagBean>()

    override fun getLayoutId(): Int = R.layout.data_records_activity_view


      /**
       * Rounds a positive value up to a tidy left-axis maximum. At 100,000,000 and above it rounds
       * up to a multiple of 50,000,000: 123,000,000 gives ceil(12.3 / 5) = 3, so 150,000,000. From
       * 10,000 it divides by 50,000 to one decimal rounding up, so the result is a multiple of
       * 5,000: 12,345 gives 0.3, so 15,000. Below that the value is kept, with a floor of 5 so an
       * all-zero chart still has a non-empty axis.
       */
      fun roundAxisMaximum(v: Long): Float {
        return if (v >= 100000000) {
            val i = ceil(v / 10000000f / 5).toInt()
            BigDecimal(i).multiply(BigDecimal("50000000")).toPlainString()
                .toFloat()
        } else if (v >= 10000) {
            val decimal = BigDecimal(v.toString())
            val unit = BigDecimal("50000")
            decimal.divide(unit, 1, RoundingMode.UP).multiply(unit).toPlainString()
                .toFloat()
        } else {
            if (v >= 5)
                v.toFloat()
            else
                5f
        }
    }

      override fun initView() {
        // Sends the show event with the work id and creator id; it is skipped when the presenter
        // has no work record.
        mvpPresenter.getWorksRecord()?.let {
            val imageId = it.id
            val creatorId = mvpPresenter.getCreatorId()
            val bundle = Bundle()
            bundle.putString("imageid", "$imageId")
            bundle.putString("creatorid", "$creatorId")
            EventTracker.track(MWApplication.instance, "singledata_analyze_show", bundle)
        }
        mToolbar?.setTitle(R.string.mw_data_records)
        mToolbar?.setBackButtonVisible(true)

        // The button starts on the 7-day label to match is7Days = true.
        mLlChoiceTime?.setSelectText(activity.getString(R.string.about_7_day))
        mLlChoiceTime?.let {
            it.setOnClickListener(
                ClipboardClickListener(
                    it,
                    this
                )
            )
        }
        mTextReload?.setOnClickListener(
            ReloadClickListener(
                this
            )
        )
        // endDate is today and startDate 29 days back, so the request covers 30 days including
        // today; the 7-day view only trims that data later.
        endDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        startDate = dateBefore(29)

        val mWorksRecord = mvpPresenter.getWorksRecord()
        mWorksRecord?.let {
            val pxOf = DisplayUtils.dpToPx(activity, 4f)
            ImageLoader.loadRoundImage(
                activity,
                mImageView, it.preUrl, R.drawable.bg_square_error_placeholder, pxOf
            )
            mTvDescribe?.text =
                if (TextUtils.isEmpty(it.desc)) activity.getString(R.string.server_default_describe) else it.desc
            mTvUploadTime?.text = it.enableTime
        }
        // Tags come from a string array; only beans whose tag is non-null get a map key, so a tag
        // missing from the map is never charted by onTrendLoaded.
        tagBeans.clear()
        val lists = mutableListOf<RecordsTagBean>()
        val resources = activity.resources
        val tagBeanString = resources.getStringArray(R.array.text_style_chart_single)
        for (index in tagBeanString.indices) {
            val tagBean = RecordsTagBean()
            tagBean.name = tagBeanString[index]
            lists.add(tagBean)
            tagBean.tag?.let { tagBeans[it] = tagBean }
        }
        val tagAdapter = TagAdapter(activity, lists)
        tagAdapter.setTagSelectListener(this)
        mTagCloudLabel?.setAdapter(tagAdapter)
          // The chart is created in code and configured once here; later loads only swap data sets
          // and axis settings.
          lineChart = LineChart(activity).apply {
              description.isEnabled = false//隐藏description
              axisRight.isEnabled = false
              setNoDataText(null)
              setExtraBottomOffset(10f)
              setScaleEnabled(false)// 禁止缩放
              legend.isEnabled = false //隐藏Legend
              setClipValuesToContent(false)
              setClipDataToContent(false)
              setHighlightSerialEnabled(true)
              // The methods set from here to setMarkerSerialEnable are not part of the stock chart
              // API and are left as they are.
              setHighlightNodeRadius(4f)
              setHighCircleWidth(1.5f)
              setLineWidth(1f)
              isHighlightPerDragEnabled = false //是否禁止图表用手指划动或多点触控进行缩放
              animateY(animDuration)
              setMarkerSerialEnable(true)
              // The marker draws the popup for a highlighted point, using the chart_date_pop
              // layout.
              val markView: MarkerView = ChartMarkerView(activity, R.layout.chart_date_pop)
              markView.chartView = this
              marker = markView
              xAxis.apply {
                  setDrawGridLines(false)
                  setDrawAxisLine(false)
                  textColor = activity.getColor(R.color.gray)
                  textSize = 12f
                  position = XAxis.XAxisPosition.BOTTOM
                  axisMinimum = 0f
              }
              axisLeft.apply {
                  setDrawGridLines(true)
                  setDrawAxisLine(false)
                  gridColor = activity.getColor(R.color.records_chart_grid)
                  textColor = activity.getColor(R.color.gray)
                  gridDashedLine = DashPathEffect(floatArrayOf(4f, 4f), 0f)
                  textSize = 12f
                  xOffset = 10f
                  gridLineWidth = 0.5f
                  // Left-axis labels go through AmountAxisFormatter; its maximum is set per load
                  // by roundAxisMaximum.
                  valueFormatter = AmountAxisFormatter()
              }

              lineChart = this
              setClipToPadding(false)
              // An empty LineData is attached now so onTagSelect's null check passes and later
              // loads can add data sets to it.
              data = LineData()
          }
        // emptyView is added before the chart, so the chart sits on top; the two are shown one at
        // a time by their visibility.
        mLineChartContain?.removeAllViews()
        mLineChartContain?.addView(emptyView,FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mLineChartContain?.addView(lineChart,FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Starts loading; the result comes back through onRecordsLoaded or onLoadError.
        mvpPresenter.geraRawUserRecords(startDate, endDate)
    }

    /**
     * Adapter for the metric tag cloud, using the usual holder pattern so recycled item views skip
     * the inflate and lookup.
     */
    inner class TagAdapter(
        private val context: Context,
        private val tags: MutableList<RecordsTagBean>
    ) : BaseAdapter() {
        var listener: TagSelectListener? = null

        fun setTagSelectListener(listener: TagSelectListener) {
            this.listener = listener
        }

        override fun getCount(): Int = tags.size

        override fun getItem(position: Int): Any = tags[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup?
        ): View {
            val view: View
            val holder: RecordsHolder
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_records_tag, null)
                holder = RecordsHolder()
                holder.titleView = view.findViewById<AppCompatTextView>(R.id.item_title)
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as RecordsHolder
            }
            // Every bind resets text, icon, selected state and click listener, so a recycled view
            // never keeps the state of its earlier position.
            holder.titleView?.text = tags[position].name
            tags[position].drawable?.let {
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size first.
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                holder.titleView?.setCompoundDrawables(it, null, null, null)
            }
            holder.titleView?.isSelected = tags[position].isSel
            holder.titleView?.setOnClickListener(
                TagClickListener(
                    holder,
                    this,
                    position
                )
            )

            return view
        }
    }

    inner class RecordsHolder {
        var titleView: AppCompatTextView? = null
    }

    /**
     * Toggles one metric's line after its tag's selection has changed. It does nothing for a null
     * tag or before the chart has data.
     */
    override fun onTagSelect(tag: String?) {
            if (tag == null||lineChart?.data==null) {
                return
            }
            // Clears any highlight so the marker does not stay on a point whose set may be
            // removed.
            lineChart?.highlightValues(null)
            lineChart?.let { chart ->
                entries.clear()
                // The set comes from dataSets, where onTrendLoaded keeps every metric whether
                // selected or not, so a line can come back without a reload.
                if (tagBeans[tag]?.isSel == true) {
                    chart.data.addDataSet(dataSets[tag])
                } else {
                    chart.data.removeDataSet(dataSets[tag])
                }
                // entries is rebuilt from every set still on the chart; each cast holds because
                // only sets made by createDataSet are added.
                for (set in chart.data.dataSets) {
                    entries.addAll((set as LineDataSet).entries)
                }
                // With no points left the axis maximum is kept, and the steps below hide the chart
                // and show emptyView.
                if (entries.size > 0) {
                    val maxY = entries.maxOf { it.y }
                    lineChart?.axisLeft?.apply {
                        // maxY is first rounded up to a multiple of 5: 37 gives ceil(7.4) = 8, so
                        // 40, which stays 40 and, with 6 forced labels, gives steps of 8.
                        axisMaximum = roundAxisMaximum(ceil(maxY / 5).toLong() * 5)
                        setLabelCount(6, true)
                        axisMinimum = 0f
                    }
                }
                chart.data.notifyDataChanged()
                chart.notifyDataSetChanged()
                chart.invalidate()
                chart.visibility = if (entries.size == 0) View.GONE else View.VISIBLE
                emptyView.visibility = if (entries.size != 0) View.GONE else View.VISIBLE
            }
    }

    //textView 显示大数
    fun showCount(view: TextView?, view1: TextView?, v: String?, v2: Long, isDecrease: Boolean) {
        // The total goes to view; a null total shows as 0.
        view?.text = formatCount(v?.toLong() ?: 0)
        val desc = activity.getString(R.string.str_yesterday)
        // The dash right after the yesterday label is the character the arrow icon replaces: the
        // span covers exactly index desc.length. v2 arrives as an absolute value, so only the up
        // or down icon tells the direction.
        val full = desc + "-" + formatCount(v2)
        val spanString = SpannableString(full)
        val red = if (isDecrease)
            R.drawable.records_main_down
        else
            R.drawable.records_main_up
        val drawable = activity.getDrawable(red)
        drawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            spanString.setSpan(
                CenteredImageSpan(it),
                desc.length,
                desc.length + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        view1?.setText(spanString)
    }

    /**
     * Counts under 10,000 print as they are; larger ones are shown in units of 10,000, cut (not
     * rounded) to one decimal, with a "w" suffix: 123,456 gives 12.3w and 10,000 gives 1.0w.
     */
    fun formatCount(v: Long): String {
        return if (v < 10000f) {
            v.toString()
        } else {
            return BigDecimal(v.toString()).divide(BigDecimal("10000"), 1, RoundingMode.DOWN)
                .toPlainString() + "w"
        }
    }


    override fun onRecordsLoaded(dataBean: RecordsZipBean) {
        val totalBean = dataBean.recordsCenterBean
        totalBean?.let {
            // For each metric, the change is passed as its absolute value and its sign sets the
            // arrow; a null change counts as 0, and a non-numeric string would throw
            // NumberFormatException from toLong.
            showCount(
                mTvShowTotalNum, mTvShowTotalNumYes, it.total.show,
                abs(it.increase.show?.toLong() ?: 0L),
                (it.increase.show ?: "0").toLong() < 0L
            )

            showCount(
                mTvRecordsClickNum, mTvRecordsClickNumYes, it.total.click, abs(it.increase.click?.toLong()
                    ?: 0L), (it.increase.click ?: "0").toLong() < 0L
            )

            showCount(
                mTvCollectNum, mTvCollectNumYes, it.total.collect,
                abs(it.increase.collect?.toLong() ?: 0L),
                (it.increase.collect ?: "0").toInt() < 0
            )

            showCount(mTvApplaudNum, mTvApplaudNumYes, it.total.favorite, abs(it.increase.favorite?.toLong()
                    ?: 0L), (it.increase.favorite ?: "0").toLong() < 0L)

            showCount(mTvDownloadNum, mTvDownloadNumYes, it.total.download, abs(it.increase.download?.toLong()
                    ?: 0L), (it.increase.download ?: "0").toLong() < 0L)
        }

        val trendBean = dataBean.recordTrendBean
        // The trend is drawn before the content is shown, so the chart is already filled when the
        // content becomes visible.
        trendBean?.let { onTrendLoaded(it) }
        mLlContain?.visibility = View.VISIBLE
        mNetErrView?.visibility = View.GONE

    }

    /**
     * Swaps the content for the retry view; the error itself is not used.
     */
    override fun onLoadError(e: Throwable) {
        mNetErrView?.visibility = View.VISIBLE
        mLlContain?.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after the base class has finished its own teardown.
        mvpPresenter.destroy()
    }


    /**
     * Flat list of all points on the chart now, shared by onTrendLoaded and onTagSelect; it is
     * only used to find the largest Y value and to tell whether anything is shown.
     */
    val entries = mutableListOf<Entry>()
    val animDuration = 500
    /**
     * Placeholder text shown in place of the chart when no selected metric has points; made on
     * first use in initView.
     */
    val emptyView by lazy {
        TextView(activity).apply {
            setText(R.string.no_data)
            setTextColor(context.getColor(R.color.gray))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
    }
    /**
     * Every metric's data set from the latest trend, selected or not, keyed by the same names as
     * tagBeans.
     */
    val dataSets = mutableMapOf<String, LineDataSet>()

    /**
     * Builds one metric's line with a filled area at alpha 26 of 255, no point circles or value
     * labels, and a dashed vertical highlight line only.
     */
    fun createDataSet(entries: List<Entry>, s: String, color: Int): LineDataSet {
        val dataSet = LineDataSet(entries, s)
        dataSet.setDrawCircleHole(false)
        dataSet.setDrawCircles(false)
        dataSet.setDrawFilled(true)
        dataSet.setFillColor(color)
        dataSet.fillAlpha = 26
        dataSet.fillFormatter = ChartUtils.FILL_FORMATTER
        dataSet.setDrawValues(false)
        dataSet.cubicIntensity
        dataSet.mode = LineDataSet.Mode.LINEAR
        dataSet.setHighLightColor(activity.getColor(R.color.records_main_tag_download))
        dataSet.setDrawVerticalHighlightIndicator(true)
        dataSet.highlightLineWidth = 1f
        dataSet.enableDashedHighlightLine(10f, 10f, 5f)
        dataSet.setDrawHorizontalHighlightIndicator(false)
        dataSet.color = color
        dataSet.lineWidth = 1f
        return dataSet
    }

    /**
     * Rebuilds the chart from a new trend: the shared state and the chart's sets are cleared first
     * so no stale line or maximum remains.
     */
    override fun onTrendLoaded(dataBean: RecordTrendBean) {
        entries.clear()
        dataSets.clear()
        lineChart?.data?.clearValues()
        val showString = mutableListOf<String>()
        val fullDateList = mutableListOf<String>()
        lineChart?.highlightValues(null)
        // The show series is handled inline because it also supplies the x-axis labels; the other
        // series reuse the same 0-based x indexes but add no labels, so if show is null the axis
        // has no labels.
        dataBean.show?.let {
            val showEntries = mutableListOf<Entry>()
            var index = 0f
            (if (is7Days) it.takeLast(7) else it).forEach { child ->
                showString.add(child.date)
                fullDateList.add(child.fullDate)
                showEntries.add(Entry(index++, child.value))
            }

            val showSet = createDataSet(
                showEntries, "show",
                activity.getColor(R.color.records_main_tag_show_tran)
            )
            // The set is charted and its points counted only when its tag is selected; it is
            // stored in dataSets either way.
            tagBeans["show"]?.apply {
                if (isSel) {
                    lineChart?.data?.addDataSet(showSet)
                    entries.addAll(showEntries)
                }
            }
            dataSets["show"] = showSet

        }
        dataBean.favorite?.apply {
            addTrendData(
                this,
                "favorite",
                activity.getColor(R.color.records_main_tag_applaud_tran)
            )
        }
        dataBean.click?.apply {
            addTrendData(
                this,
                "click",
                activity.getColor(R.color.records_main_tag_click_tran)
            )
        }
        dataBean.collect?.apply {
            addTrendData(
                this,
                "collect",
                activity.getColor(R.color.records_main_tag_collect_tran)
            )
        }
        dataBean.download?.apply {
            addTrendData(this, "download", activity.getColor(R.color.records_main_tag_download))
        }

        // Same axis rounding as in onTagSelect, here over all selected metrics together.
        if (entries.size > 0) {
            val maxY = entries.maxOf { it.y }
            lineChart?.axisLeft?.apply {
                axisMaximum = roundAxisMaximum(ceil(maxY / 5).toLong() * 5)
                setLabelCount(6, true)
                axisMinimum = 0f
            }
        }
        lineChart?.xAxis?.apply {
            setFullDateValueFormatter(ChartDateFormatter(fullDateList, 4))
            // 7-day mode labels each x index from showString, one per step, and lets the axis
            // maximum fit the data; 30-day mode fixes the axis at 0 to 29 and forces 5 evenly
            // spaced labels, at 0, 7.25, 14.5, 21.75 and 29.
            if (is7Days) {
                labelCount = 7
                granularity = 1f
                valueFormatter = IndexAxisValueFormatter(showString)
                resetAxisMaximum()
            } else {
                setLabelCount(5, true)
                axisMaximum = 29f
                valueFormatter = ChartDateFormatter(showString, 5)
            }
        }
        lineChart?.animateY(animDuration)
        lineChart?.data?.notifyDataChanged()
        lineChart?.notifyDataSetChanged()
        lineChart?.invalidate()
        lineChart?.visibility = if (entries.size == 0) View.GONE else View.VISIBLE
        emptyView.visibility = if (entries.size != 0) View.GONE else View.VISIBLE
    }

    /**
     * Same steps as the show branch of onTrendLoaded for one other metric: build its entries and
     * set, chart it only if its tag is selected, and always store it under s.
     */
    fun addTrendData(it: List<RecordTrendBean.RecordTrendChildBean>, s: String, color: Int) {
        val clickEntries = toEntries(it, is7Days)
        val clickSet = createDataSet(clickEntries, s, color)
        tagBeans[s]?.apply {
            if (isSel) {
                lineChart?.data?.addDataSet(clickSet)
                entries.addAll(clickEntries)
            }
        }
        dataSets[s] = clickSet
    }

    /**
     * Image span that centres its drawable on the line of text by default; alignMode 1 and 0 match
     * ImageSpan's ALIGN_BASELINE and ALIGN_BOTTOM.
     */
    class CenteredImageSpan(b: Drawable) : ImageSpan(b) {
        // 0: bottom, 1: baseline, 2: centered
        var alignMode = 2

        override fun draw(
            canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
            top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            val b = drawable
            // save and restore keep the translation from leaking into the rest of the text
            // drawing.
            canvas.save()
            // Centres the drawable between the line's top and bottom: top 0, bottom 40 and a 20 px
            // drawable give (40 − 20) / 2 = 10. Baseline mode then moves it up by the font
            // descent, and bottom mode puts its lower edge on the line bottom.
            var transY = (bottom - top - b.bounds.bottom) / 2 + top
            if (alignMode == ALIGN_BASELINE) {
                transY -= paint.fontMetricsInt.descent
            } else if (alignMode == ALIGN_BOTTOM) {
                transY = bottom - b.bounds.bottom
            }
            canvas.translate(x, transY.toFloat())
            b.draw(canvas)
            canvas.restore()
        }

        override fun getSize(
            paint: Paint, text: CharSequence?,
            start: Int, end: Int, fm: Paint.FontMetricsInt?
        ): Int {
            val drawable = drawable
            val rect = drawable.bounds
            // Widens the line metrics so the drawable fits, centred a quarter of the font height
            // above the baseline: a 24 px drawable with a 40 px font gives ascent −22 and descent
            // 2, a total of 24.
            if (fm != null) {
                val fmPaint = paint.fontMetricsInt
                val fontHeight = fmPaint.bottom - fmPaint.top
                val drHeight = rect.bottom - rect.top
                val d = drHeight / 2 - fontHeight / 4
                val fitHeight = drHeight / 2 + fontHeight / 4
                fm.ascent = -fitHeight
                fm.top = -fitHeight
                fm.bottom = d
                fm.descent = d
            }
            // Width is bounds.right, which equals the width because showCount sets the left bound
            // to 0.
            return rect.right
        }

    }

    /**
     * Turns trend points into chart entries numbered from 0, keeping only the last 7 when
     * sevenDays is true, so every series lines up with the labels built from the show series.
     */
    fun toEntries(
        records: List<RecordTrendBean.RecordTrendChildBean>,
        sevenDays: Boolean
    ): MutableList<Entry> {
        val entries = mutableListOf<Entry>()
        var index = 0f
        (if (sevenDays) records.takeLast(7) else records).forEach {
            entries.add(Entry(index++, it.value))
        }
        return entries
    }
}
