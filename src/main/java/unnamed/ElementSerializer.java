package unnamed;

import kotlinx.serialization.KSerializer;

/** The serializer of an array's elements (kotlinx.serialization.KSerializer). */
public interface ElementSerializer extends KSerializer {
}
