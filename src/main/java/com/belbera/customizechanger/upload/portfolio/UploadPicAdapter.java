/*
 * RecyclerView adapter for a list of picture paths to upload, in which the marker entry
 * "upload-tag-first" stands for an add tile instead of a picture. getItemViewType maps the marker
 * to AddViewHolder.ADD_TYPE and every other entry to normalViewType. onCreateViewHolder inflates
 * one layout per type, and onBindViewHolder loads the picture with Glide and wires delete or add
 * clicks through RemoveClickListener and ClickDispatcher. Positions index dataList directly, so
 * list order is display order.
 */
package com.belbera.customizechanger.upload.portfolio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.R;


import app.telbelio.ClickDispatcher;

import category.ui.RemoveClickListener;

import java.util.ArrayList;

public final class UploadPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final Context context;
  /**
   * The caller's list is stored without copying, and every count and bind reads it live, so
   * changes to it need the usual notify call.
   */
  public ArrayList<String> dataList;
  public final ItemListener listener;

  /**
   * Type 1 for picture rows; it must differ from ADD_TYPE 0 because onCreateViewHolder branches on
   * the type.
   */
  public final int normalViewType = 1;
  public interface ItemListener {
    void onAddClick();
  }

  /** A listener of a list that only shows its pictures: it hears when they are done; the add tile does nothing. */
  public interface Listener extends ItemListener {
    void onFinish();

    @Override
    default void onAddClick() {
    }
  }

  public UploadPicAdapter(Context context, ArrayList<String> dataList,
      ItemListener listener) {
    this.context = context;
    this.dataList = dataList;
    this.listener = listener;
  }

  @Override
  public int getItemViewType(int position) {
    // Example: ["upload-tag-first", "a.jpg"] gives types 0 and 1, so an add tile comes first and
    // then one picture tile.
    if ("upload-tag-first".equals(dataList.get(position)))
      return AddViewHolder.ADD_TYPE;
    else return normalViewType;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == AddViewHolder.ADD_TYPE) {
      View addView = LayoutInflater.from(context).inflate(R.layout.item_add_upload,parent,false);
      return new AddViewHolder(addView);
    }
    View imageView = LayoutInflater.from(context).inflate(R.layout.item_image_upload,parent,false);
    return new ImageViewHolder(imageView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The holder's class decides the branch instead of reading the type again; each bind attaches
    // new click listeners, which replace those from the holder's earlier use.
    if (holder instanceof ImageViewHolder) {
      String entity = dataList.get(position);
      if (entity.equals("upload-tag-first")) {
        ((ImageViewHolder) holder).deleteButton.setVisibility(View.GONE);
      } else {
        // centerCrop fills the image view and crops any overflow.
        com.bumptech.glide.Glide.with(context)
            .load(entity)
            .centerCrop()
            .into(((ImageViewHolder) holder).image);
        ((ImageViewHolder) holder).deleteButton.setOnClickListener(new RemoveClickListener(this, 1, (ImageViewHolder) holder));
      }
    } else if (holder instanceof AddViewHolder) {
      ((AddViewHolder) holder).view.setOnClickListener(new ClickDispatcher(this, 6));
    }
  }

  @Override public int getItemCount() {
    return dataList.size();
  }

  public final class AddViewHolder extends RecyclerView.ViewHolder {

    public final View view;
    public static final int ADD_TYPE = 0;

    public AddViewHolder(View view) {
      super(view);
      this.view = view;
    }
  }

  public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public View view;
    public AppCompatImageView deleteButton;
    public AppCompatImageView image;
    public static final int IMAGE_TYPE = 0;

    public ImageViewHolder(View view) {
      super(view);
      this.view = view;

      // The child views are looked up once per holder, not on every bind.
      View uploadImageDelView = this.view.findViewById(R.id.upload_image_del);
      this.deleteButton = (AppCompatImageView) uploadImageDelView;

      View uploadImageView = this.view.findViewById(R.id.upload_image);
      this.image = (AppCompatImageView) uploadImageView;
    }
  }
}
