/*
 * Holds a message with four optional scalar fields and a repeated list of topic strings, and reads
 * and writes it in a tagged binary form. Each setter stores its value and raises a matching
 * presence flag. Writing and size computation include a scalar only when its flag is set, while
 * every topic is written. Parsing sends each known tag to the setter of the same field and keeps
 * reading until a 0 tag or until the fallback call returns false. The computed size is kept in
 * cachedSize.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PushMessageProto {
    public static final class PushMessage extends zr1 {
        /**
         * Each value field has a partner of the same name ending in 2 that records whether it was
         * set; the hasX methods return that partner.
         */
        public int proto_type = 0;
        public boolean proto_type2;
        public boolean proto_flag = false;
        public boolean proto_flag2;
        public int proto_priority = 0;
        public boolean proto_priority2;
        public boolean proto_switch = false;
        public boolean proto_switch2;
        /**
         * Starts as the shared empty list and is replaced on the first addTopic.
         */
        public List<String> proto_topics = Collections.emptyList();
        /**
         * -1 means the size has not been computed yet.
         */
        public int cachedSize = -1;

        public PushMessage setType(int type) {
            this.proto_type2 = true;
            this.proto_type = type;
            return this;
        }

        public PushMessage setFlag(boolean flag) {
            this.proto_flag2 = true;
            this.proto_flag = flag;
            return this;
        }

        public PushMessage setPriority(int priority) {
            this.proto_priority2 = true;
            this.proto_priority = priority;
            return this;
        }

        public PushMessage setSwitch(boolean value) {
            this.proto_switch2 = true;
            this.proto_switch = value;
            return this;
        }

        public PushMessage addTopic(String topic) {
            // Null topics are rejected before the list is touched, so the list never holds null.
            if (topic == null) {
                throw new NullPointerException();
            }
            // Collections.emptyList() cannot be added to, so the first topic swaps in an
            // ArrayList.
            if (this.proto_topics.isEmpty()) {
                this.proto_topics = new ArrayList<>();
            }
            this.proto_topics.add(topic);
            return this;
        }

        public static PushMessage parseFrom(byte[] bytes) {
            return (PushMessage) new PushMessage().a(bytes);
        }

        public static PushMessage parseFrom(InputReader inputReader) {
            return new PushMessage().a(inputReader);
        }

        // 返回缓存的序列化大小，未计算时先计算
        @Override
        public int a_4() {
            // The first call computes and stores the size through b(); after that the stored value
            // is returned.
            if (this.cachedSize < 0) {
                b();
            }
            return this.cachedSize;
        }

        public List<String> getTopicsList() {
            return this.proto_topics;
        }

        public int getTopicsCount() {
            return this.proto_topics.size();
        }

        public int getType() {
            return this.proto_type;
        }

        public boolean hasType() {
            return this.proto_type2;
        }

        public boolean isFlag() {
            return this.proto_flag;
        }

        public boolean hasFlag() {
            return this.proto_flag2;
        }

        public int getPriority() {
            return this.proto_priority;
        }

        public boolean hasPriority() {
            return this.proto_priority2;
        }

        public boolean isSwitch() {
            return this.proto_switch;
        }

        public boolean hasSwitch() {
            return this.proto_switch2;
        }

        @Override
        public PushMessage a(InputReader inputReader) {
            // Reads tags one at a time and applies each field in the order it appears; a repeated
            // scalar tag simply overwrites the earlier value.
            while (true) {
                int readTag = inputReader.readTag();
                switch (readTag) {
                    // A 0 tag ends parsing and returns the message as filled so far.
                    case 0:
                        return this;
                    // Tags 8, 16, 24, 32 and 42 feed the same fields that the writer emits as
                    // field numbers 1 to 5. Priority is read as an unsigned 32-bit value and type
                    // as a signed one.
                    case 8:
                        setType(inputReader.readInt32());
                        continue;
                    case 16:
                        setFlag(inputReader.readBoolean());
                        continue;
                    case 24:
                        setPriority(inputReader.readUInt32());
                        continue;
                    case 32:
                        setSwitch(inputReader.readBoolean());
                        continue;
                    case 42:
                        addTopic(inputReader.readString());
                        continue;
                    // Any other tag goes to the two-argument a; parsing stops and returns when it
                    // yields false, and otherwise continues.
                    default:
                        if (!a(inputReader, readTag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public void a(com.xiaomi.push.c output) throws IOException {
            // Fields are written in the order 1 to 5, and scalars without a presence flag are
            // skipped.
            if (hasType()) {
                output.b_5(1, getType());
            }
            if (hasFlag()) {
                output.a_11(2, isFlag());
            }
            if (hasPriority()) {
                output.a_6(3, getPriority());
            }
            if (hasSwitch()) {
                output.a_11(4, isSwitch());
            }
            Iterator<String> it = getTopicsList().iterator();
            while (it.hasNext()) {
                output.a_8(5, it.next());
            }
        }

        // 计算序列化大小并缓存
        @Override
        public int b() {
            int topicsSize = 0;
            // Adds the value for each set scalar, then each topic's value, plus one per topic. For
            // example, a message with only two topics gets 0 + the two topic values + 2.
            int total = hasType() ? com.xiaomi.push.c.b(1, getType()) + 0 : 0;
            if (hasFlag()) {
                total += com.xiaomi.push.c.a(2, isFlag());
            }
            if (hasPriority()) {
                total += com.xiaomi.push.c.a(3, getPriority());
            }
            if (hasSwitch()) {
                total += com.xiaomi.push.c.a(4, isSwitch());
            }
            Iterator<String> it = getTopicsList().iterator();
            while (it.hasNext()) {
                topicsSize += com.xiaomi.push.c.a(it.next());
            }
            int size = total + topicsSize + (getTopicsList().size() * 1);
            this.cachedSize = size;
            return size;
        }
    }
}
