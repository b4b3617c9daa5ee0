package dy.bean.applyResume;

public class QueryGoodsItem {
    public String classify;
    public String current_price;
    public String description;
    public String goods_id;
    public boolean isSelect;
    public String logo;
    public String original_price;
    public String title;
}
