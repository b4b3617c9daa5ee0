package dy.view.vGallery;

/**
 * One entry of the vertical gallery: an image and the title shown with it.
 */
public class GalleryEntity {
    public String imgUrl;
    public String title;
}
