/*
 * Holds crop settings that travel between screens as a Parcelable. An instance is built from a
 * CropConfig or from defaults (1:1 aspect, mode 1, black background), written by writeToParcel and
 * rebuilt by the Parcel constructor through CREATOR. A Parcel is read by position, so both methods
 * must handle the fields in exactly the same order.
 */
package com.belbera.customizechanger.crop.config;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.app.common.crop.CropConfig;

import com.belbera.customizechanger.crop.widget.cropimage.Info;

public class CropConfigParcelable implements Parcelable {

  public static final Creator<CropConfigParcelable> CREATOR = new Creator<CropConfigParcelable>() {
    @Override
    public CropConfigParcelable createFromParcel(Parcel in) {
      return new CropConfigParcelable(in);
    }

    @Override
    public CropConfigParcelable[] newArray(int size) {
      return new CropConfigParcelable[size];
    }
  };

  /**
   * 比例x
   */
  public int aspectX = 1;
  /**
   * 比例y
   */
  public int aspectY = 1;
  /**
   * 是否是圆的
   */
  public boolean circle = false;
  /**
   * 剪裁边距
   */
  public int cropMargin = 0;
  /**
   * 剪切模式
   */
  public int cropMode = 1;
  /**
   * 背景颜色
   */
  public int backgroundColor = Color.BLACK;
  /**
   * 显示网格
   */
  public boolean showGrid = false;
  /**
   * 开启旋转功能
   */
  public boolean rotatable = false;
  public long callbackId;
  /** 开启翻转功能*/
  public boolean flipped;
  /** 恢复的model*/
  public Info restoreInfo;

  public CropConfigParcelable() {
  }


  /**
   * Only cropMode 2 counts as fixed. The default of 1 is not fixed, so a fresh instance leaves
   * bounce enabled in CropActivityView.
   */
  public boolean isFixedMode() {
    return cropMode == 2;
  }

  /**
   * Copies seven fields. rotatable, callbackId, flipped and restoreInfo keep their defaults of
   * false, 0, false and null.
   */
  public CropConfigParcelable(CropConfig config) {
    aspectX = config.aspectX;
    aspectY = config.aspectY;
    circle = config.circle;
    cropMargin = config.cropMargin;
    cropMode = config.cropMode;
    backgroundColor = config.backgroundColor;
    showGrid = config.showGrid;
  }

  public CropConfigParcelable(Parcel in) {
    aspectX = in.readInt();
    aspectY = in.readInt();
    // Each boolean is stored as one byte, and any non-zero byte reads back as true.
    circle = in.readByte() != 0;
    cropMargin = in.readInt();
    cropMode = in.readInt();
    backgroundColor = in.readInt();
    showGrid = in.readByte() != 0;
    callbackId = in.readLong();
    flipped = in.readByte() != 0;
    // restoreInfo may be null; the Parcel records a null and reads it back as null.
    restoreInfo = in.readParcelable(Info.class.getClassLoader());
    rotatable = in.readByte() != 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(aspectX);
    dest.writeInt(aspectY);
    dest.writeByte((byte) (circle ? 1 : 0));
    dest.writeInt(cropMargin);
    dest.writeInt(cropMode);
    dest.writeInt(backgroundColor);
    dest.writeByte((byte) (showGrid ? 1 : 0));
    dest.writeLong(callbackId);
    dest.writeByte((byte) (flipped ? 1 : 0));
    dest.writeParcelable(restoreInfo, flags);
    dest.writeByte((byte) (rotatable ? 1 : 0));
  }
}
