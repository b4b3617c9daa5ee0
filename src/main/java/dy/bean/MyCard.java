package dy.bean;

import java.io.Serializable;

public class MyCard implements Serializable {
    public String bank_card;
    public String bank_name;
    public String card_id;
    public String card_type;
}
