package dy.bean;

import java.io.Serializable;

public class UpdatePhoto implements Serializable {
    public boolean isSelect;
    public String logo;
    public String photo_id;
    public String url;
}
