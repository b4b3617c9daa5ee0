package dy.view.dialog;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Options read by DefaultDialog. Setters return this so calls can be chained. Defaults are a
 * wrap-content height, the title "title", an empty list and no listeners. setData stores the given
 * list itself rather than a copy.
 */
public class Builder {

    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    private String title = "title";

    private List<String> data = new ArrayList<>();

    private DialogBottom$DialogListener<String> listener;

    private Builder$BuildListener buildListener;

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

    public DialogBottom$DialogListener<String> getListener() {
        return listener;
    }

    @Deprecated
    public Builder setListener(DialogBottom$DialogListener<String> listener) {
        this.listener = listener;
        return this;
    }

    public Builder setBuildListener(Builder$BuildListener listener) {
        this.buildListener = listener;
        return this;
    }

    public Builder$BuildListener getBuildListener() {
        return buildListener;
    }
}
