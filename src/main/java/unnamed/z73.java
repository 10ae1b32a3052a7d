package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its short name;
 * l = addElement(name, isOptional).
 */
public final class z73 extends PluginGeneratedSerialDescriptor implements cz3 {

    public z73(String serialName, pb1 generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
