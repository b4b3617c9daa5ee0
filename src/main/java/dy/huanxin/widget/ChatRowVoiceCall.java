/*
 * Shows a call-record chat message as a row. It picks the received or sent layout for a voice call
 * or a video call from two boolean attributes on the message, then binds the text and icon views
 * and fills the text from the message body. onSetUpView needs onFindViewById to have run first.
 */
package dy.huanxin.widget;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.love.xiaomei.xm.R;

public class ChatRowVoiceCall  extends EaseChatRow{

    private TextView callTextView;
    private ImageView callIconView;

    public ChatRowVoiceCall(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);

    }

    @Override
    public void onInflatView() {
        // The voice flag is checked first, so if both flags are set the voice layout wins. If
        // neither is set, nothing is inflated.
        if(message.getBooleanAttribute("is_voice_call", false)){
            inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_voice_call : R.layout.ease_row_sent_voice_call, this);
        }else if(message.getBooleanAttribute("is_video_call", false)){
            inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_video_call : R.layout.ease_row_sent_video_call, this);
        }
    }

    @Override
    public void onFindViewById() {
        callTextView = (TextView) findViewById(R.id.tv_chatcontent);
        callIconView = ((ImageView) findViewById(R.id.iv_call_icon));
    }

    @Override
    public void onUpdateView() {

    }

    @Override
    public void onBubbleClick() {

    }

    @Override
    public void onSetUpView() {
        // The body is cast to a text body, so a call row expects a text message that carries the
        // call description.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        callTextView.setText(txtBody.getMessage());
    }
}
