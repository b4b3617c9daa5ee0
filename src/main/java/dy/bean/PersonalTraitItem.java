package dy.bean;

import java.io.Serializable;

public class PersonalTraitItem implements Serializable {
    public String character_id;
    public int is_checked;
    public String title_personal;
}
