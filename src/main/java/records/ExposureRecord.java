package records;

/**
 * One item seen on screen: its report data and where it sat in the adapter.
 */
public final class ExposureRecord<T> {
    public final T data;
    public final int absoluteAdapterPosition;
    public final int bindingAdapterPosition;

    public ExposureRecord(T data, int absoluteAdapterPosition, int bindingAdapterPosition) {
        this.data = data;
        this.absoluteAdapterPosition = absoluteAdapterPosition;
        this.bindingAdapterPosition = bindingAdapterPosition;
    }
}
