package dy.bean;

public class CityListItemDetail {
    public String city;
    public String city_id;
}
