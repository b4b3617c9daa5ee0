package dy.bean;

public class RecruitPreviewResp {
}
