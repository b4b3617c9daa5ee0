package dy.album;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片的共享存放处:预览页 PhotoActivity 从这里取,确认后写回
 */
public class Bimp {

    /**
     * 已选图片,与 drr 按下标对应
     */
    public static List<Bitmap> bmp = new ArrayList<>();
    /**
     * 已选图片的文件路径
     */
    public static List<String> drr = new ArrayList<>();
    /**
     * 已处理(已放入 bmp)的图片数
     */
    public static int max = 0;
}
