package dy.bean;

import java.util.List;

public class JobListResponse<T> {
    public String success;
    public String error;
    public List<T> list;

    public String getSuccess() {
        return success;
    }

    public List<T> getList() {
        return list;
    }

    public String getError() {
        return error;
    }
}
