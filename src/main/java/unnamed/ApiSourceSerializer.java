/*
 * Serializes and deserializes ApiSource as four string elements, host, fullName, url and commit,
 * at indices 0 to 3 of a descriptor built once in the static block. Decoding fills whichever
 * fields arrive, records each in a bit mask and hands the mask to the ApiSource constructor.
 * Encoding always writes all four in index order between opening and closing a composite.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class ApiSourceSerializer implements pb1 {
    public static final ApiSourceSerializer INSTANCE = new ApiSourceSerializer();
    private static final cz3 descriptor;

    static {
        // The count 4 matches the four l calls below, and their order fixes the indices used in a
        // and d.
        z73 serialDescriptor = new z73("io.milksu.manager.data.registry.ApiSource", INSTANCE, 4);
        serialDescriptor.l("host", false);
        serialDescriptor.l("fullName", false);
        serialDescriptor.l("url", false);
        serialDescriptor.l("commit", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(ik0 decoder) {
        cz3 serialDescriptor = descriptor;
        tc0 composite = decoder.C(serialDescriptor);
        // Bit n is set when element n is read, so a stream carrying only host and url yields 1 | 4
        // = 5, and unseen fields stay null.
        int seenMask = 0;
        String host = null;
        String fullName = null;
        String url = null;
        String commit = null;
        int reading = 1;
        while (reading != 0) {
            int index = composite.i(serialDescriptor);
            // An index of -1 ends the loop, and any index outside 0 to 3 reaches the ey4 throw.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                host = composite.p(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                fullName = composite.p(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                url = composite.p(serialDescriptor, 2);
                seenMask |= 4;
            } else {
                if (index != 3) {
                    throw new ey4(index);
                }
                commit = composite.p(serialDescriptor, 3);
                seenMask |= 8;
            }
        }
        composite.a(serialDescriptor);
        return new ApiSource(seenMask, host, fullName, url, commit);
    }

    @Override
    public final qt1[] b() {
        ka4 stringSerializer = ka4.a;
        return new qt1[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final cz3 c() {
        return descriptor;
    }

    @Override
    public final void d(StreamEncoder encoder, Object value) {
        ApiSource source = (ApiSource) value;
        cz3 serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, source.host);
        composite.encodeStringElement(serialDescriptor, 1, source.fullName);
        composite.encodeStringElement(serialDescriptor, 2, source.url);
        composite.encodeStringElement(serialDescriptor, 3, source.commit);
        composite.endStructure(serialDescriptor);
    }
}
