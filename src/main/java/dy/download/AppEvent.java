package dy.download;

import dy.bean.AppsItem;

import java.io.File;

/**
 * 应用下载/安装相关的 EventBus 事件。下载监听和下载页面发出,应用列表、详情页和下载通知服务接收。
 */
public class AppEvent {

    /** 开始下载 */
    public static class OnDownloadStartEvent {
        private final AppsItem item;

        public OnDownloadStartEvent(AppsItem item) {
            this.item = item;
        }

        public AppsItem getItem() {
            return item;
        }
    }

    /** 下载中,item.progress 为百分比 */
    public static class OnDownloadingEvent {
        private final AppsItem item;

        public OnDownloadingEvent(AppsItem item) {
            this.item = item;
        }

        public AppsItem getItem() {
            return item;
        }
    }

    /** 下载完成 */
    public static class OnDownloadFinishEvent {
        private final AppsItem item;

        public OnDownloadFinishEvent(AppsItem item) {
            this.item = item;
        }

        public AppsItem getItem() {
            return item;
        }
    }

    /** 下载取消 */
    public static class OnDownloadCancelEvent {
        private final AppsItem item;

        public OnDownloadCancelEvent(AppsItem item) {
            this.item = item;
        }

        public AppsItem getItem() {
            return item;
        }
    }

    /** 打开安装界面 */
    public static class OnApkInstallEvent {
        private final AppsItem item;

        public OnApkInstallEvent(AppsItem item) {
            this.item = item;
        }

        public AppsItem getItem() {
            return item;
        }
    }

    /** 启动已安装的应用 */
    public static class OnApkStartEvent {
        private final AppsItem item;

        public OnApkStartEvent(AppsItem item) {
            this.item = item;
        }

        public AppsItem getItem() {
            return item;
        }
    }

    /** 应用已安装,pkg 为包名 */
    public static class OnPkgAddedEvent {
        private final String pkg;

        public OnPkgAddedEvent(String pkg) {
            this.pkg = pkg;
        }

        public String getPkg() {
            return pkg;
        }
    }

    /**
     * 已下载的文件被删除(文件管理里删除安装包),接收方重新检查各应用的安装状态
     */
    public static class OnPkgRemovedEvent {
        final File file;

        public OnPkgRemovedEvent(File file) {
            this.file = file;
        }
    }
}
