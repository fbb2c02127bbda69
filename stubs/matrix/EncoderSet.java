// Stand-in: ZXing's common.ECIEncoderSet with its encoders and priority index as fields; hands on to ECIEncoderSet.
package matrix;

import com.google.zxing.common.ECIEncoderSet;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public final class EncoderSet {
    public final CharsetEncoder[] encoders;
    public final int priorityIndex;

    public EncoderSet(String text, Charset priority) {
        ECIEncoderSet set = new ECIEncoderSet(text, priority, -1);
        this.encoders = new CharsetEncoder[set.length()];
        for (int i = 0; i < encoders.length; i++) {
            encoders[i] = set.getCharset(i).newEncoder();
        }
        this.priorityIndex = set.getPriorityEncoderIndex();
    }
}
