package dy.bean.applyResume;

public class ResumeDetailResp {
    public int code;
    public ResumeDetail data;
}
