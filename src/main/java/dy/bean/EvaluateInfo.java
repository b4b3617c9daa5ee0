package dy.bean;

import java.io.Serializable;

public class EvaluateInfo implements Serializable {
    public String comment;
    public String companyTitle;
    public int generalPoint;
    public String jobId;
    public String jobTitle;
    public int ontimePoint;
    public int treatmentPoint;
    public int workenviromentPoint;
}
