package dy.bean;

public class AppsItem {
    public String bonus;
    public String db_star;
    public String des;
    public String des_short;
    public String download_count;
    public String icon;
    public int id;
    public String is_download;
    public String pkg;
    public int progress;
    public String size;
    public int t_install;
    public String title;
    public String url;
    public String version;
}
