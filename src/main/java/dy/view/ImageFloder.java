package dy.view;

/**
 * 图片文件夹: one folder of the photo picker, with its first image, the number of images and
 * whether it is the folder now shown.
 * The name is the last part of the path, kept with its leading "/" (callers cut it off with
 * substring(1)).
 */
public class ImageFloder {
    /**
     * 文件夹路径
     */
    private String dir;
    /**
     * 第一张图片的路径
     */
    private String firstImagePath;
    /**
     * 文件夹名称
     */
    private String name;
    /**
     * 图片数量
     */
    private int count;
    /**
     * 是否是当前显示的文件夹
     */
    private boolean isChoosed;

    public String getDir() {
        return dir;
    }

    /**
     * Also sets the name: "/sdcard/DCIM/Camera" gives "/Camera".
     */
    public void setDir(String dir) {
        this.dir = dir;
        int lastIndexOf = dir.lastIndexOf("/");
        this.name = lastIndexOf >= 0 ? dir.substring(lastIndexOf) : "/" + dir;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setIsChoosed(boolean isChoosed) {
        this.isChoosed = isChoosed;
    }
}
