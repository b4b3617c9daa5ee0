package dy.bean;

public class RegisterStepBean {
    public UserAppend user_append;

    public static class UserAppend {
        public String first_job_time;
        public String register_step;
    }
}
