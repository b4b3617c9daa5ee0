package dy.bean;

import java.util.List;

public class WorkExperienceListResp {
    public int success;
    public String error;
    public List<WorkExperienceListItem> list;
    public PositionList position_list;

    public static class PositionList {
        public String work_job_position;
        public String work_job_position_id;
        public String work_job_position_index_id;
    }
}
