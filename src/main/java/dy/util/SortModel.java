package dy.util;

/**
 * 城市列表项: a city with its id and the index letter it is sorted and grouped under ("A" to "Z",
 * or "#").
 */
public class SortModel {

    private String name;
    private String cityId;
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
