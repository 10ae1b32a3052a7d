/*
 * Describes a list-shaped structure to kotlinx.serialization. Every index maps to the one wrapped
 * element descriptor, element names are decimal indexes, and the kind is always LIST. A format
 * therefore walks entries by number and has no per-index metadata to consult.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * The descriptor of a primitive array (kotlinx's PrimitiveArrayDescriptor): a list whose
 * elements all have the element descriptor; its serial name is the element's plus "Array".
 */
public final class FieldDescriptor implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;

    public FieldDescriptor(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public String getSerialName() {
        return elementDescriptor.getSerialName() + "Array";
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        // One element slot stands for every entry, so the descriptor never carries how many
        // entries a value holds.
        return 1;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            // This is the inverse of getElementName, so "3" gives 3; a name such as "x" surfaces
            // as IllegalArgumentException rather than NumberFormatException.
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public List<java.lang.annotation.Annotation> getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // The index is ignored, so every index gets the same element descriptor.
        return elementDescriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }

    @Override
    public String toString() {
        return getSerialName() + "(" + elementDescriptor + ")";
    }
}
