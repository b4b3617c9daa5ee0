package dy.bean;

import java.util.List;

public class WaittingWorkResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public String current_state;
        public String expected_treatment_max;
        public String expected_treatment_min;
        public String is_waitting;
        public List<PositionListItem> positionList;
        public String the_duty_time;
        public String working_mode;
    }

    public static class PositionListItem {
        public int is_check;
        public String position_id;
        public String title;
    }
}
