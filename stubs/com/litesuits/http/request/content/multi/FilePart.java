// Stand-in for LiteHttp's FilePart (com.litesuits.http.request.content.multi): a file field of a multipart/form-data body.
package com.litesuits.http.request.content.multi;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件字段：文件名取 file 的名字，内容为文件的字节，Content-Type 为 mimeType。
 */
public class FilePart extends AbstractPart {
    private final File file;
    private final String mimeType;

    public FilePart(String name, File file, String mimeType) {
        super(name);
        this.file = file;
        this.mimeType = mimeType == null ? "application/octet-stream" : mimeType;
    }

    @Override
    protected String headers() {
        return "Content-Disposition: form-data; name=" + quote(name) + "; filename=" + quote(file.getName()) + CRLF
                + "Content-Type: " + mimeType + CRLF;
    }

    @Override
    protected long contentLength() {
        return file.length();
    }

    @Override
    protected void writeContent(OutputStream out) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
    }
}
