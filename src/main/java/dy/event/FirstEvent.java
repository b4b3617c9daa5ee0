package dy.event;

import dy.bean.EventBean;

/**
 * 邀约面试发出后通过 EventBus 通知列表页更新该行的按钮
 */
public class FirstEvent {

    private EventBean msg;

    public FirstEvent(EventBean msg) {
        this.msg = msg;
    }

    public EventBean getMsg() {
        return msg;
    }
}
