package dy.event;

/**
 * 城市和区域选择结果事件,选择页面通过 EventBus 发出,填写页面接收
 */
public class CityInfoListEvent {

    public String cityName;
    public String cityId;
    /**
     * 多选时为多个区域,ids 以 "," 连接
     */
    public String areaName;
    public String areaId;
    public String province_id;
}
