package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleInfo {
   public final String moduleId;
   public final String moduleName;
   public final String author;
   public final String version;
   public final int versionCode;
   public final String description;
   public final boolean enabled;
   public final boolean updateAvailable;
   public final boolean removeRequested;
   public final String updateJsonUrl;
   public final boolean hasWebUi;
   public final boolean hasActionScript;
   public final boolean metamodule;
   /**
    * The two icon paths are the only fields that equals and hashCode treat as possibly null.
    */
   public final String actionIconPath;
   public final String webUiIconPath;
   public final String preinitScript;

   /**
    * Each argument is stored in its field without any check.
    */
   public ModuleInfo(String moduleId, String moduleName, String author, String version, int versionCode, String description, boolean enabled, boolean updateAvailable, boolean removeRequested, String updateJsonUrl, boolean hasWebUi, boolean hasActionScript, boolean metamodule, String actionIconPath, String webUiIconPath, String preinitScript) {
      this.moduleId = moduleId;
      this.moduleName = moduleName;
      this.author = author;
      this.version = version;
      this.versionCode = versionCode;
      this.description = description;
      this.enabled = enabled;
      this.updateAvailable = updateAvailable;
      this.removeRequested = removeRequested;
      this.updateJsonUrl = updateJsonUrl;
      this.hasWebUi = hasWebUi;
      this.hasActionScript = hasActionScript;
      this.metamodule = metamodule;
      this.actionIconPath = actionIconPath;
      this.webUiIconPath = webUiIconPath;
      this.preinitScript = preinitScript;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ModuleInfo) {
            ModuleInfo that = (ModuleInfo)other;
            // Strings other than the two icon paths are compared by calling equals on this
            // object's value, so those fields must be non-null here. Primitives are compared with
            // ==.
            if (this.moduleId.equals(that.moduleId) && this.moduleName.equals(that.moduleName) && this.author.equals(that.author) && this.version.equals(that.version) && this.versionCode == that.versionCode && this.description.equals(that.description)
                  && this.enabled == that.enabled && this.updateAvailable == that.updateAvailable && this.removeRequested == that.removeRequested && this.updateJsonUrl.equals(that.updateJsonUrl) && this.hasWebUi == that.hasWebUi && this.hasActionScript == that.hasActionScript && this.metamodule == that.metamodule
                  && Intrinsics.areEqual(this.actionIconPath, that.actionIconPath) && Intrinsics.areEqual(this.webUiIconPath, that.webUiIconPath) && this.preinitScript.equals(that.preinitScript)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier chain: each step multiplies the running value by 31 and adds the next
      // field's hash, starting from moduleId.
      int head = HashSupport.hashObject(HashSupport.hashObject(HashSupport.hashObject(this.moduleId.hashCode() * 31, this.moduleName, 31), this.author, 31), this.version, 31);
      // versionCode, description, the booleans and updateJsonUrl continue the chain in field
      // order, so changing any field that equals compares changes the hash.
      int flags = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(HashSupport.hashObject(DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(HashSupport.hashObject(RuntimeSupport.hashInt(this.versionCode, head, 31), this.description, 31), 31, this.enabled), 31, this.updateAvailable), 31,
            this.removeRequested), this.updateJsonUrl, 31), 31, this.hasWebUi), 31, this.hasActionScript), 31, this.metamodule);
      String actionIconPath = this.actionIconPath;
      // A null icon path adds 0 before the multiply. For example, with flags = 10 and a null
      // actionIconPath, withAction is 310.
      int withAction = (flags + (actionIconPath == null ? 0 : actionIconPath.hashCode())) * 31;
      String webUiIconPath = this.webUiIconPath;
      int withWebUi = (withAction + (webUiIconPath != null ? webUiIconPath.hashCode() : 0)) * 31;
      // preinitScript ends the chain and is added without a final multiply.
      return this.preinitScript.hashCode() + withWebUi;
   }

   @Override
   public final String toString() {
      // Some labels are shorter than the field names: id, name, update, remove, updateJson and
      // preinit stand for moduleId, moduleName, updateAvailable, removeRequested, updateJsonUrl
      // and preinitScript.
      StringBuilder builder = DataClassSupport.concatBuilder("Module(id=", this.moduleId, ", name=", this.moduleName, ", author=");
      DataClassSupport.appendAll(builder, this.author, ", version=", this.version, ", versionCode=");
      builder.append(this.versionCode);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", enabled=");
      RuntimeSupport.appendFlags(builder, this.enabled, ", update=", this.updateAvailable, ", remove=");
      RuntimeSupport.appendFlagAndText(builder, this.removeRequested, ", updateJson=", this.updateJsonUrl, ", hasWebUi=");
      RuntimeSupport.appendFlags(builder, this.hasWebUi, ", hasActionScript=", this.hasActionScript, ", metamodule=");
      RuntimeSupport.appendFlagAndText(builder, this.metamodule, ", actionIconPath=", this.actionIconPath, ", webUiIconPath=");
      return DataClassSupport.appendAllToString(builder, this.webUiIconPath, ", preinit=", this.preinitScript, ")");
   }
}
