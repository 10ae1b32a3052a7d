package unnamed;

/** The dynamic colour scheme variants (materialkolor's Variant), in their declared order. */
public enum SchemeVariant {
    MONOCHROME,
    NEUTRAL,
    TONAL_SPOT,
    VIBRANT,
    EXPRESSIVE,
    FIDELITY,
    CONTENT,
    RAINBOW,
    FRUIT_SALAD;
}
