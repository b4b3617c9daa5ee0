package dy.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;

import dy.util.ACache;

import java.util.LinkedHashMap;

/**
 * Fragment类的基类
 * <p>
 * Holds what the app's fragments and their listeners share: the host activity and its context,
 * the root view, the request parameters, the cache and the image loader. activity, context and
 * mCache are set when the fragment is attached, so they can be used from onCreate on.
 */
public class SuperFragment extends Fragment {

    public View view;
    public Activity activity;
    public Context context;
    public LinkedHashMap<String, String> map = new LinkedHashMap<>();
    public ACache mCache;
    public ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
        this.context = context;
        mCache = ACache.get(context);
    }

}
