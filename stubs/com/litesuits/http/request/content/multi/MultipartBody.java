// Stand-in for LiteHttp's MultipartBody (com.litesuits.http.request.content.multi): a multipart/form-data request body.
package com.litesuits.http.request.content.multi;

import java.io.IOException;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * multipart/form-data 请求体，按加入的顺序写出各部分。
 */
public class MultipartBody {
    private final List<AbstractPart> parts = new ArrayList<>();
    private final String boundary;

    public MultipartBody() {
        StringBuilder sb = new StringBuilder("----LiteHttpBoundary");
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < 16; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        boundary = sb.toString();
    }

    public MultipartBody addPart(AbstractPart part) {
        parts.add(part);
        return this;
    }

    public String getContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    /** 请求体的总字节数（文件按当前大小计） */
    public long getContentLength() {
        long length = 0;
        for (AbstractPart part : parts) {
            length += delimiter().length + part.headerBytes().length + part.contentLength()
                    + AbstractPart.CRLF.length();
        }
        return length + closeDelimiter().length;
    }

    public void writeTo(OutputStream out) throws IOException {
        byte[] crlf = AbstractPart.utf8(AbstractPart.CRLF);
        for (AbstractPart part : parts) {
            out.write(delimiter());
            out.write(part.headerBytes());
            part.writeContent(out);
            out.write(crlf);
        }
        out.write(closeDelimiter());
    }

    private byte[] delimiter() {
        return AbstractPart.utf8("--" + boundary + AbstractPart.CRLF);
    }

    private byte[] closeDelimiter() {
        return AbstractPart.utf8("--" + boundary + "--" + AbstractPart.CRLF);
    }
}
