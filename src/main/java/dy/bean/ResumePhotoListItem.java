package dy.bean;

import java.io.Serializable;

public class ResumePhotoListItem implements Serializable {
    public String content;
    public String id;
}
