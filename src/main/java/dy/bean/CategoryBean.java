package dy.bean;

public class CategoryBean {
    public String id;
    public String name;

    public CategoryBean() {
    }

    public CategoryBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
