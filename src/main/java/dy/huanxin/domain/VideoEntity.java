package dy.huanxin.domain;

/**
 * 本机的一个视频（选择要发送的视频时列出）
 */
public class VideoEntity {
    /** 文件路径 */
    public String filePath;
    /** 时长，毫秒 */
    public int duration;
    /** 文件大小，字节 */
    public long size;
}
