package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization.descriptors.SerialDescriptor under its short name. */
public interface cz3 extends SerialDescriptor {
}
