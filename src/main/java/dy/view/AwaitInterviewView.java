package dy.view;

import android.content.Context;

/**
 * 待面试: second page of the received-resumes screen, the candidates invited to an interview
 * (apply status "2").
 */
public class AwaitInterviewView extends ResumeStatusListView {

    public AwaitInterviewView(Context context) {
        super(context, "2", "暂时没有待面试简历");
    }
}
