package dy.bean;

import java.io.Serializable;

public class CourseListItem implements Serializable {
    public String course_id;
    public String description;
    public String logo;
    public String title;
}
