package dy.bean;

import java.util.List;

public class MyResumePreviewInfoResp {
    public int success;
    public String error;
    public ListData list;

    public static class ListData {
        public List<EducationListItem> educationList;
        public String is_interview;
        public PreviewResumeInfo resumeInfo;
        public List<WorkList> workList;
        public List<WorkList> work_experience_tags;
    }
}
