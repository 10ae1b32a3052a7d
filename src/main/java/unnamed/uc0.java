package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** kotlinx.serialization.encoding.CompositeEncoder under its short name; a = endStructure. */
public interface uc0 extends CompositeEncoder {

    default void a(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
