package dy.bean;

public class GrabLuckyMoneyHistoryItem {
    public String amount;
    public String base_treatment;
    public String button_msg;
    public String company_true_name;
    public String hb_id;
    public String is_user;
    public String job_id;
    public String sub_title;
    public String talk_id;
    public String title;
    public String true_name;
    public String user_logo;
}
