package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SusfsStatus {
   public static final SusfsStatusCompanion Companion = new SusfsStatusCompanion();
   public final boolean supported;
   public final boolean loaded;
   public final boolean builtin;
   public final boolean autoload;
   public final String kernelVersion;
   public final String kmi;
   public final String reason;
   public final String variant;

   // presentFields is a bit mask of the fields found while decoding; the first four are required
   public SusfsStatus(int presentFields, boolean supported, boolean loaded, boolean builtin, boolean autoload, String kernelVersion, String kmi, String reason, String variant) {
      // Mask 15 covers bits 0 to 3. If any of them is missing, for example presentFields = 7, the
      // missing-field exception is raised with the serializer's descriptor.
      if (15 != (presentFields & 15)) {
         PluginExceptionsKt.throwMissingFieldException(presentFields, 15, SusfsStatusSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.supported = supported;
      this.loaded = loaded;
      this.builtin = builtin;
      this.autoload = autoload;
      // Each optional string keeps its argument only when its own bit is set: 16 for
      // kernelVersion, 32 for kmi, 64 for reason and 128 for variant. With presentFields = 31,
      // only kernelVersion is kept and the other three become null, whatever was passed.
      if ((presentFields & 16) == 0) {
         this.kernelVersion = null;
      } else {
         this.kernelVersion = kernelVersion;
      }

      if ((presentFields & 32) == 0) {
         this.kmi = null;
      } else {
         this.kmi = kmi;
      }

      if ((presentFields & 64) == 0) {
         this.reason = null;
      } else {
         this.reason = reason;
      }

      if ((presentFields & 128) == 0) {
         this.variant = null;
         return;
      }

      this.variant = variant;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SusfsStatus)) {
         return false;
      } else {
         SusfsStatus that = (SusfsStatus)other;
         // Returns false at the first field that differs. The four strings go through
         // Intrinsics.areEqual, so two nulls match.
         if (this.supported != that.supported) {
            return false;
         } else if (this.loaded != that.loaded) {
            return false;
         } else if (this.builtin != that.builtin) {
            return false;
         } else if (this.autoload != that.autoload) {
            return false;
         } else if (!Intrinsics.areEqual(this.kernelVersion, that.kernelVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kmi, that.kmi)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.variant, that.variant);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier chain over the four booleans in field order, starting from
      // Boolean.hashCode(supported) * 31.
      int flags = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(Boolean.hashCode(this.supported) * 31, 31, this.loaded), 31, this.builtin), 31, this.autoload);
      String kernelVersion = this.kernelVersion;
      // A null string adds 0 before the multiply, and the last field, variant, is added without a
      // final multiply.
      int withVersion = (flags + (kernelVersion == null ? 0 : kernelVersion.hashCode())) * 31;
      String kmi = this.kmi;
      int withKmi = (withVersion + (kmi == null ? 0 : kmi.hashCode())) * 31;
      String reason = this.reason;
      int withReason = (withKmi + (reason == null ? 0 : reason.hashCode())) * 31;
      String variant = this.variant;
      return withReason + (variant != null ? variant.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // kernelVersion is printed under the label version.
      StringBuilder builder = new StringBuilder("SusfsStatus(supported=");
      builder.append(this.supported);
      builder.append(", loaded=");
      builder.append(this.loaded);
      builder.append(", builtin=");
      RuntimeSupport.appendFlags(builder, this.builtin, ", autoload=", this.autoload, ", version=");
      DataClassSupport.appendAll(builder, this.kernelVersion, ", kmi=", this.kmi, ", reason=");
      return DataClassSupport.appendAllToString(builder, this.reason, ", variant=", this.variant, ")");
   }
}
