/*
 * Lets the user frame a picture and export it. setUpViews loads the model's image into the
 * background and into the rounded preview, and fills a horizontal color list from the model's
 * color items. The click handler drives two flags: bottomShown switches between the bottom bar and
 * the time image, and colorModeShown decides whether the left, center and right controls show the
 * color icons and the color list or the default font-mode icons. Picking a color swaps the
 * background drawable. The right control, used outside color mode, renders the content layout to a
 * bitmap and passes the resulting Uri to ResultActivity.
 */
package com.belbera.customizechanger.photoframe.impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import core.app.common.util.ScreenUtils;
import core.app.common.widget.SpaceItemDecoration;
import core.app.common.photoframe.adapter.ColorAdapter;
import core.app.common.photoframe.adapter.ColorItem;
import core.app.common.photoframe.model.FrameModel;
import c.c.a.Glide;
import c.c.a.RequestBuilder;
import c.c.a.m.x.c.RoundedCorners;
import c.c.a.q.RequestOptions;
import core.mvp.framework.base.view.BaseMvpView;
import core.mvp.framework.base.view.MvpView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.result.ResultActivity;

import e.u.t;

import i.a.a.d_2;

public class FrameActivityView extends BaseMvpView<FrameModel> implements MvpView {
    @BindView(R.id.bif_bg)
    public ImageView mBifBg;

    @BindView(R.id.iv_time)
    public ImageView mIvTime;

    @BindView(R.id.iv_src)
    public ImageView mIvSrc;

    @BindView(R.id.i_bottom)
    public ViewGroup mIBottom;


    @BindView(R.id.rv_color)
    public RecyclerView mRvColor;

    @BindView(R.id.left)
    public ImageView mLeft;
    @BindView(R.id.center_bg)
    public ImageView mCenterBg;
    @BindView(R.id.center_tv)
    public TextView mCenterTv;
    @BindView(R.id.right)
    public ImageView mRight;
    @BindView(R.id.content)
    public ConstraintLayout content;
    /**
     * Created in setUpViews; its listener reads the model's color items list again on every pick.
     */
    public ColorAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    /**
     * True while the bottom bar is gone and the time image shows. It starts false, which matches
     * the visibilities set in setUpViews, and only the bif_bg click changes it.
     */
    public boolean bottomShown = false;

    /**
     * True while the color list is visible. Only the ll_center click sets it, and either left or
     * right clears it by running the same restore steps.
     */
    public boolean colorModeShown = false;

    /**
     * i_bottom is bound to this handler but has no case in the switch, so a click on it changes
     * nothing.
     */
    @OnClick({R.id.bif_bg, R.id.i_bottom, R.id.left, R.id.ll_center, R.id.right})
    public void click(View view) {

        switch (view.getId()) {
            // Toggles between the two layouts: with the flag true the bottom bar comes back and
            // the time image is hidden; with it false the reverse happens.
            case R.id.bif_bg:
                if (bottomShown) {
                    mIBottom.setVisibility(View.VISIBLE);
                    mIvTime.setVisibility(View.INVISIBLE);

                    bottomShown = false;
                } else {
                    mIBottom.setVisibility(View.GONE);
                    mIvTime.setVisibility(View.VISIBLE);
                    bottomShown = true;
                }
                break;
            // In color mode this restores the default icons, the font label and the center
            // background, and hides the list; outside color mode it closes the activity.
            case R.id.left:
                if (colorModeShown) {
                    mLeft.setImageDrawable(activity.getDrawable(R.drawable.text_animation_icon));
                    mRight.setImageDrawable(activity.getDrawable(R.drawable.text_color_icon));
                    mCenterBg.setVisibility(View.VISIBLE);
                    mCenterTv.setText(activity.getString(R.string.font));
                    mRvColor.setVisibility(View.INVISIBLE);
                    colorModeShown = false;
                } else {
                    activity.finish();
                }
                break;
            // Enters color mode only once; a second click while the list is shown does nothing.
            case R.id.ll_center:
                if (!colorModeShown) {
                    mRvColor.setVisibility(View.VISIBLE);
                    mLeft.setImageDrawable(activity.getDrawable(R.drawable.confirm_color));
                    mRight.setImageDrawable(activity.getDrawable(R.drawable.reset_color));
                    mCenterBg.setVisibility(View.GONE);
                    mCenterTv.setText(activity.getString(R.string.color));
                    colorModeShown = true;
                }
                break;
            // In color mode this runs the same restore as the left control, so a click here never
            // exports while the list is shown. Only outside color mode does it render the picture
            // and hand it off.
            case R.id.right:
                if (colorModeShown) {
                    mLeft.setImageDrawable(activity.getDrawable(R.drawable.text_animation_icon));
                    mRight.setImageDrawable(activity.getDrawable(R.drawable.text_color_icon));
                    mCenterBg.setVisibility(View.VISIBLE);
                    mCenterTv.setText(activity.getString(R.string.font));
                    mRvColor.setVisibility(View.INVISIBLE);
                    colorModeShown = false;
                } else if (!colorModeShown) {
                    t.g1(R.string.save);

                    // Render the framed content into a bitmap on a white background
                    View contentView = this.content;
                    // The content layout must already have a nonzero size here, because
                    // Bitmap.createBitmap rejects a width or height of zero.
                    int width = contentView.getWidth();
                    int height = contentView.getHeight();
                    // ARGB_8888 stores four bytes per pixel, so a 1080 by 1920 layout needs about
                    // 8.3 MB for this bitmap.
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // Filling with white first means any transparent area of the layout comes out
                    // white rather than clear.
                    canvas.drawColor(Color.WHITE);
                    // Lays the view out again at its own size, with its origin at 0,0, before
                    // drawing it into the bitmap.
                    contentView.layout(0, 0, width, height);
                    contentView.draw(canvas);
                    // The name is "frame" followed by the current time in milliseconds, with PNG
                    // as the format. The returned Uri goes to ResultActivity under the "uri"
                    // extra.
                    Uri frame = t.a1(activity, bitmap,
                            "frame" + System.currentTimeMillis(), Bitmap.CompressFormat.PNG);
                    Intent intent = new Intent(activity, ResultActivity.class);
                    intent.putExtra("uri", frame);
                    activity.startActivity(intent);
                }
                break;
        }

    }

    /**
     * The model must already be set, since both image loads read model.getImage(). The initial
     * visibilities set here match bottomShown being false.
     */
    @Override
    public void setUpViews() {


        d_2.a(activity).a(model.getImage()).a(mBifBg);
        mIBottom.setVisibility(View.VISIBLE);
        mIvTime.setVisibility(View.INVISIBLE);
        // 设置圆角
        RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                .load(((FrameModel) this.model).getImage());
        RequestOptions options = new RequestOptions();

        RoundedCorners roundedCorners = new RoundedCorners(ScreenUtils.dp2px(activity, 10.0F));
        options = options.transform(roundedCorners, true);
        requestBuilder.apply(options).into(mIvSrc);
        adapter = new ColorAdapter(activity, ((FrameModel) model).getColorItems(), new ColorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int id) {
                // The list is indexed by id, not by position. Any id above zero shows that item's
                // imageRes. An id of zero or below repeats the load from setUpViews, putting the
                // model image back as the background.
                if(0<id){
                    mBifBg.setImageDrawable(activity.getDrawable(((ColorItem) ((FrameModel) model).getColorItems().get(id)).imageRes));
                }else{
                    d_2.a(activity).a(model.getImage()).a(mBifBg);
                }
            }
        });
        mRvColor.setAdapter(adapter);
        //条目布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        // Items sit in a single horizontal row and are not reversed.
        mRvColor.setLayoutManager(layoutManager);
//设置分割线
        int space = (int) activity.getResources().getDimension(R.dimen.space_25);
        SpaceItemDecoration.Builder builder = new SpaceItemDecoration.Builder(activity);
        // The value 0 is the same as LinearLayoutManager.HORIZONTAL used above; the divider
        // drawable is a ColorDrawable built from the bibo_text_color resource.
        builder.orientation = 0;
        builder.spacing = space;
        builder.drawable = new ColorDrawable(e.h.b.a.b(builder.context, R.color.bibo_text_color));
        SpaceItemDecoration decoration = new SpaceItemDecoration(builder);
        mRvColor.addItemDecoration(decoration);


    }


}
