package dy.util;

/**
 * ApkUpdate's answer to its caller: type 0 no update, 1 a downloaded apk to install (path,
 * message), 3 the same for a forced update, 4 an apk to download (url, version).
 */
public interface UpdateClickEvent {

    void eventType(int type, String value, String message);
}
