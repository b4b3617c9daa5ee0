// Stand-in for LiteHttp's multipart parts (com.litesuits.http.request.content.multi): one part of a multipart/form-data body.
package com.litesuits.http.request.content.multi;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

/**
 * multipart/form-data 的一个部分：头（Content-Disposition 等）加内容。
 */
public abstract class AbstractPart {
    static final String CRLF = "\r\n";

    protected final String name;

    protected AbstractPart(String name) {
        this.name = name;
    }

    /** 本部分的头，每行以 CRLF 结束，不含分隔空行 */
    protected abstract String headers();

    /** 内容的字节数 */
    protected abstract long contentLength();

    /** 写出内容 */
    protected abstract void writeContent(OutputStream out) throws IOException;

    byte[] headerBytes() {
        return utf8(headers() + CRLF);
    }

    /** 表单字段名/文件名里的引号和换行按 HTML 表单的做法转义 */
    static String quote(String value) {
        String v = value == null ? "" : value;
        return "\"" + v.replace("\r", "%0D").replace("\n", "%0A").replace("\"", "%22") + "\"";
    }

    static byte[] utf8(String s) {
        try {
            return s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
