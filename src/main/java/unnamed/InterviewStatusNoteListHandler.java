/*
 * Turns a note list response into category choices. On success, each note's id and title is
 * appended to the activity's category items as a CategoryItemBean; otherwise the error text is
 * shown as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CategoryItemBean;
import dy.bean.UserInterviewNoteResp;
import dy.job.InterviewStatusActivity;
import dy.util.MentionUtil;

public final class InterviewStatusNoteListHandler extends Handler{
	  final InterviewStatusActivity activity;
	  public InterviewStatusNoteListHandler(InterviewStatusActivity activity)
	  {
		 this.activity = activity;
	  }
	  @Override
	  public final void handleMessage(Message message) {
			super.handleMessage(message);
			
			UserInterviewNoteResp noteResp = (UserInterviewNoteResp) message.obj;
			if (noteResp.success == 1) {
				// Items are appended without clearing the list first, so a second successful
				// response adds the same notes again.
				for (int i = 0; i < noteResp.list.size(); i++) {
					InterviewStatusActivity.getCategoryItems(activity).add(new CategoryItemBean(1, noteResp.list.get(i).id, noteResp.list.get(i).title));
				}
			} else {
            	MentionUtil.showToast(activity, noteResp.error);
			}
	}
}
