package dy.bean;

public class CityListItemDetail {
    public String city;
    public String city_id;
    public String province;
    public String province_id;
}
