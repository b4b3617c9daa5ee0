package dy.bean;

import java.util.List;

public class EducationListResp {
    public int success;
    public List<EducationListItem> list;
}
