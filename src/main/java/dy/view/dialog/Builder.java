/*
 * Holds the settings a DefaultDialog reads when it is built or rebuilt: height, title, option
 * strings and two click callbacks. Each setter returns the builder so calls can be chained, and no
 * value is checked, so a null title or list passes straight through to the dialog.
 */
package dy.view.dialog;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class Builder {

    /**
     * Returned by DefaultDialog.dialogHeight as the window height, so WRAP_CONTENT lets the list
     * decide unless a pixel value is set.
     */
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    private String title = "title";

    /**
     * Starts empty. DefaultDialog.reBuild ignores an empty or null list and keeps the rows it
     * already shows.
     */
    private List<String> data = new ArrayList<>();

    private DialogBottom.DialogListener<String> listener;

    private BuildListener buildListener;

    public int getHeight() {
        return height;
    }

    public Builder setHeight(int height) {
        this.height = height;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public Builder setTitle(String title) {
        this.title = title;
        return this;
    }

    public List<String> getData() {
        return data;
    }

    public Builder setData(List<String> data) {
        this.data = data;
        return this;
    }

    public DialogBottom.DialogListener<String> getListener() {
        return listener;
    }

    @Deprecated
    public Builder setListener(DialogBottom.DialogListener<String> listener) {
        this.listener = listener;
        return this;
    }

    public Builder setBuildListener(BuildListener listener) {
        this.buildListener = listener;
        return this;
    }

    public BuildListener getBuildListener() {
        return buildListener;
    }

    public interface BuildListener {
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
}
