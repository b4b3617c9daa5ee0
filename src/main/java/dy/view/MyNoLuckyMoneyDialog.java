/*
 * A variant of the reward popup that adds a third text line below the message. It takes the same
 * title, message and avatar URL and shows them the same way, with confirm and close buttons wired
 * to the caller's listeners. Values are stored in the constructor and only applied once onCreate
 * inflates the layout.
 */
package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MyNoLuckyMoneyDialog extends Dialog {
    Context context;
    View.OnClickListener closeListener;
    View.OnClickListener confirmListener;
    CircleImageView avatarView;
    TextView titleView;
    TextView messageView;
    TextView extraView;
    String title;
    String message;
    String extraText;
    String imageUrl;

    /**
     * extra is the last argument, after imageUrl. Swapping those two strings compiles, but it puts
     * the URL into the text view and loads the extra text as an image address.
     */
    public MyNoLuckyMoneyDialog(Context context, View.OnClickListener closeListener, View.OnClickListener confirmListener, String title, String message, String imageUrl, String extra) {
        super(context, 2131755229);
        this.context = context;
        this.closeListener = closeListener;
        this.confirmListener = confirmListener;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.extraText = extra;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493401);

        findViewById(2131297594).setOnClickListener(confirmListener);
        findViewById(2131296926).setOnClickListener(closeListener);

        avatarView = (CircleImageView)findViewById(2131296841);
        titleView = (TextView)findViewById(2131298665);
        messageView = (TextView)findViewById(2131298642);
        // Each lookup must find its id in this layout. A missing id returns null, and the setText
        // calls below then throw NullPointerException.
        extraView = (TextView)findViewById(2131298356);

        titleView.setText(title);
        messageView.setText(message);
        extraView.setText(extraText);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // One placeholder covers loading, an empty URI and failure alike. Caching in memory and on
        // disk lets an avatar that appears again show without another download.
        DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(2131231943)
                .showImageForEmptyUri(2131231943)
                .showImageOnFail(2131231943)
                .considerExifParams(true)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        imageLoader.displayImage(imageUrl, avatarView, displayOptions);
    }

}
