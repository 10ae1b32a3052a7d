package unnamed;

import kotlinx.serialization.KSerializer;

/** kotlinx.serialization.KSerializer under its short name. */
public interface qt1 extends KSerializer {
}
