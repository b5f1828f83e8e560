package com.base.compact.news;

/** One news item of a channel as the server lists it. */
public class NewsItem {
    private String title;
    private String source;
    private String image;
    private String url;
    private long time;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public long getTime() {
        return time;
    }
}
