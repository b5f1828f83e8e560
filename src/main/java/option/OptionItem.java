package option;

/**
 * One entry of a wheel picker: the text the wheel shows for it.
 */
public interface OptionItem {
    String getValue();
}
