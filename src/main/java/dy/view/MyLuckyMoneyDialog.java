/*
 * A reward popup that shows a title, a message and a round avatar loaded from a URL, with separate
 * confirm and close buttons. The constructor only stores the values. onCreate inflates the layout,
 * wires both listeners, sets the texts and hands the avatar to the shared ImageLoader.
 */
package dy.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MyLuckyMoneyDialog extends Dialog {
    Context context;
    View.OnClickListener closeListener;
    View.OnClickListener confirmListener;
    CircleImageView avatarView;
    TextView titleView;
    TextView messageView;
    String title;
    String message;
    String imageUrl;

    /**
     * The two listeners come before the strings, with the close listener first; swapping them
     * compiles but reverses the buttons.
     */
    public MyLuckyMoneyDialog(Context context, View.OnClickListener closeListener, View.OnClickListener confirmListener, String title, String message, String imageUrl) {
        super(context, 2131755229);
        this.context = context;
        this.closeListener = closeListener;
        this.confirmListener = confirmListener;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493400);

        findViewById(2131297594).setOnClickListener(confirmListener);
        findViewById(2131296926).setOnClickListener(closeListener);

        // The avatar id must be a CircleImageView in this layout, or the cast fails.
        avatarView = (CircleImageView)findViewById(2131296841);
        titleView = (TextView)findViewById(2131298665);
        messageView = (TextView)findViewById(2131298642);

        titleView.setText(title);
        messageView.setText(message);
        // getInstance returns the library singleton, which must have been initialised with a
        // configuration before displayImage is called, or the library throws.
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The same placeholder is used while loading, for an empty URI and on failure, so a null
        // or broken imageUrl still leaves an image in place. Results are cached in memory and on
        // disk, and EXIF orientation is applied.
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
