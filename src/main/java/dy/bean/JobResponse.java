package dy.bean;

public class JobResponse<T> {
    public int success;
    public String error;
    public T list;

    public int getSuccess() {
        return success;
    }

    public T getList() {
        return list;
    }

    public String getError() {
        return error;
    }
}
