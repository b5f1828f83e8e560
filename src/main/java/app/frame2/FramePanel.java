package app.frame2;

/**
 * setVisibleState(false) restores the snapshot taken by setPanelVisible(false).
 */
public interface FramePanel {
    /**
     * 隐藏panel
     *
     * @param keepChanges 为false时恢复到显示前的状态
     */
    void setVisibleState(boolean keepChanges);

    /**
     * 获取panel的高度
     */
    int getPanelHeight();

    void apply();

    /**
     * 显示panel
     *
     * @param skipSnapshot 为false时先记录当前状态，供之后恢复
     */
    void setPanelVisible(boolean skipSnapshot);
}
