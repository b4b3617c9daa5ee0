package dy.bean;

import java.io.Serializable;

public class ContactItem implements Serializable {
    public String contact_id;
    public int is_link;
    public String mobile;
    public String position;
    public String telephone;
    public String title;
}
