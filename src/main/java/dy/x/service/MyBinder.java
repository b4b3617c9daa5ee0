package dy.x.service;

import android.os.Binder;

/**
 * 绑定 UpdateService 时返回的 Binder，由它取回服务
 */
public class MyBinder extends Binder {

    private final UpdateService service;

    public MyBinder(UpdateService service) {
        this.service = service;
    }

    public UpdateService getService() {
        return service;
    }
}
