package listener;

/**
 * What a paging layout manager tells of its pages; the picture-set gallery hands its listener
 * here (PagerLayoutManager casts it to SetImageGalleryActivityListener).
 */
public interface PageListener {
}
