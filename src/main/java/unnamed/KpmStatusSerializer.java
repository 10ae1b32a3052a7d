/*
 * Serializer for KpmStatus built on kotlinx.serialization. A static descriptor names fifteen
 * elements; deserialize reads them in any order into locals plus a presence mask, and serialize
 * writes them back by index. The descriptor, childSerializers and both methods share one index
 * numbering, so element i must mean the same field in all four places. The first four elements are
 * declared non-optional and are always written. The other eleven are optional and are written only
 * when they differ from their default or when the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class KpmStatusSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is created before the static block runs, so the descriptor can name it as its
    * serializer.
    */
   public static final KpmStatusSerializer INSTANCE = new KpmStatusSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count of 15 must match the number of addElement calls below.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("io.milksu.manager.data.system.KpmStatus", INSTANCE, 15);
      // The boolean argument marks an element as optional; supported through reboot_required are
      // required.
      desc.addElement("supported", false);
      desc.addElement("configured_enabled", false);
      desc.addElement("active", false);
      desc.addElement("reboot_required", false);
      desc.addElement("version", true);
      desc.addElement("reason", true);
      desc.addElement("transition_failed", true);
      desc.addElement("can_configure", true);
      desc.addElement("state_known", true);
      desc.addElement("upgrade_available", true);
      desc.addElement("can_enable", true);
      desc.addElement("can_disable", true);
      desc.addElement("integration_verified", true);
      desc.addElement("can_unload", true);
      desc.addElement("engine_sha256", true);
      descriptor = desc;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder reader = decoder.beginStructure(desc);
      Boolean canEnable = null;
      Boolean canDisable = null;
      String engineSha256 = null;
      String reason = null;
      String version = null;
      Boolean canConfigure = null;
      // Bit i is set when element i is read. For example, reading only supported and version gives
      // 1 | 16 = 17. The mask is handed to the KpmStatus constructor.
      int mask = 0;
      // Each local starts at null or false and keeps that value when its element is absent from
      // the input.
      boolean supported = false;
      boolean configuredEnabled = false;
      boolean active = false;
      boolean rebootRequired = false;
      boolean transitionFailed = false;
      boolean stateKnown = false;
      boolean upgradeAvailable = false;
      boolean integrationVerified = false;
      boolean canUnload = false;
      boolean reading = true;

      while(reading) {
         // The decoder may return indices in any order; -1 marks the end of the structure.
         int index = reader.decodeElementIndex(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               supported = reader.decodeBooleanElement(desc, 0);
               mask |= 1;
               break;
            case 1:
               configuredEnabled = reader.decodeBooleanElement(desc, 1);
               mask |= 2;
               break;
            case 2:
               active = reader.decodeBooleanElement(desc, 2);
               mask |= 4;
               break;
            case 3:
               rebootRequired = reader.decodeBooleanElement(desc, 3);
               mask |= 8;
               break;
            case 4:
               // The previous value is passed along, so a repeated element is decoded with what
               // was read before.
               version = (String)reader.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, version);
               mask |= 16;
               break;
            case 5:
               reason = (String)reader.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, reason);
               mask |= 32;
               break;
            case 6:
               transitionFailed = reader.decodeBooleanElement(desc, 6);
               mask |= 64;
               break;
            case 7:
               canConfigure = (Boolean)reader.decodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, canConfigure);
               mask |= 128;
               break;
            case 8:
               stateKnown = reader.decodeBooleanElement(desc, 8);
               mask |= 256;
               break;
            case 9:
               upgradeAvailable = reader.decodeBooleanElement(desc, 9);
               mask |= 512;
               break;
            case 10:
               canEnable = (Boolean)reader.decodeNullableSerializableElement(desc, 10, BooleanSerializer.INSTANCE, canEnable);
               mask |= 1024;
               break;
            case 11:
               canDisable = (Boolean)reader.decodeNullableSerializableElement(desc, 11, BooleanSerializer.INSTANCE, canDisable);
               mask |= 2048;
               break;
            case 12:
               integrationVerified = reader.decodeBooleanElement(desc, 12);
               mask |= 4096;
               break;
            case 13:
               canUnload = reader.decodeBooleanElement(desc, 13);
               mask |= 8192;
               break;
            case 14:
               engineSha256 = (String)reader.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, engineSha256);
               mask |= 16384;
               break;
            default:
               // An index outside 0..14 means the input does not fit this descriptor, and decoding
               // stops with UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      // endStructure must be called after the loop and before the object is built.
      reader.endStructure(desc);
      // Nullable fields such as canConfigure stay null when absent, while the plain booleans
      // become false.
      return new KpmStatus(mask, supported, configuredEnabled, active, rebootRequired, version, reason, transitionFailed, canConfigure, stateKnown, upgradeAvailable, canEnable, canDisable, integrationVerified, canUnload, engineSha256);
   }

   @Override
   public final KSerializer[] childSerializers() {
      BooleanSerializer bool = BooleanSerializer.INSTANCE;
      StringSerializer string = StringSerializer.INSTANCE;
      // The order follows element indices. The two strings, canConfigure, canEnable, canDisable
      // and engine_sha256 are nullable; the rest are plain booleans.
      return new KSerializer[]{bool, bool, bool, bool, BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), bool, BuiltinSerializersKt.getNullable(bool), bool, bool, BuiltinSerializersKt.getNullable(bool), BuiltinSerializersKt.getNullable(bool), bool, bool, BuiltinSerializersKt.getNullable(string)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(StreamEncoder encoder, Object value) {
      KpmStatus status = (KpmStatus)value;
      // getClass() throws NullPointerException for a null value before any output starts.
      status.getClass();
      String engineSha256 = status.engineSha256;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      boolean supported = status.supported;
      boolean canUnload = status.canUnload;
      boolean integrationVerified = status.integrationVerified;
      Boolean canDisable = status.canDisable;
      Boolean canEnable = status.canEnable;
      boolean upgradeAvailable = status.upgradeAvailable;
      boolean stateKnown = status.stateKnown;
      Boolean canConfigure = status.canConfigure;
      boolean transitionFailed = status.transitionFailed;
      String reason = status.reason;
      String version = status.version;
      // The composite encoder is used as a StreamEncoder, so shouldEncodeElementDefault can be
      // asked before each optional element.
      StreamEncoder out = (StreamEncoder)composite;
      out.encodeBooleanElement(desc, 0, supported);
      out.encodeBooleanElement(desc, 1, status.configuredEnabled);
      out.encodeBooleanElement(desc, 2, status.active);
      out.encodeBooleanElement(desc, 3, status.rebootRequired);
      // Nullable elements are skipped when null, unless defaults are requested.
      if (out.shouldEncodeElementDefault(desc) || version != null) {
         out.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, version);
      }

      if (out.shouldEncodeElementDefault(desc) || reason != null) {
         out.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, reason);
      }

      // transition_failed, upgrade_available and can_unload default to false and are written only
      // when true.
      if (out.shouldEncodeElementDefault(desc) || transitionFailed) {
         out.encodeBooleanElement(desc, 6, transitionFailed);
      }

      if (out.shouldEncodeElementDefault(desc) || canConfigure != null) {
         out.encodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, canConfigure);
      }

      // state_known defaults to true, so only false is written
      if (out.shouldEncodeElementDefault(desc) || !stateKnown) {
         out.encodeBooleanElement(desc, 8, stateKnown);
      }

      if (out.shouldEncodeElementDefault(desc) || upgradeAvailable) {
         out.encodeBooleanElement(desc, 9, upgradeAvailable);
      }

      if (out.shouldEncodeElementDefault(desc) || canEnable != null) {
         out.encodeNullableSerializableElement(desc, 10, BooleanSerializer.INSTANCE, canEnable);
      }

      if (out.shouldEncodeElementDefault(desc) || canDisable != null) {
         out.encodeNullableSerializableElement(desc, 11, BooleanSerializer.INSTANCE, canDisable);
      }

      // Like state_known, integration_verified is written only when false, unless defaults are
      // requested.
      if (out.shouldEncodeElementDefault(desc) || !integrationVerified) {
         out.encodeBooleanElement(desc, 12, integrationVerified);
      }

      if (out.shouldEncodeElementDefault(desc) || canUnload) {
         out.encodeBooleanElement(desc, 13, canUnload);
      }

      if (out.shouldEncodeElementDefault(desc) || engineSha256 != null) {
         out.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, engineSha256);
      }

      // Closes the structure on the same encoder that began it.
      composite.endStructure(desc);
   }
}
