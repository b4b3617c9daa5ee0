package dy.bean.applyResume;

import dy.bean.PositionInfo;

import java.util.List;

public class GuestInfolist {
    public String city_title;
    public String company_id;
    public List<PositionInfo> expected_job_position;
    public String gender;
    public String highest_degree;
    public String logo;
    public String talk_time;
    public String true_name;
    public String user_id;
    public String work_experience_max;
    public List<PositionInfo> work_job_position;
}
