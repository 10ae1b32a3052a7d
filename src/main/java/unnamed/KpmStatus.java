/*
 * An immutable status record of fifteen flags and strings. It can be built directly, from two
 * flags with the rest defaulted, or by the serializer through a presence-bitmask constructor that
 * requires four fields. isCompatibleWith compares only a state-bearing subset of the fields, while
 * equals and hashCode cover every field. copyUnverified returns the same record with
 * integrationVerified cleared.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class KpmStatus {

   public static final KpmStatusCompanion Companion = new KpmStatusCompanion();
   public final boolean supported;
   public final boolean configuredEnabled;
   public final boolean active;
   public final boolean rebootRequired;
   public final String version;
   public final String reason;
   public final boolean transitionFailed;
   /**
    * A nullable Boolean, so it can be null; the bitmask constructor leaves it null when absent,
    * and canEnable and canDisable work the same way.
    */
   public final Boolean canConfigure;
   /**
    * Defaults to true in both the short and bitmask constructors; isCompatibleWith returns false
    * whenever either side has it false.
    */
   public final boolean stateKnown;
   public final boolean upgradeAvailable;
   public final Boolean canEnable;
   public final Boolean canDisable;
   /**
    * Defaults to true; copyUnverified is the path that clears it, and isCompatibleWith ignores it.
    */
   public final boolean integrationVerified;
   public final boolean canUnload;
   public final String engineSha256;

   /**
    * supported, stateKnown and integrationVerified become true, and every other field becomes
    * false or null.
    */
   public KpmStatus(boolean configuredEnabled, boolean rebootRequired) {
     this(true, configuredEnabled, false, rebootRequired, (String)null,
         (String)null, false, (Boolean)null, true, false, (Boolean)null, (Boolean)null,
         true, false, (String)null);
   }

   public KpmStatus(
       boolean supported,
       boolean configuredEnabled,
       boolean active,
       boolean rebootRequired,
       String version,
       String reason,
       boolean transitionFailed,
       Boolean canConfigure,
       boolean stateKnown,
       boolean upgradeAvailable,
       Boolean canEnable,
       Boolean canDisable,
       boolean integrationVerified,
       boolean canUnload,
       String engineSha256) {
      super();
      this.supported = supported;
      this.configuredEnabled = configuredEnabled;
      this.active = active;
      this.rebootRequired = rebootRequired;
      this.version = version;
      this.reason = reason;
      this.transitionFailed = transitionFailed;
      this.canConfigure = canConfigure;
      this.stateKnown = stateKnown;
      this.upgradeAvailable = upgradeAvailable;
      this.canEnable = canEnable;
      this.canDisable = canDisable;
      this.integrationVerified = integrationVerified;
      this.canUnload = canUnload;
      this.engineSha256 = engineSha256;
   }

   // Bits of seen mark which fields were present; absent ones take their defaults.
   public KpmStatus(
       int seen,
       boolean supported,
       boolean configuredEnabled,
       boolean active,
       boolean rebootRequired,
       String version,
       String reason,
       boolean transitionFailed,
       Boolean canConfigure,
       boolean stateKnown,
       boolean upgradeAvailable,
       Boolean canEnable,
       Boolean canDisable,
       boolean integrationVerified,
       boolean canUnload,
       String engineSha256) {
      // The low four bits (supported, configuredEnabled, active, rebootRequired) are mandatory.
      // For example, seen 7 lacks bit 8 for rebootRequired and raises a missing-field error that
      // names the descriptor; throw null only ends the branch so the final fields stay definitely
      // assigned.
      if (15 != (seen & 15)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 15, KpmStatusSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.supported = supported;
      this.configuredEnabled = configuredEnabled;
      this.active = active;
      this.rebootRequired = rebootRequired;
      // Each optional field owns one bit, from 16 up to 16384 in declaration order. For example,
      // seen 15 | 16 | 256 = 287 takes version and stateKnown from the arguments and gives every
      // other optional field its default.
      if ((seen & 16) == 0) {
         this.version = null;
      } else {
         this.version = version;
      }
      if ((seen & 32) == 0) {
         this.reason = null;
      } else {
         this.reason = reason;
      }
      if ((seen & 64) == 0) {
         this.transitionFailed = false;
      } else {
         this.transitionFailed = transitionFailed;
      }
      if ((seen & 128) == 0) {
         this.canConfigure = null;
      } else {
         this.canConfigure = canConfigure;
      }
      if ((seen & 256) == 0) {
         // Unlike the other optional booleans, an absent stateKnown defaults to true.
         this.stateKnown = true;
      } else {
         this.stateKnown = stateKnown;
      }
      if ((seen & 512) == 0) {
         this.upgradeAvailable = false;
      } else {
         this.upgradeAvailable = upgradeAvailable;
      }
      if ((seen & 1024) == 0) {
         this.canEnable = null;
      } else {
         this.canEnable = canEnable;
      }
      if ((seen & 2048) == 0) {
         this.canDisable = null;
      } else {
         this.canDisable = canDisable;
      }
      if ((seen & 4096) == 0) {
         // An absent integrationVerified also defaults to true, matching the short constructor.
         this.integrationVerified = true;
      } else {
         this.integrationVerified = integrationVerified;
      }
      if ((seen & 8192) == 0) {
         this.canUnload = false;
      } else {
         this.canUnload = canUnload;
      }
      if ((seen & 16384) == 0) {
         this.engineSha256 = null;
         return;
      }
      this.engineSha256 = engineSha256;
   }

   /**
    * Both records must have a known state; then supported, configuredEnabled, active,
    * rebootRequired, transitionFailed, version and engineSha256 must match, with two null strings
    * counting as equal. reason, the capability Booleans, upgradeAvailable, integrationVerified and
    * canUnload are ignored, so records that differ only in reason still match.
    */
   public final boolean isCompatibleWith(KpmStatus status) {
     labels: {
         if (this.stateKnown && status.stateKnown && this.configuredEnabled ==
                 status.configuredEnabled && this.active == status.active &&
                 this.rebootRequired == status.rebootRequired &&
                 this.transitionFailed == status.transitionFailed &&
                 this.supported == status.supported &&
                 Intrinsics.areEqual(this.version, status.version) &&
                 Intrinsics.areEqual(this.engineSha256, status.engineSha256)) {
            return true;
         }

         return false;
      }
   }

   /**
    * Copies every field unchanged except integrationVerified, which is forced to false; the
    * instance method below delegates here.
    */
   public static KpmStatus copyUnverified(KpmStatus status) {
     return new KpmStatus(status.supported, status.configuredEnabled, status.active,
             status.rebootRequired, status.version, status.reason, status.transitionFailed,
         status.canConfigure, status.stateKnown, status.upgradeAvailable,
         status.canEnable, status.canDisable, false, status.canUnload,
         status.engineSha256);
   }

   /** The serializer of the backend's snake_case status object (KpmStatusSerializer). */
   @SuppressWarnings("unchecked")
   public static kotlinx.serialization.KSerializer<KpmStatus> serializer() {
      return (kotlinx.serialization.KSerializer<KpmStatus>) (Object) KpmStatusSerializer.INSTANCE;
   }

   /** copyUnverified(this), in the instance form Kotlin callers use. */
   public final KpmStatus copyUnverified() {
      return copyUnverified(this);
   }

   /** Read by Kotlin as isSupported. */
   public final boolean isSupported() {
      return this.supported;
   }

   /** Read by Kotlin as isEnabled: the integration is configured enabled. */
   public final boolean isEnabled() {
      return this.configuredEnabled;
   }

   /**
    * Compares all fifteen fields; the nullable ones are compared null-safely, so two nulls are
    * equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KpmStatus)) {
         return false;
      } else {
         KpmStatus that = (KpmStatus)other;
         if (this.supported != that.supported) {
            return false;
         } else if (this.configuredEnabled != that.configuredEnabled) {
            return false;
         } else if (this.active != that.active) {
            return false;
         } else if (this.rebootRequired != that.rebootRequired) {
            return false;
         } else if (!Intrinsics.areEqual(this.version, that.version)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
         } else if (this.transitionFailed != that.transitionFailed) {
            return false;
         } else if (!Intrinsics.areEqual(this.canConfigure, that.canConfigure)) {
            return false;
         } else if (this.stateKnown != that.stateKnown) {
            return false;
         } else if (this.upgradeAvailable != that.upgradeAvailable) {
            return false;
         } else if (!Intrinsics.areEqual(this.canEnable, that.canEnable)) {
            return false;
         } else if (!Intrinsics.areEqual(this.canDisable, that.canDisable)) {
            return false;
         } else if (this.integrationVerified != that.integrationVerified) {
            return false;
         } else if (this.canUnload != that.canUnload) {
            return false;
         } else if (!Intrinsics.areEqual(this.engineSha256, that.engineSha256)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Folds the same fields as equals, in the same order, with multiplier 31 and null counted as 0,
    * so equal records always hash alike.
    */
   @Override
   public final int hashCode() {
      int result = Helpers.hashBoolean(Helpers.hashBoolean(Helpers.hashBoolean(Boolean.hashCode(this.supported) * 31, 31,
              this.configuredEnabled), 31, this.active), 31, this.rebootRequired);
      result = (result + (this.version == null ? 0 : this.version.hashCode())) * 31;
      result = Helpers.hashBoolean((result + (this.reason == null ? 0 : this.reason.hashCode())) * 31, 31,
              this.transitionFailed);
      result = Helpers.hashBoolean(Helpers.hashBoolean((result + (this.canConfigure == null ? 0 : this.canConfigure.hashCode())) * 31,
              31, this.stateKnown), 31, this.upgradeAvailable);
      result = (result + (this.canEnable == null ? 0 : this.canEnable.hashCode())) * 31;
      result = Helpers.hashBoolean(Helpers.hashBoolean((result + (this.canDisable == null ? 0 : this.canDisable.hashCode())) * 31,
              31, this.integrationVerified), 31, this.canUnload);
      return result + (this.engineSha256 != null ? this.engineSha256.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("KpmStatus(supported=").append(this.supported).append(", configuredEnabled=").append(this.configuredEnabled).append(", active=").append(this.active).append(", rebootRequired=").append(this.rebootRequired).append(", version=").append(this.version).append(", reason=").append(this.reason).append(", transitionFailed=").append(this.transitionFailed).append(", canConfigure=").append(this.canConfigure).append(", stateKnown=").append(this.stateKnown).append(", upgradeAvailable=").append(this.upgradeAvailable).append(", canEnable=").append(this.canEnable).append(", canDisable=").append(this.canDisable).append(", integrationVerified=").append(this.integrationVerified).append(", canUnload=").append(this.canUnload).append(", engineSha256=").append(this.engineSha256).append(")");
      return builder.toString();
   }
}
