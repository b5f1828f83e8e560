package com.base.compact.ad;

/** Where the news pages request a native ad: the header of the news page, and the list pages (outside or inside the app). */
public enum AdPlacement {
    NEWS_NATIVE,
    NEWS_LIST_NATIVE_OUTER,
    NEWS_LIST_NATIVE_INNER
}
