package dy.bean.applyResume;

public class PhotoList {
}
