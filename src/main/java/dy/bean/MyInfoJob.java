package dy.bean;

public class MyInfoJob {
    public String base_treatment_max;
    public String job_id;
    public String subtitle;
    public String title;
    public String unit;
}
