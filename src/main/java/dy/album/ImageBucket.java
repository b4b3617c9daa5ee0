package dy.album;

import java.util.ArrayList;

/**
 * 相册(媒体库中的一个图片目录)
 */
public class ImageBucket {

    public String bucketName;
    /**
     * An ArrayList, since the picker passes it to the grid as a Serializable extra.
     */
    public ArrayList<ImageItem> imageList = new ArrayList<>();
}
