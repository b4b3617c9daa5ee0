package dy.bean;

public class UploadImageInfo {
    public String imageName;
    public String imagePath;
}
