// Stand-in for LiteHttp's StringPart (com.litesuits.http.request.content.multi): a text field of a multipart/form-data body.
package com.litesuits.http.request.content.multi;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 文本字段，值按 UTF-8 编码。
 */
public class StringPart extends AbstractPart {
    private final byte[] value;

    public StringPart(String name, String value) {
        super(name);
        this.value = utf8(value == null ? "" : value);
    }

    @Override
    protected String headers() {
        return "Content-Disposition: form-data; name=" + quote(name) + CRLF;
    }

    @Override
    protected long contentLength() {
        return value.length;
    }

    @Override
    protected void writeContent(OutputStream out) throws IOException {
        out.write(value);
    }
}
