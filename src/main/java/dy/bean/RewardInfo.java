package dy.bean;

import java.io.Serializable;

public class RewardInfo implements Serializable {
    public String from_user_name;
}
