/*
 * Shows a circle ripple animation and fetches the user list for a fixed order. The reply goes to
 * RippleResultHandler, which is built with this activity and reaches the circle container and
 * image loader through the static accessors.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;

import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.OrderResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.view.ripple.CircleViewGroup;
import dy.view.ripple.ShapeRipple;
import dy.view.ripple.model.Circle;

import java.util.LinkedHashMap;

import unnamed.RippleResultHandler;

public class TestRippleActivity extends BaseActivity {

    private ShapeRipple shapeRipple;
    private CircleViewGroup circleViewGroup;
    /**
     * Built with the activity at construction; circleViewGroup, which the handler reads through
     * its accessor, stays null until init looks it up.
     */
    private Handler handler = new RippleResultHandler(this);

    // Accessors used by the result handler
    public static ImageLoader getImageLoader(TestRippleActivity activity) {
        return activity.imageLoader;
    }

    public static CircleViewGroup getCircleViewGroup(TestRippleActivity activity) {
        return activity.circleViewGroup;
    }
    
    @Override
    public void init() {
        shapeRipple = (ShapeRipple) findViewById(R.id.shapeRipple);
        shapeRipple.setRippleShape(new Circle());
        shapeRipple.setRippleInterval(1);
        shapeRipple.setRippleDuration(4000);

        circleViewGroup = (CircleViewGroup) findViewById(R.id.lyt_dot);
    }


    public void getData(){
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("order_id", "4662");
        // Same endpoint and fixed order_id as the radar test screen, but the reply is routed to
        // the ripple handler.
        CommonController.getInstance().postNoProgressDialog("http://api.jobs.example/FastRecruit/getUserListByOrder", map, this, handler, OrderResp.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request starts right after the base onCreate; any reply handling that needs
        // circleViewGroup depends on init having assigned it.
        getData();
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.page_test_ripple);
    }

}
