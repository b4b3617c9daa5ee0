package dy.bean;

import java.io.Serializable;

public class JobMerchantType implements Serializable {
    public String title;
}
