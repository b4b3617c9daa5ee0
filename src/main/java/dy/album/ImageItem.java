package dy.album;

import java.io.Serializable;

/**
 * 相册中的一张图片。Serializable, since pickers pass lists of them in intents and drafts keep
 * them in the cache.
 */
public class ImageItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 媒体库中的 id;发帖页的"添加"格子用 "-1"
     */
    public String imageId;
    /**
     * 缩略图路径,没有缩略图时为空
     */
    public String thumbnailPath;
    public String imagePath;
    public boolean isSelected = false;
}
