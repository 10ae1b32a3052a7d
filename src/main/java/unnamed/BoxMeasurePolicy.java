/*
 * Measures a box layout. With no children, the box takes the minimum constraint size. Otherwise
 * each ordinary child is measured first, and the box grows to the largest child but never below
 * the minimums. Children whose BoxChildData sets matchParentSize are measured afterwards, with
 * constraints fixed to that resulting size, so they cover the box without changing it. A single
 * child takes a shorter path and is placed through BoxPlacement; several children go to
 * MultiPlacementLambda with shared width and height holders. Equality and hashing use alignment
 * and propagateMinConstraints.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref.IntRef;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class BoxMeasurePolicy implements MeasurePolicy {
   public final ContentAlignment alignment;
   /**
    * When false, children get the incoming constraints with their minimums removed, so a child may
    * end up smaller than the box.
    */
   public final boolean propagateMinConstraints;

   public BoxMeasurePolicy(ContentAlignment alignment, boolean propagateMinConstraints) {
      super();
      this.alignment = alignment;
      this.propagateMinConstraints = propagateMinConstraints;
   }

   @Override
   public final ViewHost measure(SizedFactory scope, List measurables, long constraints) {
      boolean empty = measurables.isEmpty();
      Map noLines = MapsKt.emptyMap();
      if (empty) {
         return scope.layout(ConstraintsUtils.minWidth(constraints), ConstraintsUtils.minHeight(constraints), noLines, new PlacementLambda((byte) 11));
      }

      long childConstraints;
      if (this.propagateMinConstraints) {
         childConstraints = constraints;
      } else {
         // drop the minimum width and height
         childConstraints = constraints & ~0x1fffffffcL;
      }

      int count = measurables.size();
      BoxChildData data = null;
      // A single child needs no placeable array and no IntRef holders.
      if (count == 1) {
         Measurable measurable = (Measurable) measurables.get(0);
         Object parentData = measurable.parentData();
         if (parentData instanceof BoxChildData) {
            data = (BoxChildData) parentData;
         }

         Placeable placeable;
         int height;
         int width;
         // A child without BoxChildData is treated as not matching the parent size.
         if (data != null ? !data.matchParentSize : true) {
            placeable = measurable.measure(childConstraints);
            width = Math.max(ConstraintsUtils.minWidth(constraints), placeable.width);
            height = Math.max(ConstraintsUtils.minHeight(constraints), placeable.height);
         } else {
            width = ConstraintsUtils.minWidth(constraints);
            height = ConstraintsUtils.minHeight(constraints);
            int fixedWidth = ConstraintsUtils.minWidth(constraints);
            int fixedHeight = ConstraintsUtils.minHeight(constraints);
            if (!(fixedHeight >= 0 & fixedWidth >= 0)) {
               Preconditions.throwIllegalArgument("width and height must be >= 0");
            }

            placeable = measurable.measure(ConstraintsFactory.createConstraints(fixedWidth, fixedWidth, fixedHeight, fixedHeight));
         }

         return scope.layout(width, height, noLines, new BoxPlacement(placeable, measurable, scope, width, height, this));
      }

      // Slots for matchParentSize children stay null until the second pass fills them.
      Placeable[] placeables = new Placeable[measurables.size()];
      // The running size lives in IntRef holders, and these same holder objects are handed to
      // MultiPlacementLambda.
      IntRef boxWidth = new IntRef();
      boxWidth.element = ConstraintsUtils.minWidth(constraints);
      IntRef boxHeight = new IntRef();
      boxHeight.element = ConstraintsUtils.minHeight(constraints);
      int size = measurables.size();
      boolean hasMatchParentSizeChildren = false;

      for (int index = 0; index < size; index++) {
         Measurable measurable = (Measurable) measurables.get(index);
         Object parentData = measurable.parentData();
         BoxChildData childData;
         if (parentData instanceof BoxChildData) {
            childData = (BoxChildData) parentData;
         } else {
            childData = null;
         }

         if (childData != null ? !childData.matchParentSize : true) {
            Placeable placeable = measurable.measure(childConstraints);
            placeables[index] = placeable;
            boxWidth.element = Math.max(boxWidth.element, placeable.width);
            boxHeight.element = Math.max(boxHeight.element, placeable.height);
         } else {
            hasMatchParentSizeChildren = true;
         }
      }

      if (hasMatchParentSizeChildren) {
         // children matching the parent size are measured against the size of the others
         int maxWidth = boxWidth.element;
         // An unbounded width (Integer.MAX_VALUE) gets a minimum of 0. Otherwise min equals max,
         // so a box 120 wide measures these children at exactly 120.
         int minWidth = maxWidth != Integer.MAX_VALUE ? maxWidth : 0;
         int maxHeight = boxHeight.element;
         long matchParentConstraints = ConstraintsFactory.makeConstraints(minWidth, maxWidth, maxHeight != Integer.MAX_VALUE ? maxHeight : 0, maxHeight);
         int total = measurables.size();

         for (int index = 0; index < total; index++) {
            Measurable measurable = (Measurable) measurables.get(index);
            Object parentData = measurable.parentData();
            BoxChildData childData;
            if (parentData instanceof BoxChildData) {
               childData = (BoxChildData) parentData;
            } else {
               childData = null;
            }

            if (childData != null ? childData.matchParentSize : false) {
               placeables[index] = measurable.measure(matchParentConstraints);
            }
         }
      }

      // Placement receives the placeable array, with both passes filled in, and the IntRef
      // holders.
      return scope.layout(boxWidth.element, boxHeight.element, noLines, new MultiPlacementLambda(placeables, measurables, scope, boxWidth, boxHeight, this, (byte) 1));
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BoxMeasurePolicy) {
            BoxMeasurePolicy policy = (BoxMeasurePolicy)other;
            if (!Intrinsics.areEqual(this.alignment, policy.alignment) || this.propagateMinConstraints != policy.propagateMinConstraints) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.alignment.hashCode();
      // The hash is the alignment hash times 31 plus Boolean.hashCode of the flag, so it agrees
      // with equals over the same two fields.
      return Boolean.hashCode(this.propagateMinConstraints) + result * 31;
   }

   @Override
   public final String toString() {
      return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ')';
   }
}
