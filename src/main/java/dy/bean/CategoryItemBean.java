package dy.bean;

public class CategoryItemBean {
    public String id;
    public boolean isShow;
    public String name;
    public int type;

    public CategoryItemBean() {
    }

    public CategoryItemBean(int type, String id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }
}
