/*
 * A single no-argument hook that starts the refresh setup.
 */
package app.refresh.binding;

/**
 * 刷新初始化入口
 */
public interface Initializable {
    void initialize();
}
