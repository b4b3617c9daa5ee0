package dy.bean;

public class LuckyMoneySentDetailInfo {
    public String amount;
    public String expected_job_position;
    public String logo;
    public String time;
    public String true_name;
}
