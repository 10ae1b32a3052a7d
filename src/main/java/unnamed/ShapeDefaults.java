package unnamed;

public abstract class ShapeDefaults {
   public static final CornerShape smallShape;
   public static final CornerShape mediumShape;

   static {
      smallShape = ShapeDefaultsKt.small;
      mediumShape = ShapeDefaultsKt.medium;
   }
}
