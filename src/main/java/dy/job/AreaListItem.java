package dy.job;

/**
 * 区县下的商圈
 */
public class AreaListItem {
    public String area_id;
    public String title;
}
