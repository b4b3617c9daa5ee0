package dy.view.dialog;

/**
 * Receives item clicks from DefaultDialog, which dismisses itself right after this returns.
 */
public interface Builder$BuildListener {
    /**
     * 如果是以xxx|xxxx格式显示的，则会解析成 id|显示文字 两部分
     * 否则id和显示文字都是原字符串
     *
     * @param id   id
     * @param text 显示文字
     * @param i    下标
     */
    void onClick(String id, String text, int i);
}
