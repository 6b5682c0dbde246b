/*
 * Collects log records in a StringBuilder as tab-separated time, tag and message lines ending in
 * CRLF. flush appends the buffered text to the file. Both buffer and file must be set before
 * either method is called.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class LogFileWriter {
    public StringBuilder buffer;
    public File file;

    public void flush() {
        try {
            FileWriter fileWriter = new FileWriter(file,true);
            fileWriter.write(buffer.toString());
            fileWriter.flush();
            fileWriter.close();
            // Cleared only after the write and close succeed, so after an IOException the text
            // stays buffered for the next flush.
            buffer.delete(0,buffer.length());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void appendRecord(LogRecord record) {
        buffer.append(record.time +"\t");
        buffer.append(record.tag +"\t"+ record.message);
        buffer.append("\r\n");
    }
}
