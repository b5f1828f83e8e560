/*
 * Holds one shop item with its name, thumbnail and image URLs, description, stock, price, sold
 * count, link and shipping terms. Every field starts as null. Stock and sold count are boxed
 * Integers, so they can stay null instead of defaulting to 0. The price and the shipping amounts
 * are Strings rather than numbers, so any arithmetic needs parsing first.
 */
package com.belbera.customizechanger.bean;

import java.util.List;

public class StickerShopDetailBean {

    /**
     * 商品名字
     */
    private String name;
    /**
     * 商品略缩图
     */
    private String thumbUrl;
    /**
     * 商品图片地址
     */
    private List<String> imageUrls;
    /**
     * 商品描述
     */
    private String desc;
    /**
     * 商品库存
     */
    private Integer qty;
    /**
     * 商品价格
     */
    private String price;
    /**
     * 已售出数量
     */
    private Integer soldNum;
    /**
     * 商品跳转连接
     */
    private String link;
    /**
     * 运费
     */
    private ShippingBean shipping;

    public String getDesc() {
        return desc;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    /**
     * May return null. Unboxing the result straight into an int would then throw a
     * NullPointerException, so check it first.
     */
    public Integer getQty() {
        return qty;
    }

    public ShippingBean getShipping() {
        return shipping;
    }

    /**
     * Like getQty, this can be null when no sold count was set.
     */
    public Integer getSoldNum() {
        return soldNum;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setShipping(ShippingBean shipping) {
        this.shipping = shipping;
    }

    public void setSoldNum(Integer soldNum) {
        this.soldNum = soldNum;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    /**
     * A static nested class, so it can be created without an enclosing StickerShopDetailBean. Its
     * fee and freeAmount are Strings that start as null and are not parsed or checked here.
     */
    public static class ShippingBean {
        private String fee;
        private String freeAmount;

        public String getFee() {
            return fee;
        }

        public String getFreeAmount() {
            return freeAmount;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setFreeAmount(String freeAmount) {
            this.freeAmount = freeAmount;
        }

        @Override
        public String toString() {
            return "ShippingBean{" +
                    "fee='" + fee + '\'' +
                    ", freeAmount='" + freeAmount + '\'' +
                    '}';
        }
    }

    /**
     * Prints price without quotes even though it is a String, unlike name, thumbUrl, desc and
     * link. shipping is printed through ShippingBean.toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "StickerShopDetailBean{" +
                "name='" + name + '\'' +
                ", thumbUrl='" + thumbUrl + '\'' +
                ", imageUrls=" + imageUrls +
                ", desc='" + desc + '\'' +
                ", qty=" + qty +
                ", price=" + price +
                ", soldNum=" + soldNum +
                ", link='" + link + '\'' +
                ", shipping=" + shipping +
                '}';
    }
}
