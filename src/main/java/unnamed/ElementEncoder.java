package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * The composite encoder an array serializer writes its elements to
 * (kotlinx.serialization.encoding.CompositeEncoder); StreamEncoder is one.
 */
public interface ElementEncoder extends CompositeEncoder {
}
