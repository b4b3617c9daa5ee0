package dy.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolIndexResp implements Serializable {
    public int success;
    public String error;
    public ListData list;

    public static class ListData implements Serializable {
        public List<AdimageListItem> adimageList;
        public List<CourseListItem> courseList;
    }
}
