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

    /** The report data, first as the exposure task (SwitchRunnableWithArg kind 9) reads a record. */
    public T getFirst() {
        return data;
    }
}
