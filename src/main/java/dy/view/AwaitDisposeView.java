package dy.view;

import android.content.Context;

/**
 * 待处理: first page of the received-resumes screen, the applications not yet answered
 * (apply status "1").
 */
public class AwaitDisposeView extends ResumeStatusListView {

    public AwaitDisposeView(Context context) {
        super(context, "1", "暂时没有待处理简历");
    }
}
